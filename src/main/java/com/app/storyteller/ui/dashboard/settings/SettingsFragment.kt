/*
 * Runs the dashboard's settings screen: it reads the stored user to set the subscription label,
 * then turns view-model events into navigation. Taps flow from the layout bindings into
 * SettingsViewModel LiveData. This fragment observes that data and maps the tapped view id to an
 * activity, a share sheet, the store, a feedback email or a logout dialog. DashboardViewModel is
 * shared with the host activity, so each of its result emissions re-runs initView here. initView
 * also runs after every activity result, so the subscription state is redrawn whenever a launched
 * screen returns.
 */
package com.app.storyteller.ui.dashboard.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner

import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.FragmentSettingsBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.faq.FaqActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceActivity
import com.app.storyteller.ui.dashboard.settings.notification.NotificationActivity
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.storyteller.utils.extensions.underline

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    private var isDialogCancelClicked: Boolean = false
    private lateinit var mBinding: FragmentSettingsBinding
    private var userProfile: User? = null

    /**
     * Scoped to the host activity's ViewModelStore, so this is the same instance the activity and
     * its other fragments use, and the layout binds to it as well.
     */
    private val mActivityViewModel: DashboardViewModel by lazy {
        getSharedViewModel<DashboardViewModel>(from = { activity as ViewModelStoreOwner })
    }

    /**
     * Resolved from Koin's root scope rather than through a fragment-scoped ViewModel owner.
     */
    private val mViewModel: SettingsViewModel by lazy {
        getKoin().rootScope.get<SettingsViewModel>()
    }

    override fun getViewModel(): SettingsViewModel {
        return mViewModel;
    }

    private val prefModel: PrefsManager by lazy { getKoin().rootScope.get<PrefsManager>() }

    private var initialCheck: Boolean = true


    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * mBinding must be assigned first because every later step reads the lateinit binding, and
     * observers are attached before fetchReminderTime so its result is not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getMViewDataBinding()!!
        mBinding.dashBoardViewModel = mActivityViewModel
        initView()
        setupToolbar()
        setupUnderlineText()
        observableListener()
        mViewModel.fetchReminderTime()
    }

    private fun initView() {
        val userDetails = prefModel.userDetails
        userProfile = userDetails
        // With no stored user neither branch runs, so subscribeVisibility keeps whatever value it
        // already had.
        if (userDetails != null) {
            if (userDetails.subscribed_status == 1) {
                when (userDetails.subscription_type) {
                    // Only subscription_type 5 gets the yearly label; any other value, for example
                    // 1, falls to the monthly label.
                    5 -> mBinding.textView5.underline(getString(R.string.yearly_subscription))
                    else -> mBinding.textView5.underline(getString(R.string.monthly_subscription))
                }
                // A subscribed user (status 1) has the subscribe prompt hidden; any other status
                // shows it.
                mViewModel.subscribeVisibility.set(false)
            } else {
                mViewModel.subscribeVisibility.set(true)
            }
        }

    }

    private fun setupToolbar() {
        mBinding.includedToolbar.toolbarTitle.text = getString(R.string.title_settings)

    }

    private fun observableListener() {

        mViewModel.settingsMenuClicked.observe(viewLifecycleOwner) {
            openParticularSettingPage(it)
        }

        mViewModel.openLoginPage.observe(viewLifecycleOwner) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("logout", true)
            }
            // The login screen is started first and then finishAffinity closes this task's
            // activities, so Back cannot return to the dashboard after logout.
            startActivityForResult(intent, 503)
            activity?.finishAffinity()
        }

        mViewModel.openSubscriptionDetailPage.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                val intent = Intent(context, SubscriptionDetailActivity::class.java).apply {
                    putExtra("isRestore", false)
                }
                // Launched through the activity, not the fragment, so the result is delivered to
                // the activity's onActivityResult under request code 457.
                activity.startActivityForResult(
                    intent,
                    457
                )
            }
            // Applies the slide-up entry animation to the transition that was just started; if the
            // activity is null, both steps are skipped.
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)

        }

        // Each emitted toggle value is passed straight back to the view model to be applied.
        mViewModel.dailyEncouragementNotifStatus.observe(viewLifecycleOwner) {
            mViewModel.setDailyEncouragementNotifStatus(it)
        }

        // The restore result message is shown in a dialog with a single OK button.
        mViewModel.restorePurchaseResultDialog.observe(viewLifecycleOwner){ message ->
            requireActivity().showAlertDialog(requireActivity(), message = message, rightBtn = "OK", showCancel = true)
        }

        // This is bound to the view's lifecycle and refreshes the
        // subscription label on each emitted result.
        mActivityViewModel.result.observe(viewLifecycleOwner) {
            initView()
        }
    }

    /**
     * doLogout runs only from the Yes callback; choosing No just closes the dialog.
     */
    private fun showLogoutDialog() {
        activity?.showAlertDialog(
            requireContext(), message = "Are you sure you want to logout?", rightBtn = "Yes",
            leftBtn = "No",
            rightBtnCallback = {mViewModel.doLogout()}, showCancel = false)
    }

    /**
     * Ids not listed here are ignored, and the same PagesActivity serves About, Terms and Privacy,
     * chosen by the "1", "2" and "3" argument.
     */
    private fun openParticularSettingPage(view: View) {
        when (view.id) {
            R.id.tvProfile -> ProfileActivity.start(requireContext())
            // The store link is built from the running package name, so it always points at this
            // app's own listing.
            R.id.tvShare -> shareLink("Hey, I\u2019ve been reading this Daily Message app from Storyteller and really love it. I thought you would too. Check it out here: \n\nhttp://play.google.com/store/apps/details?id=${requireContext().packageName}")
            R.id.tvAbout -> PagesActivity.start(requireContext(), "1")
            R.id.tvFaq -> FaqActivity.start(requireContext())
            R.id.tvRate -> rateApp()
            R.id.tvShareFeedback -> openFeedbackPage()
            R.id.tvTermsOfService -> PagesActivity.start(requireContext(), "2")
            R.id.tvPrivacy -> PagesActivity.start(requireContext(), "3")
            R.id.tvLogout -> showLogoutDialog()
            R.id.tvAppearance -> AppearanceActivity.start(requireContext())
            R.id.tvNotifications -> NotificationActivity.start(requireContext())
        }
    }

    private fun shareLink(shareLink: String) {
        // Plain-text ACTION_SEND with no chooser wrapper, so the system resolves which app
        // receives the text.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareLink)
        }

        startActivity(intent)
    }

    private fun rateApp() {
        // The market scheme opens the store app directly; the web URL below is only used if
        // nothing handles it.
        val uri = Uri.parse("market://details?id=${requireContext().packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // To count with Play market backstack, After pressing back button,
            // to taken back to to app in App or Browser Play Store.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        // Only the first launch is guarded; the web fallback itself runs outside the try.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Market App is not there in Play Store, in-app or Web Browsers.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
    }

    private fun openFeedbackPage() {
        // Used as the encoded email subject.
        val senderName = "Story Teller"

        // Compose email.
        val uriText = "mailto:${"support@app.example"}" +
                "?cc=" + "" +
                "&subject=" + Uri.encode(senderName) +
                "&body=" + Uri.encode("(Tell us about your feedback here)")

        // Uri.encode percent-encodes the subject and body, so spaces and parentheses survive
        // inside the mailto query.
        val uri = Uri.parse(uriText)

        // Send it off to the Activity-Chooser
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        sendIntent.data = uri
        requireContext().startActivity(
            Intent.createChooser(
                sendIntent,
                "Share Feedback using..."
            )
        )
    }

    private fun setupUnderlineText() {
        val spannableText =
            SpannableString(getString(R.string.restore_purchase))
        val startIndexOfLink = 4
        // The clickable range runs from index 4 up to but not including index 21, fixed rather
        // than searched for, so it must stay aligned with the restore_purchase string's text.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                SubscriptionDetailActivity.start(requireActivity(), true)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorWhite)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }, startIndexOfLink, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvRestore.text = spannableText
        // LinkMovementMethod is needed for taps on the TextView to reach the ClickableSpan at all.
        mBinding.tvRestore.movementMethod = LinkMovementMethod.getInstance()
        // Removes the default highlight drawn behind the span while it is pressed.
        mBinding.tvRestore.highlightColor = Color.TRANSPARENT
    }

    /**
     * initView runs for every request code and result, so the subscription label refreshes
     * whenever any launched screen returns here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initView()
        if (requestCode == 457 && resultCode == Activity.RESULT_OK && data != null) {
            data.getBooleanExtra("purchase_status", false)
        }
    }

    companion object{
        val TAG: String = "SettingsFragment"
        /**
         * Plain factory with no arguments or bundle.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
