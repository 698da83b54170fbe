/*
 * Builds the shop screen. Once the view exists, it sets the toolbar title and menu icon, puts the
 * subscriptions list into the container, and starts listening to the tab bar. Selecting tab 0
 * brings the subscriptions back, and any other tab shows the archives. Each switch replaces
 * whatever sits in the same container with a new instance, using the child fragment manager.
 */
package com.app.storyteller.ui.dashboard.shop

import android.os.Bundle
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentShopBinding
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveFragment
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsFragment
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the subscriptions list, or the archives on the second tab, as a child fragment; the shop
 * screen itself only sets up the toolbar and the tabs.
 */
class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>() {

    private lateinit var mBinding: FragmentShopBinding
    private val mViewModel: ShopViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read with !!, so this throws if the base class has none yet. It is kept
        // in mBinding because setupToolbar and the tab listener read it later.
        mBinding = mViewDataBinding!!
        setupToolbar("Shop", R.drawable.ic_menu)
        // This is loaded before the listener is attached because the listener only fires when the
        // selection changes. Without this call, the initially selected tab would show an empty
        // container.
        openSubscriptionFragment()
        mBinding.tabShop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 opens the archives, so a third tab would show them
                // too.
                if (tab.position == 0) openSubscriptionFragment() else openShopArchiveFragment()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting does nothing, so tapping the current tab leaves the shown child as it
            // is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun openShopArchiveFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ShopArchiveFragment.newInstance()).commit()
    }

    private fun openSubscriptionFragment() {
        val fragment = SubscriptionsFragment.newInstance()
        // replace removes the child currently in the container, so only one list is shown at a
        // time.
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_shop
    override fun getViewModel(): ShopViewModel = mViewModel

    private fun setupToolbar(title: String, icon: Int) {
        val clToolbarParent = mBinding.includedToolbar.clToolbarParent
        showToolbar(clToolbarParent, title, icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        val TAG = "ShopFragment"

        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }
}
