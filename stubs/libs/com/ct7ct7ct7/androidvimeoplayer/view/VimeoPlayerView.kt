// Stand-in for the Vimeo player view (its library is not served by any reachable registry): a web view that opens the
// Vimeo player page of the given video, paused with its owner's lifecycle.
package com.ct7ct7ct7.androidvimeoplayer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class VimeoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleObserver {

    private val webView = WebView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var fullscreen = false

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize(hideControls: Boolean, videoId: Int) {
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://player.vimeo.com/video/$videoId?controls=${if (hideControls) 0 else 1}")
    }

    fun setFullscreenVisibility(visible: Boolean) {
        fullscreen = visible
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() = webView.onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() = webView.destroy()
}
