/*
 * Builds a WeeksJournalViewModel for Koin by taking its JournalRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WeeksJournalViewModelFactory : Function2<Scope, DefinitionParameters, WeeksJournalViewModel> {
    /**
     * As in the other journal period factories, only the repository lookup matters, and the
     * definition parameters passed in are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WeeksJournalViewModel {
        return WeeksJournalViewModel(
            repository = scope.get<JournalRepository>()
        )
    }
}
