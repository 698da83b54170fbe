/*
 * Shows the profile form on ProfileViewModel and turns its two navigation events into
 * ChangePasswordActivity and PurchaseHistoryActivity starts.
 */
package com.app.storyteller.ui.dashboard.profile

import android.os.Bundle
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentProfileBinding
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryActivity
import org.koin.android.ext.android.inject

/**
 * The profile form inside the legacy drawer dashboard: name edits, change password and purchase
 * history, on the same ProfileViewModel as ProfileActivity.
 */
class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding>() {

    /**
     * Resolved with inject(), as a plain Koin dependency rather than through the fragment's
     * ViewModelStore, so its lifetime follows the Koin definition.
     */
    private val mViewModel: ProfileViewModel by inject()

    override fun getViewModel(): ProfileViewModel = mViewModel

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observers end with this view and are not added
        // twice when the view is recreated.
        mViewModel.openChangePasswordPage.observe(viewLifecycleOwner) {
            ChangePasswordActivity.start(requireContext())
        }
        mViewModel.openPurchaseHistoryPage.observe(viewLifecycleOwner) {
            PurchaseHistoryActivity.start(requireContext())
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
