/*
 * View helpers for styling text with spans, switching visibility and showing an alert that can't
 * be cancelled.
 */
package com.app.storyteller.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.storyteller.R

@SuppressLint("ResourceType")
fun TextView.highlight(highlightString: String) {
    // The match ignores case, and only the first occurrence gets the background and text colours;
    // with no match, the text stays unchanged.
    val alteredText: Boolean = this.text.toString().contains(highlightString, true)
    if (alteredText) {
        val s = SpannableString(this.text)
        val indexOf = this.text.toString().indexOf(highlightString, 0, true)
        s.setSpan(BackgroundColorSpan(Color.parseColor("#d9efef")), indexOf, indexOf + highlightString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(Color.parseColor("#29261E")), indexOf, indexOf + highlightString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(s, TextView.BufferType.SPANNABLE)
    }
}

fun TextView.underline(underlineStr: String){
    val content = SpannableString(underlineStr)
    // Replaces the view's text with underlineStr, underlined across its full length.
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    text = content
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    // Uses GONE, so the view also gives up its layout space.
    visibility = View.GONE
}

fun Context.showNotCancellableAlert(
    message: String,
    actionText: String = "Ok",
    action: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.app_name)
        .setMessage(message)
        .setPositiveButton(actionText) { dialog, _ ->
            dialog.dismiss()
            action()
        }
    val dialog = builder.create()
    // With cancelable off, the back button and taps outside don't close the dialog; only the
    // button does, and it then runs action.
    dialog.setCancelable(false)
    dialog.show()
}
