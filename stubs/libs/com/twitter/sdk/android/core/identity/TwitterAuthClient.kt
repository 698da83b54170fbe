// Stand-in for Twitter Kit's TwitterAuthClient (not served by any reachable registry). Sign-in is a service that is
// not rebuilt: authorize() answers at once from the configured app keys, failing when Twitter was not initialized.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterAuthClient {
    fun authorize(activity: Activity?, callback: Callback<TwitterSession?>) {
        val auth = Twitter.config?.authConfig
        if (activity == null || auth == null) callback.failure(TwitterException("Twitter is not initialized"))
        else callback.success(Result(TwitterSession(auth.consumerKey)))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
