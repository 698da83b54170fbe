/*
 * Hosts the reset-password form. It sets the toolbar title and sends the toolbar's left-icon click
 * to back navigation. It answers the view model's success event with a one-button dialog that
 * shows the event's message.
 */
package com.app.storyteller.ui.user_module.forgot_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityForgotPasswordBinding
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>() {

    private val mViewModel: ForgotPasswordViewModel by viewModel()

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    override fun getViewModel(): ForgotPasswordViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI(getMViewDataBinding().root)
        getMViewDataBinding().includedToolbar.toolbarTitle.text = getString(R.string.title_forgot_password)
        // The toolbar's left icon behaves like the system back button.
        mViewModel.onToolbarLeftIconClicked.observe(this) { onBackPressed() }
        // OK closes this screen and returns to login.
        mViewModel.showResetSuccessDialog.observe(this) {
            showAlertDialog(this, null, it, "OK", null, { finish() }, null, false)
        }
    }

    companion object {
        /**
         * Opens the screen with no extras, since it reads none.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ForgotPasswordActivity::class.java))
        }
    }
}
