/*
 * Shows a full-screen dialog that offers several ways to share one devotion. The devotion travels
 * in the arguments bundle, is read back in onCreate, and fills the avatar and date in the layout.
 * The view model's shareBtnClicked delivers the clicked View, and shareDevotion uses its id to
 * pick a route: Facebook, Twitter, WhatsApp, the system text chooser, email, the clipboard or an
 * image download. Twitter sharing depends on onActivityResult passing results to the same auth
 * client. The download goes through a runtime permission check whose answer arrives in
 * onRequestPermissionsResult.
 */
package com.app.storyteller.ui.dashboard.messages.share_devotion

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.DialogShareDevotionBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper
import com.bumptech.glide.Glide
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import org.koin.android.ext.android.inject

class ShareDevotionDialog : DialogFragment() {

    private lateinit var mBinding: DialogShareDevotionBinding
    private val mViewModel: ShareDevotionViewModel by inject()
    private lateinit var devotion: Devotions
    /**
     * Set once the first dismiss has run, so that dismiss calls from the view model or elsewhere
     * return early after that.
     */
    private var isDismissed = false
    /**
     * Becomes true at the end of the first onStart, so the enter animation is set only once and
     * not again when the dialog restarts, such as after returning from a share app.
     */
    private var dialogLoaded = false
    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult, so that
     * only this dialog's storage request starts the download.
     */
    private val STORAGE_PERMISSION_CODE = 1000
    /**
     * Kept in a field because the instance that runs authorize must also get onActivityResult to
     * finish the login.
     */
    private val mTwitterAuthClient = TwitterAuthClient()

    /**
     * This must be called before the dialog is created: onCreate reads the devotion back from the
     * arguments, which a dialog that the system recreates keeps. showShareDialog sets it before
     * show().
     */
    fun setDevotion(devotion: Devotions) {
        arguments = Bundle().apply { putParcelable("devotion", devotion) }
    }

    companion object {
        const val TAG = "SHARE DIALOG"
        fun getTAG(): String {
            return TAG
        }

        /**
         * Sets the devotion before show(), so that the arguments already hold it when onCreate
         * runs.
         */
        fun showShareDialog(fragmentManager: FragmentManager, activeDevotions: Devotions) {
            val shareDevotionDialog = ShareDevotionDialog()
            shareDevotionDialog.setDevotion(activeDevotions)
            shareDevotionDialog.show(fragmentManager, getTAG())
        }
    }

