/*
 * Screen where the user picks a reading text size with a seek bar and a theme (auto, light or
 * dark) with a radio group, and sees both previewed live. onCreate runs initView, which reads the
 * stored size and theme from the view model, sizes the three preview texts, checks the matching
 * button and sets the night mode, and only then attaches the listeners. initObservers then wires
 * the toolbar back action. Dragging resizes the previews on every step, but the size is stored
 * only when the drag ends, while a radio change stores the theme and switches night mode at once.
 * When a configuration change reports a night flag, applyDayNight recolors the toolbar,
 * background, highlight box and texts by hand.
 */
package com.app.storyteller.ui.dashboard.settings.appearance

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityAppearanceBinding

import org.koin.android.ext.android.getKoin

class AppearanceActivity :
    BaseActivity<AppearanceViewModel, ActivityAppearanceBinding>(),
    SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Opens this screen without extras, because all of its state is read from the view model.
         */
        fun start(context: Context) {
            val starter = Intent(context, AppearanceActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The Koin lookup runs once, on first access from getViewModel or initView, and the same
     * instance is kept for the rest of the activity's life.
     */
    private val mViewModel: AppearanceViewModel by lazy {
        getKoin().rootScope.get(AppearanceViewModel::class, null, null)
    }

    override fun getViewModel(): AppearanceViewModel = mViewModel

    /**
     * Fixed binding variable id handed to BaseActivity together with the layout id.
     */
    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_appearance


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both helpers use mViewDataBinding, so they run only after super.onCreate has returned.
        super.onCreate(savedInstanceState)
        initView()
        initObservers()
    }

    fun initView() {
        mViewDataBinding.includedToolbar.toolbarTitle.text = getString(R.string.appearance)
        // The stored size is both the seek bar position and the body size in sp, and the title and
        // subtitle stay 8 and 2 above it. For example, a stored 14 gives 14, 22 and 16.
        mViewDataBinding.seekBar.progress = mViewModel.textSize
        mViewDataBinding.tvDevotion.textSize = mViewModel.textSize.toFloat()
        mViewDataBinding.tvTitle.textSize = (mViewModel.textSize + 8).toFloat()
        mViewDataBinding.tvSubTitle.textSize = (mViewModel.textSize + 2).toFloat()

        // A stored value other than these three names leaves the group unchecked and the night
        // mode unchanged.
        when (mViewModel.themeSetting) {
            "auto" -> {
                mViewDataBinding.themeRadioGroup.check(R.id.radioAuto)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            "light" -> {
                mViewDataBinding.themeRadioGroup.check(R.id.radioLight)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            "dark" -> {
                mViewDataBinding.themeRadioGroup.check(R.id.radioDark)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
        // The listeners are attached after the initial progress and check are set, so those
        // programmatic changes neither resize twice nor write the theme back through
        // onCheckedChanged.
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(this)
        mViewDataBinding.themeRadioGroup.setOnCheckedChangeListener(this)
    }

    private fun initObservers() {
        // Each event from the toolbar's left icon closes the screen the same way the back button
        // does.
        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
    }

    /**
     * Maps light and dark to a night mode; any other string, auto included, changes nothing.
     */
    private fun changeTheme(theme: String) {
        if (theme == "light") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (theme == "dark") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Called on every progress step, whether from the user or from code, so the previews follow
     * the drag live. Nothing is stored here.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mViewDataBinding.tvDevotion.textSize = progress.toFloat()
        mViewDataBinding.tvTitle.textSize = (progress + 8).toFloat()
        mViewDataBinding.tvSubTitle.textSize = (progress + 2).toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The final position is stored only once the drag ends, so intermediate steps never reach
        // the preferences.
        mViewModel.textSize = seekBar?.progress!!
    }

    /**
     * Stores the chosen name, which initView maps back to the same button and mode the next time
     * the screen opens. Ids other than the three buttons are ignored.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        when (id) {
            R.id.radioAuto -> {
                mViewModel.themeSetting = "auto"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            R.id.radioLight -> {
                mViewModel.themeSetting = "light"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            R.id.radioDark -> {
                mViewModel.themeSetting = "dark"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    /**
     * the responsibility of this method for dynamically changing text colors
     * according to the change in day/night mode
     *
     * @param newConfig: contains the current mode (ie, day or night)
     */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only the night bits of uiMode are compared. An undefined night value matches neither
        // branch and leaves the colors as they are.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Night mode is not active, we're using the light theme
            Configuration.UI_MODE_NIGHT_NO -> applyDayNight(OnDayNightStateChanged.DAY)
            // Night mode is active, we're using dark theme
            Configuration.UI_MODE_NIGHT_YES -> applyDayNight(OnDayNightStateChanged.NIGHT)
        }
    }

    /**
     * the responsibility of this method for dynamically changing the views
     * according to the change in day/night mode
     *
     * @param state : contains OnDayNightStateChanged.DAY or OnDayNightStateChanged.NIGHT
     */

    private fun applyDayNight(state: Int) {
        // Only DAY takes the light colors; any other state, NIGHT included, takes the dark branch.
        if (state == OnDayNightStateChanged.DAY) {
            // Light look: gray back icon and title on a white toolbar, primary page background,
            // light gray highlight box and gray preview texts.
            mViewDataBinding.includedToolbar.btnBack.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorDashboardLightGray
                )
            )

            mViewDataBinding.includedToolbar.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorDashboardLightGray
                )
            )

            mViewDataBinding.includedToolbar.clToolbarParent.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

            mViewDataBinding.clBackground.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_primary
                )
            )

            mViewDataBinding.clDevotion.setBackgroundResource(R.drawable.bg_highlight_palette_light_gray)

            mViewDataBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorDashboardLightGray
                )
            )

            mViewDataBinding.tvSubTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorDashboardLightGray
                )
            )

            mViewDataBinding.tvDevotion.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorDashboardLightGray
                )
            )

        } else {
            // Dark look: white back icon and title, the same dark background on toolbar and page,
            // dark highlight box and white preview texts.
            mViewDataBinding.includedToolbar.btnBack.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

            mViewDataBinding.includedToolbar.toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

            mViewDataBinding.includedToolbar.clToolbarParent.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_primary_dark
                )
            )

            mViewDataBinding.clBackground.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_primary_dark
                )
            )

            mViewDataBinding.clDevotion.setBackgroundResource(R.drawable.bg_highlight_palette_dark)

            mViewDataBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

            mViewDataBinding.tvSubTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

            mViewDataBinding.tvDevotion.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
        }
    }
}
