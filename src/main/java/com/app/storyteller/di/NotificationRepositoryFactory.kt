/*
 * Builds a NotificationRepository for Koin. The object is a (Scope, DefinitionParameters)
 * function, so Koin can use it directly as a definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.notification.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [NotificationRepository] from the Koin scope.
 */
internal object NotificationRepositoryFactory : (Scope, DefinitionParameters) -> NotificationRepository {
    /**
     * The return type is inferred from provideNotificationRepository and must match the declared
     * function type. Prefs are passed first and the API service second, and a get throws if either
     * is unregistered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = provideNotificationRepository(
        scope.get(clazz = PrefsManager::class),
        scope.get(clazz = ApiServices::class)
    )
}
