/*
 * Registers the screens' repositories with Koin, so a view model can inject an interface and
 * receive an implementation built from the ApiServices client and PrefsManager store. Each
 * definition in repositoryModule calls a top-level provide function. Koin resolves each get()
 * inside it from the type of the matching parameter, so ApiServices and PrefsManager must be
 * defined in another module that is loaded alongside this one. A definition is either a factory,
 * which builds a new repository on every injection, or a single, which gives every caller the same
 * instance. The provide functions only call a constructor, reordering the two arguments where the
 * constructor's order differs.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashboardRepository
import com.app.storyteller.ui.dashboard.DashboardRepositoryImpl
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepositoryImpl
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepository
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepositoryImpl
import com.app.storyteller.ui.dashboard.faq.FaqRepository
import com.app.storyteller.ui.dashboard.faq.FaqRepositoryImpl
import com.app.storyteller.ui.dashboard.for_you.ForYouRepository
import com.app.storyteller.ui.dashboard.for_you.ForYouRepositoryImpl
import com.app.storyteller.ui.dashboard.highlights.HighlightRepository
import com.app.storyteller.ui.dashboard.highlights.HighlightsRepositoryImpl
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.JournalRepositoryImpl
import com.app.storyteller.ui.dashboard.library.LibraryRepository
import com.app.storyteller.ui.dashboard.library.LibraryRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.ArchiveRepository
import com.app.storyteller.ui.dashboard.library.archives.ArchiveRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsRepository
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsRepositoryImpl
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepositoryImpl
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepository
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepositoryImpl
import com.app.storyteller.ui.dashboard.library.series.SeriesRepository
import com.app.storyteller.ui.dashboard.library.series.SeriesRepositoryImpl
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepository
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepositoryImpl
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.messages.MessageRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.ProfileRepository
import com.app.storyteller.ui.dashboard.profile.ProfileRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepository
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepositoryImpl
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepository
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepositoryImpl
import com.app.storyteller.ui.dashboard.settings.SettingsRepository
import com.app.storyteller.ui.dashboard.settings.SettingsRepositoryImpl
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepositoryImpl
import com.app.storyteller.ui.dashboard.settings.notification.NotificationRepository
import com.app.storyteller.ui.dashboard.settings.notification.NotificationRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.ShopRepository
import com.app.storyteller.ui.dashboard.shop.ShopRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepository
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepositoryImpl
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepository
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepositoryImpl
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepositoryImpl
import com.app.storyteller.ui.pages.PagesRepository
import com.app.storyteller.ui.pages.PagesRepositoryImpl
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepository
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepositoryImpl
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.login.LoginRepositoryImpl
import com.app.storyteller.ui.user_module.register.RegisterRepository
import com.app.storyteller.ui.user_module.register.RegisterRepositoryImpl
import org.koin.dsl.module

/**
 * Loading this module only registers the definitions. The lambdas run later, when a repository is
 * first requested, so a missing ApiServices or PrefsManager definition fails at that request
 * rather than at startup.
 */
