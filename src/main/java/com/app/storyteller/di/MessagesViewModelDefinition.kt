package com.app.storyteller.di

import android.app.Application
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a MessagesViewModel from the scope.
internal fun MessagesViewModelDefinition(): (Scope, DefinitionParameters) ->
        MessagesViewModel = {
    scope: Scope, params: DefinitionParameters ->
    MessagesViewModel(
        scope.get<Application>(),
        scope.get<MessageRepository>(),
        scope.get<AppearanceRepository>(),
        scope.get<SubscriptionDetailRepository>(),
        scope.get<PrefsManager>()
    )
}
