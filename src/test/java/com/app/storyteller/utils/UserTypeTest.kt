/*
 * Checks how a User's subscription status and purchase history decide its UserType, through both
 * the member getUserType() and the top-level getUserType(user).
 */
package com.app.storyteller.utils

import com.app.storyteller.ui.user_module.login.User
import org.junit.Assert.assertEquals
import org.junit.Test

class UserTypeTest {

    /**
     * The creation date defaults to a fixed past date, so only the two flags vary.
     */
    private fun user(subscribed: Int, boughtBefore: Int, createdAt: String = "2020-01-01 10:00:00") =
        User().apply {
            subscribed_status = subscribed
            purchaseHistory = boughtBefore
            created_at = createdAt
        }

    @Test
    fun onlyAnActiveSubscriptionGivesFullAccess() {
        assertEquals(Constants.UserType.PURCHASED, user(1, 1).getUserType())
        assertEquals(Constants.UserType.SUBSCRIPTION_ENDED, getUserType(user(0, 1)))
        assertEquals(Constants.UserType.TRIAL_ENDED, user(0, 0).getUserType())
        assertEquals(Constants.UserType.TRIAL_ENDED, user(0, 0, DateUtils.initDate()).getUserType())
    }
}
