/*
 * Shows the FAQ questions as rows inflated into a plain linear container, where each row opens a
 * detail screen for its own entry. The view model is injected by Koin and handed to the base class
 * through getViewModel. onCreate takes the binding, sets the toolbar title and then subscribes to
 * the view model's LiveData, and each FAQ result rebuilds the container from scratch.
 */
package com.app.storyteller.ui.dashboard.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityFaqBinding
import com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailActivity

import org.koin.android.ext.android.inject

class FaqActivity : BaseActivity<FaqViewModel, ActivityFaqBinding>() {

    private val mViewModel: FaqViewModel by inject()
    private lateinit var mBinding: ActivityFaqBinding

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun getViewModel(): FaqViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding is lateinit, so it must be assigned here before initToolbar and
        // observableListener touch it.
        mBinding = getMViewDataBinding()

        initToolbar()
        observableListener()
    }

    private fun initToolbar(){
        mBinding.includedToolbar.toolbarTitle.setText(getString(R.string.title_faq_menu))
    }

    private fun observableListener(){

        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }

        mViewModel.getFaqSuccessListener.observe(this) {
            // Clearing first means a second emission replaces the rows instead of appending
            // duplicates.
            mBinding.llFaq.removeAllViews()
            // A null list is treated as empty, which leaves the container blank.
            for (item in it.orEmpty()){
                // The row is inflated without a parent and attached only by the addView below.
                val v = LayoutInflater.from(this).inflate(R.layout.item_faq_list, null, false)
                v.findViewById<TextView>(R.id.tvTitle).text = item.question
                v.setOnClickListener {
                    // Each listener captures its own item, so a tap opens the entry for that row.
                    FaqDetailActivity.start(this, item)
                }
                mBinding.llFaq.addView(v)
            }
        }
    }

    companion object {
        /**
         * Static entry point, so callers need only a Context to open this screen.
         */
        fun start(context: Context) {
            val intent = Intent(context, FaqActivity::class.java)
            context.startActivity(intent)
        }
    }
}
