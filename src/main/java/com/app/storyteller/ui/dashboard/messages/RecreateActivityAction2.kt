package com.app.storyteller.ui.dashboard.messages

/**
 * Function0 wrapper that calls recreate on its MessagesActivity each time it runs.
 */
internal class RecreateActivityAction2 internal constructor(private val activity: MessagesActivity) :
    Function0<Unit> {
    override fun invoke() {
        this.activity.recreate()
    }
}
