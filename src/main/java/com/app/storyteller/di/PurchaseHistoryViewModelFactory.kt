/*
 * Builds a PurchaseHistoryViewModel for Koin by taking its PurchaseHistoryRepository from the
 * given scope.
 */
package com.app.storyteller.di

import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepository
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseHistoryViewModelFactory : Function2<Scope, DefinitionParameters, PurchaseHistoryViewModel> {
    /**
     * The definition parameters are never read, so the view model depends only on the repository
     * the scope supplies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseHistoryViewModel {
        return PurchaseHistoryViewModel(
            repository = scope.get<PurchaseHistoryRepository>()
        )
    }
}
