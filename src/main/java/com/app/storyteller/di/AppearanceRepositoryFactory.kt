/*
 * Builds the AppearanceRepository for a Koin definition by resolving the registered PrefsManager
 * from the calling scope and handing it to provideAppearanceRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppearanceRepositoryFactory : Lambda<AppearanceRepository>(2), Function2<Scope, DefinitionParameters, AppearanceRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AppearanceRepository {
        // No qualifier is given, so Koin finds PrefsManager by type alone; the definition
        // parameters are ignored.
        return provideAppearanceRepository(scope.get<PrefsManager>(qualifier = null, parameters = null))
    }
}
