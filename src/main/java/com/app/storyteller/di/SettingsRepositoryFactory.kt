/*
 * Builds a SettingsRepository for Koin. The object implements the definition function type and
 * pulls both of its dependencies from the calling scope.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [SettingsRepository] from the Koin scope.
 */
internal object SettingsRepositoryFactory : (Scope, DefinitionParameters) -> SettingsRepository {
    /**
     * Calls provideSettingsRepositoryRepository with ApiServices first and PrefsManager second.
     * The return type is inferred from that call and must match SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        provideSettingsRepositoryRepository(
            scope.get(clazz = ApiServices::class), scope.get(clazz = PrefsManager::class)
        )
}
