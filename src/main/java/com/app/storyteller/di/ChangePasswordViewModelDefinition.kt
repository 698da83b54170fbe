package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepository
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a ChangePasswordViewModel from the scope.
internal fun ChangePasswordViewModelDefinition(): (Scope, DefinitionParameters) -> ChangePasswordViewModel
        = {
    scope: Scope, params: DefinitionParameters ->
    ChangePasswordViewModel(scope.get<ChangePasswordRepository>())
}
