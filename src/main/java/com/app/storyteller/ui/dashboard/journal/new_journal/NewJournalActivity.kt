/*
 * Screen for writing a new journal entry or editing one passed in as the "journal" extra. onCreate
 * stores that extra on the view model before anything else, so initView can prefill the fields and
 * the save observer can pick editJournal over saveJournal. Choosing a date opens a date picker and
 * then a time picker; the result reformats the view model's date, clears any inserted prompt and
 * requests the prompt for the new date. Inserting a prompt is allowed only for user types 1 and 2,
 * and other types are sent to the subscription screen. While the soft keyboard is up, a layout
 * listener hides the save and cancel buttons, and onDestroy removes that listener.
 */
package com.app.storyteller.ui.dashboard.journal.new_journal

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityNewJournalBinding
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.getUserType
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.storyteller.utils.extensions.showNotCancellableAlert
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class NewJournalActivity : BaseActivity<NewJournalViewModel, ActivityNewJournalBinding>() {

    private var userProfile: User? = null

    companion object {
        /**
         * Pattern for the displayed date label: 'AT' is quoted so it prints as literal text,
         * followed by a 12-hour time with an AM/PM marker.
         */
        val JOURNAL_ENTRY_DATE_FORMAT = "MMM d, yyyy 'AT' hh:mm a"

        fun start(context: Context) {
            context.startActivity(Intent(context, NewJournalActivity::class.java))
        }
    }

    private val mViewModel: NewJournalViewModel by viewModel()

    override fun getViewModel(): NewJournalViewModel {
        return mViewModel
    }

    private lateinit var mBinding: ActivityNewJournalBinding

    private lateinit var date: Calendar

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_journal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView and initObservers, because both read activeJournal to
        // decide between prefilling and editing or starting empty and creating.
        mViewModel.activeJournal = intent.getParcelableExtra("journal")
        mBinding = getMViewDataBinding()
        initView()
        initObservers()
        setupAddPromptButton()
        // Called after initObservers, so the prompt events raised by this request reach observers
        // that are already registered.
        mViewModel.getJournalPrompt()
        initKeyboardListener()
    }
     fun initKeyboardListener(){
        mBinding.etJournalPrompt.viewTreeObserver.addOnGlobalLayoutListener (globalKeyboardListenr)
     }

    // The keyboard counts as shown when it covers more than 100dp of the root view.
    private fun keyboardShown(rootView: View): Boolean {

        val SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100
         val r = Rect()

        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        // The threshold is converted from dp to pixels, so on a screen with density 2.75 the
        // keyboard counts as shown once the gap between the root view's bottom and the visible
        // frame's bottom exceeds 275px.
        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density
    }

    /**
     * Runs on every global layout pass, so the buttons follow the keyboard each time it opens or
     * closes.
     */
    var globalKeyboardListenr = ViewTreeObserver.OnGlobalLayoutListener {
        if (keyboardShown(mBinding.etJournalPrompt.rootView)) {
            Log.d("keyboard","keyboard UP")
            mBinding.btnCancel.hide()
            mBinding.btnSave.hide()
        } else {
            mBinding.btnCancel.show()
            mBinding.btnSave.show()
               Log.d("keyboard","keyboard Down")
        }
    }


    override fun onDestroy() {
        // Unregisters the listener so layout passes after destruction no longer call into this
        // activity's binding.
        mBinding.etJournalPrompt.viewTreeObserver.removeOnGlobalLayoutListener(globalKeyboardListenr)
        super.onDestroy()
    }

    private fun initView() {
        mBinding.apply {
            tvDate.apply {
                // Sets the label from the view model's default date; when editing, the block
                // further down overwrites it with the entry's own date.
                mViewModel.dateObservableField
                        .set(DateUtils.getDateForJournalEntry(JOURNAL_ENTRY_DATE_FORMAT, mViewModel.date))
                tvDate.setOnClickListener {
                    showDateTimePicker()
                }
            }
            mBinding.tvAddJournalPrompt.setOnClickListener {
                // The profile is read again on each click, so the check uses the stored user type
                // at the moment of the tap; if no profile is stored, the click does nothing.
                userProfile = prefManager.getUserDetails()
                userProfile?.let {
                    val userType = it.getUserType()
                    if (userType != 1 && userType != 2) {
                        SubscriptionDetailActivity.start(this@NewJournalActivity)
                    } else {
                        // With no prompt text available for the current date, a warning is shown
                        // and the prompt area stays hidden.
                        if (mViewModel.promptMessage != null) {
                            etJournalPrompt.setText(mViewModel.promptMessage)
                            mViewModel.isPromptAdded = true
                            tvAddJournalPrompt.visibility = View.INVISIBLE
                            clJournalPrompt.visibility = View.VISIBLE
                        } else {
                            mViewModel.showWarning("A Journal Prompt doesn\'t exist for this date.")
                        }
                    }
                }

            }
            mViewModel.activeJournal?.let { activeJournal ->
                mViewModel.date = activeJournal.date!!
                mViewModel.dateObservableField
                        .set(DateUtils.getDateForJournalEntry(JOURNAL_ENTRY_DATE_FORMAT, activeJournal.date!!))
                mViewModel.titleObservableField.set(activeJournal.title)
                mViewModel.promptObservableField.set(activeJournal.prompt)
                mViewModel.bodyObservableField.set(activeJournal.body)
            }
        }
    }

    private fun initObservers() {
        mViewModel.apply {
            dateClickEvent.observe(this@NewJournalActivity, Observer {
                showDateTimePicker()
            })
            saveClickEvent.observe(this@NewJournalActivity, Observer {
                // Whether a journal was passed in when the screen opened decides between updating
                // that entry and creating a new one.
                if (mViewModel.activeJournal != null) {
                    mViewModel.editJournal()
                } else {
                    mViewModel.saveJournal()
                }
            })
            cancelEvent.observe(this@NewJournalActivity, Observer {
                // The discard confirmation appears only when isJournalChanged reports edits;
                // "Discard" closes the screen and "Cancel" keeps it open.
                if (mViewModel.isJournalChanged()) {
                    showAlertDialog(this@NewJournalActivity,
                            null,
                            "Are you sure you want to discard changes?",
                            "Discard",
                            "Cancel",
                            {
                                finish()
                            })
                } else {
                    finish()
                }
            })
            saveJournalSuccessEvent.observe(this@NewJournalActivity, Observer { journal ->
                showNotCancellableAlert("Journal Added.") {
                    // In edit mode the result carries the journal delivered by the success event
                    // under "journal"; in create mode it carries only the "journal_created" flag.
                    // finish runs only after the alert is acknowledged.
                    if (mViewModel.activeJournal != null) {
                        val intent = Intent()
                        intent.putExtra("journal", journal)
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        val intent = Intent()
                        intent.putExtra("journal_created", true)
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finish()
                }
            })
            changePromptEvent.observe(this@NewJournalActivity, Observer {
                if (mViewModel.promptMessage != null) {
                    mBinding.etJournalPrompt.setText(mViewModel.promptMessage)
                } else {
                    // With no prompt message, the hint string is written into the field as its
                    // actual text, not as its hint.
                    mBinding.etJournalPrompt.setText(getString(R.string.string_add_journal_promt_hint))
                }
            })
            clearPromptEvent.observe(this@NewJournalActivity, Observer {
                mBinding.etJournalPrompt.setText("")
                mBinding.tvAddJournalPrompt.visibility = View.VISIBLE
                mBinding.clJournalPrompt.visibility = View.INVISIBLE
            })
        }
    }

    /**
     * Sets the prompt button's label and lock icon by user type, matching the gate in the click
     * handler; with no stored profile the layout defaults remain.
     */
    private fun setupAddPromptButton() {
        userProfile = prefManager.getUserDetails()
        userProfile?.let {
            val userType = it.getUserType()
            if (userType == 1 || userType == 2) {
                mBinding.tvAddJournalPrompt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvAddJournalPrompt.text = "Add Daily Journal Prompt"
            } else {
                mBinding.tvAddJournalPrompt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_dark, 0, 0, 0)
                mBinding.tvAddJournalPrompt.text = "Daily Prompt"
            }
        }
    }

    fun showDateTimePicker() {
        val currentDate = Calendar.getInstance()
        // A new Calendar replaces the lateinit field on every call, and the picker callbacks write
        // into it, so a date picked earlier is never carried over.
        date = Calendar.getInstance()
        // Both pickers open at the current date and time, not at the entry's date. The time picker
        // appears only after a date is set, and mViewModel is updated only once a time is set, so
        // cancelling either picker leaves the entry unchanged.
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            date.set(year, monthOfYear, dayOfMonth)
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                date.set(Calendar.HOUR_OF_DAY, hourOfDay)
                date.set(Calendar.MINUTE, minute)
                date.set(Calendar.SECOND, 0)
                Log.v("NewJournalActivity", "The choosen one " + date.time)
                // The view model keeps the date in "yyyy-MM-dd HH:mm:ss" with seconds forced to 0,
                // so a choice of 3:07 PM is stored as 15:07:00 and formatted again for display.
                val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                mViewModel.date = mSimpleDateFormat.format(date.time)
                mViewModel.dateObservableField
                        .set(DateUtils.getDateForJournalEntry(JOURNAL_ENTRY_DATE_FORMAT, mSimpleDateFormat.format(date.time)))
                // A new date invalidates the old prompt: the field goes back to the hint, the
                // prompt flags are reset, and a prompt is requested for the newly chosen date.
                mBinding.etJournalPrompt.setText(R.string.string_add_journal_promt_hint)
                mViewModel.promptMessage = null
                mViewModel.isPromptAdded = false
                mViewModel.getJournalPrompt()
            },
                    currentDate.get(Calendar.HOUR_OF_DAY),
                    currentDate.get(Calendar.MINUTE),
                    false).show()
        },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH)).show()
    }


}
