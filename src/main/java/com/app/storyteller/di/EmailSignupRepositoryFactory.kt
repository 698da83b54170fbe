/*
 * Builds an EmailSignupRepository for Koin. The object is itself a (Scope, DefinitionParameters)
 * function, so it can be passed straight in as a definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [EmailSignupRepository] from the Koin scope.
 */
internal object EmailSignupRepositoryFactory : (Scope, DefinitionParameters) -> EmailSignupRepository {
    /**
     * Gets PrefsManager and then ApiServices from the scope and passes them to
     * provideEmailSignupRepository in that order. Koin's get throws if either class has no
     * definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = provideEmailSignupRepository(
        scope.get(clazz = PrefsManager::class), scope.get(clazz = ApiServices::class)
    )
}
