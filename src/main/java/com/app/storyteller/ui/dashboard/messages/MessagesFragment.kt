/*
 * Drives two view models over one layout: MessagesViewModel owns the pager's devotion list, the
 * load offset, favourites, downloads and the subscription flow, while DevotionDetailViewModel
 * feeds the bottom sheet included in the layout. Every page selection is the sync point: it
 * updates the active devotion and position, both bookmark icons, the menu overlay and the sheet,
 * and reaching page 0 again asks for more devotions. Taps come back as view model events observed
 * in observeViewModel, which also pushes subscription prices into the adapter and routes the image
 * download through the storage permission check.
 */
package com.app.storyteller.ui.dashboard.messages

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentMessagesBinding
import com.app.storyteller.databinding.LayoutDevotionDetailBottomSheetBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.ui.dashboard.subscription_detail.GiftSubscriptionBottomSheet
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.HightlightHelper
import com.app.storyteller.utils.extensions.round
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The daily reader of the drawer dashboard (DashBoardActivity): the devotion pager of
 * MessagesActivity with its overlay buttons, paging back to older devotions, and the subscription
 * offer page for users without a subscription. Its devotion sheet is driven as in DevotionDetailActivity, without
 * highlighting or appearance settings.
 */
class MessagesFragment : BaseFragment<MessagesViewModel, FragmentMessagesBinding>() {

