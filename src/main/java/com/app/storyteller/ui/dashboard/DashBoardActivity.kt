/*
 * Hosts the signed-in dashboard, with a DrawerLayout side menu next to a fragment container whose
 * content is swapped through replaceFragment. onCreate registers LiveData observers on
 * DashboardViewModel, and its menu-click, logout, drawer-lock and toolbar-icon events call back
 * here to open or close the drawer and pick a fragment. The activity also listens to its own
 * drawer, sliding the container along with it and switching the toolbar icon between menu and
 * cross. Back presses first close the drawer, then return to the messages fragment, then need a
 * second press within two seconds to finish.
 */
package com.app.storyteller.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityDashBoardBinding
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupFragment
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
import com.app.storyteller.ui.dashboard.messages.MessagesFragment
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.ui.dashboard.profile.ProfileFragment
import com.app.storyteller.ui.dashboard.settings.SettingsFragment
import com.app.storyteller.ui.dashboard.shop.ShopFragment
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.utils.extensions.getVisibleFragment
import com.app.storyteller.utils.extensions.replaceFragment
import com.app.storyteller.utils.extensions.showAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashBoardActivity : BaseActivity<DashboardViewModel, ActivityDashBoardBinding>(), DrawerLayout.DrawerListener {

    companion object {
        private val TAG = "DashBoardActivity"
        /**
         * Launches with no extras, so bundle stays null and the messages fragment gets no launch
         * data.
         */
        fun start(context: Context) {
            val starter = Intent(context, DashBoardActivity::class.java)
            context.startActivity(starter)
            Log.d(TAG, " started without any data in the intent")
        }

        /**
         * The bundle's entries become intent extras, which setBundleFromLaunchingActivity reads
         * back for the messages fragment.
         */
        fun start(context: Context, bundle: Bundle) {
            val starter = Intent(context, DashBoardActivity::class.java)
                .putExtras(bundle)
            context.startActivity(starter)
            Log.d(TAG, " started with intent data")
        }
    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dash_board
    }

    private val mViewModel: DashboardViewModel by viewModel()
    override fun getViewModel(): DashboardViewModel {
        return mViewModel
    }

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mBinding: ActivityDashBoardBinding
    /**
     * Launch extras, or null when the intent carried none; only openHomeFragment reads it.
     */
    private var bundle: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = getMViewDataBinding()
        // This must run before openHomeFragment below, which passes bundle to the messages
        // fragment.
        setBundleFromLaunchingActivity()
        mDrawerLayout = mBinding.drawerLayout
        mDrawerLayout.addDrawerListener(this)

        // Zero elevation keeps the drawer flat against the content, which onDrawerSlide pushes
        // aside as the drawer opens.
        mDrawerLayout.setDrawerElevation(0f)
        mViewModel.setUserNameAndProfile()
        openHomeFragment()
        observableListener()
        mViewModel.setIsAppRestarted(true)
    }

    private fun setBundleFromLaunchingActivity() {
        intent.extras?.let { bundle ->
            for (key in bundle.keySet()) Log.d(
                TAG,
                "Key: " + key + " Value: " + intent.extras?.get(
                    key
                )
            )
            this.bundle = bundle
        }
    }

    private fun observableListener() {
        // Each menu click delivers the clicked View, and openNavPage dispatches on its id.
        mViewModel.navMenuClicked.observe(this, {
            openNavPage(it)
        })
        mViewModel.openLoginPage.observe(this, {
            // finishAffinity also closes the activities below this one in the task, so back from
            // LoginActivity cannot return to the dashboard.
            startActivity(Intent(this, LoginActivity::class.java).putExtra("logout", true))
            finishAffinity()
        })
        mViewModel.drawerEnable.observe(this, {
            mDrawerLayout.isEnabled = it
            // Locking it closed also blocks the edge swipe, so a disabled drawer cannot be dragged
            // open.
            mDrawerLayout.setDrawerLockMode(
                if (it) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        })
        mViewModel.onToolbarLeftIconClicked.observe(this, {
            // The icon is set before opening so the cross shows at once; onDrawerOpened sets it
            // again.
            mViewModel.drawerIcon.set(R.drawable.ic_cross)
            mDrawerLayout.openDrawer(Gravity.START, true)
        })
    }

    private fun openNavPage(view: View) {
        // The top view is hidden for every choice and shown again only for today's message, or for
        // logout while the messages fragment stays visible.
        mBinding.navBar.topView.visibility = View.GONE
        mDrawerLayout.closeDrawer(Gravity.START)
        // An id not listed here only closes the drawer and hides the top view.
        when (view.id) {
            R.id.nav_library -> openLibraryFragment()
            R.id.nav_profile -> openProfileFragment()
            R.id.nav_shop -> openShopFragment()
            R.id.nav_acc_settings -> openSettingFragment()
            R.id.nav_email_signup -> openEmailSignupFragment()
            R.id.nav_share_app -> shareAppLink()
            R.id.nav_today_msg -> {
                openHomeFragment()
                mBinding.navBar.topView.visibility = View.VISIBLE
            }
            R.id.nav_logout -> {
                // Logout does not change the fragment, so the top view returns if the messages
                // page stays behind the dialog.
                val visibleFragment = this.getVisibleFragment(this)
                if (visibleFragment is MessagesFragment) {
                    mBinding.navBar.topView.visibility = View.VISIBLE
                }
                showLogoutDialog()
            }
        }
    }

    private fun shareAppLink() {
        // A plain-text ACTION_SEND lets the user choose any app that accepts shared text; the link
        // comes from the app_link string resource.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "Hey, I’ve been reading this Daily Message app from Storyteller and really love it. I thought you would too. Check it out here: " + "\n\n "
                        + getString(R.string.app_link)
            )
            type = "text/plain"
        }
        startActivity(sendIntent)

    }

    private fun showLogoutDialog() {

        // Not cancelable, so the dialog closes only through a button, and only Yes calls doLogout.
        showAlertDialog(this, message = "Are you sure you want to logout?",
            positiveButton = "Yes", negativeButton = "No", positiveButtonClick = {
                mViewModel.doLogout()
            }, cancelable = false)
    }

    private fun openSettingFragment() {
        val fragment: Fragment = SettingsFragment.newInstance()
        replaceFragment(R.id.container, fragment, SettingsFragment.TAG)
    }

    private fun openShopFragment() {
        val fragment: Fragment = ShopFragment.newInstance()
        replaceFragment(R.id.container, fragment, ShopFragment.TAG)
    }

    private fun openProfileFragment() {
        val fragment: Fragment = ProfileFragment.newInstance()
        replaceFragment(R.id.container, fragment, "PROFILE FRAGMENT")

    }

    private fun openLibraryFragment() {
        val fragment: Fragment = LibraryFragment.newInstance()
        replaceFragment(R.id.container, fragment, LibraryFragment.TAG)
    }

    private fun openHomeFragment() {
        val fragment: Fragment = MessagesFragment.newInstance(bundle)
        // onBackPressed and onActivityResult look up the messages fragment by this literal tag, so
        // the strings must match.
        replaceFragment(R.id.container, fragment, "MESSAGES FRAGMENT")

    }

    private fun openEmailSignupFragment() {
        val fragment: Fragment = EmailSignupFragment.newInstance()
        replaceFragment(R.id.container, fragment, "EMAILSIGNUP FRAGMENT")

    }

    /**
     * Set by the first back press on the messages page and cleared 2000 ms later by a posted
     * callback.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onBackPressed() {
        val visibleFragment = this.getVisibleFragment(this)
        // The order is: close an open drawer, else go back to messages, else run the double-press
        // exit.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START)
        } else if(visibleFragment !is MessagesFragment){
            // Passing null leaves out the launch extras, unlike openHomeFragment.
            addFragment(
                R.id.container,
                MessagesFragment.newInstance(null),
                "MESSAGES FRAGMENT"
            )
        } else if (!doubleBackToExitPressedOnce) {
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show()

            // If a second press comes before this runs, the final else branch finishes the
            // activity.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        } else finish()

    }

    /**
     * If the visible fragment has no tag, mFragment always replaces it. If it already carries the
     * wanted tag, nothing happens. Otherwise a fragment with that tag from the manager is reused,
     * and mFragment is used only when none is found.
     */
    private fun addFragment(containerId: Int, mFragment: Fragment, tag: String) {
        if (this.getVisibleFragment(this)!!.tag != null) {
            if (this.getVisibleFragment(this)!!.tag != tag)
                supportFragmentManager.findFragmentByTag(tag)?.let {
                    this.replaceFragment(containerId, it, tag)
                } ?: run {
                    this.replaceFragment(containerId, mFragment, tag)
                }
        } else
            this.replaceFragment(containerId, mFragment, tag)
    }

    /**
     * Every result is forwarded to the share dialog, the messages fragment and the favorites
     * fragment, each only when found by its tag, so each receiver must filter by requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val shareDevotionDialog =
            this.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.getTAG())
        val messageFragment = this.supportFragmentManager.findFragmentByTag("MESSAGES FRAGMENT")
        val favoriteFragment = this.supportFragmentManager.findFragmentByTag(FavoritesFragment.TAG)

        shareDevotionDialog?.let {
            (it as ShareDevotionDialog).onActivityResult(requestCode, resultCode, data)
        }


        messageFragment?.let {
            (it as MessagesFragment).onActivityResult(requestCode, resultCode, data)
        }

        favoriteFragment?.let {
            (it as FavoritesFragment).onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onDrawerStateChanged(newState: Int) {
        Log.i("debug", "$newState")
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // For example, a 300 px drawer at slideOffset 0.5 shifts the container 150 px right, so
        // the content moves with the drawer rather than being covered.
        mBinding.container.translationX = drawerView.width * slideOffset
        // Bringing the drawer to the front and requesting layout on each slide keeps it drawn
        // above the shifted container.
        mDrawerLayout.bringChildToFront(drawerView)
        mDrawerLayout.requestLayout()
        // A transparent scrim keeps the content from being dimmed while the drawer moves.
        mDrawerLayout.setScrimColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )

    }

    override fun onDrawerClosed(drawerView: View) {
        // This restores the menu icon that onDrawerOpened and the toolbar click replaced with the
        // cross.
        mViewModel.drawerIcon.set(R.drawable.ic_menu)
    }

    override fun onDrawerOpened(drawerView: View) {
        // The name and picture are refreshed on every open, so the drawer header shows the current
        // profile.
        mViewModel.setUserNameAndProfile()
        mViewModel.drawerIcon.set(R.drawable.ic_cross)
    }
}
