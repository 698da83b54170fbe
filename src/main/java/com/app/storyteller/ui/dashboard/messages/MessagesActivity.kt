/*
 * Shows a swipeable list of devotions and a draggable detail sheet that renders the active
 * devotion's content. In the sheet, taps select words that can then be colored as highlights, and
 * an appearance sheet sets text size and night mode. The view model drives most flow: onCreate
 * wires views and observers, then asks for the first batch. Page selection sets activeDevotion,
 * and expanding the detail sheet fetches highlights that an observer merges into highLightList and
 * renders. Taps fill selectedList, prepareHighlightLogic folds it into highLightList with an
 * action tag, and collapsing the sheet or pausing while it is expanded sends a copy to
 * saveHighlightList.
 */
package com.app.storyteller.ui.dashboard.messages

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.aghajari.zoomhelper.ZoomHelper
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityMessagesBinding
import com.app.storyteller.ui.dashboard.devotion_detail.HighlightPaletteAdapter
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.ui.dashboard.subscription_detail.GiftSubscriptionBottomSheet
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.HightlightHelper
import com.app.storyteller.utils.custom.ConstraintRadioGroup
import com.app.storyteller.utils.extensions.round
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.storyteller.utils.viewUtils.MarginItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements three listener interfaces: the seek bar sets the text size, touches on tvDevotion
 * select words, and the radio group picks the night mode setting.
 */
