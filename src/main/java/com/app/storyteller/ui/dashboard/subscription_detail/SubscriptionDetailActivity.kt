/*
 * Shows the subscription purchase screen. Callers launch it through the companion helpers with
 * Intent extras, and onCreate copies those extras into the view model. The screen then reacts to
 * LiveData events from SubscriptionDetailViewModel by updating price labels, showing alerts and
 * opening pages. Tappable spans in three text views trigger restore, gift-code entry and the
 * privacy page. A GiftSubscriptionBottomSheet created in onCreate collects gift codes and passes
 * them to the view model, and a successful purchase or redemption ends the screen through
 * finishActivity.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivitySubscriptionDetailBinding
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.extensions.round
import com.app.storyteller.utils.extensions.showAlertDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionDetailActivity :
    BaseActivity<SubscriptionDetailViewModel, ActivitySubscriptionDetailBinding>() {
    private val mViewModel: SubscriptionDetailViewModel by viewModel()
    private lateinit var mBinding: ActivitySubscriptionDetailBinding
    /**
     * Created once in setupBottomSheet and then reused, so every showing keeps the same listener.
     */
    private var giftBottomSheet: GiftSubscriptionBottomSheet? = null
    /**
     * True only when launched through getInstance with isForResult set; the start overloads never
     * add the is_for_result extra, so it stays false for them.
     */
    private var isForResult: Boolean = false

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.activity_subscription_detail
    override fun getViewModel(): SubscriptionDetailViewModel {
        return mViewModel
    }


    companion object {
        const val TAG = "SubscriptionDetailActivity"
        /**
         * Only this overload plays the slide-in animation, and onPause plays the matching
         * slide-out when the screen finishes. The result from finishActivity returns to the
         * calling activity under request code 457.
         */
        fun start(context: Activity, isRestore: Boolean = false) {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra("isRestore", isRestore)
            context.startActivityForResult(intent, 457)

            context.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
        }

        fun start(context: Activity, isAnnual: Boolean, price: String) {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            context.startActivityForResult(intent, 457)
        }

        /**
         * Launches through the fragment, so the result is delivered to that fragment; the activity
         * only supplies the Context for the Intent.
         */
        fun start(context: Fragment, activity: Activity, isAnnual: Boolean, price: String) {
            val intent = Intent(activity, SubscriptionDetailActivity::class.java)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            context.startActivityForResult(intent, 457)
        }

        /**
         * Builds the Intent without starting anything, which leaves the launch to the caller. It
         * is the only helper that sets is_for_result.
         */
        fun getInstance(
            context: Context,
            isAnnual: Boolean,
            price: String,
            isForResult: Boolean
        ): Intent {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra("is_for_result", isForResult)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned before setupUnderlineText, which writes to its views.
        mBinding = getMViewDataBinding()
        mBinding.listener = this
        // The sheet is built before its span becomes tappable, so onGiftSubscriptionClick finds
        // giftBottomSheet set.
        setupBottomSheet()
        setupUnderlineText()
        observableListener()
        // Replayed by onRestore once billing is ready: a restore asked for, or the plan a caller
        // chose (isAnnual), which buys that plan.
        mViewModel.restorePurchase = intent.getBooleanExtra("isRestore", false)
        isForResult = intent.getBooleanExtra("is_for_result", false)
        // The two flags are forced to opposites only when the caller chose a plan: true turns
        // yearly on and monthly off. Without the extra, both keep the view model's defaults.
        if (intent.hasExtra("isAnnual")) {
            mViewModel.subscribeYearly = intent.getBooleanExtra("isAnnual", false)
            mViewModel.subscribeMonthly = !mViewModel.subscribeYearly
        }
    }


    private fun setupUnderlineText() {
        val sb = SpannableString(getString(R.string.payment_detail))
        val sbs = SpannableString(getString(R.string.restore_purchase))
        val sg = SpannableString(getString(R.string.redeem_gift_code))

        // All three spans draw white underlined text and differ only in their onClick target.
        val cs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mViewModel.restorePurchase()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SubscriptionDetailActivity, R.color.colorWhite)
                ds.isUnderlineText = true
            }
        }

        val cg: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onGiftSubscriptionClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SubscriptionDetailActivity, R.color.colorWhite)
                ds.isUnderlineText = true
            }
        }

        val cPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPolicyClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SubscriptionDetailActivity, R.color.colorWhite)
                ds.isUnderlineText = true
            }
        }
        // Fixed offsets mark the clickable parts of the string resources
        sbs.setSpan(cs, 4, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The gift span covers the whole string, so a tap anywhere on tvGiftSubscription opens the
        // sheet.
        sg.setSpan(cg, 0, sg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // setSpan throws IndexOutOfBoundsException if payment_detail has fewer than 231 characters
        // or restore_purchase has fewer than 21. Any edit or translation of these resources must
        // keep the offsets valid.
        sb.setSpan(cPrivacy, 231, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        mBinding.tvDetail.apply {
            text = sb
            textSize = 11f
            // Without LinkMovementMethod the ClickableSpans get no taps, and the transparent
            // highlight hides the colour shown while a span is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        mBinding.tvRestore.apply {
            text = sbs
            textSize = 15f
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        mBinding.tvGiftSubscription.apply {
            text = sg
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        mBinding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Passes the same argument as the openPrivacyPolicyPage observer, so the span and the view
     * model event open the same page.
     */
    private fun privacyPolicyClicked() {
        PagesActivity.start(this, "3")

    }

    override fun onPause() {
        super.onPause()
        // The exit runs only when finishing, so moving to another screen such as PagesActivity
        // does not play the slide-down exit.
        if (this.isFinishing) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)
        }
    }

    private fun observableListener() {
        // Inside with(mViewModel), unqualified names such as getUserProfile and annualPrice
        // resolve to view model members, so the activity must be named as
        // this@SubscriptionDetailActivity.
        with(mViewModel) {
            openPrivacyPolicyPage.observe(this@SubscriptionDetailActivity) {
                PagesActivity.start(this@SubscriptionDetailActivity, "3")
            }
            openTermsAndConditionPage.observe(this@SubscriptionDetailActivity) {
                PagesActivity.start(this@SubscriptionDetailActivity, "2")
            }
            backPressed.observe(this@SubscriptionDetailActivity) {
                onBackPressed()
            }

            openSubscription.observe(this@SubscriptionDetailActivity) {
                // The event only signals the tap. The view model receives the activity so it can
                // start the purchase from it.
                mViewModel.onSubscribeClicked(this@SubscriptionDetailActivity)
            }
            subscriptionSuccess.observe(this@SubscriptionDetailActivity) {
                // The profile refresh starts before the alert appears. The screen closes with
                // RESULT_OK only when the user taps OK.
                getUserProfile()

                this@SubscriptionDetailActivity.showAlertDialog(
                    context = this@SubscriptionDetailActivity,
                    message = "Successfully subscribed to Storyteller.",
                    btnText1 = "OK",
                    btn1Listener = { this@SubscriptionDetailActivity.finishActivity() }
                )
            }

            giftCodeRedeemedSuccessEvent.observe(this@SubscriptionDetailActivity) {
                // False values are ignored, so after a failed redemption the sheet stays open for
                // another try.
                if (it) {
                    giftBottomSheet?.dismiss()
                    getUserProfile()
                    this@SubscriptionDetailActivity.showAlertDialog(
                        context = this@SubscriptionDetailActivity,
                        message = "Gift subscription code successfully redeemed.",
                        btnText1 = "OK",
                        btn1Listener = { this@SubscriptionDetailActivity.finishActivity() }
                    )
                }
            }

            showAlert.observe(this@SubscriptionDetailActivity) {
                this@SubscriptionDetailActivity.showAlertDialog(
                    context = this@SubscriptionDetailActivity,
                    message = it,
                    btnText1 = "OK"
                )

            }

            btnMonthlyPrice.observe(this@SubscriptionDetailActivity) {
                // The price comes first and the string resource is appended directly, so any
                // separator has to be part of the resource.
                getMViewDataBinding().tvMonthlySubscription.text =
                    "$it${getString(R.string.text_monthly_subscription)}"
            }

            // The tag line reads the view model's annualPrice rather than the observed string, so
            // annualPrice must be set before btnAnnualPrice is posted. For example, an annualPrice
            // of 60,000,000 gives 5 per month.
            btnAnnualPrice.observe(this@SubscriptionDetailActivity) {
                getMViewDataBinding().tvAnnualSubscription.text =
                    "$it${getString(R.string.text_annual_subscription)}"
                // Monthly equivalent of the annual price (12 months, micro units)
                getMViewDataBinding().tvAnnualSubscriptionTag.text =
                    "${getString(R.string.txt_annual_subscription_tag)} ${
                        annualPrice.div(12000000).round(2)
                    } ${getString(R.string.per_month)}"

            }
        }
    }


    private fun showBottomSheet() {
        // The isAdded guard keeps a repeated tap from showing the fragment again while it is
        // already on screen.
        if (giftBottomSheet != null && !giftBottomSheet!!.isAdded) {
            giftBottomSheet?.show(
                supportFragmentManager,
                GiftSubscriptionBottomSheet().tag
            )
        }
    }

    private fun setupBottomSheet() {
        giftBottomSheet = GiftSubscriptionBottomSheet()
        giftBottomSheet?.setListener(object : GiftSubscriptionBottomSheet.ActionDoneListnener {
            override fun onclick(code: String) {
                // Only an empty string is rejected here; a code made of spaces is passed to
                // addGiftCode as it is.
                if (code.isEmpty()) {
                    Toast.makeText(
                        this@SubscriptionDetailActivity,
                        "Please enter redeem code.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The result comes back asynchronously, and a true
                    // giftCodeRedeemedSuccessEvent later dismisses this sheet.
                    mViewModel.addGiftCode(code)
                }

            }
        })
    }

    /**
     * Also called by the gift span's onClick.
     */
    fun onGiftSubscriptionClick() {
        showBottomSheet()
    }


    /**
     * Both success dialogs end here. The caller sees RESULT_OK with purchase_status true, and
     * because the activity is finishing, onPause then plays the slide-down exit.
     */
    internal fun finishActivity() {
        Log.i("Subscription", "complete")
        val intent = Intent().apply {
            putExtra("purchase_status", true)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
