package com.app.storyteller.utils

import com.app.storyteller.ui.user_module.login.User

/**
 * Access level of the user as a Constants.UserType code: an active subscription is PURCHASED; a
 * user within the trial period after sign-up is TRIAL; a user who has bought before but is no
 * longer subscribed is SUBSCRIPTION_ENDED; everyone else TRIAL_ENDED.
 */
fun User.getUserType(): Int = when {
    subscribed_status == 1 -> Constants.UserType.PURCHASED
    isInTrial(this) -> Constants.UserType.TRIAL
    purchaseHistory == 1 -> Constants.UserType.SUBSCRIPTION_ENDED
    else -> Constants.UserType.TRIAL_ENDED
}

@JvmName("userTypeOf")
fun getUserType(user: User): Int = user.getUserType()

private fun isInTrial(user: User): Boolean {
    val createdAt = user.created_at?.let { DateUtils.getMillisFromDate(it) } ?: 0L
    return createdAt > 0 && System.currentTimeMillis() - createdAt < DateUtils.TRIAL_PERIOD_IN_MILLIS
}
