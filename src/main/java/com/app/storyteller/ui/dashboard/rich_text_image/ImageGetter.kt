/*
 * Supplies the drawables that Html asks for when it meets image tags. Each request returns an
 * empty placeholder sized from the screen width, while a background coroutine loads the picture,
 * overlays a play icon and hands the result to the placeholder. The shared map caches finished
 * bitmaps by URL and is accessed only inside synchronized blocks. Once the bitmap is attached, the
 * TextView's text is reassigned on the main thread so the real image gets drawn.
 */
package com.app.storyteller.ui.dashboard.rich_text_image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Log
import android.widget.TextView
import com.app.storyteller.R
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**Render Image in the html view**/
class ImageGetter(
    private val res: Resources,
    private val htmlTextView: TextView,
    private val map: HashMap<String, Bitmap>
) : Html.ImageGetter {

    /**
     * The size is the screen width minus 200 pixels, with a height of 0.5625 times that width; for
     * a 1080-pixel screen this gives 880 by 495. The placeholder bounds, the loaded image and the
     * merged bitmap all use this size.
     */
    override fun getDrawable(url: String): Drawable {
        val width = screenWidth - 200
        val height = (width*0.5625).toInt()
        Log.d("height"," $width ")

        BitmapDrawablePlaceHolder(res, null).run {
            setBounds(0, 0, width, height)

            GlobalScope.launch(Dispatchers.IO) {
                // If loading throws, the failure is caught here and the placeholder keeps drawing
                // nothing.
                runCatching {

                    val bitmap = synchronized(map) { map[url] } ?: run {
                        // URLs starting with "http" are fetched and center-cropped to the exact
                        // size. Any other source gets the black drawable resource at the same
                        // size. Picasso's get() blocks, which is why this runs on the IO
                        // dispatcher.
                        val image = if(url.startsWith("http")){
                            Picasso.get().load(url).resize(width , height).centerCrop()
                                .placeholder(R.drawable.gray_rectangle_drawable).get()

                        }else{
                            Picasso.get().load(R.drawable.black).resize(width, height).centerCrop().get()
                        }

                        val playIcon = Picasso.get().load(R.drawable.ic_play_white).resize(120,120).get()
                         val mergedImage =  mergeBitmap(image,playIcon, width, height)
                        synchronized(map) { map[url] = mergedImage }
                        mergedImage
                    }


                    BitmapDrawable(res, bitmap).run {
                        setBounds(0, 0, width, height)

                        setDrawable(this)
                    }
                    withContext(Dispatchers.Main) {
                        // Assigning the same text again makes the TextView lay out and draw its
                        // spans again, so the placeholder now draws the loaded drawable.
                        htmlTextView.text = htmlTextView.text
                    }
                }
            }

            return this
        }
    }



    /**
     * Builds a new ARGB bitmap of width by height and draws the base image at the origin. The icon
     * is centered on top of it. The horizontal offset subtracts 60, half of the 120-pixel icon
     * size used in getDrawable, while the vertical offset uses the icon's real height. For 880 by
     * 495 with a 120-pixel icon, the icon is drawn at (380, 187.5).
     */
    fun mergeBitmap(bitmap1: Bitmap, icon:Bitmap, width: Int ,height: Int): Bitmap {
        val bitmap = bitmap1.run {
                val allBitmapHeight = height
                Bitmap.createBitmap(width , allBitmapHeight, Bitmap.Config.ARGB_8888)
            }

        // draw the chosen images to bitmap
        Canvas(bitmap).run {
            drawBitmap(bitmap1,0f,0f, null)
            drawBitmap(icon,(width/2.0f)-60, (height /2.0f)- (icon.height /2.0f), null)

        }
        return bitmap

    }

    /**
     * Until setDrawable is called, draw paints nothing. It is filled in from the IO coroutine
     * after the bitmap is ready.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }

    /**
     * This is read from the system display metrics, not from the TextView's own width.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

}
