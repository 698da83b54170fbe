/*
 * Rewrites video iframes in HTML as img tags so they can be shown as images, and maps those images
 * back to their sources. replaceIframe repeatedly cuts out the first iframe and reads its src with
 * getSrcUrl. It then turns that src into a thumbnail URL with getThumbnail and appends the src
 * after "?original=", so getOriginalUrl can recover it later. getIFrameFromUrl walks the same
 * iframe sequence to return the whole tag whose src matches a given URL.
 */
package com.app.storyteller.ui.dashboard.rich_text_image

import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

class ImageParser {

    /**
     * Every occurrence of the substring is replaced, including in closing tags and in ordinary
     * text.
     */
    fun replaceIframeNew(html: String): String {
        return html.replace("iframe", "img")
    }




    /**
     * Group 1 captures the digits after vimeo.com and an optional path prefix such as "video/" or
     * "embed/".
     */
    var regexVimeo = "(?:http:|https:|)//(?:player.|www.)?vimeo\\.com/(?:video/|embed/|watch\\?\\S*v=|v/)?(\\d*)"

    fun replaceIframe(html: String): String {
        Log.d("Space:", html)
        var changeHtml = html
        // Each pass handles the first remaining iframe, ending at the first "</iframe>"; the +9 is
        // that closing tag's length. The loop stops once no "<iframe" is left.
        while (changeHtml.contains("<iframe")) {

            val iframe = changeHtml.subSequence(
                changeHtml.indexOf("<iframe"),
                changeHtml.indexOf("</iframe>") + 9
            )


            val src = getSrcUrl(iframe.toString())
            val thumbnail = getThumbnail(src)
            val imgSrc = "${thumbnail}?original=${src}"
            val iframeTag = "<img src=\"${imgSrc}\" />"
            // This is a literal, case-insensitive replacement of the first occurrence, not a regex
            // one.
            changeHtml = changeHtml.replaceFirst(iframe.toString(), iframeTag, true)
        }
        return changeHtml
    }


    /**
     * Removes iframes one by one and remembers the last one whose src equals fetchedUrl. It
     * returns "" when none match.
     */
    fun getIFrameFromUrl(html: String , fetchedUrl:String): String {
        var changeHtml = html
        var htmlTag = ""
        while (changeHtml.contains("<iframe")) {

            val iframe = changeHtml.subSequence(
                changeHtml.indexOf("<iframe"),
                changeHtml.indexOf("</iframe>") + 9
            )

            val src = getSrcUrl(iframe.toString())
            if(src == fetchedUrl){
                htmlTag = iframe.toString()
            }

            changeHtml = changeHtml.replaceFirst(iframe.toString(), "", true)
        }
        return htmlTag
    }



    fun getSrcUrl(html: String): String{

        val src = if(html.contains("<iframe")) {

            // Backslashes are stripped first, so escaped quotes such as \" become plain quotes
            // before the src=" search. The value is the text up to the next quote.
            var srcString = html.replace("\\", "")
            Log.d("display", "replace:\\ $srcString")
            srcString = srcString.substringAfter("src=\"")
            Log.d("display", "replace:src= $srcString")
            srcString.substringBefore("\"")
        }else{
            ""
        }

        return src

    }


    fun getThumbnail(url:String):String{
        Log.d("display", "IsYoutube ${isYoutubeUrl(url)}")
        val thumb = if(isYoutubeUrl(url)) {
            val youtubeVideoId = getVideoIdFromYoutubeUrl(url)
            if (youtubeVideoId != null) {
                getThumbnailUrlYoutube(youtubeVideoId).run {
                    Log.d("display", "thumb $this")
                    this
                }
            } else {
                "uri://placeholder"
            }
        }else{
            "uri://placeholder"
        }
        return thumb
    }



  fun   isYoutubeUrl(youTubeURl: String): Boolean {
        val pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"
        return (youTubeURl.isEmpty().not() && youTubeURl.matches(Regex(pattern)))
    }


     fun isVimeoUrl(url: String): Boolean {
         return url.isEmpty().not() && url.matches(Regex(regexVimeo))
     }

      fun getVimeoIdFromVimeoUrl(url: String): String? {
         val regEx: Pattern = Pattern.compile(regexVimeo)
         val matcher: Matcher = regEx.matcher(url)
         return if (matcher.find()) {
             matcher.group(1)
         } else {
             null
         }
    }

     fun getThumbnailUrlYoutube(vid: String): String {
        return "https://img.youtube.com/vi/${vid}/hqdefault.jpg"
    }

     fun getVideoIdFromYoutubeUrl(youtubeUrl: String): String? {
        val pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        val regEx: Pattern = Pattern.compile(pattern)
        val matcher: Matcher = regEx.matcher(youtubeUrl)
        return if (matcher.find()) {
            matcher.group()
        } else {
            null
        }
    }

    /**
     * Without the marker, substringAfter returns the whole url unchanged.
     */
    fun getOriginalUrl(url: String): String {
        return url.substringAfter("?original=")
    }


    companion object{
        const val width = 480
        const val height = 360
    }
}