class MessagesActivity : BaseActivity<MessagesViewModel, ActivityMessagesBinding>(),
    SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
    ConstraintRadioGroup.OnCheckedChangeListener {
    /**
     * Assigned first in onCreate, before any method that touches views; every later setup step
     * reads views through it.
     */
    private lateinit var mBinding: ActivityMessagesBinding
    /**
     * Built in initView. The detail sheet callback reads its state and collapses it whenever the
     * detail sheet leaves the expanded state.
     */
    private lateinit var appearanceSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created in setupRedeemBottomSheet. onCreate runs that before any adapter click can call
     * showRedeemBottomSheet, so the lateinit is set by then.
     */
    private lateinit var giftBottomSheet: GiftSubscriptionBottomSheet

    /**
     * Built with an empty list in initHighlightPalette and handed the view model.
     */
    private lateinit var highlightPaletteAdapter: HighlightPaletteAdapter
    /**
     * Nullable and set in setupViewPagerForDevotionList, so the annual price observer reaches it
     * with a safe call.
     */
    var messageAdapter: MessageAdapter? = null
    /**
     * Resolved lazily through Koin's viewModel delegate; getViewModel hands the same instance to
     * BaseActivity.
     */
    private val mViewModel: MessagesViewModel by viewModel()

    companion object {
        private const val TAG = "MessagesActivity"
        // Puts no extras on the intent, so the screen always starts by loading devotions from
        // offset 0.
        fun start(context: Context) {
            val intent = Intent(context, MessagesActivity::class.java)
            context.startActivity(intent)
            Log.d(TAG, " started without any data in the intent")
        }
    }
    /**
     * Behavior of the devotion detail sheet. Its expanded state triggers the highlight fetch, and
     * any other state triggers a save and a reset of the highlight lists.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult; both sides must use
     * this same value.
     */
    private val STORAGE_PERMISSION_CODE = 1000
    /**
     * Stays true until the first onPageSelected. This keeps the initial selection of page 0 from
     * requesting the next batch.
     */
    var isFirstLoad: Boolean = true
    /**
     * Highlights of the active devotion: API results plus local edits, each tagged by
     * prepareHighlightLogic with "new", "update" or "delete". The list is saved as a copy and then
     * cleared whenever the detail sheet stops being expanded.
     */
    private val highLightList: ArrayList<Highlight> = ArrayList()

    /**
     * Words picked by taps but not yet colored. The word finder's callback replaces it as a whole,
     * and hideBottomSheet or a sheet collapse empties it.
     */
    private var selectedList = ArrayList<Highlight>()

    /**
     * The same map instance is passed to HightlightHelper on every render of tvDevotion.
     */
    private val imageBitmap = HashMap<String, Bitmap>()
    /**
     * The three price labels are built by the price observers. Only the annual observer pushes
     * them to the adapter, so the monthly label there is whatever was stored last, or " " if no
     * monthly price has arrived yet.
     */
    private var tvAnnualSubscription = " "
    private var tvAnnualSubscriptionTag = " "
    private var tvMonthlySubscription = " "

    override fun getViewModel(): MessagesViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_messages

    override fun getBindingVariable(): Int {
        return 16
    }

    /**
     * ZoomHelper sees each touch first. If it consumes the event, normal dispatch is skipped, so
     * views under a zoom gesture do not react as well. A null event throws on the non-null
     * assertion.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return ZoomHelper.getInstance().dispatchTouchEvent(ev!!, this@MessagesActivity) || super.dispatchTouchEvent(
            ev
        )
    }
    /**
     * Setup order matters. The binding must be stored before initView, and initView creates the
     * sheet behaviors that setupDevotionBottomSheet attaches its callback to. The gift sheet and
     * the adapter exist before any page can be clicked, and observers are registered before the
     * first request, so its success event is seen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getMViewDataBinding()

        initView()

        setupDevotionBottomSheet()
        setupViewPagerForDevotionList()
        setupRedeemBottomSheet()
        // Wraps the links and image spans already present in tvDevotion's initial text; later
        // renders repeat this in highlightAndUnderlined.
        setLinkOnText(
            mBinding.bottomSheet.tvDevotion
        )
        initHighlightPalette()
        // Raw touches on the devotion text go to onTouch for word selection, alongside the
        // LinkMovementMethod set by setLinkOnText.
        mBinding.bottomSheet.tvDevotion.setOnTouchListener(this)
        observableListener()
        // Resets paging so the first request returns the first batch; onPageSelected adds 10 for
        // each later batch.
        mViewModel.offset=0

            mViewModel.getDevotionList()


    }

    /**
     * Applies the stored base size and derives the title and subtitle from it. For example, a
     * textSize of 16 gives a title of 24 and a subtitle of 18; onProgressChanged uses the same +8
     * and +2 offsets. The behaviors are obtained here because later setup steps read them.
     */
    fun initView()
    {
        sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.rlDevotionDetailBottomSheet)
        appearanceSheetBehaviour = BottomSheetBehavior.from(mBinding.appearanceSheet.clAppearance)
        mBinding.appearanceSheet.seekBar.progress = mViewModel.textSize
        mBinding.bottomSheet.tvDevotion.textSize = mViewModel.textSize.toFloat()
        mBinding.bottomSheet.tvTitle.textSize = (mViewModel.textSize+8).toFloat()
        mBinding.bottomSheet.tvSubTitle.textSize = (mViewModel.textSize+2).toFloat()
    }
    /**
     * Runs from the devotion-list success observer, so it repeats after every batch load. Click
     * listeners are replaced each time, while addBottomSheetCallback adds one more callback on
     * each run.
     */
    private fun initAppearance() {
        mBinding.appearanceSheet.seekBar.progress = mViewModel.textSize
        mBinding.bottomSheet.tvDevotion.textSize = mViewModel.textSize.toFloat()
        updateTheme(mViewModel.themeSetting)
        mBinding.appearanceSheet.seekBar.setOnSeekBarChangeListener(this)
        mBinding.appearanceSheet.themeRadioGroup.setOnCheckedChangeListener(this)
        // The zoom icon toggles the appearance sheet and records 1 for open or 0 for closed in
        // appearanceSheetState.
        mBinding.bottomSheet.ivTextZoom.setOnClickListener {
            if (appearanceSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
                mViewModel.appearanceSheetState = 1
                appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mViewModel.appearanceSheetState = 0
                appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Toggles the appearance sheet like the zoom icon does, but leaves appearanceSheetState
        // unchanged.
        mBinding.appearanceSheet.ivCollapse.setOnClickListener {
            if (appearanceSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
                appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // bottomSheetState is kept in the view model, so when the activity is recreated (for
        // example after a night mode change) the detail sheet is expanded again.
        if (mViewModel.bottomSheetState == 1)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        appearanceSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Sets up the horizontal palette list; the collapse button hides the palette, which also drops
     * the current word selection.
     */
    private fun initHighlightPalette() {
        val binding = mBinding.bottomSheet
        binding.btnCollapse.setOnClickListener { hideBottomSheet() }
        binding.rvHighlightPalette.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        highlightPaletteAdapter = HighlightPaletteAdapter(arrayListOf(), mViewModel)
        // Adds 10dp, 7dp, 7dp and 10dp margins around each palette item, in the order
        // MarginItemDecoration takes them.
        binding.rvHighlightPalette.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                resources.getDimensionPixelSize(R.dimen.dimen_10dp),
            )
        )
        binding.rvHighlightPalette.adapter = highlightPaletteAdapter
    }

    /**
     * Maps each radio id to a stored setting string and a night mode. AppCompat recreates running
     * activities when the default night mode changes. Ids other than the three listed are ignored.
     */
    override fun onCheckedChanged(radioGroup: ConstraintRadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioAuto -> {
                mViewModel.themeSetting = "auto"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            R.id.radioDark -> {
                mViewModel.themeSetting = "dark"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            R.id.radioLight -> {
                mViewModel.themeSetting = "light"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    /**
     * Saves only while the detail sheet is expanded; when it is collapsed, its callback has
     * already saved and cleared the list. The list is copied so the later clear does not empty the
     * request.
     */
    override fun onPause() {
        Log.d("TAG", "onPause: ")
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                mViewModel.saveHighlightList(
                    SaveHighlightRequest(
                        mViewModel.activeDevotion.get()?.id!!,
                        ArrayList(highLightList)
                    )
                )

        super.onPause()
    }

    /**
     * Rebuilds tvDevotion from the raw content each time, drawing saved highlights and the current
     * selection together. It then re-wraps links and images, because the new text carries new
     * spans. The content must be non-null, or the assertion throws.
     */
    fun highlightAndUnderlined() {
        val textView = mBinding.bottomSheet.tvDevotion
        textView.text = HightlightHelper.highlightOrSelectTheTextImage(
            this, mViewModel.activeDevotion.get()?.content!!,
            highLightList, selectedList, textView, imageBitmap
        )
        setLinkOnText(textView)
    }

    /**
     * Replaces each URLSpan with a custom clickable span, and lays a clickable span over each
     * ImageSpan's range. LinkMovementMethod is required for ClickableSpans to receive taps at all.
     */
    protected fun setLinkOnText(textView: TextView) {
        val text = textView.text
        val strBuilder = SpannableStringBuilder(text)
        for (span: URLSpan in strBuilder.getSpans(0, text.length, URLSpan::class.java)) {
            detectLinkClick(strBuilder, span)
        }
        for (span: ImageSpan in strBuilder.getSpans(0, strBuilder.length, ImageSpan::class.java)) {
            Log.d("Image", span.toString())
            detectImageClick(strBuilder, span)

        }
        textView.text = strBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reuses the image span's exact range and flags, so the tap area matches the thumbnail. The
     * ImageSpan stays in place, so the image is still drawn.
     */
    private fun detectImageClick(sb: SpannableStringBuilder, span: ImageSpan) {
        val flags = sb.getSpanFlags(span)
        val activity = this
        val start = sb.getSpanStart(span)
        val end = sb.getSpanEnd(span)
        // plays the video behind the thumbnail
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Builds a new ImageClickableSpan for the tapped span on every click and forwards
                // the click to it.
                ImageClickableSpan(span, activity).onClick(widget)
            }
        }
        sb.setSpan(clickable, start, end, flags)
    }

    /**
     * URLSpan is itself a ClickableSpan. Removing it after the custom span is set leaves only the
     * custom handler for LinkMovementMethod to call.
     */
    private fun detectLinkClick(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span.url
                val uri = Uri.parse(url)
                try {
                    // Hides the palette before leaving, which also clears the selection and
                    // re-renders. If no app can open the uri, the exception is caught and only
                    // printed.
                    hideBottomSheet()
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Appends the full color list each time the palette opens; hideBottomSheet clears it, which
     * keeps the two paired. An entry that onTouch already put at index 0 stays first, ahead of the
     * appended colors.
     */
    private fun showBottomSheet() {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_up)
        mViewModel.highlightPaletteObservableArrayList.addAll(mViewModel.highlightColorList)
        mBinding.bottomSheet.highlighterSection.animation = animation
        mBinding.bottomSheet.highlighterSection.visibility = View.VISIBLE
    }

    /**
     * Clears the selection first, so the re-render at the end shows only the highlights in
     * highLightList.
     */
    fun hideBottomSheet() {
        selectedList.clear()
        val slideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_out_down)
        mBinding.bottomSheet.highlighterSection.animation = slideAnimation
        mBinding.bottomSheet.highlighterSection.visibility = View.GONE
        mViewModel.highlightPaletteObservableArrayList.clear()
        highlightAndUnderlined()
    }

    /**
     * For each selected word, a cancel palette marks the stored highlight for "delete" only when
     * the colors match. Otherwise an unknown word is appended, and a known one is recolored and
     * tagged by whether the API returned it. For example, a word the API returned in yellow and
     * now picked in blue becomes "update"; a word added locally earlier and recolored becomes
     * "new".
     */
    fun prepareHighlightLogic(highlightPalette: HighlightPalette) {
        for (i in selectedList) {
            i.color = highlightPalette.color
            val index = HightlightHelper.containsHighlight(highLightList, i)
            if (highlightPalette.isCancel) {
                if (index >= 0) {
                    val tempHighlight = highLightList[index]
                    if (highlightPalette.color == tempHighlight.color) {
                        tempHighlight.action = "delete"
                    }
                }
            } else {
                if (index < 0) {
                    highLightList.add(i)
                } else {
                    val tempHighlight = highLightList[index]
                    tempHighlight.color = highlightPalette.color
                    val highlightFromApi = mViewModel.highlightFromApi
                    val savedIndex =
                        HightlightHelper.containsHighlight(highlightFromApi, tempHighlight)
                    if (savedIndex >= 0)
                        tempHighlight.action = "update"
                    else
                        tempHighlight.action = "new"
                }
            }
        }
        // Closing the palette drops the selection and re-renders, so the new colors show at once.
        hideBottomSheet()
    }

    /**
     * Binds the view model to the sheet layout; tapping the date toggles the sheet between
     * expanded and collapsed.
     */
    private fun setupDevotionBottomSheet() {
        mBinding.bottomSheet.viewModel = mViewModel
        mBinding.bottomSheet.tvDate.setOnClickListener {
            if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Only STATE_EXPANDED fetches highlights. Every other state, including dragging and
            // settling, collapses the appearance sheet, saves a copy of highLightList and clears
            // both lists, so the next expand starts from a fresh fetch.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mViewModel.bottomSheetState = 1
                    // The fetch result arrives through getHighlightSuccessEvent, which appends to
                    // highLightList and renders.
                    mViewModel.getHighlights()
                    mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_arrow_down_dark,
                        0,
                        0,
                        0
                    )
                } else {
                    if (appearanceSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED)
                        appearanceSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    mViewModel.bottomSheetState = 0
                    mViewModel.saveHighlightList(
                        SaveHighlightRequest(
                            mViewModel.activeDevotion.get()?.id!!,
                            ArrayList(highLightList)
                        )
                    )
                    mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_arrow_up_dark,
                        0,
                        0,
                        0
                    )
                    selectedList.clear()
                    highLightList.clear()
                }
            }
        })
    }

    /**
     * Recreates the screen only for request code 457 with RESULT_OK and a purchase_status extra
     * set to true; any other result leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 457 && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("purchase_status", false))
                this.recreate()
        }
    }

    /**
     * The adapter starts empty. Each lambda forwards one adapter action to the view model or to
     * another screen; the first one flips menuVisibility.
     */
    private fun setupViewPagerForDevotionList() {
        messageAdapter = MessageAdapter(
            this,
            arrayListOf(),
            mViewModel,
            {
                mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get())
            },
            {
                mViewModel.onAnnualSubscribeClicked()
            },
            {
                mViewModel.onMonthlySubscribeClicked()

            },
            {
                // The flag is set before the call; the subscriptionSuccess observer resets it to
                // false.
                mViewModel.restorePurchase = true
                mViewModel.restorePurchase()
            },
            {
                showRedeemBottomSheet()
            },
            {
                PagesActivity.start(this, "3")
            },

            )
        mBinding.messageViewPager.adapter = messageAdapter
        mBinding.messageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Formats each devotion's HTML once and caches it in formattedContent. It sets
            // activeDevotion and currentPosition before the favourite icons are refreshed, since
            // those read activeDevotion. The list index assumes devotionList lines up with the
            // adapter's pages.
            override fun onPageSelected(position: Int) {
                val dList = mViewModel.devotionList
                //format the content once if it has not been formatted yet
                if (dList[position].formattedContent.isNullOrEmpty()) {
                    dList[position].formattedContent =
                        HightlightHelper.getHTMLFormattedContent(dList[position].content ?: "")
                }
                mViewModel.activeDevotion.set(dList[position])
                mViewModel.currentPosition.set(position)
                checkFavourite()
                setFavourite(mViewModel.themeMode)

                Log.e(
                    "page",
                    "isFirstLoad:" + mViewModel.toString() + ".isFirstLoad"
                )
                // Load the next batch when the first page is reached again and more items exist
                if (position == 0 && !isFirstLoad && mViewModel.hasNext) {
                    Log.e("homeDevotion", "Homedevotion :" + mViewModel.offset)
                    mViewModel.offset += 10
                    mViewModel.getDevotionList()

                }
                isFirstLoad = false

                // Pages that show the subscription offer hide the menu; all other pages show it.
                if (mViewModel.activeDevotion.get() != null && mViewModel.activeDevotion.get()!!.showSubscription)
                    mViewModel.menuVisibility.set(false)
                else
                    mViewModel.menuVisibility.set(true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /* RedeemBottomSheet*/
    private fun showRedeemBottomSheet() {
        // The isAdded check keeps the same fragment instance from being shown twice while it is
        // already attached.
        if (!giftBottomSheet.isAdded) giftBottomSheet.show(
            supportFragmentManager,
            GiftSubscriptionBottomSheet().tag
        )
    }

    /**
     * Creates the sheet once. An empty code only shows a toast; any other code is sent to
     * addGiftCode.
     */
    private fun setupRedeemBottomSheet() {
        giftBottomSheet = GiftSubscriptionBottomSheet()
        giftBottomSheet.setListener(object : GiftSubscriptionBottomSheet.ActionDoneListnener {
            override fun onclick(code: String) {
                if (code.isEmpty())
                    Toast.makeText(
                        this@MessagesActivity, "Please enter redeem code.", Toast.LENGTH_LONG
                    ).show()
                else
                    mViewModel.addGiftCode(code)
            }
        })
    }

    /**
     * For "light" and "dark" it picks that icon set: an outline icon when favoriteStatus is 0, and
     * a filled one for any other status or when no devotion is active. Any other mode, such as
     * "auto", recurses once with "dark" or "light" from isDarkTheme.
     */
    private fun setFavourite(mode: String) {
        Log.d("UpdateThemeObservable:", "SetFav: " + mode)

        if (mode == "light") {
            if (mViewModel.activeDevotion.get() != null && mViewModel.activeDevotion.get()!!.favoriteStatus == 0)
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark)
            else
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_dark_filled)
        } else if (mode == "dark") {
            if (mViewModel.activeDevotion.get() != null && mViewModel.activeDevotion.get()!!.favoriteStatus == 0)
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark)
            else
                mBinding.bottomSheet.fav.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            if (isDarkTheme()) setFavourite(
                "dark"
            )
            else setFavourite(
                "light"
            )
        }
    }

    /**
     * Same rule for the top bookmark button, with a single icon set: outline only when the active
     * devotion's status is 0.
     */
    private fun checkFavourite() {
        if (mViewModel.activeDevotion.get() != null && mViewModel.activeDevotion.get()!!.favoriteStatus == 0) {
            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark)
        } else
            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark_filled)
    }

    /**
     * Registered once from onCreate with this activity as lifecycle owner, so the observers stop
     * with the activity.
     */
    private fun observableListener() {

        // A palette color choice applies to the current selection through prepareHighlightLogic.
        mViewModel.highlightColorSelectedEvent.observe(this) {
            prepareHighlightLogic(it)
        }

        mViewModel.addJournal.observe(this) {
            NewJournalActivity.start(this)
        }

        mViewModel.activeDevotion.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {}
        })

        mViewModel.toggleFavourite.observe(this) { toggleFavourite() }

        mViewModel.downloadDevotionImage.observe(this) { askPermission() }

        mViewModel.openSharePage.observe(this){shareDevotion()}

        mViewModel.loadingSuccess.observe(this@MessagesActivity) {

        }
        mViewModel.backPressedEvent.observe(this@MessagesActivity) {
            onBackPressed()
        }

        // Appends rather than replaces. highLightList is emptied whenever the sheet leaves the
        // expanded state, and highlightFromApi is what prepareHighlightLogic checks to choose
        // between "update" and "new".
        mViewModel.getHighlightSuccessEvent.observe(
            this@MessagesActivity
        ) {
            highLightList.addAll(
                it
            )
            mViewModel.highlightFromApi.addAll(
                it
            )
            mViewModel.showProgressBar.set(false)
            highlightAndUnderlined()
        }

        // Each successful batch load runs initAppearance again.
        mViewModel.getDevotionListSuccessEvent.observe(this@MessagesActivity) {
             initAppearance()
        }
        mViewModel.openSubscription.observe(this@MessagesActivity)
        {
            mViewModel.onSubscribeClicked(this@MessagesActivity)
        }
        // Resets the restore flag and refreshes the profile. Recreating on OK reloads the screen
        // with the new subscription state.
        mViewModel.subscriptionSuccess.observe(this@MessagesActivity) {
            mViewModel.restorePurchase = false
            mViewModel.getUserProfile()
            showAlertDialog(
                this@MessagesActivity,
                message = "Successfully subscribed to Storyteller.", positiveText = "OK",
                onPositive = { recreate() }
            )
        }

        mViewModel.showAlert.observe(this@MessagesActivity) {
            showAlertDialog(this@MessagesActivity, message = it, positiveText = "OK")
        }

        // Stores the theme in themeMode, which the page-change and favourite-toggle paths pass to
        // setFavourite.
        mViewModel.observableTheme.observe(this@MessagesActivity) {
            Log.d("UpdateThemeObservable", it.toString())
            mViewModel.themeMode = it

            updateTheme(it)
        }

        // Only a true result closes the gift sheet, refreshes the profile and offers to recreate;
        // false does nothing here.
        mViewModel.giftCodeRedeemedSuccessEvent.observe(this@MessagesActivity) {
            if (it) {
                giftBottomSheet.dismiss()
                mViewModel.getUserProfile()
                showAlertDialog(
                    this@MessagesActivity,
                    message = "Successfully subscribed to Storyteller.", positiveText = "OK",
                    onPositive = { recreate() }
                )
            }
        }
        // Only stores the monthly label; the annual observer sends it on to the adapter.
        mViewModel.btnMonthlyPrice.observe(this@MessagesActivity) {
            tvMonthlySubscription = it + getString(R.string.text_monthly_subscription)
        }


        // Builds the annual label and tag, then hands all three labels to the adapter in one call.
        mViewModel.btnAnnualPrice.observe(this@MessagesActivity) {
          val  mBinding = getMViewDataBinding()
            tvAnnualSubscription = it + getString(R.string.text_annual_subscription)
            tvAnnualSubscriptionTag = getString(R.string.txt_annual_subscription_tag) + " " +
                    (mViewModel.annualPrice / 12_000_000).round(
                            2
                    ) + " " + getString(R.string.per_month)
            messageAdapter?.addSubscriptionDetails(tvMonthlySubscription, tvAnnualSubscription, tvAnnualSubscriptionTag)
        }
    }

     /**
      * Checks the matching radio button and picks the share icon per theme; "auto" resolves
      * through isDarkTheme. setFavourite(theme) then runs for every value, and an unknown string
      * skips the when and resolves through isDarkTheme too. All later colors and drawables come
      * from the same resource ids for every theme, so only the current configuration changes them.
      */
     fun updateTheme(theme: String) {
        when (theme) {
            "auto" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioAuto)
                if (isDarkTheme()) {
                    setFavourite("dark")
                    mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon)
                } else {
                    setFavourite("light")
                    mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon_dark)
                }
            }
            "dark" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioDark)
                mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon)
            }
            "light" -> {
                mBinding.appearanceSheet.themeRadioGroup.check(R.id.radioLight)
                mBinding.bottomSheet.ivShare.setImageResource(R.drawable.ic_share_icon_dark)
            }
        }
        setFavourite(theme)
        mBinding.bottomSheet.tvDate.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        mBinding.bottomSheet.tvDate.background =
            ContextCompat.getDrawable(this, R.drawable.bg_devotion_bottom_text_light)
        // The date arrow follows the detail sheet state: down when it is recorded as expanded (1),
        // up otherwise.
        if (mViewModel.bottomSheetState == 1)
            mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrow_down_dark,
                0,
                0,
                0
            )
        else
            mBinding.bottomSheet.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrow_up_dark,
                0,
                0,
                0
            )
        mBinding.bottomSheet.tvTitle.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvSubTitle.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvDevotion.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvAffirmationTitle.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvAffirmation.setTextColor(
            ContextCompat.getColor(this, R.color.colorSettingText)
        )
        mBinding.bottomSheet.tvAffirmation.background =
            ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt)

        mBinding.bottomSheet.tvJournalPromptTitle.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvJournalPrompt.setTextColor(
            ContextCompat.getColor(this, R.color.colorSettingText)
        )
        mBinding.bottomSheet.tvJournalPrompt.background =
            ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt)
        mBinding.bottomSheet.clDevotion.setBackgroundColor(
            ContextCompat.getColor(this, R.color.colorSearchBackground2)
        )

        mBinding.bottomSheet.tvWordOfTheDayTitle.setTextColor(
            ContextCompat.getColor(this, R.color.text_primary)
        )
        mBinding.bottomSheet.tvWordOfTheDay.setTextColor(
            ContextCompat.getColor(this, R.color.colorSettingText)
        )
        mBinding.bottomSheet.tvWordOfTheDay.background =
            ContextCompat.getDrawable(this, R.drawable.bg_devotion_prompt)
        mBinding.bottomSheet.upperChoice.background =
            ContextCompat.getDrawable(this, R.color.colorSearchBackground2)
        mBinding.bottomSheet.ivTextZoom.background =
            ContextCompat.getDrawable(this, R.color.colorTransparent)

        mBinding.bottomSheet.fav.background =
            ContextCompat.getDrawable(this, R.color.colorTransparent)

        mBinding.bottomSheet.ivShare.background =
            ContextCompat.getDrawable(this, R.color.colorTransparent)
        mBinding.bottomSheet.ivTextZoom.setImageResource(R.drawable.ic_text_zoom)
        mBinding.bottomSheet.clProgressBar.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.colorSearchBackground2
            )
        )
        mBinding.appearanceSheet.ivBidingGradient.setImageResource(R.drawable.ic_bottom_navigation_gradient_mask)
        mBinding.appearanceSheet.clAppearanceSetting.background = ContextCompat.getDrawable(
            this,
            R.drawable.bg_highlight_palette_light
        )
    }

    /**
     * Shares only the active devotion's shareUrl as text through a chooser. An unset
     * activeDevotion throws on the non-null assertion.
     */
    private fun shareDevotion() {
       val sendIntent =  Intent().apply {
           action = Intent.ACTION_SEND
           putExtra(Intent.EXTRA_SUBJECT, "Story Teller")
           putExtra(Intent.EXTRA_TEXT, mViewModel.activeDevotion.get()!!.shareUrl)
            type = "*/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
            val shareIntent = Intent.createChooser(sendIntent, "Share Message")
            startActivity(shareIntent)
    }

    /**
     * Flips the current devotion's local favoriteStatus: 1 becomes 0, and any other value becomes
     * 1. It then updates both bookmark icons to match.
     */
    private fun toggleFavourite()
    {
        if (mViewModel.devotionList[mViewModel.currentPosition.get()].favoriteStatus == 1) {
            mViewModel.devotionList[mViewModel.currentPosition.get()].favoriteStatus = 0
            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark)
            setFavourite(
               mViewModel.themeMode
            )
        } else {
            mViewModel.devotionList[mViewModel.currentPosition.get()].favoriteStatus = 1

            mBinding.ibBookmark.setImageResource(R.drawable.ic_bookmark_filled)
            setFavourite(
               mViewModel.themeMode
            )
        }

    }

    private  fun askPermission()
    {
        // API 33 and later need READ_MEDIA_IMAGES, API 29 to 32 need READ_EXTERNAL_STORAGE.
        // Older versions need both storage permissions.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        else
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        // request the permissions if any is missing, otherwise download right away
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED })
            // Requests the whole set even when only one permission is missing; the answer arrives
            // in onRequestPermissionsResult.
            requestPermissions(permissions, STORAGE_PERMISSION_CODE)
        else
            startDownload()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Downloads only when every requested permission is granted. An empty result, as from a
        // cancelled request, does nothing.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        )
            startDownload()
    }

    /**
     * Shows the loading state and passes the active devotion's avatar and title to
     * CommonUtils.downloadImage; both must be non-null, or the assertions throw.
     */
    private fun startDownload()
    {
        showLoading("")

        CommonUtils.downloadImage(
            this,
            mViewModel.activeDevotion.get()?.avatar!!,
            mViewModel.activeDevotion.get()?.title!!
        )
    }

    /**
     * Uses the progress value directly as the sp size, with the same +8 and +2 offsets as
     * initView. The value is only applied to the views here.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        mBinding.bottomSheet.tvDevotion.textSize = progress.toFloat()

        mBinding.bottomSheet.tvTitle.textSize = (progress+8).toFloat()
        mBinding.bottomSheet.tvSubTitle.textSize = (progress+2).toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Persists the size once the drag ends, so intermediate positions are never stored.
        mViewModel.textSize = (seekBar?.progress)!!
    }

    /**
     * Returning true for ACTION_DOWN and ACTION_MOVE consumes them before the TextView's own
     * handling. ACTION_UP returns false, so it still reaches the TextView and its
     * LinkMovementMethod. Selection only happens on ACTION_UP. A tap on a link or image span
     * selects nothing.
     */
    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        // Only ACTION_UP on tvDevotion selects anything. The character offset under the finger
        // must be a non-whitespace character and must not be the character code 65532 checked
        // below.
        if (v?.id == R.id.tvDevotion) {
            val devotionLayout = mBinding.bottomSheet
            if (motionEvent?.action == MotionEvent.ACTION_UP) {
                val offset =
                    devotionLayout.tvDevotion.getOffsetForPosition(
                        motionEvent.x,
                        motionEvent.y
                    )
                val str = devotionLayout.tvDevotion.text.toString()
                // Looks for any ClickableSpan covering [offset, offset + 1). When one is found,
                // the word finder is skipped, so tapping a link or thumbnail never changes the
                // selection.
                val onSpan = (devotionLayout.tvDevotion.text as? Spanned)
                    ?.getSpans(offset, offset + 1, ClickableSpan::class.java)?.isNotEmpty() == true
                //check if click position is not on white space and check if position is not image icon
                if (offset in str.indices && !str[offset].isWhitespace() && str[offset].code != 65532) {
                    val content = mViewModel.activeDevotion.get()?.content!!
                    if (!onSpan)
                        // The offset in the shown text is translated into an index in the
                        // formatted content before the word is looked up, because the two strings
                        // differ.
                        HightlightHelper.findWordForRightHanded(
                            mViewModel.activeDevotion.get()!!.id, content,
                            // the shown text holds the videos' images, the content doesn't
                            HightlightHelper.contentIndex(HightlightHelper.getHTMLFormattedContent(content), str, offset),
                            selectedList
                        ) { selectList, highlight ->
                            val index = HightlightHelper.containsHighlight(highLightList, highlight)
                            // Runs only when the tapped word is already highlighted and not marked
                            // for deletion; its color becomes a cancel palette entry.
                            if (index >= 0 && highLightList[index].action != "delete") {
                                val color = highLightList[index].color
                                color?.let {
                                    val tempHighlightPalette = HighlightPalette(it,true)
                                    // When the word is not yet selected, the cancel entry is
                                    // removed once for each leading selected word that has no
                                    // highlight, stopping at the first one that does. For
                                    // selection [a unhighlighted, b highlighted], a removes the
                                    // entry and b stops the loop.
                                    if (!selectedList.contains(highlight)) {
                                        for (i in selectedList) {
                                            //stop once a selected word is already highlighted
                                            if (HightlightHelper.containsHighlight(
                                                    highLightList,
                                                    i
                                                ) >= 0
                                            ) {
                                                break
                                            } else {
                                                mViewModel.highlightPaletteObservableArrayList
                                                    .remove(tempHighlightPalette)
                                            }
                                        }
                                    } else {
                                        //offer the existing highlight color first in the palette
                                        if (!mViewModel.highlightPaletteObservableArrayList.contains(
                                                tempHighlightPalette
                                            )
                                        ) {
                                            mViewModel.highlightPaletteObservableArrayList.add(
                                                0,
                                                tempHighlightPalette
                                            )
                                        }
                                    }
                                }
                            }
                            // The finder's list becomes the selection. If that leaves it empty
                            // while the palette is open, the palette closes and rendering stops
                            // there.
                            selectedList = selectList
                            if (selectedList.isEmpty() && devotionLayout.highlighterSection.visibility == View.VISIBLE) {
                                hideBottomSheet()
                                return@findWordForRightHanded
                            }
                            // Re-renders with the new selection and opens the palette only if it
                            // is hidden, so repeated taps do not re-add the colors.
                            highlightAndUnderlined()
                            if (devotionLayout.highlighterSection.visibility != View.VISIBLE) showBottomSheet()
                        }
                }
            } else if (motionEvent?.action == MotionEvent.ACTION_MOVE) {
                return true
            } else if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                return true
            }
        }
        // Other views and other actions, including ACTION_UP and ACTION_CANCEL, return false so
        // the TextView still handles them.
        return false
    }
}
