package com.app.storyteller.di

import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.profile.ProfileRepository
import com.app.storyteller.ui.dashboard.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a ProfileViewModel from the scope.
internal fun ProfileViewModelDefinition(): (Scope, DefinitionParameters) -> ProfileViewModel = {
    scope: Scope, params: DefinitionParameters ->
    ProfileViewModel(
        scope.get<ProfileRepository>(),
        scope.get<PrefsManager>()
    )
}
