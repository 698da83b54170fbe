/*
 * Builds a SubscriptionDetailViewModel for Koin from three dependencies in the given scope: an
 * Android Application, a SubscriptionDetailRepository and a PrefsManager.
 */
package com.app.storyteller.di

import android.app.Application
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionDetailViewModelFactory : Function2<Scope, DefinitionParameters, SubscriptionDetailViewModel> {
    /**
     * All three come from the same scope, and the definition parameters are never read; the
     * Application must itself be registered with Koin for the first lookup to succeed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionDetailViewModel {
        return SubscriptionDetailViewModel(
            application = scope.get<Application>(),
            repository = scope.get<SubscriptionDetailRepository>(),
            prefsManager = scope.get<PrefsManager>()
        )
    }
}
