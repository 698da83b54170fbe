// Stand-in for Twitter Kit's TweetComposer (not served by any reachable registry): shows the system share sheet
// with the tweet's text.
package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent

class TweetComposer {
    class Builder(private val context: Context?) {
        private var text = ""
        fun text(text: String) = apply { this.text = text }
        fun show() {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context?.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
