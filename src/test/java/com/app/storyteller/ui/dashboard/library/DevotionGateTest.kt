/*
 * Unit-tests canOpenDevotion with plain User and Devotions objects and no Android runtime. A
 * subscribed_status of 1 opens category 2 whether or not freeCategoryOpens is set. With status 0,
 * category 1 opens only when freeCategoryOpens is true, and category 2 does not open.
 */
package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The subscription gate in front of series and archive devotions (and their full-page pictures). */
class DevotionGateTest {

    private fun user(subscribed: Int) = User().apply { subscribed_status = subscribed }

    /**
     * Only categoryId varies between the devotions used here; the other fields are fixed.
     */
    private fun devotion(category: Int) =
        Devotions(id = 7, categoryId = category, devotionDate = "", favoriteStatus = 0, showSubscription = false)

    @Test
    fun unpaidUserOpensOnlyTheFreeSeriesCategory() {
        assertFalse(canOpenDevotion(user(0), devotion(2), freeCategoryOpens = true))
        assertTrue(canOpenDevotion(user(0), devotion(1), freeCategoryOpens = true))
        // Archives have no free category.
        assertFalse(canOpenDevotion(user(0), devotion(1), freeCategoryOpens = false))
    }

    @Test
    fun subscriberOpensEveryDevotion() {
        assertTrue(canOpenDevotion(user(1), devotion(2), freeCategoryOpens = true))
        assertTrue(canOpenDevotion(user(1), devotion(2), freeCategoryOpens = false))
    }
}
