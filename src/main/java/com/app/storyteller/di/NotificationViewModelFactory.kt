/*
 * Builds a NotificationViewModel for Koin from two dependencies in the given scope: a PrefsManager
 * and a NotificationRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.notification.NotificationRepository
import com.app.storyteller.ui.dashboard.settings.notification.NotificationViewModel
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationViewModelFactory : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel {
        // Both lookups go through the same scope, and the definition parameters are ignored; a
        // missing definition for either type stops the view model from being created.
        return NotificationViewModel(
            prefsManager = scope.get<PrefsManager>(),
            repository = scope.get<NotificationRepository>()
        )
    }
}
