/*
 * Builds a ForgotPasswordViewModel for Koin by taking its ForgotPasswordRepository from the given
 * scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepository
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelFactory : Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> {
    /**
     * Each call constructs a new view model, and the definition parameters are never read, so
     * callers cannot pass values through them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(
            forgotPasswordRepository = scope.get<ForgotPasswordRepository>()
        )
    }
}
