package com.app.storyteller.ui.dashboard.rich_text_image

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reader shows each embedded video (iframe) as a thumbnail image whose source still carries the
 * embed's own url, which is what a tap on the thumbnail plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageParserTest {

    private val youtube = "https://www.youtube.com/embed/abc123?rel=0"
    private val vimeo = "https://player.vimeo.com/video/59777392"

    @Test
    fun iframesBecomeThumbnailsThatKeepTheEmbedUrl() {
        val html = "<p>Watch</p><iframe width=\"560\" src=\"$youtube\"></iframe>" +
                "<p>and</p><iframe src=\\\"$vimeo\\\" allowfullscreen></iframe>"
        val parser = ImageParser()

        val replaced = parser.replaceIframe(html)

        assertEquals(
            "<p>Watch</p><img src=\"https://img.youtube.com/vi/abc123/hqdefault.jpg?original=$youtube\" />" +
                    "<p>and</p><img src=\"uri://placeholder?original=$vimeo\" />",
            replaced
        )
        assertEquals(youtube, parser.getOriginalUrl("https://img.youtube.com/vi/abc123/hqdefault.jpg?original=$youtube"))
    }
}
