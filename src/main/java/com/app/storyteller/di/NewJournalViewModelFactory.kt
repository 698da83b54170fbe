/*
 * Builds a NewJournalViewModel for Koin by taking its JournalRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewJournalViewModelFactory : Function2<Scope, DefinitionParameters, NewJournalViewModel> {
    /**
     * Each call returns a new view model built on the repository the scope provides; the
     * definition parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewJournalViewModel {
        return NewJournalViewModel(
            repository = scope.get<JournalRepository>()
        )
    }
}
