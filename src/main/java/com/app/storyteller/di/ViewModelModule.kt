/*
 * Builds a Koin module that tells the container how to construct each screen's view model. Every
 * entry is a factory, so each request yields a fresh instance and Koin keeps no reference to it;
 * the instance's lifetime is left to whatever requested it. Constructor dependencies are fetched
 * with get() from other modules, so this module only works when loaded alongside the modules that
 * define those types. Nothing here builds a view model until the module is loaded into Koin and a
 * view model is asked for.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel
import com.app.storyteller.ui.dashboard.faq.FaqViewModel
import com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel
import com.app.storyteller.ui.dashboard.for_you.ForYouViewModel
import com.app.storyteller.ui.dashboard.highlights.HighlightViewModel
import com.app.storyteller.ui.dashboard.journal.JournalViewModel
import com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel
import com.app.storyteller.ui.dashboard.journal.fragments.months.MonthsJournalViewModel
import com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel
import com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel
import com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel
import com.app.storyteller.ui.dashboard.library.LibraryViewModel
import com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel
import com.app.storyteller.ui.dashboard.library.series.SeriesViewModel
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordViewModel
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel
import com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel
import com.app.storyteller.ui.dashboard.search.SearchViewModel
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceViewModel
import com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel
import com.app.storyteller.ui.dashboard.shop.ShopViewModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel
import com.app.storyteller.ui.pages.PagesViewModel
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordViewModel
import com.app.storyteller.ui.user_module.login.LoginViewModel
import com.app.storyteller.ui.user_module.register.RegisterViewModel

import org.koin.dsl.module

/**
 * Each definition is keyed by the view model's class, with no qualifier, so callers ask for a view
 * model by its type alone.
 */
val viewModelModule = module {
    // Each get() resolves one constructor argument by type from all loaded modules when the view
    // model is requested, not when the module loads. If no loaded module defines that type, the
    // failure shows up at that request. The number of get() calls must match the constructor's.
    factory { RegisterViewModel(get(), get()) }
    factory { LoginViewModel(get(), get()) }
    factory { ForgotPasswordViewModel(get()) }
    factory { PagesViewModel(get(), get()) }
    factory { ChangePasswordViewModel(get()) }
    // get() takes the wanted type from each parameter's declared type, so the four arguments can
    // be different services; parameters that share a type would all receive the single definition
    // Koin holds for that type.
    factory { DashboardViewModel(get(), get(), get(), get()) }
    // Reordering the constructor's parameters needs no change on this line, since each get()
    // infers its type from its position; only adding or removing a parameter does.
    factory { MessagesViewModel(get(), get(), get(), get(), get()) }
    factory { ProfileViewModel(get(), get()) }
    factory { DevotionDetailViewModel(get(), get(), get(), get()) }
    // This one has no dependencies, yet factory still builds a new instance for each request, so
    // any state it holds is not shared between requests.
    factory { ShareDevotionViewModel() }
    factory { LibraryViewModel(get()) }
    factory { ArchiveViewModel(get(), get()) }
    factory { FavoritesViewModel(get(), get()) }
    factory { SeriesViewModel(get()) }
    factory { ShopViewModel(get()) }
    factory { ShopArchiveViewModel(get(), get(), get()) }
    factory { SubscriptionsViewModel(get(), get()) }
    factory { SeriesDetailsViewModel(get(), get(), get()) }
    factory { SettingsViewModel(get(), get(), get()) }
    factory { ArchiveDetailsViewModel(get(), get(), get()) }
    factory { FaqViewModel(get()) }
    factory { EmailSignupViewModel(get()) }
    factory { SubscriptionDetailViewModel(get(), get(), get()) }
    factory { PurchaseHistoryViewModel(get()) }
    factory { FullPageViewModel(get(), get()) }
    factory { HighlightViewModel(get(), get()) }
    factory { ForYouViewModel(get()) }
    // Like the share-devotion view model, this is built with no arguments, while the day, week,
    // month and year view models below each take one dependency.
    factory { JournalViewModel() }
    factory { SearchViewModel(get()) }
    factory { NotificationViewModel(get(), get()) }
    factory { NewJournalViewModel(get()) }
    factory { FaqDetailViewModel(get()) }
    // The day, week, month and year view models are separate definitions, so a request for one
    // builds only that one, with its own state.
    factory { DaysJournalViewModel(get()) }
    factory { WeeksJournalViewModel(get()) }
    factory { MonthsJournalViewModel(get()) }
    factory { YearsJournalViewModel(get()) }
    factory { JournalDetailViewModel(get(), get()) }
    factory { JournalListViewModel(get()) }
    factory { AppearanceViewModel(get()) }
    // This is the last definition; a new view model needs an entry here, with one get() per
    // constructor parameter, before it can be requested.
    factory { WebVideoViewModel(get()) }
}
