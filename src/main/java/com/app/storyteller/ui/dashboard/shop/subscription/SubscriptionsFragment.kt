/*
 * Shows the subscription packages in a list and turns the view model's events into screens. On
 * view creation it installs an empty adapter, subscribes to three LiveData streams and then asks
 * for the list. A chosen package opens the paywall, an already-subscribed event becomes a warning,
 * and an end date becomes visible text. A successful return from the paywall started with request
 * code 457 reloads the list.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.databinding.FragmentSubscriptionsBinding
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The shop's list of subscription packages; choosing one opens the paywall on that plan.
 */
class SubscriptionsFragment : BaseFragment<SubscriptionsViewModel, FragmentSubscriptionsBinding>() {

    /**
     * Resolved lazily by Koin on first access, scoped to this fragment.
     */
    private val mViewModel: SubscriptionsViewModel by viewModel()

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_subscriptions
    override fun getViewModel(): SubscriptionsViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewDataBinding!!
        binding.rvSubscriptionList.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with an empty list and is handed the view model.
        binding.rvSubscriptionList.adapter = SubscriptionListRecyclerAdapter(ArrayList(), mViewModel)
        observableListener(binding)
        // Requested only after observableListener has attached the observers.
        mViewModel.getSuscriptionList()
    }

    private fun observableListener(binding: FragmentSubscriptionsBinding) {
        mViewModel.subscriptionPackage.observe(viewLifecycleOwner) {
            // The paywall sells the plans of BillingConstants.skuList; for another package it
            // opens without a preselected plan.
            if (it.packageId in BillingConstants.skuList) {
                // The flag is true only for SUBSCRIPTION_YEARLY, and the price goes over as text.
                SubscriptionDetailActivity.start(
                    this, requireActivity(),
                    it.packageId == BillingConstants.SUBSCRIPTION_YEARLY, it.price.toString()
                )
            } else {
                // 457 is the request code that onActivityResult checks before reloading.
                startActivityForResult(Intent(activity, SubscriptionDetailActivity::class.java), 457)
            }
        }
        mViewModel.showAlreadySubscribedDialog.observe(viewLifecycleOwner) {
            mViewModel.showWarning(it)
        }
        // Fills the end date into the string resource; nothing in this fragment hides the text
        // again.
        mViewModel.showSubscriptionEndDate.observe(viewLifecycleOwner) {
            binding.tvSubscriptionEndDate.text = getString(R.string.subscription_end_date, it)
            binding.tvSubscriptionEndDate.visibility = View.VISIBLE
        }
    }

    /**
     * A purchase or gift code from the paywall changes the packages' status: list them again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled paywall or another request code leaves the list as it is.
        if (requestCode == 457 && resultCode == Activity.RESULT_OK) {
            mViewModel.getSuscriptionList()
        }
    }

    companion object {
        fun newInstance(): SubscriptionsFragment {
            return SubscriptionsFragment()
        }
    }
}
