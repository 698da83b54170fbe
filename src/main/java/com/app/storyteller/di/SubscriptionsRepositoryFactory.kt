/*
 * Builds a SubscriptionsRepository for Koin. The object implements the (Scope,
 * DefinitionParameters) function type, so it can be handed to Koin as the definition for that
 * repository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [SubscriptionsRepository] from the Koin scope.
 */
internal object SubscriptionsRepositoryFactory :
    (Scope, DefinitionParameters) -> SubscriptionsRepository {
    /**
     * Delegates to provideSubscriptionRepo, whose name is singular unlike the type, with
     * PrefsManager first and ApiServices second. Koin's get throws if either is not registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionsRepository = provideSubscriptionRepo(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class)
    )
}
