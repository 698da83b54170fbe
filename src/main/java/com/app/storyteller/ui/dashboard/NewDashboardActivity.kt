/*
 * Hosts a navigation host fragment under a bottom navigation bar, where each tab navigates with
 * one shared NavOptions that initView builds. onCreate wires the views first, then asks the view
 * model for the user profile and subscribes to its LiveData events, which drive the journal
 * drill-down (month, week, journal list) and step back up. On Android 13 and later it also
 * requests notification permission. When the launching intent carries a "body" extra, the extras
 * are shown in an encouragement dialog. Back steps up inside the drill-down and finishes the
 * activity on a tab destination.
 */
package com.app.storyteller.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityNewDashboardBinding
import com.app.storyteller.utils.custom.EncouragementDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewDashboardActivity(

) : BaseActivity<DashboardViewModel, ActivityNewDashboardBinding>() {

    /**
     * Koin resolves this lazily, and getViewModel returns the same instance, so BaseActivity and
     * this class share one view model.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.activity_new_dashboard
    override fun getViewModel(): DashboardViewModel {
        return dashboardViewModel
    }

    companion object {

        private val TAG = "NewDashboardActivity"

        /**
         * With no extras there is no "body" key, so onCreate shows no encouragement dialog.
         */
        fun start(context: Context) {
            val intent = Intent(context, NewDashboardActivity::class.java)
            context.startActivity(intent)
            Log.d(TAG, " started without any data in the intent")
        }

        /**
         * The whole bundle becomes the intent's extras, so a bundle holding "body" makes onCreate
         * open the encouragement dialog with all of these values as its arguments.
         */
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, NewDashboardActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
            Log.d(TAG, " started with intent data")
        }

    }

    /**
     * This is registered as a field initializer, which runs before the activity is started, as
     * registerForActivityResult requires. Only a denial is reported to the user; a grant needs no
     * further action.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            Toast.makeText(this, "Notification Permission denied", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Both are assigned in initView, so reading them before onCreate has called it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dashboardNavHostFragment: Fragment
    private lateinit var options: NavOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initObservers, because every observer and onBackPressed use the nav
        // host fragment that initView looks up.
        initView()
        dashboardViewModel.getUserProfile()
        initObservers()
        callNotificationPermission()
        // Opened from an encouragement notification: show its message.
        intent.extras?.takeIf { it.containsKey("body") }?.let {
            EncouragementDialogFragment().apply { arguments = it }
                .show(supportFragmentManager, "encouragement")
        }
    }

    private fun initView() {
        // The !! throws if the inflated layout has no fragment with this id.
        dashboardNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment)!!
        // A null tint list keeps each icon's own colours instead of tinting them by selection
        // state.
        mViewDataBinding.bottomNavigationView.itemIconTintList = null
        mViewDataBinding.bottomNavigationView.itemRippleColor = null

        // Single-top stops a tab from stacking a second copy of itself. Pop-up-to the start
        // destination (not inclusive) clears everything above it. For example, going from month
        // detail to library pops month detail and journal, keeps the start destination, then
        // pushes library.
        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_up)
            .setExitAnim(R.anim.slide_out_down)
            .setPopEnterAnim(R.anim.slide_in_down)
            .setPopExitAnim(R.anim.slide_out_down)
            .setPopUpTo(
                dashboardNavHostFragment.findNavController().graph.startDestination,
                false,
            )
            .build()

        val builder = NavOptions.Builder()
            .setLaunchSingleTop(true)

        builder.setPopUpTo(
            dashboardNavHostFragment.findNavController().graph.startDestination, false
        ).build()


        // Each menu item id doubles as its destination id. Returning true marks the tapped item as
        // selected, even for an id with no matching branch.
        mViewDataBinding.bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.forYouFragment -> {
                    dashboardNavHostFragment.findNavController()
                        .navigate(R.id.forYouFragment, null, options)
                }

                R.id.journalFragment -> {
                    dashboardNavHostFragment.findNavController()
                        .navigate(R.id.journalFragment, null, options)
                }

                R.id.libraryFragment -> {
                    dashboardNavHostFragment.findNavController()
                        .navigate(R.id.libraryFragment, null, options)
                }

                R.id.searchFragment -> {
                    dashboardNavHostFragment.findNavController()
                        .navigate(R.id.searchFragment, null, options)
                }

                R.id.settingsFragment -> {
                    dashboardNavHostFragment.findNavController()
                        .navigate(R.id.settingsFragment, null, options)
                }
            }
            true
        }
        // Reselecting the current tab is ignored, so its drill-down stack is not reset.
        mViewDataBinding.bottomNavigationView.setOnNavigationItemReselectedListener { menuItem ->
            // do nothing
        }
    }

    private fun callNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
    }

    private fun checkNotificationPermission() {
        // The request is launched only while the permission is still missing, and this check runs
        // on every onCreate.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun initObservers() {
        dashboardViewModel.apply {
            // Each action id is defined from a specific source destination. If the controller is
            // currently elsewhere, navigate throws IllegalArgumentException.
            openMonthDetailsPage.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController()
                    .navigate(R.id.action_journalFragment_to_monthDetailFragment)
            }
            openWeekDetailsPageFromJournalFragment.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController()
                    .navigate(R.id.action_journalFragment_to_weekDetailFragment)
            }
            openWeekDetailsPageFromMonthFragment.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController()
                    .navigate(R.id.action_monthDetailFragment_to_weekDetailFragment)
            }
            openJournalListPageFromWeekFragment.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController()
                    .navigate(R.id.action_weekDetailFragment_to_journalListFragment)
            }
            openJournalListPageFromJournalFragment.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController()
                    .navigate(R.id.action_journalFragment_to_journalListFragment)
            }
            // navigateUp returns to the previous destination on this nav host's back stack.
            popBackStack.observe(this@NewDashboardActivity) {
                dashboardNavHostFragment.findNavController().navigateUp()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 457 with RESULT_OK and non-null data is handled. The view model's
        // result is cleared only when "purchase_status" is true; a missing extra defaults to
        // false.
        if (requestCode == 457 && resultCode == Activity.RESULT_OK && data != null) {
            val purchaseSuccess = data.getBooleanExtra("purchase_status", false)
            if (purchaseSuccess) {
                dashboardViewModel.result.value= null
            }
        }
    }

    /**
     * Back steps up the journal drill-down; on a bottom tab it closes the activity.
     */
    override fun onBackPressed() {
        val navController = dashboardNavHostFragment.findNavController()
        // A destination counts as a tab when its id appears in the bottom menu. For example, on
        // weekDetailFragment (not in the menu) back calls navigateUp, while on journalFragment it
        // finishes. The !! throws if there is no current destination.
        if (mViewDataBinding.bottomNavigationView.menu.findItem(navController.currentDestination!!.id) == null) {
            navController.navigateUp()
        } else finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
