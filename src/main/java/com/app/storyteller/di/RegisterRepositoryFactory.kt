/*
 * Builds a RegisterRepository for Koin. The object is a function from scope and parameters to the
 * repository, so it can stand as a definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.user_module.register.RegisterRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [RegisterRepository] from the Koin scope.
 */
internal object RegisterRepositoryFactory : (Scope, DefinitionParameters) -> RegisterRepository {
    /**
     * Passes ApiServices and then PrefsManager to provideRegisterRepository, the reverse of most
     * sibling factories. Koin's get throws if either class lacks a definition in the graph.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RegisterRepository = provideRegisterRepository(
        scope.get(clazz = ApiServices::class), scope.get(clazz = PrefsManager::class)
    )
}
