/*
 * Checks HightlightHelper's tap-to-select of sentences, its map of line-break runs, and the
 * shifting of highlight indexes between stored and displayed text.
 */
package com.app.storyteller.utils

import com.app.storyteller.ui.dashboard.messages.Highlight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HightlightHelperTest {

    /**
     * Runs one tap with 1 and an empty list and returns the Highlight handed to the callback; the
     * !! fails the test if none was sent.
     */
    private fun select(text: String, offset: Int): Highlight {
        var selected: Highlight? = null
        HightlightHelper.findWordForRightHanded(1, text, offset, arrayListOf()) { _, h -> selected = h }
        return selected!!
    }

    private fun assertSelection(text: String, offset: Int, start: Int, end: Int, selected: String) {
        val h = select(text, offset)
        assertEquals(listOf(start, end, selected), listOf(h.startPos, h.endPos, h.highlightedText))
    }

    @Test
    fun tapSelectsTheSentenceAroundIt() {
        // The ellipsis in "Wait... what?" does not end the sentence, and the space after a
        // terminator is part of the selection (0..14, 5..10). Text with no terminator is selected
        // whole, 0..11. A tap anywhere in "Two. ", at 5 or 8, gives the same range.
        assertSelection("Hi there. Next one here.", 12, 10, 24, "Next one here.")
        assertSelection("Wait... what? Yes.", 2, 0, 14, "Wait... what? ")
        assertSelection("One. Two. Three.", 5, 5, 10, "Two. ")
        assertSelection("One. Two. Three.", 8, 5, 10, "Two. ")
        assertSelection("Hello world", 3, 0, 11, "Hello world")
    }

    @Test
    fun secondTapOnTheSameSentenceDeselectsIt() {
        // The list is shared between taps: the tap at 5 adds "Two. ", and the tap at 6 falls in
        // that same range and removes it.
        val list = arrayListOf<Highlight>()
        HightlightHelper.findWordForRightHanded(1, "One. Two. Three.", 5, list) { _, _ -> }
        assertEquals(1, list.size)
        HightlightHelper.findWordForRightHanded(1, "One. Two. Three.", 6, list) { _, _ -> }
        assertEquals(0, list.size)
    }

    @Test
    fun lineBreakRunsAreMergedWithTheirLength() {
        // Each pair is (index of the first break, run length): in "ab\n\nc\nd" a run of two starts
        // at 2 and a single break sits at 5.
        assertEquals(listOf(2 to 2, 5 to 1), HightlightHelper.extractMultipleLineBreaks("ab\n\nc\nd"))
        assertEquals(listOf(0 to 2), HightlightHelper.extractMultipleLineBreaks("\n\nx"))
        assertEquals(listOf(1 to 1), HightlightHelper.extractMultipleLineBreaks("a\nb"))
        assertEquals(listOf(1 to 2), HightlightHelper.extractMultipleLineBreaks("a\n\nb"))
    }

    @Test
    fun indexesMoveByTheExtraBreaksWhenLoadingAndBackWhenSaving() {
        // The reader parses the HTML (two <br> give the run of two breaks); saving works on the
        // parsed text.
        val html = "Hello.<br><br>World is here.<br><br>Bye now."
        val base = "Hello.\n\nWorld is here.\n\nBye now."
        // Stored indexes count each run of breaks as one character. In base, "Bye now." sits at
        // 24..32, and 22..30 plus one extra break for each of the two double runs before it gives
        // 24..32.
        val loaded = Highlight(devotionId = 1, highlightedText = "Bye now.", startPos = 22, endPos = 30)
        HightlightHelper.correctTheIndexesForHighlights(listOf(loaded), html)
        assertEquals(24 to 32, loaded.startPos to loaded.endPos)

        val saved = listOf(
            Highlight(devotionId = 1, highlightedText = "Bye now.", startPos = 24, endPos = 32),
            Highlight(devotionId = 1, highlightedText = "x", startPos = 8, endPos = 24),
            Highlight(devotionId = 1, highlightedText = "y", startPos = 0, endPos = 24)
        )
        HightlightHelper.removeLineBreaksAndCorrectIndexesForHighlight(saved, base)
        // Saving subtracts per bound: start 8 lies after only the run at 6, so it loses one, to 7,
        // while end 24 lies after both runs and loses two, to 22.
        assertEquals(listOf(22 to 30, 7 to 22, 0 to 22), saved.map { it.startPos to it.endPos })
    }
}
