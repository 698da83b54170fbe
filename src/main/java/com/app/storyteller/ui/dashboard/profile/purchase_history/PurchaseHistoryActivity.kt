/*
 * Shows the user's purchase history as a vertical list with dividers. onCreate takes the binding
 * from the base class, sets up the toolbar, subscribes to the view model, wires the RecyclerView,
 * and only then asks the view model to fetch. That order puts the observer and adapter in place
 * before any list can arrive. Each list from purchaseList replaces the adapter's contents, and the
 * toolbar's left icon leads back through onBackPressed.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityPurchaseHistoryBinding
import org.koin.android.ext.android.getKoin

class PurchaseHistoryActivity :
    BaseActivity<PurchaseHistoryViewModel, ActivityPurchaseHistoryBinding>() {

    companion object {
        /**
         * No extras are passed, so the screen always loads the full history itself in onCreate.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PurchaseHistoryActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityPurchaseHistoryBinding
    /**
     * Created on first access and resolved from Koin's root scope with no qualifier or parameters.
     */
    private val mViewModel: PurchaseHistoryViewModel by lazy {
        getKoin().rootScope.get(PurchaseHistoryViewModel::class, null, null)
    }

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_purchase_history

    override fun getViewModel(): PurchaseHistoryViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding is lateinit, and every setup step below reads it, so it must be assigned before
        // them.
        mBinding = getMViewDataBinding()

        initToolbar()
        observableListener()
        setupRecyclerView()
        mViewModel.fetchPurchaseHistory()
    }

    /**
     * Built with an empty list when the activity is constructed, so the RecyclerView and the
     * purchaseList observer share this one instance.
     */
    private val adapter = PurchaseHistoryAdapter(arrayListOf())

    private fun setupRecyclerView() {

        mBinding.rvPurchaseHistory.apply {
            layoutManager = LinearLayoutManager(this@PurchaseHistoryActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@PurchaseHistoryActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The qualified this separates the activity's adapter field from the RecyclerView's
            // own adapter property.
            this.adapter = this@PurchaseHistoryActivity.adapter
        }
    }

    private fun initToolbar() {
        showToolbar(
            mBinding.includedToolbar.clToolbarParent,
            getString(R.string.txt_purchase_history),
            R.drawable.ic_cross
        )
    }

    private fun observableListener() {
        // Tied to this activity's lifecycle, so emissions stop once it is destroyed.
        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
        mViewModel.purchaseList.observe(this) {
            adapter.addItems(it)
        }
    }
}
