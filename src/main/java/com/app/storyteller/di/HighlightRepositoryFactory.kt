/*
 * Builds a HighlightRepository for Koin. The object implements the (Scope, DefinitionParameters)
 * function type that Koin uses for definitions.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.highlights.HighlightRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [HighlightRepository] from the Koin scope.
 */
internal object HighlightRepositoryFactory : (Scope, DefinitionParameters) -> HighlightRepository {
    /**
     * PrefsManager is resolved and passed first and ApiServices second to
     * provideHighlightRepository. If either has no definition in the scope, Koin's get throws
     * before the repository is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HighlightRepository = provideHighlightRepository(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class),
    )
}
