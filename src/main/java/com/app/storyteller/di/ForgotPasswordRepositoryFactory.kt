/*
 * Resolves ApiServices from a Koin scope and passes it to provideForgotPasswordRepository,
 * yielding the ForgotPasswordRepository that Koin hands to whoever requested it.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordRepositoryFactory : Lambda<ForgotPasswordRepository>(2), Function2<Scope, DefinitionParameters, ForgotPasswordRepository> {
    /**
     * The DefinitionParameters argument is never read, so any parameters supplied at injection
     * time have no effect.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ForgotPasswordRepository {
        return provideForgotPasswordRepository(scope.get<ApiServices>(qualifier = null, parameters = null))
    }
}
