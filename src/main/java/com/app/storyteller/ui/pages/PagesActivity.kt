/*
 * Shows a text page, picked by a type code from the launch intent, in a web view under a titled
 * toolbar. onCreate attaches observers before asking PagesViewModel to fetch. Each emitted page is
 * stored both as-is and recoloured, and the saved theme then decides which copy goes into the
 * bound content field.
 */
package com.app.storyteller.ui.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityPagesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PagesActivity : BaseActivity<PagesViewModel, ActivityPagesBinding>() {

    private val mViewModel: PagesViewModel by viewModel()
    private lateinit var mBinding: ActivityPagesBinding
    private lateinit var pageType: String

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_pages

    override fun getViewModel(): PagesViewModel = mViewModel

    companion object {
        fun start(context: Context, type: String) {
            val intent = Intent(context, PagesActivity::class.java)
            intent.putExtra("pages_type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getMViewDataBinding()
        // A missing pages_type extra throws here on the force-unwrap, so start() is the expected
        // way to open this screen.
        pageType = intent?.getStringExtra("pages_type")!!

        observableListener()

        initToolbar(setupTitle())

        mViewModel.fetchPageContent(pageType)

    }

    private fun initToolbar(title: String) {
        mBinding.includedToolbar.toolbarTitle.text = title
    }

    private fun observableListener() {
        with(mViewModel) {
            onToolbarLeftIconClicked.observe(this@PagesActivity, {
                onBackPressed()
            })

            // The web view is shown whatever the theme value is; a value other than the three
            // matched below leaves content unchanged.
            loadWebView.observe(this@PagesActivity, { content ->
                mViewModel.webViewContent = content
                mViewModel.nWebViewContent = content.findReplace()

                when(mViewModel.getThemeSetting()) {
                    "auto" -> {
                        if (isDarkTheme()) mViewModel.content.set(mViewModel.nWebViewContent)
                        else{
                            mViewModel.content.set(mViewModel.webViewContent)
                        }

                    }
                    "dark" ->  mViewModel.content.set(mViewModel.nWebViewContent)

                    "light" -> mViewModel.content.set(mViewModel.webViewContent)
                }

                hideLoading()
                mBinding.webView.visibility = View.VISIBLE
            })
        }
    }


    /**
     * Type codes 1 to 3 map to the about, terms and privacy titles; any other code gives an empty
     * title.
     */
    private fun setupTitle(): String {
        return when(pageType){
            "1" -> getString(R.string.title_about)
            "2" -> getString(R.string.title_terms_and_condition)
            "3" -> getString(R.string.title_privacy_policy)
            else -> ""
        }
    }

    // Swaps the page colours for their dark-theme counterparts
    private fun String.findReplace(): String {
        // The order of the two replacements matters: #ffffff becomes #303030 first, then #444444
        // becomes #fff; if they were swapped, that new #fff would also turn into #303030. The
        // lookahead stops #fff from matching the start of a longer code such as #fff0aa.
        return this
            .replace(Regex("#fff(fff)?(?![0-9a-fA-F])"), "#303030")
            .replace("#444444", "#fff")
    }
}