    override fun onStart() {
        super.onStart()
        // With no braces, the if covers only the animation line; the layout and flags below are
        // applied on every start.
        if (!dialogLoaded)
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation);
        // Together with FLAG_LAYOUT_NO_LIMITS, the window fills the screen and may extend outside
        // its bounds.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        dialogLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the dialog was created without setDevotion.
        devotion = requireArguments().getParcelable("devotion")!!
        // Called in onCreate, before the dialog itself is built, so the title-less theme applies
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.BlurDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogShareDevotionBinding.inflate(inflater, container, false)
        mBinding.viewModel = mViewModel
        // Glide loads the avatar asynchronously; shareWithEmail later reads the bitmap back from
        // this ImageView.
        Glide.with(requireContext()).load(devotion.avatar).into(mBinding.avatar)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding.tvDevotionDay.text = devotion.devotionDate
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observableListener()
    }

    private fun observableListener() {
        // Both observers use the fragment as their lifecycle owner.
        mViewModel.shareBtnClicked.observe(this) {
            shareDevotion(it)
        }

        mViewModel.dismissDialog.observe(this) {
            dismiss()
        }
    }

    private fun shareDevotion(view: View) {
        // Ids not listed here do nothing. The !! calls throw when shareUrl is null, while the
        // WhatsApp template turns a null shareUrl into the text "null" and email uses an empty
        // body.
        when (view.id) {
            R.id.ivShareFacebook -> shareWithFacebook(devotion.shareUrl!!)

            R.id.ivShareTwitter -> shareOnTwitter(devotion.shareUrl!!)

            R.id.ivShareWhatsApp -> shareWithWhatsApp("Daily Message \n ${devotion.shareUrl}")

            R.id.ivSharePintrest -> shareLink(devotion.shareUrl!!)

            R.id.ivShareEmail -> shareWithEmail(devotion.content ?: "")

            R.id.ivShareCopy -> {
                copyToClipBoard(devotion.shareUrl!!)
            }

            R.id.ivDownload -> {
                askPermission()
            }
        }
    }

    private fun shareOnTwitter(shareLink: String) {
        // Success opens the tweet composer with the link as its text; a failure is only logged.
        mTwitterAuthClient.authorize(activity, object : Callback<TwitterSession?>() {
            override fun success(result: Result<TwitterSession?>?) {
                TweetComposer.Builder(this@ShareDevotionDialog.context).text(shareLink)
                    .show()
            }

            override fun failure(exception: TwitterException?) {
                Log.i("debug", "failed $exception")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the authorize callback above would not be called after the
        // login screen returns.
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    private fun copyToClipBoard(link: String) {
        val clipboard =
            requireContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        // "Link copied" is the clip's label; the copied text is the link itself.
        val clip = ClipData.newPlainText("Link copied", link);
        clipboard.setPrimaryClip(clip)
        showPopup("Link copied")
    }

    private fun shareLink(shareLink: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareLink)
        // No package is set, so the system chooses among all apps that accept plain text.
        startActivity(intent)
    }

    private fun shareWithWhatsApp(shareUrl: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            intent.type = "text/plain"
            // Restricts the intent to WhatsApp; if it is not installed, startActivity throws
            // ActivityNotFoundException, which is caught below.
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            showPopup("WhatsApp is not installed on your device.")
        }
    }

    private fun showPopup(msg: String) {
        requireActivity().showAlertDialog(requireContext(), null, msg, "OK", null, null, null, true)
    }

    private fun shareWithFacebook(shareLink: String) {
        // The dialog is tied to this fragment and shares the parsed shareUrl as the link's content
        // URL.
        val shareDialog = ShareDialog(this)
        shareDialog.show(
            ShareLinkContent.Builder().setContentUrl(Uri.parse(shareLink)).build()
        )
    }

    private fun shareWithEmail(body: String) {
        val loading = ProgressDialogHelper.progressDialog(requireContext(), "")
        loading.show()
        // Give the progress dialog a moment to appear before building the mail intent
        Handler().postDelayed(
            {

                // The image goes along only if Glide has loaded the avatar as a BitmapDrawable by
                // the time the delay ends; otherwise the mail is sent without it.
                val bitmap = (mBinding.avatar.getDrawable() as? BitmapDrawable)?.bitmap
                val downloadedImageLocalUri =
                    bitmap?.let { CommonUtils.getLocalBitmapUri(it, requireContext()) }
                // SENDTO with mailto data limits the handlers to email apps, and the chooser lists
                // them under "Share Message".
                val email = Intent(Intent.ACTION_SENDTO) /* This is mail */
                email.type = "image/*"
                email.data = Uri.parse("mailto:")
                email.putExtra(Intent.EXTRA_SUBJECT, "Story Teller") //Subject of the mail
                email.putExtra(
                    Intent.EXTRA_TEXT,
                    CommonUtils.stripHtml(body)
                ) //DESCRIPTION of the mail
                // When no bitmap was available, this extra is null and the mail carries only
                // subject and text.
                email.putExtra(Intent.EXTRA_STREAM, downloadedImageLocalUri)
                startActivity(Intent.createChooser(email, "Share Message"))
                // The progress dialog closes only after the chooser has been started.
                loading.dismiss()
            },
            500
        )
    }

    override fun dismiss() {
        if (isDismissed) return
        // An IllegalArgumentException from the base dismiss is swallowed, and isDismissed is still
        // set, so no later call tries again.
        try {
            super.dismiss()
        } catch (e: java.lang.IllegalArgumentException) {
        }
        isDismissed = true
    }

    private fun startDownload() {
        (requireActivity() as BaseActivity<*, *>).showLoading("")
        // Both avatar and title must be non-null, or the !! throws before the download starts.
        CommonUtils.downloadImage(requireContext(), devotion.avatar!!, devotion.title!!)
    }

    private fun askPermission() {

        // From API 33, image access uses READ_MEDIA_IMAGES in place of the storage read and write
        // permissions; from API 29 the write permission is no longer granted.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        var permissionRequired = false
        // The loop stops at the first missing permission; if even one is missing, the whole array
        // is requested, otherwise the download starts at once.
        for (p in permissions) {
            val i = ContextCompat.checkSelfPermission(requireContext(), p)
            if (i != PackageManager.PERMISSION_GRANTED) {
                permissionRequired = true
                break
            }
        }
        if (permissionRequired) {
            requestPermissions(
                permissions, STORAGE_PERMISSION_CODE
            )
        } else {
            startDownload()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only the first result is checked. For example, below API 29 a grant of [GRANTED,
            // DENIED] still starts the download. An empty array, as when the request is
            // interrupted, leads to the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted
                startDownload()

            } else {
                //Permission denied
                //Show the message to user
                Toast.makeText(
                    requireContext(),
                    "Storage permission is required to download this image. ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
