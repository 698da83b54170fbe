/*
 * Builds MessageRepository for Koin: invoke fetches ApiServices, then PrefsManager, from the scope
 * it is called with and gives both to provideMessageRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessageRepositoryFactory : Lambda<MessageRepository>(2), Function2<Scope, DefinitionParameters, MessageRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MessageRepository {
        // The PrefsManager lookup relies on get's default qualifier and parameters, which is the
        // same as the explicit nulls passed for ApiServices.
        return provideMessageRepository(scope.get<ApiServices>(qualifier = null, parameters = null), scope.get<PrefsManager>())
    }
}
