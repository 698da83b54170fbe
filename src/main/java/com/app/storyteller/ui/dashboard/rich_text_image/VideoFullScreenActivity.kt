/*
 * Shows one page full screen, driven by the extras that either start overload puts on the intent.
 * onCreate reads "pages_type" and, only when "page_content" is present, acts on types "4" and "5".
 * Type "4" passes the content as text to the view model. Type "5" treats it as a video URL and
 * shows exactly one of three views: the YouTube player, the Vimeo player or the web view. Both
 * players are registered as lifecycle observers so they follow the activity's lifecycle.
 */
package com.app.storyteller.ui.dashboard.rich_text_image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityPopupVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoFullScreenActivity : BaseActivity<WebVideoViewModel, ActivityPopupVideoBinding>() {

    /**
     * Resolved lazily through Koin and handed to the base class via getViewModel.
     */
    private val mViewModel: WebVideoViewModel by viewModel()
    override fun getViewModel(): WebVideoViewModel {
        return mViewModel
    }
    private lateinit var mBinding : ActivityPopupVideoBinding
    /**
     * Null until onCreate assigns it from the binding, so any use goes through safe calls.
     */
    var youTubePlayer: YouTubePlayerView? = null
    /**
     * Set once in onCreate from the "pages_type" extra.
     */
    private lateinit var pageType : String

    companion object {
        /**
         * Sends no content, so onCreate reads the type but leaves every view as the layout defines
         * it.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, VideoFullScreenActivity::class.java)
            intent.putExtra("pages_type", type)
            context.startActivity(intent)
        }
        /**
         * For type "4" the content is page text; for type "5" it is a video URL.
         */
        fun start(context: Context, type: String, content: String) {
            val intent = Intent(context, VideoFullScreenActivity::class.java)
            intent.putExtra("pages_type", type)
            intent.putExtra("page_content", content)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_popup_video
    }

    override fun getBindingVariable() = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        youTubePlayer = mBinding.youtubeFullScreen
        lifecycle.addObserver(mBinding.vimeoFullScreen)

        // As an observer, the YouTube view receives the activity's lifecycle events without any
        // calls from this class.
        youTubePlayer?.let { lifecycle.addObserver(it) }

        lifecycle.addObserver(mBinding.vimeoFullScreen)
        // Both start overloads always put "pages_type", so the non-null assertion holds for
        // intents built by them.
        pageType = intent?.getStringExtra("pages_type")!!

        intent?.let {
            // With no content extra, nothing is loaded and the view model text stays empty.
            if (it.hasExtra("page_content")) {

                if(pageType == "4"){
                    intent?.getStringExtra("page_content")?.let { it1 ->
                        mViewModel.setStaticContent(it1)
                    }
                } else if(pageType == "5"){
                    intent?.getStringExtra("page_content")?.let {content ->
                        Log.d("VideoUrl", content.toString())
                        val parser = ImageParser()
                        // Order matters: the YouTube check runs first, then a plain substring test
                        // for "vimeo.com", and every other URL falls through to the web view.
                        when {
                            /** Check youtube video url
                             */
                            parser.isYoutubeUrl(content) -> {
                                Log.d("VideoUrl", "isYoutube")
                                mBinding.youtubeFullScreen.visibility = View.VISIBLE
                                mBinding.vimeoFullScreen.visibility = View.GONE
                                mBinding.fullscreen.visibility = View.GONE

                                // Loading waits for onReady, because the player cannot take a
                                // video before it is ready; if no id is extracted, the player
                                // stays idle.
                                youTubePlayer?.addYouTubePlayerListener(object :
                                    AbstractYouTubePlayerListener() {
                                    override fun onReady(youTubePlayer: YouTubePlayer) {
                                        super.onReady(youTubePlayer)
                                        val videoId  = parser.getVideoIdFromYoutubeUrl(content)
                                        videoId?.let {
                                            // The second argument is the start time in seconds, so
                                            // playback begins at the start.
                                            youTubePlayer.loadVideo(it, 0F)
                                            youTubePlayer.play()
                                        }
                                    }
                                })
                            }

                            /* Check Vimeo video url
                            */
                             content.contains("vimeo.com") -> {
                                 Log.d("VideoUrl", "isVimeo")
                                 val videoId = parser.getVimeoIdFromVimeoUrl(content)
                                 Log.d("VideoUrl:", "VimeoD $videoId")
                                 mBinding.vimeoFullScreen.visibility = View.VISIBLE
                                 mBinding.youtubeFullScreen.visibility = View.GONE
                                 mBinding.fullscreen.visibility = View.GONE
                                 // If no id is extracted, the Vimeo view is shown but never
                                 // initialized.
                                 videoId?.let { videoId ->
                                     val parsedId = videoId.toLong()
                                     Log.d("VimeoD", "parsed: $parsedId $videoId")
                                     mBinding.vimeoFullScreen.initialize(true, parsedId.toInt())
                                     mBinding.vimeoFullScreen.setFullscreenVisibility(true)
                                 }
                             }

                            /**
                             * Show webview for other than
                             * youtube and vimeo
                             */
                            else ->{
                                Log.d("VideoUrl", "else")
                                mBinding.youtubeFullScreen.visibility = View.GONE
                                mBinding.vimeoFullScreen.visibility = View.GONE
                                // Fallback for any other URL: the content is loaded in the web
                                // view as a page address.
                                mBinding.fullscreen.visibility = View.VISIBLE
                                mBinding.fullscreen.loadUrl(content)
                            }
                        }
                    }
                }
            }
        }
    }
}
