/*
 * Builds a ForYouViewModel for Koin by taking its repository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.for_you.ForYouRepository
import com.app.storyteller.ui.dashboard.for_you.ForYouViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForYouViewModelFactory : Function2<Scope, DefinitionParameters, ForYouViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForYouViewModel {
        // The resolved ForYouRepository goes into the constructor parameter named
        // devotionRepository, and the definition parameters are ignored.
        return ForYouViewModel(
            devotionRepository = scope.get<ForYouRepository>()
        )
    }
}