    companion object {
        /**
         * Request code matched against the permission reply in onRequestPermissionsResult.
         */
        private const val STORAGE_PERMISSION_CODE = 1000

        /**
         * The dashboard's launch extras, if any, become the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): Fragment = MessagesFragment().apply { arguments = bundle }
    }

    private val mViewModel: MessagesViewModel by viewModel()
    /**
     * Sheet state is kept apart from the pager's view model; bindSheet hands it each selected
     * devotion.
     */
    private val detailViewModel: DevotionDetailViewModel by viewModel()
    /**
     * Assigned in onViewCreated before the page callback is registered, and used by bindBookmark
     * and bindSheet.
     */
    private lateinit var sheet: LayoutDevotionDetailBottomSheetBinding
    /**
     * Lets the first page selection pass without being counted as a return to page 0.
     */
    private var isFirstLoad = true

    override fun getViewModel(): MessagesViewModel = mViewModel

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId() = R.layout.fragment_messages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewDataBinding!!
        binding.devotionDetailViewModel = detailViewModel
        // The sheet's devotion is set directly by bindSheet, so its progress bar starts hidden.
        detailViewModel.showProgressBar.set(false)
        // The sheet is the data-bound layout included under the bottomSheet id; the !! requires
        // that it was inflated with data binding.
        sheet = DataBindingUtil.getBinding<LayoutDevotionDetailBottomSheetBinding>(binding.root.findViewById(R.id.bottomSheet))!!
        val sheetBehavior = BottomSheetBehavior.from(sheet.root)
        sheet.tvDate.setOnClickListener {
            // Each date tap toggles: expanded collapses, and any other state expands.
            sheetBehavior.state = if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        // The adapter starts with no pages; its callbacks send page taps, the subscription
        // buttons, restore, gift code redeeming and the PagesActivity link back to this fragment
        // and its view model.
        binding.messageViewPager.adapter = MessageAdapter(
            requireContext(), arrayListOf(), mViewModel,
            { mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get()) },
            { mViewModel.onAnnualSubscribeClicked() },
            { mViewModel.onMonthlySubscribeClicked() },
            {
                mViewModel.restorePurchase = true
                mViewModel.restorePurchase()
            },
            { showRedeemBottomSheet() },
            { PagesActivity.start(requireContext(), "3") }
        )
        binding.messageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions index mViewModel.devotionList, so that list has to stay in the
                // adapter's page order.
                val devotion = mViewModel.devotionList[position]
                mViewModel.activeDevotion.set(devotion)
                mViewModel.currentPosition.set(position)
                bindBookmark(devotion)
                // Reaching the first page again loads the next batch of older devotions.
                if (position == 0 && !isFirstLoad && mViewModel.hasNext) {
                    // Each return to page 0 moves the offset by one batch, from 0 to 10 to 20, for
                    // as long as hasNext holds.
                    mViewModel.offset += 10
                    mViewModel.getDevotionList()
                }
                isFirstLoad = false
                // The header buttons hide on the subscription offer page and show on devotions.
                mViewModel.menuVisibility.set(!devotion.showSubscription)
                bindSheet(devotion)
            }
        })
        binding.ibBack.setOnClickListener { requireActivity().onBackPressed() }
        // The icon changes only when the view model answers with toggleFavourite.
        binding.ibBookmark.setOnClickListener { mViewModel.addUpdateFavourite() }
        observeViewModel()
        // Reset on every new view, because the view model can outlive the view with a larger
        // offset from earlier paging.
        mViewModel.offset = 0
        mViewModel.getDevotionList()
    }

    private fun observeViewModel() {
        mViewModel.toggleFavourite.observe(viewLifecycleOwner) {
            // The favourite is flipped on the devotion at the current pager position.
            toggleFavourite(mViewModel.devotionList[mViewModel.currentPosition.get()])
        }
        mViewModel.openSharePage.observe(viewLifecycleOwner) { share(mViewModel.activeDevotion.get()!!) }
        // bindSheet gave the sheet the same Devotions object as the selected page, so flipping it
        // here updates both icons.
        detailViewModel.toggleFavourite.observe(viewLifecycleOwner) { toggleFavourite(detailViewModel.activeDevotion.get()!!) }
        detailViewModel.openSharePage.observe(viewLifecycleOwner) { share(detailViewModel.activeDevotion.get()!!) }
        detailViewModel.addJournal.observe(viewLifecycleOwner) { NewJournalActivity.start(requireContext()) }
        mViewModel.downloadDevotionImage.observe(viewLifecycleOwner) { askPermission() }
        mViewModel.openSubscription.observe(viewLifecycleOwner) { mViewModel.onSubscribeClicked(activity) }
        // The monthly price is read as it stands when the annual price arrives. The per-month
        // figure is annualPrice divided by 12_000_000; for example, 59_990_000 gives about 4.999
        // before round(2).
        mViewModel.btnAnnualPrice.observe(viewLifecycleOwner) {
            (mViewDataBinding!!.messageViewPager.adapter as MessageAdapter).addSubscriptionDetails(
                mViewModel.btnMonthlyPrice.value + getString(R.string.text_monthly_subscription),
                it + getString(R.string.text_annual_subscription),
                getString(R.string.txt_annual_subscription_tag) + " " +
                        (mViewModel.annualPrice / 12_000_000).round(2) + " " + getString(R.string.per_month)
            )
        }
        mViewModel.giftCodeRedeemedSuccessEvent.observe(viewLifecycleOwner) {
            // A successful redeem reloads the user profile; a false value does nothing.
            if (it) mViewModel.getUserProfile()
        }
    }

    private fun toggleFavourite(devotion: Devotions) {
        // 1 becomes 0 and any other value becomes 1, on the object in memory; the icons are
        // redrawn from it right after.
        devotion.favoriteStatus = if (devotion.favoriteStatus == 1) 0 else 1
        bindBookmark(devotion)
    }

    private fun bindBookmark(devotion: Devotions) {
        // 0 shows the empty icons and any other value shows the filled ones, on the header and on
        // the sheet.
        mViewDataBinding!!.ibBookmark.setImageResource(
            if (devotion.favoriteStatus == 0) R.drawable.ic_bookmark else R.drawable.ic_bookmark_filled
        )
        sheet.fav.setImageResource(
            if (devotion.favoriteStatus == 0) R.drawable.ic_bookmark_dark else R.drawable.ic_bookmark_dark_filled
        )
    }

    /** The sheet shows the selected devotion; on the subscription offer page it is hidden with the header buttons. */
    private fun bindSheet(devotion: Devotions) {
        detailViewModel.devotionId.set(devotion.id)
        detailViewModel.activeDevotion.set(devotion)
        sheet.root.isVisible = !devotion.showSubscription
        // A date shorter than 8 characters is a day number, so 12 shows as Day 12; longer ones are
        // read as yyyy-MM-dd and shown with the month name.
        sheet.tvDate.text = if (devotion.devotionDate.length < 8) "Day ${devotion.devotionDate}"
        else DateUtils.changeFormat("yyyy-MM-dd", "MMMM d, yyyy", devotion.devotionDate)
        // Both range lists are passed empty, and a null content becomes an empty string.
        sheet.tvDevotion.text =
            HightlightHelper.highlightOrSelectTheText(requireContext(), devotion.content ?: "", arrayListOf(), arrayListOf())
    }

    private fun share(devotion: Devotions) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, "Story Teller")
            putExtra(Intent.EXTRA_TEXT, devotion.shareUrl)
            type = "*/*"
        }
        startActivity(Intent.createChooser(sendIntent, "Share Message"))
    }

    private fun showRedeemBottomSheet() {
        val sheet = GiftSubscriptionBottomSheet()
        sheet.setListener(object : GiftSubscriptionBottomSheet.ActionDoneListnener {
            override fun onclick(code: String) {
                // An empty code keeps the sheet open with a toast; otherwise the code is sent and
                // the sheet closes.
                if (code.isEmpty())
                    Toast.makeText(requireContext(), "Please enter redeem code.", Toast.LENGTH_LONG).show()
                else {
                    mViewModel.addGiftCode(code)
                    sheet.dismiss()
                }
            }
        })
        sheet.show(childFragmentManager, null)
    }

    private fun askPermission() {
        // Android 13 and later ask for READ_MEDIA_IMAGES, Android 10 to 12 for reading storage,
        // and older versions also for writing.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        else
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        // If any one is missing, the whole set is requested and the download waits for the reply.
        if (permissions.any { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED })
            requestPermissions(permissions, STORAGE_PERMISSION_CODE)
        else
            startDownload()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download starts only when every requested permission is granted; a denial, or a
        // cancelled request with no results, does nothing.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) startDownload()
    }

    private fun startDownload() {
        // Nothing happens when no page has been selected yet.
        val devotion = mViewModel.activeDevotion.get() ?: return
        // The activity hides its loading dialog once the download completes.
        baseActivity?.showLoading("")
        CommonUtils.downloadImage(requireContext(), devotion.avatar!!, devotion.title!!)
    }
}
