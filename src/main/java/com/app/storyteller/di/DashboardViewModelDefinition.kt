package com.app.storyteller.di

import android.app.Application
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashboardRepository
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a DashboardViewModel from the scope.
internal fun DashboardViewModelDefinition(): (Scope, DefinitionParameters) -> DashboardViewModel = {
    scope: Scope, params: DefinitionParameters ->
    DashboardViewModel(
        scope.get<Application>(),
        scope.get<DashboardRepository>(),
        scope.get<AppearanceRepository>(),
        scope.get<PrefsManager>()
    )
}
