package com.app.whosshout.utils.viewUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.app.storyteller.databinding.CustomLoadingDialogBinding

/**
 * Builds the plain loading dialog (layout custom_loading_dialog) that blocks the screen while a
 * request runs. The layout has no text, so message is not shown.
 */
object ProgressDialogHelper {

    fun progressDialog(context: Context, message: String): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(CustomLoadingDialogBinding.inflate(LayoutInflater.from(context)).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
