package com.app.storyteller.di

import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a DevotionDetailViewModel from the scope.
internal fun DevotionDetailViewModelDefinition(): (Scope, DefinitionParameters) ->
        DevotionDetailViewModel = {
    scope: Scope, params: DefinitionParameters ->
    DevotionDetailViewModel(
        scope.get<DevotionDetailRepository>(),
        scope.get<MessageRepository>(),
        scope.get<AppearanceRepository>(),
        scope.get<PrefsManager>()
    )
}
