package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User

/**
 * Subscribers open every devotion. Without a subscription only the free category 1 opens, and
 * only where the screen allows it (series do, archives don't); everyone else gets the offer page.
 */
fun canOpenDevotion(user: User, devotion: Devotions, freeCategoryOpens: Boolean): Boolean =
    user.subscribed_status == 1 || (freeCategoryOpens && devotion.categoryId == 1)
