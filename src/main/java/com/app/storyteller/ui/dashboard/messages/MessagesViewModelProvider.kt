/*
 * Supplies MessagesViewModel on demand. Each invoke asks Koin for it through the stored lifecycle
 * owner, using the stored qualifier and parameters.
 */
package com.app.storyteller.ui.dashboard.messages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MessagesViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MessagesViewModel> {
    override fun invoke(): MessagesViewModel {
        // A null qualifier or null parameters are passed to Koin unchanged.
        return this.owner.getViewModel(
            MessagesViewModel::class,
            this.qualifier,
            this.parameters
        )
    }
}
