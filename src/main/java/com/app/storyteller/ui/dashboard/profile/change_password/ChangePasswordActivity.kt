/*
 * Shows the change-password screen, handing its layout, binding variable id and injected
 * ChangePasswordViewModel to the base activity. onCreate gets the binding after super.onCreate,
 * then sets up the UI, the toolbar title and the observers. A success message from the view model
 * opens an alert whose action closes the screen, and the toolbar's left icon behaves like back.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityChangePasswordBinding
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog

import org.koin.android.ext.android.inject

/**
 * ChangePassword Activity
 */
class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {
    private val mViewModel: ChangePasswordViewModel by inject()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityChangePasswordBinding

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ChangePasswordActivity::class.java
            )
            context.startActivity(starter)
        }

    }


    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun getViewModel(): ChangePasswordViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initToolbar, which reads mBinding.
        mBinding = getMViewDataBinding()
        setupUI(mBinding.root)
        initToolbar()
        observableListener()
    }

    private fun initToolbar() {
        mBinding.includedToolbar.toolbarTitle.text = getString(R.string.txt_change_password)
    }

    private fun observableListener() {
        mViewModel.showSuccessDialog.observe(this,{
            // Shows the emitted value in an alert; the lambda passed in calls finish(), so
            // confirming closes the screen.
            showAlertDialog(
                this,
                null,
                it,
                "OK",
                null,
                {
                    finish()
                },
                null,
                false
            )
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, {
            // Routes the toolbar icon through normal back handling rather than calling finish
            // directly.
            onBackPressed()
        })
    }

}
