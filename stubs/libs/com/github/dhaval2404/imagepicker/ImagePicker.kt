// Stand-in for the ImagePicker library (not served by any reachable registry): opens the system's image picker for a
// result; the picked image's Uri comes back in onActivityResult as the library's does. Crop and size settings are
// handed to the picker as extras.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    class Builder(private val activity: Activity) {
        private val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fun crop(x: Float, y: Float) = apply { intent.putExtra("extra.crop_x", x).putExtra("extra.crop_y", y) }
        fun compress(maxSizeKb: Int) = apply { intent.putExtra("extra.image_max_size", maxSizeKb.toLong()) }
        fun maxResultSize(width: Int, height: Int) =
            apply { intent.putExtra("extra.max_width", width).putExtra("extra.max_height", height) }
        fun start() = activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
