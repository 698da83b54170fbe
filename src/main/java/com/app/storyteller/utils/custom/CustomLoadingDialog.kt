/*
 * Shows a cancelable dialog whose only content is the inflated loading layout.
 */
package com.app.storyteller.utils.custom

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.app.storyteller.R

class CustomLoadingDialog(val activity: Activity) {

    /**
     * Set only by showLoading, so using it before that call throws; each call replaces the earlier
     * dialog.
     */
    lateinit var dialog: AlertDialog

    fun showLoading() {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        builder.setView(inflater.inflate(R.layout.custom_loading_dialog, null))
        builder.setCancelable(true)
        dialog = builder.create()
        dialog.show()
    }
}
