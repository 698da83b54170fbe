/*
 * Builds a YearsJournalViewModel for Koin by taking its JournalRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.fragments.year.YearsJournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object YearsJournalViewModelFactory : Function2<Scope, DefinitionParameters, YearsJournalViewModel> {
    /**
     * Each call constructs a new view model on the scope's repository; the definition parameters
     * are never read, so lookup arguments change nothing.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YearsJournalViewModel {
        return YearsJournalViewModel(
            repository = scope.get<JournalRepository>()
        )
    }
}
