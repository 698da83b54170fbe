package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.pages.PagesRepository
import com.app.storyteller.ui.pages.PagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a PagesViewModel from the scope.
internal fun PagesViewModelDefinition(): (Scope, DefinitionParameters) -> PagesViewModel = {
    scope: Scope, params: DefinitionParameters ->
    PagesViewModel(scope.get<PagesRepository>(),
    scope.get<AppearanceRepository>())
}
