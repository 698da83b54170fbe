/*
 * Builds a FaqDetailViewModel for Koin by taking an AppearanceRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FaqDetailViewModelFactory : Function2<Scope, DefinitionParameters, FaqDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FaqDetailViewModel {
        // Only the scope matters here, so an AppearanceRepository definition must be reachable
        // from it when this runs.
        return FaqDetailViewModel(
            appearanceRepository = scope.get<AppearanceRepository>()
        )
    }
}
