/*
 * Declares a Koin module telling the dependency container how to build each screen's view model.
 * Every entry is a factory, so Koin builds a fresh instance on each request instead of sharing
 * one, and each get() fills one constructor argument by its inferred parameter type from the
 * definitions Koin has loaded.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel
import com.app.storyteller.ui.dashboard.faq.FaqViewModel
import com.app.storyteller.ui.dashboard.library.LibraryViewModel
import com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel
import com.app.storyteller.ui.dashboard.library.series.SeriesViewModel
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel
import com.app.storyteller.ui.dashboard.podcasts.PodcastsViewModel
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceViewModel
import com.app.storyteller.ui.dashboard.shop.ShopViewModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel
import com.app.storyteller.ui.user_module.login.LoginViewModel
import com.app.storyteller.ui.user_module.register.RegisterViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin runs these lambdas only when a view model is requested, so a parameter type with no
 * matching definition fails at that request, not at module load.
 */
val viewModelModule: Module = module {
    factory { RegisterViewModel(get(), get()) }
    factory { LoginViewModel(get(), get()) }
    factory { AppearanceViewModel(get()) }
    factory { PodcastsViewModel(get(), get()) }
    // Takes no constructor arguments, so it needs nothing from the container.
    factory { ShareDevotionViewModel() }
    factory { LibraryViewModel(get()) }
    factory { ArchiveViewModel(get(), get()) }
    factory { FavoritesViewModel(get(), get()) }
    factory { SeriesViewModel(get()) }
    factory { ShopViewModel(get()) }
    factory { ShopArchiveViewModel(get(), get(), get()) }
    factory { SubscriptionsViewModel(get(), get()) }
    // Each get() fills one constructor parameter, matched by that parameter's type; a change to
    // the constructor's arity needs the same change here.
    factory { SeriesDetailsViewModel(get(), get(), get(), get()) }
    factory { SettingsViewModel(get(), get(), get()) }
    factory { ArchiveDetailsViewModel(get(), get(), get()) }
    factory { FaqViewModel(get()) }
    factory { EmailSignupViewModel(get()) }
}
