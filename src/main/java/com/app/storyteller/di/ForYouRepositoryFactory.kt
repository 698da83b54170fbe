/*
 * Builds a ForYouRepository for Koin. The object is a function from scope and parameters to the
 * repository, so it can be used directly as a definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.for_you.ForYouRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [ForYouRepository] from the Koin scope.
 */
internal object ForYouRepositoryFactory : (Scope, DefinitionParameters) -> ForYouRepository {
    /**
     * Looks up PrefsManager and then ApiServices by class and forwards them, in that order, to
     * provideForYouRepository. A missing definition makes get throw at this point.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ForYouRepository = provideForYouRepository(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class),
    )
}
