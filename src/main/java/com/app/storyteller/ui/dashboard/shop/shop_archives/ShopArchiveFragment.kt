/*
 * Shows shop archives in a two-column grid and lets the user choose yearly, half-yearly or monthly
 * archives from a drop-down popup. The grid starts with an empty adapter whose list is later
 * replaced in place. On resume, a load is requested only while the view model's observable list is
 * empty. Each popup choice closes the popup, updates the title, and requests the list again with
 * the chosen index.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentShopArchiveBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopArchiveFragment : BaseFragment<ShopArchiveViewModel, FragmentShopArchiveBinding>() {

    private lateinit var mBinding: FragmentShopArchiveBinding
    private val mViewModel: ShopArchiveViewModel by viewModel()

    override fun getViewModel(): ShopArchiveViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = mViewDataBinding!!
        setupRecyclerView()
        mBinding.btnPopup.setOnClickListener {
            openCategoryDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Once data has arrived, coming back to this screen does not fetch again. This call passes
        // no index, unlike the popup choices.
        if (mViewModel.archiveListObservable.isEmpty()) {
            mViewModel.getShopArchiveList()
        }
    }

    private fun setupRecyclerView() {
        // This list becomes the adapter's backing store, so it must stay mutable. Until items are
        // added, the grid is empty.
        val myArchiveList: ArrayList<Archive> = ArrayList()

        val myListAdapter = ShopArchiveAdapter(
            mDataArray = myArchiveList,
            viewModel = mViewModel
        )
        // Two columns per row, so for example five archives fill three rows.
        mBinding.rvShopArchiveList.layoutManager = GridLayoutManager(activity, 2)
        mBinding.rvShopArchiveList.adapter = myListAdapter
    }

    private fun openCategoryDialog() {
        // The layout is inflated without a parent, so its root layout attributes are ignored. The
        // window size below sets the popup's width and height instead.
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.dialog_shop_archive_category, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Being focusable lets the popup take touches and the back key. Because outside touches
        // are allowed, a tap elsewhere dismisses it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        // Each entry passes the same index to both the title update and the list request, so the
        // label and the list refer to the same archive type.
        popupView.findViewById<TextView>(R.id.tvTypeYearly).setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(YEARLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(YEARLY_ARCHIVE_INDEX)
        }
        popupView.findViewById<TextView>(R.id.tvTypeHalfYearly).setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(HALF_YEARLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(HALF_YEARLY_ARCHIVE_INDEX)
        }
        popupView.findViewById<TextView>(R.id.tvTypeMonthly).setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(MONTHLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(MONTHLY_ARCHIVE_INDEX)
        }
        // show the popup as a drop-down under the button
        // xoff and yoff set horizontal and vertical offsets in pixels
        popupWindow.showAsDropDown(mBinding.btnPopup, 50, -5)
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_shop_archive

    companion object {
        val TAG = "ShopArchiveFragment"

        fun newInstance(): ShopArchiveFragment {
            return ShopArchiveFragment()
        }

        /**
         * Indices 1 to 3 match the popup entries in order: yearly, half-yearly, monthly.
         */
        const val YEARLY_ARCHIVE_INDEX = 1
        const val HALF_YEARLY_ARCHIVE_INDEX = 2
        const val MONTHLY_ARCHIVE_INDEX = 3
    }
}
