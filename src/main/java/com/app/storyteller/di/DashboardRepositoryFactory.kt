/*
 * Supplies DashboardRepository to Koin: each call to invoke resolves ApiServices and PrefsManager
 * from the given scope and builds the repository through provideDashboardRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashboardRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Lambda receives 2 as its arity, matching the Scope and DefinitionParameters that invoke takes.
 */
internal object DashboardRepositoryFactory : Lambda<DashboardRepository>(2), Function2<Scope, DefinitionParameters, DashboardRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DashboardRepository {
        return provideDashboardRepository(scope.get<ApiServices>(qualifier = null, parameters = null), scope.get<PrefsManager>())
    }
}
