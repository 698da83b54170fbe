/*
 * Builds a ShopArchiveRepository for Koin. The object is a (Scope, DefinitionParameters) function,
 * so it serves directly as a Koin definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [ShopArchiveRepository] from the Koin scope.
 */
internal object ShopArchiveRepositoryFactory : (Scope, DefinitionParameters) -> ShopArchiveRepository {
    /**
     * Delegates to provideShopArchiveRepo with PrefsManager first and ApiServices second. A get
     * for either class throws if it has no definition in the scope's graph.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShopArchiveRepository = provideShopArchiveRepo(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class)
    )
}
