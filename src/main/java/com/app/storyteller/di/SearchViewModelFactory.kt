/*
 * Builds a SearchViewModel for Koin from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.search.SearchViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelFactory : Function2<Scope, DefinitionParameters, SearchViewModel> {
    /**
     * The search view model receives the DevotionDetailRepository under its detailRepository
     * parameter, and the definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        return SearchViewModel(
            detailRepository = scope.get<DevotionDetailRepository>()
        )
    }
}
