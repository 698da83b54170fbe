/*
 * Shows one devotion full screen. The devotion passed in the start intent goes to
 * FullPageViewModel, and the activity reacts to the view model's events for favourite toggling,
 * image download, read more and sharing. onCreate lets the layout draw behind the system bars and
 * pads the toolbar and bottom bar by hand to make up for it. A download first checks the storage
 * or media permission for the running Android version, then starts at once or waits for
 * onRequestPermissionsResult. Tapping the image toggles the menuVisibility flag in the view model.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.FullPageActivityBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.utils.CommonUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class FullPageActivity : BaseActivity<FullPageViewModel, FullPageActivityBinding>() {

    private val mViewModel: FullPageViewModel by viewModel()
    /**
     * This request code ties requestPermissions to the matching branch in
     * onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_CODE = 1000

    companion object {
        /**
         * The devotion goes in as a Parcelable extra under "devotion", the key that onCreate reads
         * back.
         */
        fun start(context: Context, devotion: Devotions) {
            val starter = Intent(context, FullPageActivity::class.java)
            starter.putExtra("devotion", devotion)
            context.startActivity(starter)
        }
    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.full_page_activity
    }

    override fun getViewModel(): FullPageViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! and the cast throw if the activity was started without a Devotions extra, so
        // launch it through start.
        val devotion = intent.getParcelableExtra<Parcelable>("devotion")!! as Devotions
        mViewModel.setData(devotion)

        // FLAG_LAYOUT_NO_LIMITS lets content extend under the status and navigation bars, which is
        // why the toolbar and bottom bar are offset below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Add top padding for the status bar above the toolbar
        val toolbarContainer = getMViewDataBinding().includedToolbar.clToolbarParent
        val statusBarHeight = CommonUtils.getStatusBarHeight(this)
        val adjustedHeight = statusBarHeight
        toolbarContainer.setPadding(0, adjustedHeight, 0, 0)

        // Adjust bottom margin for navigation bar
        val layoutParams = getMViewDataBinding().bottomSelection.layoutParams as RelativeLayout.LayoutParams
        // Lifts the bottom bar by the navigation bar height plus 50. Assigning layoutParams again
        // makes the view apply the new margin.
        layoutParams.setMargins(0, 0, 0, CommonUtils.getNavBarHeight(this) + 50)
        getMViewDataBinding().bottomSelection.layoutParams = layoutParams

        observableListener()

        getMViewDataBinding().devotionImage.setOnClickListener {
            mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get())
        }

        // The toolbar shows the devotion date, or the title when the date is empty.
        if (devotion.devotionDate.isEmpty()) {
            getMViewDataBinding().includedToolbar.toolbarTitle.text = devotion.title
        } else {
            getMViewDataBinding().includedToolbar.toolbarTitle.text = devotion.devotionDate
        }

        getMViewDataBinding().includedToolbar.toolbarLeftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observableListener() {
        mViewModel.toggleFavourite.observe(this) {
            toggleFavourite("update")
        }

        mViewModel.downloadDevotionImage.observe(this) {
            askPermission()
        }

        mViewModel.readMore.observe(this) {
            val intent = Intent(this, DevotionDetailActivity::class.java)
            intent.putExtra("devotion_id", mViewModel.devotion.get()!!.id)
            startActivityForResult(intent, 123)
        }

        mViewModel.openSharePage.observe(this) {
            openShareActivity()
        }
    }

    /**
     * Android 13 and later need READ_MEDIA_IMAGES, Android 10 to 12 READ_EXTERNAL_STORAGE; older
     * versions need both storage permissions.
     */
    private fun askPermission() {
        var permissions: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        var permissionRequired = false
        // One missing permission is enough to request the whole set, so the loop stops at the
        // first one it finds.
        for (permission in permissions) {
            if (!(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)) {
                permissionRequired = true
                break
            }
        }

        if (permissionRequired) {
            requestPermissions(permissions, STORAGE_PERMISSION_CODE)
        } else {
            startDownload()
        }
    }

    private fun toggleFavourite(type: String) {
        val devotion = mViewModel.devotion.get()!!

        // Flips favoriteStatus between 0 and 1 on the view model's devotion object and swaps the
        // heart icon; any nonzero status counts as a favourite and becomes 0.
        if (devotion.favoriteStatus == 0) {
            devotion.favoriteStatus = 1
            getMViewDataBinding().fav.setImageResource(R.drawable.ic_heart)
        } else {
            devotion.favoriteStatus = 0
            getMViewDataBinding().fav.setImageResource(R.drawable.ic_favourite)
        }
    }

    private fun openShareActivity() {
        val devotion = mViewModel.devotion.get()!!
        ShareDevotionDialog.showShareDialog(supportFragmentManager, devotion)
    }

    private fun startDownload() {
        showLoading("")
        // Both avatar and title must be set, because the !! after each throws if either is null.
        CommonUtils.downloadImage(
            this, mViewModel.devotion.get()?.avatar!!,
            mViewModel.devotion.get()?.title!!
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // The download starts when the first result is granted. An empty array, which is what
            // arrives when the request is interrupted, counts as denied and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                Toast.makeText(
                    this,
                    "Storage permission is required to download this image. ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The super call runs for every request code, including this one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
