/*
 * Checks that SingleLiveEvent's call() reaches plain-lambda observers of both Unit and Void
 * events.
 */
package com.app.storyteller.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    /** Screens observe Unit / Void events with plain lambdas; call() sends them null. */
    @Test
    fun callReachesLambdaObserversOncePerEvent() {
        // A hand-made owner already RESUMED, so both observers are active when call() fires.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val unitEvent = SingleLiveEvent<Unit>()
        val voidEvent = SingleLiveEvent<Void>()
        var count = 0
        unitEvent.observe(owner) { count++ }
        voidEvent.observe(owner) { count++ }
        unitEvent.call()
        voidEvent.call()
        // The count has to match the number of call()s, so a missed or repeated delivery fails.
        assertEquals(2, count)
    }
}
