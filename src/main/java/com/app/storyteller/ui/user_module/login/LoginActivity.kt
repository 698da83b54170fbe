/*
 * Runs the sign-in screen. Facebook login goes from the callback registered in onCreate to a Graph
 * "me" request for the email field, then either to the view model's logInUserFromFB or to a dialog
 * that offers registration. The view model's LiveData then either opens the dashboard and clears
 * the task or shows an alert that offers to resend mail. facebookCallbackListener must run in
 * onCreate before any result reaches onActivityResult, because that is where callbackManager is
 * created. Each onResume writes the FCM token and device id into prefManager again.
 */
package com.app.storyteller.ui.user_module.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityLoginBinding
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordActivity
import com.app.storyteller.ui.user_module.register.RegisterActivity
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Koin supplies this view model lazily, and getViewModel returns the same instance, so the
     * base class and this activity observe and call one object.
     */
    private val mViewModel: LoginViewModel by viewModel()
    private lateinit var mBinding: ActivityLoginBinding
    /**
     * Stays null until facebookCallbackListener runs in onCreate. onActivityResult hands every
     * result to it, and that is the only way the Facebook login outcome reaches the registered
     * callback.
     */
    private var callbackManager: CallbackManager? = null

    override fun getViewModel(): LoginViewModel = mViewModel

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a logout the theme is reset to follow the system
        if (intent.getBooleanExtra("logout", false)) {
            mViewModel.setThemeSetting("auto")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // Cached before the setup calls below, which all read mBinding, so this assignment must
        // stay ahead of them.
        mBinding = mViewDataBinding
        setupUI(mBinding.root)
        facebookCallbackListener()
        observableListener()
        setupUnderlineText()
    }

    override fun onResume() {
        // Runs on every return to the foreground, not only at first launch. The token arrives
        // asynchronously and may be stored after onResume has returned.
        getFcmToken()
        setDeviceId()
        super.onResume()
    }

    private fun getFcmToken() {
        // Only a success listener is attached, so if the token fetch fails, prefManager.fcmToken
        // keeps whatever value it had before.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            prefManager.fcmToken = token
        }
    }

    private fun setDeviceId() {
        // ANDROID_ID is read fresh each time and overwrites the stored value.
        prefManager.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun facebookCallbackListener() {
        callbackManager = CallbackManager.Factory.create()
        // Only onSuccess leads anywhere. Cancel and error are printed and the user stays on this
        // screen.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                getUserDetailsFromFB(loginResult.accessToken)
            }

            override fun onCancel() {
                println("fb cancell")
            }

            override fun onError(exception: FacebookException) {
                println("fb error = $exception")
            }

        })
    }

    fun getUserDetailsFromFB(accessToken: AccessToken) {

        val request: GraphRequest =
            GraphRequest.newMeRequest(accessToken) { jsonObject: JSONObject, response ->
                try {

                    println("req = ${Gson().toJson(jsonObject)} ")
                    // Only the presence of the email key decides the branch. The email itself is
                    // not passed on, and the view model receives just the access token string.
                    if (jsonObject.has("email")) mViewModel.logInUserFromFB(accessToken.token)
                    else showNoEmailDialog()
                } catch (e: Exception) {
                    print("Error>> $e")
                }
            }


        val parameters = Bundle()
        // Restricts the "me" request to the email field, which the has("email") check above
        // depends on.
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()

    }

    fun showNoEmailDialog() {


        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dont_have_email_dialog)
        val lLayoutParams = dialog.window?.attributes
        lLayoutParams?.gravity = Gravity.CENTER
        lLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lLayoutParams
        // Not cancelable, so back and outside taps do nothing; only tv_ok or tv_signUp close the
        // dialog.
        dialog.setCancelable(false)
        val tvSignUp = dialog.findViewById<TextView>(R.id.tv_signUp)
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()

        }
        tvSignUp.setOnClickListener {
            dialog.dismiss()
            // Dismisses the dialog first, then opens registration without finishing this activity,
            // so back returns to login. The in-text register link does the opposite.
            openRegisterPage(tvSignUp)
        }

        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every activity result to the Facebook SDK so that its login result reaches the
        // callback registered in facebookCallbackListener.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupUnderlineText() {
        val terms = getString(R.string.txt_TnC)
        val noAccountTxt = getString(R.string.txt_register_here)
        val forgotPass = getString(R.string.txt_forgot_password)

        val spannableTerms = SpannableString(terms)
        val spannableNotHaveAccount = SpannableString(noAccountTxt)
        val spannableForgotPass = SpannableString(forgotPass)

        // it is used for spannable click listener
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The terms span and the disclosure span below differ only in the page id they
                // pass to PagesActivity and in the range they cover.
                PagesActivity.start(context = this@LoginActivity, "3")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.colorLightGray
                )
                ds.isUnderlineText = true
            }
        }
        val clickableSpanDisclosure: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {

                PagesActivity.start(context = this@LoginActivity, "2")

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.colorLightGray
                )
                ds.isUnderlineText = true
            }
        }
        // it is used for spannable click listener
        val clickCreateNewAccount: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                RegisterActivity.start(this@LoginActivity)
                // finishAffinity removes this activity and every activity below it in the task, so
                // back from registration does not return to login.
                finishAffinity()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.text_primary
                )
                ds.isUnderlineText = true
                ds.isFakeBoldText = true

            }
        }
        val clickForgotPassword: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                ForgotPasswordActivity.start(this@LoginActivity)
            }

            // This span only recolors the text and sets no underline, unlike the other three. It
            // covers the whole forgot-password string.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.colorLightGray
                )
            }
        }
        // Fixed offsets mark the clickable parts of the string resources
        spannableTerms.setSpan(clickableSpan, 54, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The disclosure link covers indices 44 to 49, five characters. Together with the span
        // above, this requires the terms string to be at least 54 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        spannableTerms.setSpan(
            clickableSpanDisclosure,
            44,
            49,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The first 12 characters stay plain and the rest is the link. A string shorter than 12
        // characters would make start greater than end and throw.
        spannableNotHaveAccount.setSpan(
            clickCreateNewAccount,
            12,
            noAccountTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableForgotPass.setSpan(
            clickForgotPassword,
            0, forgotPass.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTerms.text = spannableTerms
        // LinkMovementMethod is what lets a ClickableSpan receive taps. The transparent highlight
        // hides the selection color that would otherwise flash on tap, and each of the three views
        // gets the same pair.
        mBinding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvTerms.highlightColor = Color.TRANSPARENT
        mBinding.tvForgotPassword.text = spannableForgotPass
        mBinding.tvForgotPassword.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvForgotPassword.highlightColor = Color.TRANSPARENT
        mBinding.tvNoAccount.text = spannableNotHaveAccount
        mBinding.tvNoAccount.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvNoAccount.highlightColor = Color.TRANSPARENT

    }

    fun onFbLoginClicked(view: View) {
        // Logging out any cached session first makes every tap run a full Facebook login and
        // permission request, which then comes back through onActivityResult.
        if (AccessToken.getCurrentAccessToken() != null) LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))

    }

    private fun observableListener() {
        with(mViewModel) {
            showUserInactiveDialog.observe(this@LoginActivity) {
                // it is the message string the view model posts.
                showAlertDialog(
                    this@LoginActivity,
                    message = it,
                    positiveBTN = "Resend mail",
                    negativeBTN = "OK", positiveBlock = {
                        mViewModel.resendVerificationCode()
                    }
                )
            }
            openDashBoardActivity.observe(this@LoginActivity) {
                NewDashboardActivity.start(context = this@LoginActivity)
                // Clears the login screen and everything below it, so back from the dashboard
                // leaves the app rather than returning here.
                finishAffinity()
            }
        }
    }

    fun openForgotPasswordPage(view: View) {
        ForgotPasswordActivity.start(this)
    }

    /**
     * Takes a View so it can serve as a layout onClick handler. The no-email dialog also calls it,
     * passing its sign-up TextView.
     */
    fun openRegisterPage(view: View) {
        RegisterActivity.start(this)
    }


    companion object {
        /**
         * No flags are set, so each call pushes a new LoginActivity onto the caller's task.
         */
        fun start(context: Context) {
            Intent(context, LoginActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
}
