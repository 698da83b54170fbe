package com.app.storyteller

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog

/*
 * Helpers of the job tests that start at the login screen.
 */

/** Taps the link on [word] in the text view [id], as LinkMovementMethod hands a tap on it. */
fun tapLink(activity: Activity, id: Int, word: String) {
    val view = activity.findViewById<TextView>(id)
    val at = view.text.indexOf(word)
    (view.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(view)
    AppTest.waitUntil { true }
}

fun pressDialogButton(which: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    AppTest.waitUntil { true }
}

/**
 * Facebook is a service: the login callback the app registered gets a successful login, and the app's Graph "me"
 * request gets [graphJson] as its answer.
 */
fun facebookAnswers(graphJson: String) {
    val token = AccessToken("fb-token", "1234567890", "10", listOf("email"), null, null, null, null, null, null)
    ShadowLoginManager.callback!!.onSuccess(LoginResult(token, setOf("email"), emptySet()))
    val request = ShadowGraphRequest.sent!!
    request.callback.onCompleted(GraphResponse(request, null, graphJson, JSONObject(graphJson)))
    AppTest.waitUntil { true }
}

/** Keeps the callback an activity registers for Facebook's login result. */
@Implements(LoginManager::class)
class ShadowLoginManager {
    companion object { var callback: FacebookCallback<LoginResult>? = null }

    @Implementation
    fun registerCallback(manager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        ShadowLoginManager.callback = callback
    }
}

/** Keeps the Graph request the app sends instead of sending it to Facebook. */
@Implements(GraphRequest::class)
class ShadowGraphRequest {
    companion object { var sent: GraphRequest? = null }

    @RealObject
    lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask? {
        sent = request
        return null
    }
}

/** Sets the night mode with no earlier screen to recreate. */
fun nightMode(mode: Int) {
    AppTest.forgetEarlierScreens()
    AppCompatDelegate.setDefaultNightMode(mode)
}
