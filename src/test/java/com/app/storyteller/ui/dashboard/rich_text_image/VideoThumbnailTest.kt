/*
 * Follows embedded video from HTML to player. ImageParser rewrites each iframe into an img tag
 * whose src carries the embed url after original=. MessagesActivity's private setLinkOnText makes
 * the resulting image span tappable, and VideoFullScreenActivity shows one of three views. Only
 * the last test starts Koin, for the screen's WebVideoViewModel, and tearDown stops it after every
 * test.
 */
package com.app.storyteller.ui.dashboard.rich_text_image

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.app.storyteller.ui.dashboard.fakeOf
import com.app.storyteller.ui.dashboard.messages.MessagesActivity
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Embedded videos: the reader shows each iframe as a thumbnail image, a tap on the thumbnail opens
 * VideoFullScreenActivity with the embed's own url, and that screen picks its player by the url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoThumbnailTest {

    private val youtube = "https://www.youtube.com/embed/abc123?rel=0"
    private val vimeo = "https://player.vimeo.com/video/59777392"

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun iframesBecomeThumbnailsThatKeepTheEmbedUrl() {
        // The second iframe's src uses backslash-escaped quotes, so the parser has to handle both
        // quoting forms. The width and allowfullscreen attributes are dropped from the output.
        val html = "<p>Watch</p><iframe width=\"560\" src=\"$youtube\"></iframe>" +
                "<p>and</p><iframe src=\\\"$vimeo\\\" allowfullscreen></iframe>"
        val parser = ImageParser()

        val replaced = parser.replaceIframe(html)

        assertEquals(
            "<p>Watch</p><img src=\"https://img.youtube.com/vi/abc123/hqdefault.jpg?original=$youtube\" />" +
                    "<p>and</p><img src=\"uri://placeholder?original=$vimeo\" />",
            replaced
        )
        // The returned url keeps its own ?rel=0, so everything after original= is taken.
        assertEquals(youtube, parser.getOriginalUrl("https://img.youtube.com/vi/abc123/hqdefault.jpg?original=$youtube"))
    }

    @Test
    fun tappingAThumbnailOpensTheVideoScreenWithTheEmbedUrl() {
        // get() returns the activity without running onCreate, which is enough for setLinkOnText
        // and for recording the started intent.
        val activity = Robolectric.buildActivity(MessagesActivity::class.java).get()
        val textView = TextView(activity)
        // The image getter gives each img a 10 by 10 drawable, so fromHtml has bounds to build an
        // ImageSpan with.
        textView.text = HtmlCompat.fromHtml(
            ImageParser().replaceIframe("<p>Intro</p><iframe src=\"$vimeo\"></iframe>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            { ColorDrawable().apply { setBounds(0, 0, 10, 10) } },
            null
        )
        // setLinkOnText is private, so it is reached by reflection.
        MessagesActivity::class.java.getDeclaredMethod("setLinkOnText", TextView::class.java)
            .apply { isAccessible = true }
            .invoke(activity, textView)
        val text = textView.text as Spanned
        val image = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // Exactly one clickable span must cover the image's range.
        val tap = text.getSpans(text.getSpanStart(image), text.getSpanEnd(image), ClickableSpan::class.java).single()

        tap.onClick(textView)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoFullScreenActivity::class.java.name, started.component!!.className)
        // The screen type is passed as the string "5", not as an int.
        assertEquals("5", started.getStringExtra("pages_type"))
        assertEquals(vimeo, started.getStringExtra("page_content"))
    }

    @Test
    fun theVideoScreenPicksYoutubeVimeoOrTheWebView() {
        startKoin {
            modules(module {
                // The view model gets a fake AppearanceRepository.
                viewModel { WebVideoViewModel(fakeOf<AppearanceRepository>()) }
            })
        }
        fun shownFor(url: String): Pair<VideoFullScreenActivity, String> {
            val activity = Robolectric.buildActivity(
                VideoFullScreenActivity::class.java,
                android.content.Intent().putExtra("pages_type", "5").putExtra("page_content", url)
            ).setup().get()
            val binding = activity.mViewDataBinding
            val shown = listOf(
                "youtube" to binding.youtubeFullScreen,
                "vimeo" to binding.vimeoFullScreen,
                "web" to binding.fullscreen
            ).filter { it.second.visibility == View.VISIBLE }.map { it.first }
            return activity to shown.single()
        }

        assertEquals("youtube", shownFor(youtube).second)
        assertEquals("vimeo", shownFor(vimeo).second)
        val (web, shown) = shownFor("https://example.org/clip.mp4")
        assertEquals("web", shown)
        // In the web case the WebView must have loaded the given url unchanged.
        assertEquals("https://example.org/clip.mp4", shadowOf(web.mViewDataBinding.fullscreen as WebView).lastLoadedUrl)
    }
}
