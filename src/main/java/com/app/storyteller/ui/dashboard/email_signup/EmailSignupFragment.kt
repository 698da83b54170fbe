/*
 * Shows the email signup screen. The base fragment inflates fragment_email_signup and binds the
 * Koin-provided view model to it. onViewCreated then caches the binding, passes its root to
 * setupUI, and puts the screen title and menu icon on the included toolbar.
 */
package com.app.storyteller.ui.dashboard.email_signup

import android.os.Bundle
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentEmailSignupBinding
import com.app.storyteller.utils.extensions.setupUI
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSignupFragment: BaseFragment<EmailSignupViewModel, FragmentEmailSignupBinding>() {

    companion object {
        const val TAG: String = "EMAILSIGNUP FRAGMENT"
        fun newInstance() = EmailSignupFragment()
    }
    private val mViewModel: EmailSignupViewModel by viewModel()
    private lateinit var mBinding: FragmentEmailSignupBinding

    override fun getViewModel() = mViewModel

    override fun getLayoutId() = R.layout.fragment_email_signup

    // generated BR id of the layout's binding variable
    override fun getBindingVariable() = 16

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first because setupToolbar reads mBinding; a null binding throws here
        // before any other setup.
        mBinding = getMViewDataBinding()!!
        requireActivity().setupUI(mBinding.root)
        setupToolbar()
        observableListener()
    }

    private fun setupToolbar() {
        showToolbar(mBinding.includedToolbar.clToolbarParent, getString(R.string.title_email_signup), R.drawable.ic_menu)
    }

    private fun observableListener() {

    }

}
