/*
 * Builds a JournalRepository for Koin. The object is itself the definition function, and it draws
 * both of its dependencies from the calling scope.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [JournalRepository] from the Koin scope.
 */
internal object JournalRepositoryFactory : (Scope, DefinitionParameters) -> JournalRepository {
    /**
     * Hands the scope's PrefsManager and ApiServices, in that order, to provideJournalRepository.
     * Each get throws if that class is not registered with Koin.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): JournalRepository = provideJournalRepository(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class),
    )
}
