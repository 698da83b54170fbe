/*
 * Shows one journal entry passed in through the launching intent and lets the reader change text
 * size and app theme from a bottom sheet. onCreate stores the journal in the view model before
 * initView, initAppearance and initObservers run, because the date line reads it. The view model
 * holds the text size and theme setting: the activity seeds the seek bar and radio group from
 * them, writes user changes back, and reacts to its events for the menu, deletion, back navigation
 * and theme updates. A confirmed delete, or an edit that returns a journal, sets a RESULT_OK
 * result for the caller.
 */
package com.app.storyteller.ui.dashboard.journal.journal_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityJournalDetailBinding
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.custom.ConstraintRadioGroup
import com.app.storyteller.utils.extensions.showAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalDetailActivity : BaseActivity<JournalDetailViewModel, ActivityJournalDetailBinding>(), SeekBar.OnSeekBarChangeListener, ConstraintRadioGroup.OnCheckedChangeListener {
    private lateinit var mBinding: ActivityJournalDetailBinding
    private val mViewModel: JournalDetailViewModel by viewModel()
    /**
     * Holds the last value delivered by observableTheme; starts as "auto".
     */
    var themeMode = "auto"

    companion object {
        fun start(context: Context, journal: Journal) {
            val intent = Intent(context, JournalDetailActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, under the same "journal" key
            // that onCreate reads back.
            intent.putExtra("journal", journal as Parcelable)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): JournalDetailViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_journal_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getMViewDataBinding()
        // Must run before initView, which formats this journal's date.
        mViewModel.journal.set(intent.getParcelableExtra("journal"))
        initView()
        initAppearance()
        initObservers()
    }

    private fun initView() {
        // The pattern gives the full month name, day and year, then a literal AT and a 12-hour
        // time with an AM/PM marker; the !! throws if no journal or no date was set.
        mBinding.tvDate.text = DateUtils.getDateForJournalEntry("MMMM d, yyyy 'AT' hh:mm a", mViewModel.journal.get()?.date!!)
    }

    private fun initAppearance() {
        // The seek bar and text size are seeded from the view model, so the reader's last chosen
        // size is applied on open.
        mBinding.appearanceSheet.seekBar.progress = mViewModel.textSize
        mBinding.tvJournal.textSize = mViewModel.textSize.toFloat()

        // Any themeSetting other than these three leaves the radio group unchecked.
        when (mViewModel.themeSetting) {
            "auto" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioAuto)
            }
            "dark" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioDark)
            }
            "light" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioLight)
            }
        }
        // Listeners are attached only after seeding, so the setup above does not call back into
        // onProgressChanged or onCheckedChanged.
        mBinding.appearanceSheet.seekBar.setOnSeekBarChangeListener(this);
        mBinding.appearanceSheet.themeRadioGroup.setOnCheckedChangeListener(this)

        val behavior = BottomSheetBehavior.from(mBinding.appearanceSheet.clAppearance)
        // The zoom icon and the collapse icon toggle the same sheet: any state other than expanded
        // (collapsed, dragging, settling, hidden) expands it, and expanded collapses it.
        mBinding.ivTextZoom.setOnClickListener {
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        mBinding.appearanceSheet.ivCollapse.setOnClickListener {
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun initObservers() {
        mViewModel.showMenuEvent.observe(this, Observer {
            // Each showMenuEvent builds a new popup anchored at the menu button.
            val popup = PopupMenu(this, mBinding.btnMenu)
            popup.inflate(R.menu.menu_journal)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_edit -> {
                        // The editor gets the current journal; request code 500 is the one
                        // onActivityResult checks for.
                        val intent = Intent(this, NewJournalActivity::class.java)
                        intent.putExtra("journal", mViewModel.journal.get() as Parcelable?)
                        startActivityForResult(intent, 500)
                        true
                    }
                    R.id.action_delete -> {
                        // Only the first action is given, and it calls deleteJournal; success
                        // comes back through deleteJournalSuccessEvent.
                        this.showAlertDialog(this, null, "Are you sure you want to delete this journal?", "Yes", "No",
                            actionFirst = {
                                mViewModel.deleteJournal()
                            },
                            isCancelable = false
                        )
                        // Returning true marks the item as handled; unknown ids return false.
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        })

        mViewModel.deleteJournalSuccessEvent.observe(this, Observer {
            Toast.makeText(this, "Journal successfully deleted.", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            // The journal_delete flag lets the caller tell a deletion apart from an edit, which
            // returns a "journal" extra instead; finish then closes the screen.
            intent.putExtra("journal_delete", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, Observer{
            // Routes the toolbar's left icon through normal back handling, so onPause still plays
            // the slide-out animation.
            onBackPressed()
        })

        mViewModel.observableTheme.observe(this, Observer {
            Log.d("UpdateThemeObservable","${it}")
            themeMode = it
            // Each theme value is kept in themeMode and applied to the views at once.
            updateTheme(it)
        })

    }

    /**
     * Checks the matching radio button and picks the back arrow: in auto mode ic_back_arrow is
     * used when isDarkTheme is true and ic_back_arrow_dark otherwise, while dark and light fix one
     * arrow each. An unknown value changes neither.
     */
    fun updateTheme(theme: String) {
        when (theme) {
            "auto" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioAuto)
                if (this.isDarkTheme()) {
                    mBinding.btnBack.setImageResource(R.drawable.ic_back_arrow)
                } else {
                    mBinding.btnBack.setImageResource(R.drawable.ic_back_arrow_dark)
                }
            }
            "dark" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioDark)
                mBinding.btnBack.setImageResource(R.drawable.ic_back_arrow)
            }
            "light" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioLight)
                mBinding.btnBack.setImageResource(R.drawable.ic_back_arrow_dark)
            }
        }

        val context = this
        // Every color and drawable below is re-read through ContextCompat from this activity's
        // current resources, so the values that the active configuration resolves are reapplied.
        mBinding.rlJournal.setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary))
        mBinding.clJournal.setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary))
        mBinding.clToolbarParent.setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary))
        mBinding.upperChoice.setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary))
        mBinding.ivTextZoom.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
        mBinding.ivTextZoom.setImageResource(R.drawable.ic_text_zoom)
        mBinding.btnMenu.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
        mBinding.btnMenu.setImageResource(R.drawable.ic_more)
        mBinding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorLightGray))
        mBinding.tvDate.setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary))
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        mBinding.tvJournalPrompt.setTextColor(ContextCompat.getColor(context, R.color.colorJournalSubText))
        mBinding.tvJournalPrompt.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_journal_prompt))
        mBinding.tvJournal.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        mBinding.tvJournal.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))

        mBinding.appearanceSheet.ivBidingGradient.setImageResource(R.drawable.ic_bottom_navigation_gradient_mask)
        mBinding.appearanceSheet.clAppearanceSetting.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_highlight_palette_light))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request 500 that carries a journal replaces the shown entry;
        // anything else leaves the journal and this activity's result unchanged.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            if (data?.getParcelableExtra<Journal>("journal") != null) {
                mViewModel.journal.set(data.getParcelableExtra("journal"))
                // initView is rerun so the date line shows the edited journal's date.
                initView()
                // Hands the edited journal on, so the list that opened this screen reloads.
                setResult(Activity.RESULT_OK, data)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // The slide-down exit animation is applied only when the activity is really finishing, not
        // when it is paused for another screen such as the editor.
        if (isFinishing) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)
        }
    }

    /**
     * Stores the choice in the view model and sets AppCompat's default night mode, which AppCompat
     * applies to running activities, recreating them when the mode changes.
     */
    override fun onCheckedChanged(radioGroup: ConstraintRadioGroup?, res: Int) {
        when (res) {
            R.id.radioAuto -> {
                mViewModel.themeSetting = "auto"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
            R.id.radioDark -> {
                mViewModel.themeSetting = "dark"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            }
            R.id.radioLight -> {
                mViewModel.themeSetting = "light"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Title and prompt follow the bar at fixed offsets, in sp: progress 16 gives journal 16,
        // title 24 and prompt 14.
        mBinding.tvJournal.textSize = progress.toFloat()
        mBinding.tvTitle.textSize = (progress + 8).toFloat()
        mBinding.tvJournalPrompt.textSize = (progress - 2).toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The size is saved only when a drag ends, so intermediate positions are not written to
        // the view model.
        mViewModel.textSize = seekBar?.progress!!
    }
}
