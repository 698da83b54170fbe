package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.rich_text_image.WebVideoViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a WebVideoViewModel from the scope.
internal fun WebVideoViewModelDefinition(): (Scope, DefinitionParameters) -> WebVideoViewModel = {
    scope: Scope, params: DefinitionParameters ->
    WebVideoViewModel(scope.get<AppearanceRepository>())
}
