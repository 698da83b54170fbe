/*
 * Builds a HighlightViewModel for Koin from the given scope, which supplies its repository and
 * Android Resources.
 */
package com.app.storyteller.di

import android.content.res.Resources
import com.app.storyteller.ui.dashboard.highlights.HighlightRepository
import com.app.storyteller.ui.dashboard.highlights.HighlightViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HighlightViewModelFactory : Function2<Scope, DefinitionParameters, HighlightViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HighlightViewModel {
        // Resources comes from the Koin scope rather than a Context, so a Resources definition
        // must be registered for this lookup to work.
        return HighlightViewModel(
            resources = scope.get<Resources>(),
            highlightRepository = scope.get<HighlightRepository>()
        )
    }
}
