/*
 * Base for data-bound activities. At creation it inflates the layout, binds the view model to the
 * layout variable, and observes the view model's LiveData to show alerts, show or hide the two
 * progress dialogs, and hide the keyboard. While the activity is in the foreground, a receiver
 * listens for completed downloads. It also provides toolbar setup, a dark-theme check, and slide
 * transitions for forward and back navigation.
 */
package com.app.storyteller.base

import android.app.ActivityManager
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.storyteller.R
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.extensions.hideSoftKeyboard
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.AnimatedProgress
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper
import org.koin.android.ext.android.inject

/**
 * M is the screen's view model, whose LiveData drives the dialogs; V is the generated binding
 * class for the layout from getLayoutId.
 */
abstract class BaseActivity<M: BaseViewModel, V: ViewDataBinding> : AppCompatActivity() {

    val prefManager by inject<PrefsManager>()
    private val apiService by inject<ApiServices>()

    @get:JvmName("viewDataBinding")
    lateinit var mViewDataBinding: V

    /**
     * The property getter is renamed on the JVM by the annotation above, so this method provides
     * the getter name that Java-style callers would otherwise expect.
     */
    fun getMViewDataBinding(): V = mViewDataBinding

    private var mViewModel: M? = null

    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): M

    var progressDialog: Dialog? = null
    var animatedProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes before the observers, so the view model is already attached to the layout
        // when its LiveData starts delivering values.
        performDataBinding()
        observableListener()
    }


    override fun onResume() {
        super.onResume()
        // This is paired with the unregister in onPause. Android throws if a receiver that is not
        // registered is unregistered, so the two calls must stay in matching lifecycle methods.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(onDownloadComplete)
    }

    private fun observableListener() {
        // Each warning message is shown in a cancelable alert titled with the app name, with only
        // an OK button.
        getViewModel().warningDialog.observe(this, Observer {
            showAlertDialog(
                this,
                resources.getString(R.string.app_name),
                it,
                "OK",
                null,
                null,
                null, true
            )

        })
        getViewModel().showLoading.observe(this, Observer {
            // Both progress observers pass an empty message. Because a dialog is built only once,
            // the message from the first show is the one that sticks.
            if (it) showLoading("") else hideLoading()
        })

        getViewModel().showAnimatedLoading.observe(this, Observer {
            if (it) showAnimatedLoading("") else hideAnimatedLoading()
        })

        getViewModel().collapseSoftKeyboard.observe(this, Observer { hideSoftKeyboard() })
    }

    /**
     * Checks if the specified service is currently running in background.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares fully qualified class names against every running service the system reports,
        // because Integer.MAX_VALUE sets no practical cap on the list.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun showToolbar(
        mToolbarLayout: View,
        title: String = "",
        leftMenuIcon: Int? = null,
        rightMenuIcon: Int? = null,
    ) {
        val tvTitle = mToolbarLayout.findViewById<TextView>(R.id.toolbar_title)
        val toolbarLeftIcon = mToolbarLayout.findViewById<ImageView>(R.id.toolbarLeftIcon)
        val toolbarRightIcon = mToolbarLayout.findViewById<ImageView>(R.id.toolbarRightIcon)

        tvTitle.text = title
        // The left icon is only ever made visible here and is never hidden, so it stays in
        // whatever state the layout or an earlier call left it.
        if (leftMenuIcon != null) {
            toolbarLeftIcon.visibility = View.VISIBLE
            toolbarLeftIcon.setImageResource(leftMenuIcon)
        }

        if (rightMenuIcon != null) {
            toolbarRightIcon.visibility = View.VISIBLE
            toolbarRightIcon.setImageResource(rightMenuIcon)
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the title does not shift when
            // there is no right icon.
            toolbarRightIcon.visibility = View.INVISIBLE
        }

    }

    /**
     * Hide the progress dialog
     */
    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Show progress dialog
     */
    fun showLoading(message: String) {
        // The dialog is built lazily and reused afterwards. For example, showLoading("A") followed
        // by showLoading("B") shows the dialog built with "A".
        if (progressDialog == null) {
            progressDialog = ProgressDialogHelper.progressDialog(this, message)
        }
        // Checking isShowing avoids calling show on a dialog that is already visible.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }

    fun hideAnimatedLoading() {
        animatedProgressDialog?.dismiss()
    }

    /**
     * Show animated progress dialog
     */
    fun showAnimatedLoading(message: String) {
        // Follows the same create-once, show-if-hidden rule as showLoading, but uses a separate
        // dialog, so both can be visible at once.
        if (animatedProgressDialog == null) {
            animatedProgressDialog = AnimatedProgress.progressDialog(this, message)
        }
        if (!animatedProgressDialog!!.isShowing) {
            animatedProgressDialog!!.show()
        }

    }


    private fun performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The view model is fetched only when none is cached yet.
        mViewModel = if (this.mViewModel == null) getViewModel() else this.mViewModel
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        mViewDataBinding.lifecycleOwner = this
        // Applies the bindings right away instead of waiting for the next frame.
        mViewDataBinding.executePendingBindings()
    }

    fun hideKeyboard() {
        // Only hide when some view has focus
        val view = this.currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isDarkTheme(): Boolean {
        // Keeps only the night bits of uiMode and compares them with the "night yes" value.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Every startActivity(Intent) made through this activity plays the forward slide.
        overridePendingTransitionEnter()
    }

    /**
     * Overrides the pending Activity transition by performing the "Enter" animation.
     */
    private fun overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation plays the reverse slide.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }


    /**
     * This reacts to every download-complete broadcast without inspecting the intent. It dismisses
     * the plain progress dialog, not the animated one, and then reports success.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            hideLoading()
            showAlertDialog(
                this@BaseActivity,
                null,
                "Image downloaded successfully",
                "OK"
            )
        }
    }


}
