/*
 * Builds a MonthsJournalViewModel for Koin by taking its JournalRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.fragments.months.MonthsJournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MonthsJournalViewModelFactory : Function2<Scope, DefinitionParameters, MonthsJournalViewModel> {
    /**
     * The same kind of JournalRepository lookup feeds the days, weeks and years journal view
     * models, and the definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MonthsJournalViewModel {
        return MonthsJournalViewModel(
            repository = scope.get<JournalRepository>()
        )
    }
}
