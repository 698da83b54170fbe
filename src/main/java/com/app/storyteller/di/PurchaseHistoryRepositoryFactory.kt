/*
 * Builds a PurchaseHistoryRepository for Koin. The object implements the definition function type
 * and resolves its dependencies from the scope passed in.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [PurchaseHistoryRepository] from the Koin scope.
 */
internal object PurchaseHistoryRepositoryFactory : (Scope, DefinitionParameters) -> PurchaseHistoryRepository {
    /**
     * Here ApiServices is passed first and PrefsManager second, the order used in this call to
     * providePurchaseHistoryRepository. Swapping them would not match those parameter types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        providePurchaseHistoryRepository(
            scope.get(clazz = ApiServices::class), scope.get(clazz = PrefsManager::class)
        )
}
