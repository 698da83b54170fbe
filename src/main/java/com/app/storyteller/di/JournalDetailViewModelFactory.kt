/*
 * Builds a JournalDetailViewModel for Koin by taking a JournalRepository and an
 * AppearanceRepository from the given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JournalDetailViewModelFactory : Function2<Scope, DefinitionParameters, JournalDetailViewModel> {
    /**
     * The definition parameters are ignored, and both repositories come from the scope passed in,
     * so the view model shares whatever instances that scope provides.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JournalDetailViewModel {
        return JournalDetailViewModel(
            repository = scope.get<JournalRepository>(),
            appearanceRepository = scope.get<AppearanceRepository>()
        )
    }
}
