package com.app.storyteller.utils

import com.app.storyteller.ui.user_module.login.User
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class UserTypeTest {

    private fun user(subscribed: Int, boughtBefore: Int, daysSinceSignUp: Long) = User().apply {
        subscribed_status = subscribed
        purchaseHistory = boughtBefore
        created_at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceSignUp)))
    }

    @Test
    fun accessFollowsSubscriptionTrialAndHistory() {
        assertEquals(Constants.UserType.PURCHASED, user(1, 1, 30).getUserType())
        assertEquals(Constants.UserType.TRIAL, getUserType(user(0, 0, 2)))
        assertEquals(Constants.UserType.TRIAL_ENDED, user(0, 0, 8).getUserType())
        assertEquals(Constants.UserType.SUBSCRIPTION_ENDED, user(0, 1, 40).getUserType())
        assertEquals(Constants.UserType.TRIAL_ENDED, User().getUserType())
    }
}
