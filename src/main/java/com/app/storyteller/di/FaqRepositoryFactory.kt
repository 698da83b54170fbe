/*
 * Builds a FaqRepository for Koin. The object implements the definition function type, so Koin can
 * call it whenever the repository is requested.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.faq.FaqRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [FaqRepository] from the Koin scope.
 */
internal object FaqRepositoryFactory : (Scope, DefinitionParameters) -> FaqRepository {
    /**
     * Prefs come first and the API service second, matching provideFaqRepository's parameter
     * order. Both must be registered in the same Koin graph, or get throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FaqRepository = provideFaqRepository(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class)
    )
}
