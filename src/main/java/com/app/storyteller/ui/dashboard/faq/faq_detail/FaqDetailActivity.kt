/*
 * Shows a single FAQ entry. start puts the question and answer into the launching intent, and
 * onCreate reads them back, sets the toolbar title and question text, and renders the answer as
 * HTML in a web view. When the stored theme is "dark", or "auto" while the device is in dark
 * theme, findReplace rewrites the answer's colour codes before loading. The view model supplies
 * the theme setting and the toolbar back-icon event.
 */
package com.app.storyteller.ui.dashboard.faq.faq_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityFaqDetailBinding
import com.app.storyteller.ui.dashboard.faq.Faq
import org.koin.android.ext.android.inject

class FaqDetailActivity : BaseActivity<FaqDetailViewModel, ActivityFaqDetailBinding>() {
    //Variables
    private lateinit var mBinding: ActivityFaqDetailBinding
    private val mViewModel: FaqDetailViewModel by inject()

    companion object {
        fun start(context: Context, faq: Faq) {
            val starter = Intent(context, FaqDetailActivity::class.java)
            // These extra keys must match the ones read in onCreate, or the screen gets null text.
            starter.putExtra("question", faq.question)
            starter.putExtra("answer", faq.answer)
            context.startActivity(starter)
        }
    }

    override fun getViewModel(): FaqDetailViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Arguments
        mBinding = mViewDataBinding
        val question = intent.getStringExtra("question")
        var answer: String? = intent.getStringExtra("answer")

        // Registers the back-icon observer before the content is filled in, so the toolbar is
        // usable straight away.
        observableListener()
        mBinding.includedToolbar.toolbarTitle.text = getString(R.string.title_faq)
        mBinding.tvQuestion.text = question

        // Any other setting value leaves the answer's colours exactly as stored.
        when (mViewModel.themeSetting) {
            "auto" -> {
                if (isDarkTheme()) {
                    answer = findReplace(answer!!)
                }
            }
            "dark" -> {
                answer = findReplace(answer!!)
            }
        }

        // The HTML is turned into UTF-8 bytes and then unpadded Base64, and loadData is told the
        // data is base64 with a UTF-8 charset. This means characters such as '#' or '%' in the
        // markup reach the web view without URL-style escaping.
        val data: ByteArray = answer!!.toByteArray(charset("UTF-8"))
        val base64 = Base64.encodeToString(data, Base64.NO_PADDING)
        mBinding.wvFaqAnswer.loadData(base64, "text/html; charset=UTF-8;", "base64")
    }

    private fun observableListener() {
        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
    }

    /**
     * Order matters: white ("#ffffff", then "#fff") is swapped first, so the "#fff" produced from "#444444" is not then
     * turned into "#29261e".
     */
    private fun findReplace(value: String): String {
        return value.replace("#ffffff", "#29261e", false)
            .replace("#fff", "#29261e", false)
            .replace("#444444", "#fff", false)
    }
}
