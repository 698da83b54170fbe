/*
 * Builds the library screen: once the view exists it takes the binding from the base class, sets
 * the toolbar title and tab styling, then attaches a four-page tab pager. The steps in
 * onViewCreated must run in that order, because every setup method reads the lateinit mBinding
 * that is assigned first.
 */
package com.app.storyteller.ui.dashboard.library

import android.os.Bundle
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentLibraryBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryFragment : BaseFragment<LibraryViewModel, FragmentLibraryBinding>() {

    companion object {
        val TAG = "LibraryFragment"
        fun newInstance(): LibraryFragment = LibraryFragment()
    }

    private lateinit var mBinding: FragmentLibraryBinding

    private val mViewModel: LibraryViewModel by viewModel()
    private val mActivityViewModel: DashboardViewModel by sharedViewModel()

    // Generated data-binding variable id
    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_library

    override fun getViewModel(): LibraryViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the base class has not created the binding yet; it must be assigned before the
        // setup calls below, which all read mBinding.
        mBinding = mViewDataBinding!!
        setupToolbar()
        observableListener()
        setupViewPager()
    }

    private fun setupToolbar() {
        mBinding.includedToolbar.toolbarTitle.text = getString(R.string.string_my_library)
        // A null ripple colour removes the touch ripple from the tabs.
        mBinding.tabLibraryTabs.tabRippleColor = null
    }

    private fun setupViewPager() {
        // The adapter has four pages, so a limit of 4 keeps every page alive once it has been
        // created instead of rebuilding it when swiping.
        mBinding.vpLibraryTabs.offscreenPageLimit = 4
        // The child fragment manager nests the page fragments under this fragment's lifecycle.
        mBinding.vpLibraryTabs.adapter = LibraryViewPagerAdapter(childFragmentManager)
        // Creates one tab per adapter page, labelled from getPageTitle.
        mBinding.tabLibraryTabs.setupWithViewPager(mBinding.vpLibraryTabs)
        mBinding.vpLibraryTabs.currentItem = 0
    }

    private fun observableListener() {

    }

}