val repositoryModule = module {

// user module
    factory<LoginRepository> {
        // factory builds a new LoginRepositoryImpl on every injection, so fields set on one
        // instance are never seen by the next consumer. The two get() calls have no fixed meaning
        // by position: Koin infers PrefsManager for the first and ApiServices for the second from
        // provideLoginRepository's parameter types.
        provideLoginRepository(get(), get())
    }

    // Each single is bound to the interface its view models inject. One instance is created on
    // first request and reused for the life of the Koin application.
    single<RegisterRepository> {
        provideRegisterRepository(get(), get())
    }

    single<DashboardRepository> {
        // provideDashboardRepository takes ApiServices first, the reverse of the login provider.
        // This does no harm, because each get() is typed by the parameter it fills rather than by
        // its position.
        provideDashboardRepository(get(), get())
    }

    single<MessageRepository> {
        provideMessageRepository(get(), get())
    }

    // FaqRepository is a factory like LoginRepository, so each consumer that injects it gets its
    // own instance.
    factory<FaqRepository> {
        provideFaqRepository(get(), get())
    }

    single<ProfileRepository> {
        provideProfileRepository(get(), get())
    }

    single<ForgotPasswordRepository> {
        // Only ApiServices is needed here, so one get() is passed. Adding a PrefsManager parameter
        // to provideForgotPasswordRepository would also need a second get() in this lambda.
        provideForgotPasswordRepository(get())
    }

    single<PagesRepository> {
        providePagesRepository(get())
    }

    single<ChangePasswordRepository> {
        provideChangePasswordRepository(get(), get())
    }

    single<EmailSignupRepository> {
        provideEmailSignupRepository(get(), get())
    }

    // From here through SubscriptionsRepository, every definition is a factory. ShopRepository and
    // ShopArchiveRepository below are singles. Changing one kind to the other changes whether two
    // screens share an instance.
    factory<LibraryRepository> {
        provideLibraryRepository(get(), get())
    }

    factory<ArchiveRepository>{
        provideArchiveRepository(get(), get())
    }

    factory <ArchiveDetailsRepository> {
        provideArchiveDetailsRepository(get(), get())
    }

    factory <FavoritesRepository> {
        provideFavoritesRepository(get(), get())
    }

    factory  <SeriesRepository>{
        provideSeriesRepo(get(), get())
    }

    factory <SeriesDetailsRepository> {
        provideSeriesDetailRepo(get(), get())
    }

    factory <SubscriptionsRepository> {
        provideSubscriptionRepo(get(), get())
    }

    single<ShopRepository> {
        // As a single, one ShopRepositoryImpl is shared by every screen that injects
        // ShopRepository, together with any state it keeps between visits.
        provideShopRepo(get(), get())
    }

    single<ShopArchiveRepository> {
        provideShopArchiveRepo(get(), get())
    }


          // SubscriptionDetailRepository is a factory between singles, so each consumer gets a
          // fresh instance, while the settings and purchase history repositories around it are
          // shared.
          factory  <SubscriptionDetailRepository>{
        provideSubscriptionDetailRepository(get(), get())
    }


    single<SettingsRepository> {
        provideSettingsRepositoryRepository(get(), get())
    }

    single<PurchaseHistoryRepository> {
        providePurchaseHistoryRepository(get(), get())
    }

    single<FullPageRepository> {
        provideFullPageRepository(get(), get())
    }

    single<HighlightRepository> {
        // provideHighlightRepository already returns the HighlightRepository interface. The
        // providers that return an Impl type instead rely on that Impl implementing the interface
        // named in the single or factory that calls them.
        provideHighlightRepository(get(), get())

    }

    single<ForYouRepository> {
        provideForYouRepository(get(), get())
    }


    single<NotificationRepository> {
        provideNotificationRepository(get(), get())
    }

    single<AppearanceRepository> {
        // This repository is built from PrefsManager alone, so only the preferences store has to
        // be resolvable for it.
        provideAppearanceRepository(get())
    }

    single <JournalRepository>{
        provideJournalRepository(get(), get())
    }

    factory  <DevotionDetailRepository> {
        // The explicit type arguments resolve the same definitions that the untyped get() calls
        // elsewhere infer. Here they also make the ApiServices-then-PrefsManager parameter order
        // of provideDevotionDetailRepository visible where it is called.
        provideDevotionDetailRepository(get<ApiServices>(), get<PrefsManager>())
    }

}


/**
 * The providers are plain top-level functions, so they can also be called outside Koin, for
 * example in a test, with ApiServices and PrefsManager instances made by hand.
 */
fun provideForgotPasswordRepository(
    apiServices: ApiServices
): ForgotPasswordRepositoryImpl {
    return ForgotPasswordRepositoryImpl(apiServices)
}

fun providePagesRepository(
    apiServices: ApiServices
): PagesRepositoryImpl {
    return PagesRepositoryImpl(apiServices)
}

/**
 * This provider takes PrefsManager first and forwards the arguments in that same order, so its
 * lambda's first get() resolves PrefsManager.
 */
fun provideChangePasswordRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ChangePasswordRepositoryImpl {
    return ChangePasswordRepositoryImpl(prefsManager, apiServices)
}

fun provideEmailSignupRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): EmailSignupRepositoryImpl {
    return EmailSignupRepositoryImpl(prefsManager, apiServices)
}

/**
 * ApiServices comes first here, matching the lambda's typed get() calls, but ProfileRepositoryImpl
 * receives PrefsManager first. Because the reordering happens only in this body, the order Koin
 * fills and the constructor's order can change independently.
 */
fun provideProfileRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): ProfileRepositoryImpl {
    return ProfileRepositoryImpl(prefsManager, apiServices)
}

