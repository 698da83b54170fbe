/*
 * Builds a ShopRepository for Koin. The object implements the function type Koin expects for a
 * definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.ShopRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [ShopRepository] from the Koin scope.
 */
internal object ShopRepositoryFactory : (Scope, DefinitionParameters) -> ShopRepository {
    /**
     * Resolves PrefsManager and then ApiServices and forwards them in that order to
     * provideShopRepo. Each lookup throws if its class is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopRepository = provideShopRepo(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class),
    )
}
