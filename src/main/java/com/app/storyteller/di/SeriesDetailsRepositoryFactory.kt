/*
 * Builds a SeriesDetailsRepository for Koin. The object is itself a (Scope, DefinitionParameters)
 * function, so Koin can invoke it as the repository's definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [SeriesDetailsRepository] from the Koin scope.
 */
internal object SeriesDetailsRepositoryFactory : (Scope, DefinitionParameters) -> SeriesDetailsRepository {
    /**
     * Delegates to provideSeriesDetailRepo, not a function named after the full repository type,
     * giving it PrefsManager first and ApiServices second. Both are looked up by class and throw
     * if they are unregistered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SeriesDetailsRepository = provideSeriesDetailRepo(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class),
    )
}
