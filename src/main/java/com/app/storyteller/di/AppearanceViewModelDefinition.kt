package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds an AppearanceViewModel from the scope.
internal fun AppearanceViewModelDefinition(): (Scope, DefinitionParameters) -> AppearanceViewModel = {
    scope: Scope, params: DefinitionParameters ->
    AppearanceViewModel(scope.get<AppearanceRepository>())
}
