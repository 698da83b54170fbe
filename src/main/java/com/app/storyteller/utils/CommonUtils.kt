package com.app.storyteller.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.text.Html

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.text.Regex

/**
 * Common helper methods used across the app
 */
object CommonUtils {

    /**
     * Method used to send broadCast to activity
     * @param context -> context
     * @param action -> Action type to be send
     */
    @JvmStatic
    fun sendBroadCast(context: Context, action: String) {
        val intent = Intent()
        intent.action = action
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Method used to get the status bar height
     * @param context -> context
     * @return status bar height size in int
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Starts at 0 so a missing system dimen still yields the 5 px margin.
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        // Adds 5 px, so 63 px becomes 68.
        return result + 5
    }

    @JvmStatic
    fun getNavBarHeight(context: Context): Int {
        var result = 0
        val resourceId =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val r = Resources.getSystem()
        // Rounds to whole pixels. For example, 10 dp at density 2.625 is 26.25, which returns 26.
        return Math.round(dp * r.displayMetrics.density).toFloat()
    }

    @JvmStatic
    fun pxToDp(px: Float): Float {
        // Not rounded. For example, 26 px at 420 dpi divides by 2.625 and gives about 9.9 dp.
        return px / (Resources.getSystem().displayMetrics.densityDpi / 160f)
    }

    /**
     * Method used to get the current date as string
     * @return current date as string
     */
    @Suppress("SameParameterValue", "unused")
    val currentDate: String
        @SuppressLint("SimpleDateFormat")
        get() {
            // Built on each call because SimpleDateFormat is not thread-safe. It uses the default
            // time zone, so the date can differ from UTC.
            val sdfDate = SimpleDateFormat("yyyy-MM-dd")
            val now = Date()
            return sdfDate.format(now)
        }

    /**
     * Method used to return the parsed html to string
     * @param html -> source html
     * @return transformed string
     */
    @JvmStatic
    fun stripHtml(html: String): String {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * Method used to get uri from bitmap
     * @param bmp -> source bitmap
     * @param context -> activity context
     * @return Return type is Uri
     */
    @Suppress("unused")
    @JvmStatic
    fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {
        // Stays null when writing fails with an IOException.
        var bmpUri: Uri? = null
        try {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // The same name is used on every call, so each call overwrites the previous image.
            val file =  File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "share_image.png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            bmpUri = Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bmpUri
    }

    /**
     * Creates only the single StoryTeller folder under the public Pictures directory. Its result
     * is not checked, and the download below still goes to the same relative path.
     */
    @JvmStatic
    fun downloadImage(context: Context, imageUrl: String, fileName: String) {
        val parentDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/StoryTeller/")
        if(!parentDir.exists()) {
            parentDir.mkdir()
        }
        var fileName = fileName
        // Keeps only ASCII letters, digits, colon, ampersand, comma and space. For example, "Day
        // #3: Hope!" becomes "Day 3: Hope". An input with none of these becomes "", giving the
        // file name ".jpg".
        fileName = fileName.replace("[^0-9a-zA-Z:&, ]+".toRegex(), "")

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(imageUrl))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("Message")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // ".jpg" is always appended, whatever format the URL serves.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "StoryTeller" + File.separator + fileName + ".jpg")
        request.setMimeType("image/*")
        downloadManager.enqueue(request)
    }
}
