/*
 * Supplies PagesRepository to Koin. Its only dependency, ApiServices, is resolved by type from the
 * calling scope and passed to providePagesRepository.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.ui.pages.PagesRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PagesRepositoryFactory : Lambda<PagesRepository>(2), Function2<Scope, DefinitionParameters, PagesRepository> {
    /**
     * The second parameter, which carries injection-time arguments, goes unused.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PagesRepository {
        return providePagesRepository(scope.get<ApiServices>(qualifier = null, parameters = null))
    }
}
