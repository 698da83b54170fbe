/*
 * Creates ProfileRepository for Koin by resolving ApiServices and PrefsManager from the given
 * scope and passing them, ApiServices first, to provideProfileRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.profile.ProfileRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory : Lambda<ProfileRepository>(2), Function2<Scope, DefinitionParameters, ProfileRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ProfileRepository {
        // If either dependency has no Koin definition, the get call throws before
        // provideProfileRepository is reached.
        return provideProfileRepository(scope.get<ApiServices>(qualifier = null, parameters = null), scope.get<PrefsManager>())
    }
}
