/*
 * Builds a FullPageViewModel for Koin from two dependencies in the given scope: a
 * FullPageRepository and a PrefsManager.
 */
package com.app.storyteller.di

import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FullPageViewModelFactory : Function2<Scope, DefinitionParameters, FullPageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FullPageViewModel {
        // Named arguments keep each resolved object tied to its constructor parameter regardless
        // of order; both types need definitions reachable from the scope.
        return FullPageViewModel(
            archiveRepo = scope.get<FullPageRepository>(),
            prefsManager = scope.get<PrefsManager>()
        )
    }
}