fun provideLibraryRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): LibraryRepositoryImpl {
    return LibraryRepositoryImpl(prefsManager, apiServices)
}



fun provideMessageRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): MessageRepositoryImpl {
    return MessageRepositoryImpl(prefsManager, apiServices)
}



fun provideRegisterRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): RegisterRepositoryImpl {
    return RegisterRepositoryImpl(prefsManager, apiServices)
}

/**
 * Returns the concrete LoginRepositoryImpl. Koin exposes it only as LoginRepository, because that
 * is the type given to the factory that calls this provider.
 */
fun provideLoginRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): LoginRepositoryImpl {
    return LoginRepositoryImpl(prefsManager, apiServices)
}

fun provideDashboardRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): DashboardRepositoryImpl {
    return DashboardRepositoryImpl(prefsManager, apiServices)
}


fun provideArchiveRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ArchiveRepositoryImpl {
    return ArchiveRepositoryImpl(prefsManager, apiServices)
}

fun provideArchiveDetailsRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ArchiveDetailsRepositoryImpl {
    return ArchiveDetailsRepositoryImpl(prefsManager, apiServices)
}

fun provideFavoritesRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): FavoritesRepositoryImpl {
    return FavoritesRepositoryImpl(prefsManager, apiServices)
}

fun provideSubscriptionDetailRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): SubscriptionDetailRepositoryImpl {
    return SubscriptionDetailRepositoryImpl(prefsManager, apiServices)
}

fun provideSeriesRepo(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): SeriesRepositoryImpl {
    return SeriesRepositoryImpl(prefsManager, apiServices)
}

fun provideShopRepo(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ShopRepositoryImpl {
    return ShopRepositoryImpl(prefsManager, apiServices)
}

fun provideShopArchiveRepo(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ShopArchiveRepositoryImpl {
    return ShopArchiveRepositoryImpl(prefsManager, apiServices)
}



fun provideSubscriptionRepo(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): SubscriptionsRepositoryImpl {
    return SubscriptionsRepositoryImpl(prefsManager, apiServices)
}

fun provideSeriesDetailRepo(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): SeriesDetailsRepositoryImpl {
    return SeriesDetailsRepositoryImpl(prefsManager, apiServices)
}

fun provideFaqRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): FaqRepositoryImpl {
    return FaqRepositoryImpl(prefsManager, apiServices)
}

fun provideSettingsRepositoryRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): SettingsRepositoryImpl {
    // SettingsRepositoryImpl takes ApiServices first. Every other two-argument constructor call in
    // this file passes PrefsManager first, so the arguments here are forwarded unchanged.
    return SettingsRepositoryImpl(apiServices, prefsManager)
}


fun providePurchaseHistoryRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): PurchaseHistoryRepositoryImpl {
    return PurchaseHistoryRepositoryImpl(prefsManager, apiServices)
}


fun provideFullPageRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): FullPageRepositoryImpl {
    return FullPageRepositoryImpl(prefsManager, apiServices)
}

/**
 * This provider and the four after it declare the interface as their return type, so a caller
 * outside Koin sees only that interface's members.
 */
fun provideHighlightRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): HighlightRepository {
    return HighlightsRepositoryImpl(prefsManager, apiServices)
}

fun provideForYouRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): ForYouRepository {
    return ForYouRepositoryImpl(prefsManager, apiServices)
}

fun provideNotificationRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): NotificationRepository {
    return NotificationRepositoryImpl(prefsManager, apiServices)
}

/**
 * This is the only provider in this block with a single parameter. It passes PrefsManager straight
 * to AppearanceRepositoryImpl.
 */
fun provideAppearanceRepository(
    prefsManager: PrefsManager
): AppearanceRepository {
    return AppearanceRepositoryImpl(prefsManager)
}

fun provideJournalRepository(
    prefsManager: PrefsManager,
    apiServices: ApiServices
): JournalRepository {
    return JournalRepositoryImpl(prefsManager, apiServices)
}

fun provideDevotionDetailRepository(
    apiServices: ApiServices,
    prefsManager: PrefsManager
): DevotionDetailRepositoryImpl {
    // This provider receives ApiServices first, the same order as the typed get calls in the
    // module. It then passes PrefsManager first, which is the order DevotionDetailRepositoryImpl
    // expects.
    return DevotionDetailRepositoryImpl(prefsManager, apiServices)
}
