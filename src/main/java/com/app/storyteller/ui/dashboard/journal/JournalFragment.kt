/*
 * Hosts the journal screen, which is a tab row bound to a four-page pager of day, week, month and
 * year views, and opens the new-journal screen on request. After the base class inflates the
 * binding, onViewCreated caches it, styles the tabs, starts observing the view model and then
 * builds the pager.
 */
package com.app.storyteller.ui.dashboard.journal

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentJournalBinding
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalFragment : BaseFragment<JournalViewModel, FragmentJournalBinding>() {

    private lateinit var mBinding: FragmentJournalBinding
    private val mViewModel: JournalViewModel by viewModel()

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_journal
    override fun getViewModel(): JournalViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This depends on the base class having inflated the binding before this point, and a null
        // binding throws here.
        mBinding = mViewDataBinding!!

        initView()
        observableListener()
        setupViewPager()

    }

    private fun initView() {

        mBinding.tabLibraryTabs.setTabRippleColor(null)
    }

    private fun setupViewPager() {
        mBinding.vpLibraryTabs.apply {
            // The pager has four pages, so a limit of 4 keeps every page alive once it has been
            // created.
            offscreenPageLimit = 4
            adapter = JournalViewPagerAdapter(childFragmentManager)
        }
        mBinding.tabLibraryTabs.setupWithViewPager(mBinding.vpLibraryTabs)

        mBinding.vpLibraryTabs.currentItem = 0
    }

    private fun observableListener() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // activity is only started while the view exists.
        mViewModel.addJournalEvent.observe(viewLifecycleOwner, Observer {
            NewJournalActivity.start(requireContext())
        })
    }


}
