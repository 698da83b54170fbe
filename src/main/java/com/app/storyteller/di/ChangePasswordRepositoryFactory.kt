/*
 * Creates a ChangePasswordRepository inside a Koin scope by fetching PrefsManager and ApiServices
 * from that scope and passing both to provideChangePasswordRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordRepositoryFactory : Lambda<ChangePasswordRepository>(2), Function2<Scope, DefinitionParameters, ChangePasswordRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ChangePasswordRepository {
        // Arguments go PrefsManager first and ApiServices second, the reverse of the sibling
        // factories; the caller's definition parameters are unused.
        return provideChangePasswordRepository(scope.get<PrefsManager>(), scope.get<ApiServices>())
    }
}
