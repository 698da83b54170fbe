package com.app.storyteller.utils

import com.app.storyteller.ui.user_module.login.User

/**
 * Access level of the user as a Constants.UserType code: an active subscription is PURCHASED; a
 * user who has bought before but is no longer subscribed is SUBSCRIPTION_ENDED; everyone else
 * TRIAL_ENDED. No user field carries a trial, so TRIAL is never derived here.
 */
fun User.getUserType(): Int = when {
    subscribed_status == 1 -> Constants.UserType.PURCHASED
    purchaseHistory == 1 -> Constants.UserType.SUBSCRIPTION_ENDED
    else -> Constants.UserType.TRIAL_ENDED
}

@JvmName("userTypeOf")
fun getUserType(user: User): Int = user.getUserType()
