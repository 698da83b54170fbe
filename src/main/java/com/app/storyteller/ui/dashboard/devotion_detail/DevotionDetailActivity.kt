/*
 * Shows one devotion in a draggable bottom sheet where the reader can tap words, colour them from
 * a highlight palette, change text size and theme, bookmark, share and download the devotion
 * image. onCreate stores the devotion id and requests highlights, and each successful load fills
 * highLightList and the view model's highlightFromApi snapshot and then rebuilds the sheet. A tap
 * on the text passes the word to HightlightHelper, which returns the new selectedList, and the
 * palette opens for it. Picking a colour runs prepareHighlightLogic, which tags highLightList
 * entries with "new", "update" or "delete". That list is sent through saveHighlightList whenever
 * the sheet leaves the expanded state and on every onPause.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aghajari.zoomhelper.ZoomHelper
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityDevotionDetailBinding
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.messages.SaveHighlightRequest
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.HightlightHelper
import com.app.storyteller.utils.custom.ConstraintRadioGroup
import com.app.storyteller.utils.viewUtils.MarginItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is itself the seek bar, touch and radio group listener, so initAppearance and
 * onCreate register it with `this`.
 */
class DevotionDetailActivity :
    BaseActivity<DevotionDetailViewModel, ActivityDevotionDetailBinding>(),
    SeekBar.OnSeekBarChangeListener,
    View.OnTouchListener, ConstraintRadioGroup.OnCheckedChangeListener{
    /**
     * Same object as mViewDataBinding, assigned in onCreate before initView runs; touching it
     * earlier throws because it is lateinit.
     */
    private lateinit var mBinding: ActivityDevotionDetailBinding
    private lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Read inside the main sheet's callback so the appearance panel collapses whenever the
     * devotion sheet leaves the expanded state.
     */
    private lateinit var appearanceSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set on the first setupDevotionBottomSheet call and never reset, so it lasts for the life of
     * this activity instance.
     */
    private var sheetCallbackAdded = false
    /**
     * Request code sent with requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_CODE = 1001

    private val mViewModel: DevotionDetailViewModel by viewModel()
    private lateinit var highlightPaletteAdapter: HighlightPaletteAdapter
    /**
     * Highlights that are drawn on the text and sent to saveHighlightList; each entry's action
     * field records whether it is new, updated or to be deleted.
     */
    private val highLightList = ArrayList<Highlight>()
    /**
     * Words picked by taps that are waiting for a colour; it is replaced by the list
     * findWordForRightHanded hands back and cleared whenever the palette hides.
     */
    private var selectedList = ArrayList<Highlight>()

    override fun getViewModel() = mViewModel

    override fun getBindingVariable() = 16

    override fun getLayoutId() = R.layout.activity_devotion_detail

    /**
     * The devotion id must be set before getHighlights is called; the visible highlight state is
     * only built later, when getHighlightSuccessEvent fires in observableListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers send either the whole devotion ("devotion") or its id ("devotion_id").
        // Bundle.getInt yields 0 when the key is missing. With no extras at all, the safe call
        // passes null.
        mViewModel.devotionId.set(intent?.getParcelableExtra<Devotions>("devotion")?.id ?: intent?.extras?.getInt("devotion_id"))
        // A missing extra, or no extras at all, means editable; onTouch checks this flag first and
        // ignores every tap when it is true.
        mViewModel.isReadOnly = intent?.extras?.getBoolean("is_read_only") ?: false
        mBinding = mViewDataBinding
        mViewModel.getHighlights()
        initView()
        initHighlightPalette()
        // Turns any URL spans already in the layout text into clickable spans before highlights
        // arrive and the text is rebuilt.
        setLinkOnText(mBinding.bottomSheet.tvDevotion)
        mBinding.bottomSheet.tvDevotion.setOnTouchListener(this@DevotionDetailActivity)
        observableListener()
    }

    private fun initView(){
        sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.rlDevotionDetailBottomSheet)
        appearanceSheetBehaviour = BottomSheetBehavior.from(mBinding.appearanceSheet.clAppearance)

        mBinding.avatar.setOnClickListener {
            mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get())
        }

        // The title is drawn 8 units and the subtitle 2 units larger than the body, so a stored
        // size of 16 gives 16, 24 and 18; onProgressChanged keeps the same offsets.
        mBinding.appearanceSheet.seekBar.progress = mViewModel.textSize
        mBinding.bottomSheet.tvDevotion.textSize = (mViewModel.textSize.toFloat())!!
        mBinding.bottomSheet.tvTitle.textSize = (mViewModel.textSize.toFloat()+8)!!
        mBinding.bottomSheet.tvSubTitle.textSize = (mViewModel.textSize.toFloat()+2)!!
    }

    private fun initHighlightPalette(){
        mBinding.bottomSheet.apply {
            btnCollapse.setOnClickListener {
                hideHighlightPalette()
            }
            // Palette colours scroll horizontally; the adapter starts with an empty list and is
            // given the view model.
            rvHighlightPalette.layoutManager = LinearLayoutManager(this@DevotionDetailActivity, RecyclerView.HORIZONTAL, false)
            highlightPaletteAdapter = HighlightPaletteAdapter(arrayListOf(), mViewModel)
            rvHighlightPalette.addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                ))
            rvHighlightPalette.adapter = highlightPaletteAdapter
        }
    }

    /**
     * A favoriteStatus of 0 shows the outline bookmark and any other value the filled one, with
     * the "_dark" icons used in light mode. Any other mode string, such as "auto", calls this once
     * more with "dark" or "light" as isDarkTheme() reports. It needs activeDevotion to be set.
     */
    private fun setFavourite(mode: String) {
        if(mode == "light") {
            if (mViewModel.activeDevotion.get()!!.favoriteStatus == 0) {
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark)
            } else {
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark_filled)
            }
        }else if(mode == "dark") {
            if (mViewModel.activeDevotion.get()!!.favoriteStatus == 0) {
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark)
            } else {
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_filled)
            }
        }else{
            if (isDarkTheme()){
                setFavourite("dark")
            }else{
                setFavourite("light")
            }
        }
    }

    /**
     * Updates both the toolbar bookmark and the sheet bookmark; the sheet one always gets the dark
     * variant here, and setFavourite may replace it to match the theme.
     */
    private fun checkFavourite() {
        if (mViewModel.activeDevotion.get()!!.favoriteStatus == 0) {
            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark)
            mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark)
        } else {
            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark_filled)
            mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark_filled)
        }
    }

    /**
     * Runs after every successful highlights load, so it resyncs the seek bar and theme radio with
     * the stored settings each time. On the first run the radio button is checked before this
     * activity becomes the group's listener. A theme setting other than the three handled strings
     * leaves the radio group unchanged.
     */
    private fun initAppearance() {
        mBinding.appearanceSheet.seekBar.progress = mViewModel.textSize
        mBinding.bottomSheet.tvDevotion.textSize = (mViewModel.textSize.toFloat())!!

        when (mViewModel.getThemeSetting()) {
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
        mBinding.appearanceSheet.seekBar.setOnSeekBarChangeListener(this)
        mBinding.appearanceSheet.themeRadioGroup.setOnCheckedChangeListener(this)

        val behavior = BottomSheetBehavior.from(mBinding.appearanceSheet.clAppearance)
        // Both the zoom icon and the collapse arrow toggle the same panel; any state other than
        // expanded, including dragging or settling, counts as closed and expands it.
        mBinding.bottomSheet.ivTextZoom.setOnClickListener {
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

    /**
     * The avatar is attached only when its drawable is a BitmapDrawable; otherwise EXTRA_STREAM is
     * null and only the share URL goes out as text. The read-grant flag lets the receiving app
     * open the stream URI.
     */
    private fun shareDevotion() {
        val bitmap = (mBinding.avatar.getDrawable() as? BitmapDrawable)?.bitmap
        val bmpUri = bitmap?.let { CommonUtils.getLocalBitmapUri(it, this) }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Story Teller")
        shareIntent.putExtra(Intent.EXTRA_TEXT, mViewModel.activeDevotion.get()!!.shareUrl)
        shareIntent.type = "*/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(shareIntent, "Share Message")
        startActivity(chooser)
    }

    private fun observableListener() {
        mViewModel.addJournal.observe(this, {
            NewJournalActivity.start(this)
        })
        mViewModel.highlightColorSelectedEvent.observe(this, { highlightPalette ->
            prepareHighlightLogic(highlightPalette)
        })

        // Every successful load replaces the contents of both lists and then rebuilds the
        // appearance controls, bookmark icons, sheet and highlighted text.
        mViewModel.getHighlightSuccessEvent.observe(this, {
            // The same items go into both lists, so until a colour is picked every highlight
            // appears in highlightFromApi, and prepareHighlightLogic marks recoloured ones
            // "update".
            highLightList.clear()
            highLightList.addAll(it)
            mViewModel.highlightFromApi.clear()
            mViewModel.highlightFromApi.addAll(it)
            initAppearance()
            checkFavourite()
            setupDevotionBottomSheet()
            mViewModel.showProgressBar.set(false)
            highlightAndUnderlined()
        })

        // favoriteStatus flips only between 0 and 1; any value other than 1 becomes 1. Both icon
        // sets are then refreshed, the sheet icon to match mViewModel.theme.
        mViewModel.toggleFavourite.observe(this, {
            if (mViewModel.activeDevotion.get()!!.favoriteStatus == 1) {
                mViewModel.activeDevotion.get()!!.favoriteStatus = 0
                checkFavourite()
                setFavourite(mViewModel.theme)
            } else {
                mViewModel.activeDevotion.get()!!.favoriteStatus = 1
                checkFavourite()
                setFavourite(mViewModel.theme)
            }
        })

        mViewModel.openSharePage.observe(this, {
            shareDevotion()
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, {
            onBackPressed()
        })

        mViewModel.showAppearanceSetting.observe(this, {
            mViewModel.showAppearanceSetting()
        })

        // The download starts only after the storage or media permission checks in askPermission
        // pass.
        mViewModel.downloadDevotionImage.observe(this, {
            askPermission()
        })

        mViewModel.backPressedEvent.observe(this, {
            onBackPressed()
        })

        // Stores the mode on the view model before restyling, so later code reading themeMode sees
        // the new value.
        mViewModel.observableTheme.observe(this, {
            Log.d("UpdateThemeObservable",it.toString())

            mViewModel.themeMode = it
            //Update UI Here
            updateTheme(it)
        })

    }

    /**
     * Only the radio selection, share icon and bookmark icon depend on the theme argument; "auto"
     * resolves light or dark through isDarkTheme(). The colours and drawables after the when block
     * are the same resource ids for every theme.
     */
    fun updateTheme(theme:String){
        when (theme) {
            "light" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioLight)
                mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon_dark)
            }
            "dark" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioDark)
                mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon)
            }
            "auto" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioAuto)
                if(isDarkTheme()) {
                    setFavourite("dark")
                    mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon)
                }
                else {
                    setFavourite("light")
                    mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon_dark)
                }
            }
        }
        setFavourite(theme)
        mBinding.bottomSheet.tvDate.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvDate.background = ContextCompat.getDrawable(this, R.drawable.bg_devotion_bottom_text_light)
        // A bottomSheetState of 1 is written by the sheet callback when the sheet expands, so the
        // down arrow shows while it is open and the up arrow while it is closed.
        if(mViewModel.bottomSheetState == 1)
            mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_dark,0,0,0)
        else
            mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_dark,0,0,0)

        mBinding.bottomSheet.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvDevotion.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvAffirmationTitle.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvAffirmation.setTextColor(ContextCompat.getColor(this, R.color.colorSettingText))
        mBinding.bottomSheet.tvAffirmation.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt))

        mBinding.bottomSheet.tvJournalPromptTitle.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvJournalPrompt.setTextColor(ContextCompat.getColor(this, R.color.colorSettingText))
        mBinding.bottomSheet.tvJournalPrompt.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt))
        mBinding.bottomSheet.clDevotion.setBackgroundColor(ContextCompat.getColor(this,R.color.colorSearchBackground2))
        mBinding.bottomSheet.tvWordOfTheDayTitle.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvWordOfTheDay.setTextColor(ContextCompat.getColor(this, R.color.colorSettingText))
        mBinding.bottomSheet.tvWordOfTheDay.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt))
        mBinding.bottomSheet.upperChoice.setBackground(ContextCompat.getDrawable(this, R.color.colorSearchBackground2))
        mBinding.bottomSheet.ivTextZoom.setBackground(ContextCompat.getDrawable(this, R.color.colorTransparent))
        mBinding.bottomSheet.fav.setBackground(ContextCompat.getDrawable(this, R.color.colorTransparent))
        mBinding.bottomSheet.ivShare.setBackground(ContextCompat.getDrawable(this, R.color.colorTransparent))
        mBinding.bottomSheet.ivTextZoom.setImageResource(R.drawable.ic_text_zoom)
        mBinding.bottomSheet.clProgressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSearchBackground2))

        //Appearance settings
        mBinding.appearanceSheet.ivBidingGradient.setImageResource(R.drawable.ic_bottom_navigation_gradient_mask)
        mBinding.appearanceSheet.clAppearanceSetting.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_highlight_palette_light))
    }

    /**
     * Fades the view's background from src to dst over 250 ms, with ArgbEvaluator blending each
     * ARGB channel. Both arguments are colour ints, not resource ids, so pure white to pure black
     * passes through mid grey halfway.
     */
    fun backgroundAnimate(view: View, src: Int, dst: Int) {
        ValueAnimator.ofObject(ArgbEvaluator(), src, dst).apply {
            this.duration = 250L
            addUpdateListener {
                view.setBackgroundColor(it.animatedValue as Int)
            }
        }.start()
    }


    private fun askPermission() {
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES, API 29 to 32 need
        // READ_EXTERNAL_STORAGE. Older releases need both external storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // If even one permission is missing, the whole set is requested again, and the download
        // waits for the result callback.
        val needsPermission = permissions.any { perm ->
            ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
        }

        if (needsPermission) {
            requestPermissions(permissions, STORAGE_PERMISSION_CODE)
        }else{
            startDownload()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download runs only when every requested permission was granted; a denial, or an
        // empty result from a cancelled request, does nothing.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startDownload()
        }
    }

    private fun startDownload() {
        // The loading indicator is shown before the download starts; the avatar and title must
        // both be non-null or the !! throws.
        showLoading("")
        CommonUtils.downloadImage(this, mViewModel.activeDevotion.get()?.avatar!!, mViewModel.activeDevotion.get()?.title!!)
    }

    private fun setupDevotionBottomSheet() {

        // A date shorter than 8 characters is treated as a day number, so "12" becomes "Day 12".
        // Longer values are parsed as yyyy-MM-dd and shown as month name, day and year.
        if (mViewModel.activeDevotion.get()!!.devotionDate.length < 8) {
            mBinding.bottomSheet.tvDate.text = "Day ${mViewModel.activeDevotion.get()!!.devotionDate}"
        } else {
            mBinding.bottomSheet.tvDate.text =
                DateUtils.changeFormat(
                    "yyyy-MM-dd",
                    "MMMM d, yyyy",
                    mViewModel.activeDevotion.get()!!.devotionDate
                )
        }
        mBinding.bottomSheet.setViewModel(mViewModel)

        mBinding.bottomSheet.tvDate.setOnClickListener {
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Reopens the sheet when the last recorded state was expanded; that expansion also fires
        // the callback below once it is registered.
        if (mViewModel.bottomSheetState == 1) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Every highlights load comes back here, but the sheet callback is registered only once.
        if (sheetCallbackAdded) return
        sheetCallbackAdded = true
        // Every state other than expanded, including dragging and settling, saves and then clears
        // the lists, so a drag that returns to expanded still causes one save followed by a
        // reload.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mViewModel.bottomSheetState = 1
                    // Each expansion fetches the highlights again; the success handler replaces
                    // both lists.
                    mViewModel.getHighlights()
                    mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_dark,0,0,0)
                } else {
                    if(appearanceSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED)
                        appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    mViewModel.bottomSheetState = 0
                    @Suppress("UNCHECKED_CAST")
                    mViewModel.saveHighlightList(SaveHighlightRequest(mViewModel.activeDevotion.get()?.id!!, highLightList.clone() as List<Highlight>))
                    mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_dark,0,0,0)
                    selectedList.clear()
                    highLightList.clear()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Each selected word takes the chosen colour and is looked up in highLightList, with a
     * negative index meaning not found. For a cancel palette, only an existing entry whose colour
     * equals the palette colour is marked "delete". Otherwise an absent word is appended and a
     * present one is recoloured. For example, a word loaded in yellow and repainted green becomes
     * "update" because highlightFromApi holds it; one added during this session becomes "new".
     */
    fun prepareHighlightLogic(highlightPalette:HighlightPalette) {
        for (each in selectedList) {
            each.color = highlightPalette.color
            val idx = HightlightHelper.containsHighlight(highLightList, each)
            if (highlightPalette.isCancel) {
                if (idx < 0)
                    continue
                if (highlightPalette.color == highLightList[idx].color)
                    highLightList[idx].action = "delete"
            } else if (idx < 0) {
                highLightList.add(each)
            }else{
                highLightList[idx].color=highlightPalette.color

                if (HightlightHelper.containsHighlight(
                        mViewModel.highlightFromApi,
                        highLightList[idx]
                    ) >= 0)
                    highLightList[idx].action = "update"
                else
                    highLightList[idx].action = "new"
            }
        }
        // Hiding the palette clears selectedList and redraws, so the new colours appear without
        // the selection marks.
        hideHighlightPalette()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ZoomHelper sees every touch first; because of the || short-circuit,
        // super.dispatchTouchEvent is skipped when it consumes the event, so the views never
        // receive it.
        var ret = ZoomHelper.getInstance().dispatchTouchEvent(ev!!, this)
        ret = ret || super.dispatchTouchEvent(ev)
        return ret
    }

    companion object {
        /**
         * Sends the whole devotion under "devotion", the key onCreate reads before falling back to
         * "devotion_id".
         */
        fun start(context: Context, devotion: Devotions) {
            context.startActivity(Intent(context, DevotionDetailActivity::class.java).apply {
                putExtra("devotion", devotion)
            })
        }
    }

    /**
     * Saves the choice and applies it app-wide through AppCompatDelegate, which can recreate this
     * activity when the night mode actually changes.
     */
    override fun onCheckedChanged(group: ConstraintRadioGroup?, res: Int) {
        when(res){
            R.id.radioLight -> {
                mViewModel.setThemeSetting("light")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            R.id.radioDark -> {
                mViewModel.setThemeSetting("dark")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            R.id.radioAuto -> {
                mViewModel.setThemeSetting("auto")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to the share dialog found by its tag, so the dialog
        // must be attached when results arrive.
        val dialog: ShareDevotionDialog = supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) as ShareDevotionDialog
        dialog.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * Gives a live preview while the thumb moves, using the same +8 and +2 offsets as initView;
     * the size is stored only in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mBinding.bottomSheet.tvDevotion.textSize = progress?.toFloat()!!
        mBinding.bottomSheet.tvTitle.textSize = (progress + 8)!!.toFloat()
        mBinding.bottomSheet.tvSubTitle.textSize = (progress + 2)!!.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Saved only when the user releases the thumb, so progress set from code is never written
        // back.
        mViewModel.textSize = seekBar?.progress!!
    }

    private fun showHighlightPalette(){
        val bottomUp = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_in_up
        )
        // Appends the view model's colours to whatever the palette list already holds, so colour
        // entries that onTouch inserted at index 0 stay at the front.
        mViewModel.highlightPaletteObservableArrayList.addAll(mViewModel.highlightColorList)
        val rlPalette = mBinding.bottomSheet.highlighterSection
        rlPalette.animation = bottomUp
        rlPalette.visibility = View.VISIBLE
    }

    private fun hideHighlightPalette(){
        // The selection is cleared first, so the highlightAndUnderlined call at the end redraws
        // the text with no selection marks; clearing the palette list lets the next show start
        // fresh.
        selectedList.clear()
        val bottomDown = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_out_down
        )
        val rlPalette = mViewDataBinding
            .bottomSheet.highlighterSection
        rlPalette.animation = bottomDown
        rlPalette.visibility = View.GONE
        mViewModel.highlightPaletteObservableArrayList.clear()
        highlightAndUnderlined()
    }

    /**
     * Rebuilds the body from the devotion content, the highlights and the current selection, which
     * replaces the old spans, so link handling has to be applied again afterwards.
     */
    fun highlightAndUnderlined() {
        val textView: TextView = mViewDataBinding.bottomSheet.tvDevotion
        textView.text = HightlightHelper.highlightOrSelectTheText(
            this,
            mViewModel.activeDevotion.get()?.content!!,
            highLightList,
            selectedList
        )

        setLinkOnText(textView)
    }

    /**
     * Replaces each URLSpan with a ClickableSpan over the same range and flags; LinkMovementMethod
     * must be set for those spans to receive clicks.
     */
    protected fun setLinkOnText(textView: TextView) {
        val text = textView.text
        val strBuilder = SpannableStringBuilder(text)
        val urls = strBuilder.getSpans(0, text.length, URLSpan::class.java)
        for (span in urls) {
            detectLinkClick(strBuilder, span)
        }
        textView.text = strBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun detectLinkClick(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val link = span
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            // Hides the palette and clears the selection before leaving for the browser; a failure
            // such as no app handling the URI is caught and printed.
            override fun onClick(widget: View) {
                val url = link.getURL()
                val uri = Uri.parse(url)
                try {
                   hideHighlightPalette()
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * DOWN and MOVE return true so this view keeps getting the gesture through to UP, where the
     * tapped character is worked out. Read-only mode, taps on whitespace or past the text, and
     * taps on links all return false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (mViewModel.isReadOnly)
            return false

        when (v?.id) {
            R.id.tvDevotion -> {
                when(event?.action){
                    MotionEvent.ACTION_UP -> {
                        // getOffsetForPosition maps the touch point to a character index in the
                        // laid-out text.
                        val offset = mBinding.bottomSheet.tvDevotion.getOffsetForPosition(event!!.x,event!!.y)
                        val devotionText = mBinding.bottomSheet.tvDevotion.text.toString()
                        // a tap past the last character yields an offset equal to the text length
                        if (offset >= devotionText.length || devotionText[offset].isWhitespace())
                            return false
                        // A release on a link skips word selection.
                        val onLink = (mBinding.bottomSheet.tvDevotion.text as? Spanned)
                            ?.getSpans(offset, offset + 1, ClickableSpan::class.java)?.isNotEmpty() == true
                        if (!onLink) {
                            // The helper gets the devotion id, the content, the tapped offset and
                            // the current selection, and calls back with the new selection list
                            // and the tapped word as point.
                            HightlightHelper.findWordForRightHanded(
                                mViewModel.activeDevotion.get()?.id!!,
                               mViewModel.activeDevotion.get()?.content!!, offset, selectedList)
                            { list, point ->
                                var idx = HightlightHelper.containsHighlight(highLightList, point)
                                // Palette adjustments apply only when the tapped word is already
                                // highlighted and not marked "delete"; its colour is wrapped in a
                                // HighlightPalette entry.
                                if(idx >= 0){
                                    if(!(highLightList[idx].action.equals("delete")))
                                    {
                                        highLightList[idx].color?.let {
                                            val highlightPalette=HighlightPalette(it, true)
                                            // This check still sees the selection from before the
                                            // tap, because selectedList is only replaced further
                                            // down.
                                            if (!selectedList.contains(point)) {

                                                // Removes the colour entry for each earlier-selected
                                                // word that is not highlighted, and stops at the
                                                // first one that is.
                                                for (eachPoint in selectedList) {
                                                    idx =
                                                        HightlightHelper.containsHighlight(
                                                            highLightList,
                                                            eachPoint
                                                        )
                                                    if (idx >= 0)
                                                        break
                                                    else
                                                        mViewModel.highlightPaletteObservableArrayList.remove(
                                                            highlightPalette
                                                        )
                                                }
                                            } else {
                                                // Adds the tapped word's colour to the front of the
                                                // palette once, avoiding a duplicate entry.
                                                if (!mViewModel.highlightPaletteObservableArrayList.contains(
                                                        highlightPalette
                                                    )
                                                )
                                                    mViewModel.highlightPaletteObservableArrayList.add(
                                                        0,
                                                        highlightPalette
                                                    )
                                            }
                                        }
                                    }
                                }
                                selectedList = list
                                // An empty selection with the palette showing hides it, and
                                // hideHighlightPalette redraws the text itself; otherwise the text
                                // is redrawn here and the palette opens if it was hidden.
                                if (selectedList.isEmpty()) {
                                    if (mBinding.bottomSheet.highlighterSection.visibility == View.VISIBLE) {
                                        hideHighlightPalette()
                                        return@findWordForRightHanded
                                    }
                                }
                                highlightAndUnderlined()
                                if (mBinding.bottomSheet.highlighterSection.visibility != View.VISIBLE) {
                                    showHighlightPalette()
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_DOWN -> {
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onPause() {
        Log.d("TAG", "onPause: ")
        // Every pause saves the live list, not a copy, as long as the devotion has an id; a
        // finishing activity also slides out downward.
        mViewModel.activeDevotion.get()?.id?.let {
            mViewModel.saveHighlightList(SaveHighlightRequest(it,highLightList))
        }
        super.onPause()
        if (isFinishing)
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)

    }

    override fun finish() {
        // The caller gets the favourite-changed flag and, when a devotion is loaded, a reduced
        // Devotions holding only id, date, favoriteStatus and showSubscription.
        val intent = Intent()
        intent.putExtra("isFavouriteStatusChanged", mViewModel.isFavouriteStatusChanged.get())
        if(mViewModel.activeDevotion.get() != null){
            intent.putExtra("changedDevotion", mViewModel.activeDevotion.get()!!.id.let {
                Devotions(it,
                    devotionDate = mViewModel.activeDevotion.get()!!.devotionDate,
                    favoriteStatus = mViewModel.activeDevotion.get()!!.favoriteStatus,
                    showSubscription = mViewModel.activeDevotion.get()!!.showSubscription)
            })
        }
        setResult(123, intent)
        super.finish()
    }

}
