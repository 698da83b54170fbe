package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.DashboardRepository
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepository
import com.app.storyteller.ui.dashboard.faq.FaqRepository
import com.app.storyteller.ui.dashboard.for_you.ForYouRepository
import com.app.storyteller.ui.dashboard.highlights.HighlightRepository
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.library.LibraryRepository
import com.app.storyteller.ui.dashboard.library.archives.ArchiveRepository
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsRepository
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepository
import com.app.storyteller.ui.dashboard.library.series.SeriesRepository
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepository
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.profile.ProfileRepository
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepository
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepository
import com.app.storyteller.ui.dashboard.settings.SettingsRepository
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.dashboard.settings.notification.NotificationRepository
import com.app.storyteller.ui.dashboard.shop.ShopRepository
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepository
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepository
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import com.app.storyteller.ui.pages.PagesRepository
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepository
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.register.RegisterRepository

import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get or inject call builds a fresh repository; no state
 * is shared between screens or between two injections into the same screen. Changing one to single
 * would make one instance live for the whole Koin context. These definitions are only resolvable
 * once this module is loaded into Koin.
 */
val repositoryModule = module {
    // All constructors here take no arguments, so no definition pulls anything from other modules.
    // Koin resolves lazily when an instance is requested, which is why the order of these lines
    // has no effect.
    factory { LoginRepository() }
    factory { RegisterRepository() }
    factory { ForgotPasswordRepository() }
    factory { PagesRepository() }
    factory { ChangePasswordRepository() }
    factory { DashboardRepository() }
    factory { ProfileRepository() }
    factory { MessageRepository() }
    factory { DevotionDetailRepository() }
    factory { LibraryRepository() }
    factory { ArchiveRepository() }
    factory { ArchiveDetailsRepository() }
    factory { FavoritesRepository() }
    factory { SeriesRepository() }
    factory { ShopRepository() }
    factory { ShopArchiveRepository() }
    factory { SubscriptionsRepository() }
    factory { SeriesDetailsRepository() }
    factory { EmailSignupRepository() }
    factory { SettingsRepository() }
    factory { SubscriptionDetailRepository() }
    factory { FaqRepository() }
    factory { PurchaseHistoryRepository() }
    factory { FullPageRepository() }
    factory { HighlightRepository() }
    factory { ForYouRepository() }
    factory { NotificationRepository() }
    factory { JournalRepository() }
    factory { AppearanceRepository() }
}
