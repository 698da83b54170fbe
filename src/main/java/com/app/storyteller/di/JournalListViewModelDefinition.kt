package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.journal_list.JournalListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definition that builds a JournalListViewModel from the scope.
internal fun JournalListViewModelDefinition(): (Scope, DefinitionParameters) -> JournalListViewModel = {
    scope: Scope, params: DefinitionParameters ->
    JournalListViewModel(scope.get<JournalRepository>())
}
