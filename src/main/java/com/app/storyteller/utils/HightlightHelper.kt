/*
 * Turns a tap in HTML story text into a sentence-long Highlight, renders saved highlights and
 * selections as spans, and moves highlight positions between text that keeps runs of break
 * characters and text that counts each run as one character. findWordForRightHanded parses the
 * HTML, scans out to the sentence's terminators, toggles the range in the caller's list and
 * reports it through a callback. The two highlightOrSelect methods parse HTML into a
 * SpannableString and add color spans for highlights and underlines for selections; the image
 * variant first maps positions through shownIndex. extractCorrectedIndexes and
 * removeLineBreaksAndCorrectIndexesForHighlight shift positions in opposite directions using the
 * runs from extractMultipleLineBreaks, and both change the given Highlight objects in place.
 * lastFoundStartIndex is one field on this singleton, written by getStartIndexOfSentence and
 * findWordForRightHanded, so every caller shares it.
 */
package com.app.storyteller.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.rich_text_image.ImageGetter
import com.app.storyteller.ui.dashboard.rich_text_image.ImageParser
import java.util.regex.Pattern

object HightlightHelper {
    /**
     * Finds the sentence around a tap offset and toggles it as a Highlight for devotionId in
     * selectedList, then passes the list and the highlight to onSelected. The range is [wordEnd,
     * wordStart): wordEnd is the first non-space character after the previous terminator (or 0),
     * and wordStart is just past the closing terminator and one following space (or the text's
     * end). For "Hi. Yo. Ok" with offset 5, the range is 4 until 8, "Yo. ".
     */
    fun findWordForRightHanded(
        devotionId: Int,
        mainString: String,
        offset: Int,
        selectedList: ArrayList<Highlight>,
        onSelected: (ArrayList<Highlight>, Highlight) -> Unit,
    ) {
        val html = HtmlCompat.fromHtml(
            mainString,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )


        // All indexes below refer to this parsed text, not to the HTML source, so stored positions
        // only match text parsed the same way.
        val str = SpannableStringBuilder(html)
        // wordEnd walks back to the start of the sentence, wordStart walks forward to its end
        var wordStart :Int = offset

        // An offset equal to the length (a tap after the last character) is moved onto the last
        // character so the reads below stay in range.
        if(str.length == wordStart){
            wordStart--
        }
        // A tap on a space counts as a tap on the character before it.
        if(str[wordStart] == ' '){
            wordStart--
        }
        var wordEnd :Int = wordStart
        // A tap on a terminator starts the backward scan before it, inside the sentence it ends.
        while (wordEnd > 0 && str[wordEnd] in ".?:;…!") wordEnd--
        try {
            // Steps back before each test. When the character before the new position is '.', the
            // inner loop walks back over a whole run of dots, so two or more dots never end the
            // sentence, while a single '.' does. Reaching 0 makes str[wordEnd - 1] read index -1,
            // which throws; the catch then gives 0, the start of the first sentence.
            while (str[wordEnd] != '.' && str[wordEnd] != '?' && str[wordEnd] != ':' && str[wordEnd] != ';' && str[wordEnd] != '…' && str[wordEnd] != '!') {

                wordEnd--
                if (str[wordEnd - 1] == '.') {
                    while (str[wordEnd] == '.') {
                        wordEnd--
                    }
                }
            }

            // Skips the spaces and newlines after the found terminator; the +1 below then lands on
            // the sentence's first character.
            while (str[wordEnd + 1] == ' ' || str[wordEnd + 1] == '\n') {
                wordEnd += 1
            }
            if (wordEnd != 0) wordEnd += 1
        }catch (e :Exception){
            wordEnd = 0
        }

        try {


            // Mirrors the backward scan: a run of two or more dots is passed over, and a single
            // terminator stops wordStart on it. Running past the end throws, and both catches put
            // wordStart at str.length, so the last sentence runs to the end of the text.
            while ((str[wordStart] != '.' && str[wordStart] != '?' && str[wordStart] != ':' && str[wordStart] != ';' && str[wordStart] != '…' && str[wordStart] != '!')) {
                wordStart += 1
                if (str[wordStart + 1] == '.') {
                    while (str[wordStart] == '.') {
                        wordStart++
                    }
                }
            }


            // Moves the exclusive end past the terminator so the terminator belongs to the
            // highlight.
            if(wordStart < str.length) wordStart += 1

            // Takes in one following space; if that read runs past the end, the catch sets the end
            // to str.length.
            if (str[wordStart] == ' ') wordStart += 1

        }
        catch (e :StringIndexOutOfBoundsException){
            wordStart = str.length

        }
        catch (e :Exception){
            wordStart = str.length

        }


        // A collapsed or reversed range falls back to starting at 0 and also clears
        // lastFoundStartIndex.
        if(wordEnd >= wordStart) {
            lastFoundStartIndex = 0
            wordEnd = 0
        }

        try {
            // subSequence throws on a bad range; the catch prints the trace and skips both the
            // toggle and the callback.
            val highlight = Highlight(
                highlightedText = str.subSequence(wordEnd, wordStart).toString(),
                startPos = wordEnd,
                endPos = wordStart,
                devotionId = devotionId
            )

            // An equal highlight already in the list (by Highlight's own equality) is removed, so
            // a second tap on the same sentence deselects it. onSelected gets this same list
            // object.
            if (selectedList.contains(highlight)) {
                selectedList.remove(highlight)
            } else {
                selectedList.add(highlight)
            }

            onSelected(selectedList, highlight)
        }catch (e :Exception){
            e.printStackTrace()
        }


    }



