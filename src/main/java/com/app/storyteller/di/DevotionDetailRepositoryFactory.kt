/*
 * Produces DevotionDetailRepository for Koin by pulling ApiServices and PrefsManager out of the
 * resolving scope and forwarding them, in that order, to provideDevotionDetailRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DevotionDetailRepositoryFactory : Lambda<DevotionDetailRepository>(2), Function2<Scope, DefinitionParameters, DevotionDetailRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DevotionDetailRepository {
        // Both lookups are by type with no qualifier, and Koin raises an error if either type has
        // no definition.
        return provideDevotionDetailRepository(scope.get<ApiServices>(qualifier = null, parameters = null), scope.get<PrefsManager>())
    }
}
