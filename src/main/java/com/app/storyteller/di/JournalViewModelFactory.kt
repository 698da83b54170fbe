/*
 * Gives Koin a new JournalViewModel on each call, built with no dependencies.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JournalViewModelFactory : Function2<Scope, DefinitionParameters, JournalViewModel> {
    /**
     * Neither the scope nor the definition parameters are read here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JournalViewModel {
        return JournalViewModel()
    }
}
