/*
 * Builds a DaysJournalViewModel for Koin by taking its JournalRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DaysJournalViewModelFactory : Function2<Scope, DefinitionParameters, DaysJournalViewModel> {
    /**
     * The definition parameters are never read, so any values passed with the lookup have no
     * effect on the result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DaysJournalViewModel {
        return DaysJournalViewModel(
            repository = scope.get<JournalRepository>()
        )
    }
}
