/*
 * Shows the user's daily message screen. The fragment requests the message when its view is
 * created and on every resume, then draws each result delivered by getUserMessageSuccessEvent. The
 * greeting "Dear <name>:" links to the profile screen. The message, or a fallback string, ends
 * with a bold " Read more." that links to the messages screen. The devotion icon loads through
 * Glide, and a separate image-click event from the view model also opens the messages screen.
 */
package com.app.storyteller.ui.dashboard.for_you

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.FragmentForYouBinding
import com.app.storyteller.ui.dashboard.messages.MessagesActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForYouFragment : BaseFragment<ForYouViewModel, FragmentForYouBinding>() {
    //Variables
    private lateinit var mBinding: FragmentForYouBinding
    private val forYouViewModel: ForYouViewModel by viewModel()
    private val prefManager: PrefsManager by inject()

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_for_you

    override fun getViewModel(): ForYouViewModel = forYouViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = mViewDataBinding!! as FragmentForYouBinding
        forYouViewModel.getUserMessage()
        initObservable()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
     * destroyed and are added again with the next view.
     */
    private fun initObservable() {
        forYouViewModel.getUserMessageSuccessEvent.observe(viewLifecycleOwner) { obj ->
            obj ?: return@observe
            // If today_date is null, the date view keeps whatever text it already had.
            obj.today_date?.let { mBinding.tvDate.text = DateUtils.formatForYouDate(it) }
            val forYouDetailSpan = SpannableString("Dear " + obj.user_name + ":")
            // The link runs from index 5 to length - 1, exclusive. For "Dear Ann:" (length 9),
            // that covers indices 5 to 8, which is "Ann", and leaves out "Dear " and the colon.
            forYouDetailSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ProfileActivity.start(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so the link is underlined but keeps the view's text
                    // colour rather than the link colour.
                    ds.isUnderlineText = true
                }
            }, 5, forYouDetailSpan.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.tvName.text = forYouDetailSpan
            // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
            // highlight hides the tap flash.
            mBinding.tvName.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvName.highlightColor = Color.TRANSPARENT

            val encourageMessage = obj.message ?: getString(R.string.no_encouragement)
            val spannableEncourageMessage = SpannableStringBuilder(encourageMessage)
            val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
            // The length is taken before the append, so the bold span starts exactly at " Read
            // more.". For the message "Hi", the bold span covers 2 to 13.
            val length: Int = spannableEncourageMessage.length
            spannableEncourageMessage.append(" Read more.")
            spannableEncourageMessage.setSpan(
                boldSpan,
                length,
                spannableEncourageMessage.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The clickable range is length - 10 to length - 1. For "Hi Read more." (length 13),
            // that is 3 to 12, which is "Read more" without the final period.
            spannableEncourageMessage.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MessagesActivity.start(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }, spannableEncourageMessage.length - "Read more.".length, spannableEncourageMessage.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.tvName.text = forYouDetailSpan
            mBinding.tvName.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvName.highlightColor = Color.TRANSPARENT

            mBinding.tvMessage.text = spannableEncourageMessage
            mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvMessage.highlightColor = Color.TRANSPARENT

            val options: RequestOptions = RequestOptions()
                .placeholder(R.color.colorDarkHint)
                .error(R.mipmap.ic_launcher_round)
            // Loading with the activity ties the request to the activity's lifecycle. The colour
            // placeholder shows while loading, and the launcher icon shows if the load fails.
            Glide.with(requireActivity()).load(obj.devotion_icon).apply(options).into(mBinding.circularImageView)
        }

        forYouViewModel.imageViewClickEvent.observe(viewLifecycleOwner){
            MessagesActivity.start(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // On first display this is a second request, because onViewCreated has already called
        // getUserMessage.
        forYouViewModel.getUserMessage()
    }
}
