/*
 * Builds a SubscriptionDetailRepository for Koin. The object is itself the definition function,
 * taking a scope and definition parameters and returning the repository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [SubscriptionDetailRepository] from the Koin scope.
 */
internal object SubscriptionDetailRepositoryFactory : (Scope, DefinitionParameters) -> SubscriptionDetailRepository {
    /**
     * Passes PrefsManager first and ApiServices second to provideSubscriptionDetailRepository,
     * whose return type is inferred here. Resolution fails with an exception if either dependency
     * is missing from the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = provideSubscriptionDetailRepository(
        scope.get(clazz = PrefsManager::class), scope.get(clazz = ApiServices::class)
    )
}
