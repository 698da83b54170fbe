/*
 * Creates, but does not show, a loading dialog; the caller shows and dismisses it.
 */
package com.app.whosshout.utils.viewUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.app.storyteller.databinding.LayoutAnimatedProgressDialogBinding

/**
 * Builds the animated loading dialog (layout layout_animated_progress_dialog: a GIF and a
 * message line, hidden when the message is empty).
 */
object AnimatedProgress {

    fun progressDialog(context: Context, message: String): Dialog {
        val binding = LayoutAnimatedProgressDialogBinding.inflate(LayoutInflater.from(context))
        binding.tvMessage.text = message
        // An empty message hides the text line, leaving only the animation.
        binding.tvMessage.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // The transparent window background removes the default dialog frame, so only the layout
        // draws.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither back nor an outside tap closes it; it goes away only when code dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
