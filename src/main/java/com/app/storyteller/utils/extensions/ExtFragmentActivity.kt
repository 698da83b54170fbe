/*
 * Activity helpers for the soft keyboard, fragment swaps, full-screen padding, finding the top
 * visible fragment, alert dialogs and opening links in a custom tab. setupUI walks a view tree and
 * gives every view that is not an EditText a touch listener, which calls hideSoftKeyboard.
 * showAlertDialog merges its many alias parameters into one text and one callback per button.
 * openExternalBrowser falls back to showAlertDialog when the link can't be opened.
 */
package com.app.storyteller.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.storyteller.R
import com.app.storyteller.utils.CommonUtils
import java.security.MessageDigest

@SuppressLint("ClickableViewAccessibility")
fun FragmentActivity.setupUI(view: View?) {
    if (view != null) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still run.
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                view.clearFocus()
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // A ViewGroup gets both its own touch listener and a recursive walk over its children.
            for (i in 0 until view.childCount) {
                setupUI(view.getChildAt(i))
            }
        }
    }
}

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String) {
    // Clears the force-not-fullscreen flag, then replaces whatever fragment is in the container;
    // commit runs the transaction asynchronously.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

/**
 * Goes full screen and pads the root view by the status bar and navigation bar heights, so content
 * stays clear of both bars.
 */
fun manageFullScreenDisplay(context: Context, window: Window, clRootView: View) {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    clRootView.setPadding(
        0,
        CommonUtils.getStatusBarHeight(context),
        0,
        CommonUtils.getNavBarHeight(context)
    )
}

fun FragmentActivity.getVisibleFragment(activity: AppCompatActivity): Fragment? {
    val fragmentManager = activity.supportFragmentManager
    val fragments = fragmentManager.fragments
    // Scans from the end of the manager's fragment list back to the start, so the last visible one
    // in that list wins; returns null when none is visible.
    for (i in fragments.size downTo 1) {
        val fragment = fragments[i - 1]
        if (fragment != null && fragment.isVisible)
            return fragment
    }
    return null
}

/**
 * Callers name the same parameters in several ways; each alias below stands for the parameter it
 * follows and wins over it when given (desc = message; positiveBTN, positiveBtnTxt,
 * positiveButton, btnText1, rightBtn, positiveText = posBtnText; negativeBTN, negativeButton,
 * leftBtn = negBtnText; positiveBlock, positiveBtnClick, positiveButtonClick, actionFirst,
 * btn1Listener, rightBtnCallback, onPositive = positiveClicked; isCancelable, showCancel =
 * cancelable).
 */
fun FragmentActivity.showAlertDialog(
    context: Context,
    title: String? = context.resources.getString(R.string.app_name),
    message: String? = null,
    posBtnText: String? = null,
    negBtnText: String? = null,
    positiveClicked: (() -> Unit)? = {},
    negativeClicked: (() -> Unit)? = {},
    cancelable: Boolean = false,
    desc: String? = null,
    positiveBTN: String? = null, positiveBtnTxt: String? = null, positiveButton: String? = null,
    btnText1: String? = null, rightBtn: String? = null, positiveText: String? = null,
    negativeBTN: String? = null, negativeButton: String? = null, leftBtn: String? = null,
    positiveBlock: (() -> Unit)? = null, positiveBtnClick: (() -> Unit)? = null,
    positiveButtonClick: (() -> Unit)? = null, actionFirst: (() -> Unit)? = null,
    btn1Listener: (() -> Unit)? = null, rightBtnCallback: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    isCancelable: Boolean? = null, showCancel: Boolean? = null
): AlertDialog {
    // Takes the first alias that is not null, e.g. rightBtn = "Yes" with posBtnText = "OK" gives
    // "Yes".
    val posText = positiveBTN ?: positiveBtnTxt ?: positiveButton ?: btnText1 ?: rightBtn
        ?: positiveText ?: posBtnText
    val negText = negativeBTN ?: negativeButton ?: leftBtn ?: negBtnText
    // positiveClicked defaults to an empty lambda, so this is null only when the caller passes
    // null for positiveClicked and sets no alias.
    val onPositiveClick = positiveBlock ?: positiveBtnClick ?: positiveButtonClick ?: actionFirst
        ?: btn1Listener ?: rightBtnCallback ?: onPositive ?: positiveClicked
    val builder = AlertDialog.Builder(context)
    this.setTheme(R.style.AlertDialogTheme)
    builder.setTitle(title)
    builder.setMessage(desc ?: message)
    // The aliases win over cancelable, e.g. showCancel = true with cancelable = false makes the
    // dialog cancelable.
    builder.setCancelable(isCancelable ?: showCancel ?: cancelable)
    // A button is added only when its text resolves to a value that is not null; with neither
    // text, the dialog has no buttons.
    if (posText != null) {
        builder.setPositiveButton(posText) { dialog, _ ->
            dialog.dismiss()
            onPositiveClick?.invoke()
        }
    }
    if (negText != null) {
        builder.setNegativeButton(negText) { dialog, _ ->
            dialog.dismiss()
            negativeClicked?.invoke()
        }
    }
    // show builds and displays the dialog, then returns it so the caller can dismiss it later.
    return builder.show()
}

fun FragmentActivity.showKeyBoard() {
    val inputMethodManager =
        getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
    inputMethodManager.toggleSoftInput(0, 0)
}

fun FragmentActivity.printHashKey() {
    try {
        val info =
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
        // Logs a Base64 SHA digest of each signing signature; any exception is caught, and nothing
        // more is logged.
        for (signature in info.signatures) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
        }
    } catch (e: Exception) {
    }
}

fun FragmentActivity.hideSoftKeyboard() {
    // Does nothing when no view has focus; otherwise it clears focus and hides the keyboard
    // through that view's window token.
    currentFocus?.let {
        it.clearFocus()
        val inputMethodManager =
            getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}


/**
 * Works from the given view's window token, so it doesn't depend on which view currently has
 * focus.
 */
fun FragmentActivity.hideKeyboardWithView(view: View) {
    val inputMethodManager =
        getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.openExternalBrowser(context: Context, link: String?) {
    try {
        // A null link, or a launch that fails, such as when no app can handle the link, ends up in
        // the catch block.
        val communityUrl = Uri.parse(link)
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        customTabsIntentBuilder.setToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        customTabsIntentBuilder.setSecondaryToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(context, communityUrl)
    } catch (exception: Exception) {
        // Shows a cancelable dialog with the default app-name title and one Ok button.
        showAlertDialog(
            context,
            message = "Incorrect Url", posBtnText = "Ok",
            cancelable = true
        )
    }
}
