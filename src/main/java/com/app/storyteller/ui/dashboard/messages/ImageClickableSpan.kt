/*
 * Opens a tapped inline image full-screen: the span's source is turned into its original URL and
 * handed to VideoFullScreenActivity, then the messages bottom sheet is hidden.
 */
package com.app.storyteller.ui.dashboard.messages

import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View

import com.app.storyteller.ui.dashboard.rich_text_image.ImageParser
import com.app.storyteller.ui.dashboard.rich_text_image.VideoFullScreenActivity

class ImageClickableSpan(private val span: ImageSpan,private val activity: MessagesActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val source=span.source
        try {
            // A null source skips the viewer, but the bottom sheet is still hidden. Any exception
            // is printed and swallowed.
            if (source != null) {
                val originalSrc=ImageParser().getOriginalUrl(source)

                Log.d("InternalWebView", true.toString())
                Log.d("InternalWebView: original", originalSrc.toString())
                VideoFullScreenActivity.start(activity, "5", originalSrc)
            }


            activity.hideBottomSheet()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