    /**
     * Shared object state. getStartIndexOfSentence sets it from startIndex on entry, so a value
     * left by an earlier call is not used. findWordForRightHanded sets it to 0 only
     * when its range collapses.
     */
    var lastFoundStartIndex =0
    /**
     * Returns the start of the sentence containing wordStartIndex, searching from startIndex. Each
     * call takes the nearest '.', '?' or newline at or after startIndex and recurses past it while
     * it lies at or before wordStartIndex. For "Hi. Yo" with start 0 and word 5, '.' at 2 is
     * taken, the next call finds nothing, and getCorrectStartIndex(2) gives 4. Text with none of
     * the three characters returns 0.
     */
    fun getStartIndexOfSentence(str: String, startIndex: Int, wordStartIndex: Int):Int {
        lastFoundStartIndex = maxOf(startIndex - 1, 0)
        try {
            if (str.contains(".") || str.contains("?") || str.contains("\n")) {
                var newSentenceStartIndex = str.indexOf(".", startIndex)
                val exclamatoryMarkStartIndex = str.indexOf("?", startIndex)
                val newLineStartIndex = str.indexOf("\n", startIndex)
                if ((newSentenceStartIndex == -1 && exclamatoryMarkStartIndex == -1) && (newLineStartIndex == -1)) {
                    return getCorrectStartIndex(str, lastFoundStartIndex)
                }

                // The nearest of '.', '?' and newline after startIndex is used.
                newSentenceStartIndex = listOf(newSentenceStartIndex, exclamatoryMarkStartIndex, newLineStartIndex)
                    .filter { it != -1 }.minOrNull() ?: -1
                // A mark after the word belongs to a later sentence, so the last mark before it
                // (or startIndex - 1) is used.
                if(newSentenceStartIndex > wordStartIndex){
                    return getCorrectStartIndex(str, lastFoundStartIndex)
                }
                lastFoundStartIndex = newSentenceStartIndex
                // The returned value is dropped: the deepest call leaves the last mark in
                // lastFoundStartIndex, and each frame then returns getCorrectStartIndex of that
                // shared value.
                getStartIndexOfSentence(str, (newSentenceStartIndex + 1), wordStartIndex)

            }else{
                return 0
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return getCorrectStartIndex(str, lastFoundStartIndex)
    }

    /**
     * Moves a mark index onto the next sentence's first character. It checks str at startIndex,
     * startIndex + 2, and so on, adding 2 for each '.', '?' or whitespace, so it expects one mark
     * followed by one space; characters between the checked indexes are never read. A start at or
     * past the end comes back unchanged.
     */
    fun getCorrectStartIndex(str: String, startIndex: Int): Int {
        var newStartIndex = startIndex
        for (i in startIndex until str.length step 2) {
            if (Character.valueOf(str[i]).equals('.')
                || Character.isWhitespace(str[i])
                || Character.valueOf(str[i]).equals('?')
            ) {
                newStartIndex += 2
            } else {
                break
            }
        }
        return newStartIndex
    }

    /**
     * Returns the index just after the nearest ". ", "? ", ".\n" or "?\n" at or after
     * wordEndIndex, or str.lastIndex when there is none. The searched tail stops before the last
     * character, so a pair ending there doesn't count. For "Hi. Yo" from 0, ". " at 2 gives 4. A
     * wordEndIndex above str.length - 1 makes substring throw.
     */
    fun getEndIndexOfSentence(str: String, wordEndIndex: Int): Int {
        var lastOfStr = str.substring(wordEndIndex, str.length - 1)
        val array = ArrayList<Int>()
        if (lastOfStr.contains(". ")) {
            array.add(str.indexOf(". ", wordEndIndex) + 2)
        }
        if (lastOfStr.contains("? ")) {
            array.add(str.indexOf("? ", wordEndIndex) + 2)
        }
        if (lastOfStr.contains(".\n")) {
            array.add(str.indexOf(".\n", wordEndIndex) + 2)
        }
        if (lastOfStr.contains("?\n")) {
            array.add(str.indexOf("?\n", wordEndIndex) + 2)
        }

        return array.minOrNull() ?: str.lastIndex
    }

    /**
     * Builds the displayed text from replaceIframe's output, with images supplied through
     * ImageGetter from imageBitmap. Each highlight whose action isn't "delete" gets its own
     * background color and a fixed dark text color, and each selected item gets an underline. A
     * new SpannableString is returned, and neither list is changed.
     */
    fun highlightOrSelectTheTextImage(
        context: Context,
        src: String,
        highLightList: ArrayList<Highlight>,
        selectedList: ArrayList<Highlight>,
        textView: TextView,
        imageBitmap: HashMap<String, Bitmap>
    ): Spanned {
        return ImageParser().replaceIframe(src).let { updateHtml ->
            Log.d("SizeOfCache", imageBitmap.size.toString())
            SpannableString(
                HtmlCompat.fromHtml(
                    updateHtml,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ImageGetter(context.resources, textView, imageBitmap),
                    null
                )
            ).apply {
                // Positions index the parsed content without the videos' images, as the detail
                // screen shows it; they are moved onto this text. A null color or position throws.
                val content = HtmlCompat.fromHtml(src, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Maps a position counted in content to the same character in the shown text, so a
                // highlight keeps its characters when image characters come before it.
                val at = { pos: Int -> shownIndex(content, this, pos) }
                highLightList.forEach {
                    if (it.action != "delete") {
                         // A color string that toColorInt can't parse throws
                         // IllegalArgumentException, which is not caught here.
                         BackgroundColorSpan(
                            it.color!!.toColorInt()).apply {
                            setSpan(this, at(it.startPos!!), at(it.endPos!!), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                         ForegroundColorSpan("#29261E".toColorInt()).apply {
                            setSpan(this, at(it.startPos!!), at(it.endPos!!), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                // Selections are underlined whatever their action is.
                selectedList.forEach {
                    Log.d("Selected", it.highlightedText.toString())
                     UnderlineSpan().apply {
                        setSpan(this, at(it.startPos!!), at(it.endPos!!), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    /**
     * [shown] is [content] with the characters of the videos' images added. Index [index] of
     * [content] in [shown], and back with [contentIndex].
     */
    fun shownIndex(content: CharSequence, shown: CharSequence, index: Int): Int {
        var i = 0
        var j = 0
        // j advances every step but i only on a match, so shown characters that differ from the
        // next content character count as inserted. The loop stops at the first match once i has
        // reached index. With content "ab" and shown "aXb", index 0 gives 0, index 1 gives 2, and
        // index 2 gives 3. The match is greedy: an inserted character equal to the next content
        // character is taken as that character.
        while (j < shown.length && i < content.length && (i < index || content[i] != shown[j])) {
            if (content[i] == shown[j]) i++
            j++
        }
        return j
    }

    /**
     * Counts the content characters matched within the first index characters of shown. With "ab"
     * and "aXb", index 2 gives 1 and index 3 gives 2. An index above shown.length throws.
     */
    fun contentIndex(content: CharSequence, shown: CharSequence, index: Int): Int {
        var i = 0
        for (j in 0 until index) if (i < content.length && content[i] == shown[j]) i++
        return i
    }

    /**
     * Paints the same spans as the image variant, but on s parsed without an image getter, with
     * stored positions used as they are. A null color or position throws from !!, and a range
     * outside the text or with its end before its start throws from setSpan.
     */
    fun highlightOrSelectTheText(
        context: Context,
        s: String,
        highLightList: ArrayList<Highlight>,
        selectedList: ArrayList<Highlight>
    ): Spanned {
        return SpannableString(
            HtmlCompat.fromHtml(
                s,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        ).apply {

            highLightList.forEach {
                if (it.action != "delete") {
                    BackgroundColorSpan(
                        it.color!!.toColorInt()).apply {
                        setSpan(this, it.startPos!!, it.endPos!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    ForegroundColorSpan("#29261E".toColorInt()).apply {
                        setSpan(this, it.startPos!!, it.endPos!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            selectedList.forEach {
                UnderlineSpan().apply {
                    setSpan(this, it.startPos!!, it.endPos!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        }
    }

    fun getHTMLFormattedContent(content: String): String {
        // Returns the characters of the parsed HTML without its spans.
        return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * Runs extractCorrectedIndexes on each highlight against the plain text of baseString. That
     * method changes and returns the same object, so the assignments copy values onto themselves,
     * and the result is highlightList with its items updated in place.
     */
    fun correctTheIndexesForHighlights(
        highlightList: List<Highlight>,
        baseString: String
    ): List<Highlight> {
        HtmlCompat.fromHtml(baseString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .apply {
                highlightList.forEach {
                    extractCorrectedIndexes(it, this.toString()).let { correctHighlight ->
                        it.startPos = correctHighlight.startPos
                        it.endPos = correctHighlight.endPos
                    }
                }
            }
        return highlightList
    }

    /**
     * If the stored positions already cut out highlightedText, the highlight comes back unchanged.
     * Otherwise the positions are widened to baseString, treating each break run as one stored
     * character. Runs are visited in ascending order against the already shifted start, so a run
     * that an earlier shift passes over is counted too. For "A\n\nB" with runs [(1, 2)] and stored
     * 2 until 3 for "B", the run at 1 moves the range to 3 until 4. Out-of-range stored positions
     * throw from substring.
     */
    fun extractCorrectedIndexes(
        highlight: Highlight,
        baseString: String,
    ): Highlight {
        val highlightedText = baseString.substring(highlight.startPos!!, highlight.endPos!!)
        if (highlight.highlightedText == highlightedText) return highlight
        else {
            val multipleLinesIndexData = extractMultipleLineBreaks(baseString)
            var startIndex = highlight.startPos!!
            var endIndex = highlight.endPos!!

            // A run of n break characters counts as n-1 extra positions. A run at or before the
            // start shifts both ends; a run inside the range shifts only the end, and one that
            // begins at the (exclusive) end lies after the highlight.
            multipleLinesIndexData.forEach {
                if (it.second > 1) {
                    if (it.first <= startIndex) {
                        startIndex += (it.second - 1)
                        endIndex += (it.second - 1)
                    } else {
                        if (it.first < endIndex) {
                            var tempString = ""
                            it.first
                            for (i in 0 until it.second) {
                                tempString += "\n"
                            }

                            endIndex += (it.second - 1)
                        }
                    }
                }
            }
            highlight.startPos = startIndex
            highlight.endPos = endIndex
        }
        return highlight
    }

    /**
     * Lists runs of consecutive '\n', '\t', '\r' or '\f' as (first index, length). The zero-width
     * lookahead matches once before each such character, and adjacent matches extend the last run.
     * "a\n\nb\tc" gives [(1, 2), (4, 1)], and "\r\n" is a single run of 2.
     */
    fun extractMultipleLineBreaks(spannedString: String): ArrayList<Pair<Int, Int>> {
        val regex = Pattern.compile("(?=(\\n|\\t|\\r|\\f))")
        val matcher = regex.matcher(spannedString)
        val lineBreakIndex = ArrayList<Pair<Int, Int>>()
        // Starts two before 0, so a first break at index 1 opens a run instead of joining one.
        var lastStartIndex = -2
        while (matcher.find()) {
            if (matcher.start() == 0) {
                lineBreakIndex.add(Pair(matcher.start(), 1))
            } else {
                // A gap larger than one index starts a new run; an adjacent match replaces the
                // last pair with its count raised by one.
                if (matcher.start() - lastStartIndex > 1) {
                    lineBreakIndex.add(Pair(matcher.start(), 1))
                } else {
                    if (matcher.start() - lastStartIndex == 1) {
                        lineBreakIndex.last().let {
                            lineBreakIndex.removeLast()
                            lineBreakIndex.add(Pair(it.first, it.second + 1))
                        }
                    }
                }
            }
            lastStartIndex = matcher.start()
        }
        return lineBreakIndex
    }
    /**
     * Shifts positions the opposite way to extractCorrectedIndexes. Each run of n > 1 break
     * characters at or before startPos takes n - 1 off both positions, and one after startPos but
     * before endPos takes n - 1 off endPos only. Runs are compared against the unshifted
     * positions, in baseString's coordinates. With "A\n\nB" and 3 until 4, the run at 1 gives 2
     * until 3. Items change in place; a null position throws.
     */
    fun removeLineBreaksAndCorrectIndexesForHighlight(
        highlights: List<Highlight>,
        baseString: String,
    ): List<Highlight> {
        val lineBreakList = extractMultipleLineBreaks(baseString)
        highlights.forEach { item ->
            var removalLengthForStartPos : Int =  0
            var removalLengthForEndPos  = 0

            lineBreakList.forEach {
                if (it.first <= item.startPos!!) {
                    if (it.second > 1) {
                        removalLengthForStartPos += (it.second - 1)
                        removalLengthForEndPos += (it.second - 1)
                    }
                } else {
                    if (it.first < item.endPos!!) {
                        if (it.second > 1) {
                            removalLengthForEndPos += (it.second - 1)
                        }
                    }
                }
            }

            item.startPos = item.startPos!! - removalLengthForStartPos
            item.endPos = item.endPos!! - removalLengthForEndPos
        }
        return highlights
    }

    /**
     * Returns the index of the first item that has the same devotionId, startPos and endPos, or
     * that has the same highlightedText regardless of devotion and positions; two null texts count
     * as equal. It returns -1 if none match. The index comes from indexOf, so it belongs to the
     * first element equal to the match under Highlight's equality.
     */
    fun containsHighlight(highlightList: ArrayList<Highlight>, highlight: Highlight): Int {
        highlightList.forEach{
            if(it.devotionId == highlight.devotionId && it.startPos == highlight.startPos && it.endPos == highlight.endPos){
                return highlightList.indexOf(it)
            }else if(it.highlightedText == highlight.highlightedText){
                return highlightList.indexOf(it)
            }
        }
        return -1
    }



}
