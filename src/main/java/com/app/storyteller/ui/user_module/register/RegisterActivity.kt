/*
 * Runs the sign-up screen: it binds RegisterViewModel to the register layout, applies the stored
 * theme, and reacts to LiveData events from the view model by showing a success dialog, opening
 * the dashboard or going back. Facebook sign-in flows from onFbLoginClicked through the
 * LoginManager callback to a Graph request for the email, which either hands the token to the view
 * model or shows a no-email dialog. Profile photos come from ImagePicker and return through
 * onActivityResult into the view model's profileImage and imageFile. onCreate must run
 * facebookCallbackListener before any activity result arrives, since onActivityResult relies on
 * callbackManager being set.
 */
package com.app.storyteller.ui.user_module.register

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityRegisterBinding
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.utils.FileUtils
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Koin supplies the view model lazily; getViewModel hands this same instance to BaseActivity.
     */
    private val mViewModel: RegisterViewModel by viewModel()
    /**
     * Assigned in onCreate from the base class's binding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityRegisterBinding
    /**
     * Nullable, but set in onCreate; it routes Facebook activity results to the callback
     * registered below.
     */
    private var callbackManager: CallbackManager? = null

    companion object {
        /**
         * Launches the screen with no extras, keeping the caller's task and back stack.
         */
        fun start(context: Context) {
            Intent(context, RegisterActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getViewModel(): RegisterViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps after this read mBinding, so it must be assigned first.
        mBinding = mViewDataBinding
        setupUI(mBinding.root)
        initAppearance()
        facebookCallbackListener()
        observableListener()
        setupUnderlineText()
    }

    private fun initAppearance() {
        // "light", "dark" and "auto" set the matching mode. Unrecognised values leave the current
        // default as it is.
        when (mViewModel.getThemeSetting()) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            "auto" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    /**
     * Re-reads the FCM token each time the screen comes to the foreground, not only on creation.
     */
    override fun onResume() {
        getFcmToken()
        super.onResume()
    }

    private fun getFcmToken() {
        // Only the success path writes prefManager.fcmToken; on failure the previously stored
        // value stays.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { s ->
            prefManager.fcmToken = s
        }
    }

    private fun facebookCallbackListener() {
        // Created before any login can start. onActivityResult dereferences it with !!.
        callbackManager = CallbackManager.Factory.create()
        // onSuccess forwards the access token to getUserDetailsFromFB; cancel and error do
        // nothing, so the screen stays as it is.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    getUserDetailsFromFB(loginResult.accessToken)
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {

                }
            }
        )
    }

    private fun setupUnderlineText() {
        // Both strings come from resources, so the span offsets below depend on their exact text
        // and length in every translation.
        val TnCSpannableString = SpannableString(getString(R.string.txt_TnC))
        val ppSpannable = SpannableString(getString(R.string.txt_already_have_account))

        // The terms and privacy spans differ only in the page id passed to PagesActivity; both
        // draw light gray and underlined.
        val tnc: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                PagesActivity.start(this@RegisterActivity, "3")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.colorLightGray
                )
                ds.isUnderlineText = true
            }
        }

        val privacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                PagesActivity.start(this@RegisterActivity, "2")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.colorLightGray
                )
                ds.isUnderlineText = true
            }
        }
        // Applied to the already-have-account text: it opens login, and finishAffinity clears this
        // task's activities so back does not return here.
        val privacySpannable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                LoginActivity.start(this@RegisterActivity)
                finishAffinity()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RegisterActivity,
                    R.color.text_primary
                )
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

        // Fixed character ranges of the linked parts within the string resources
        TnCSpannableString.setSpan(
            tnc,
            54,
            TnCSpannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers characters 44 to 48. setSpan throws IndexOutOfBoundsException when an offset
        // passes the string end, so a 50-character translation would fail at the earlier span,
        // whose start is 54.
        TnCSpannableString.setSpan(privacy, 44, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ppSpannable.setSpan(
            privacySpannable,
            17,
            ppSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvTerms.text = TnCSpannableString
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire; the transparent
        // highlight hides the background shown on press.
        mBinding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvTerms.highlightColor = Color.TRANSPARENT
        mBinding.tvAlreadyHaveAccount.text = ppSpannable
        mBinding.tvAlreadyHaveAccount.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAlreadyHaveAccount.highlightColor = Color.TRANSPARENT
    }

    /**
     * Referenced from the layout through its View parameter; the picker crops to a 1:1 aspect and
     * caps the result at 1080 by 1080, then returns through onActivityResult.
     */
    fun captureImage(view: View) {
        ImagePicker.with(this)
            .crop(1f, 1f)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook's login result goes to its callback manager first. Any other RESULT_OK is read
        // as a picked image URI, and ImagePicker.RESULT_ERROR shows the picker's message.
        if (callbackManager!!.onActivityResult(requestCode, resultCode, data)) return
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The URI is stored as a string in profileImage and also converted to a File
                // through FileUtils.uriToFile for the view model's imageFile.
                val fileUri = data?.data
                mViewModel.profileImage.set(fileUri!!.toString())
                mViewModel.imageFile = FileUtils.uriToFile(this, fileUri)
            }
            ImagePicker.RESULT_ERROR ->
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }
    }

    private fun observableListener() {
        // Each emitted message is shown in a non-cancelable dialog whose OK button leads to login
        // with the task's activities cleared.
        mViewModel.showRegisterSuccessDialog.observe(this, {
            showAlertDialog(
                this,
                desc = it,
                positiveBtnTxt = "OK",
                positiveBtnClick = {
                    LoginActivity.start(this)
                    finishAffinity()
                },
                isCancelable = false
            )
        })

        // Any emission opens the dashboard, and finishAffinity removes this screen and earlier
        // ones from the task.
        mViewModel.openDashBoardActivity.observe(this, {
            DashBoardActivity.start(this)
            finishAffinity()
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, {
            onBackPressed()
        })
    }

    fun onFbLoginClicked(view: View) {
        // Logging out an existing session first forces a fresh Facebook login, so the callback
        // gets a new result each time.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        // Only the email permission is requested; the result reaches onActivityResult and then the
        // callback registered in facebookCallbackListener.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
    }

    fun getUserDetailsFromFB(accessToken: AccessToken) {
        val request =
            GraphRequest.newMeRequest(
                accessToken
            ) { jsonObject, response ->
                try {
                    val req = Gson().toJson(jsonObject)
                    println("req = $req ")
                    // Without an email field the token is not sent to the view model, and the user
                    // sees the no-email dialog instead.
                    if (jsonObject.has("email")) {
                        mViewModel.logInUserFromFB(accessToken.token)
                    } else {
                        showNoEmailDialog()
                    }
                } catch (e: Exception) {
                    print("Error>> $e")
                }
            }
        val parameters = Bundle()
        // Limits the me request to the email field, the only field checked in the response
        // handler.
        parameters.putString(
            "fields",
            "email"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    fun showNoEmailDialog() {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dont_have_email_dialog)
        // The window attributes are changed in place and reassigned so the centered, full-width
        // layout takes effect; with no window every step is skipped.
        val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        // Not cancelable, so the dialog closes only through its OK or sign-up views, both of which
        // just dismiss it.
        dialog.setCancelable(false)

        val tvSignUp: TextView = dialog.findViewById(R.id.tv_signUp)
        val tvOk: TextView = dialog.findViewById(R.id.tv_ok)

        tvOk.setOnClickListener {
            dialog.dismiss()
        }

        tvSignUp.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
