/*
 * Builds a FullPageRepository for Koin. The object is a function from scope and parameters to the
 * repository, so it serves as a definition.
 */
package com.app.storyteller.di

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides [FullPageRepository] from the Koin scope.
 */
internal object FullPageRepositoryFactory : (Scope, DefinitionParameters) -> FullPageRepository {
    /**
     * Unlike most sibling factories, this one passes ApiServices first and PrefsManager second,
     * because that is the argument order provideFullPageRepository is called with. The return type
     * is inferred from that call.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = provideFullPageRepository(
        scope.get(clazz = ApiServices::class),
        scope.get(clazz = PrefsManager::class)
    )
}
