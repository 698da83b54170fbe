/*
 * Data-binding adapters for the messages screen: one feeds devotion lists into a ViewPager2 whose
 * adapter must already be a MessageAdapter, one loads page images with Glide, and one picks the
 * favourite icon. At the start of each list delivery the pager is hidden, and it is shown again
 * with a CubeTransformer once the list has been applied.
 */
package com.app.storyteller.ui.dashboard.messages

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.app.storyteller.R
import com.app.storyteller.utils.custom.CubeTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MessageBindingAdapter {

    @JvmStatic
    @BindingAdapter("setDevotionList", "viewModel")
    fun setDevotionList(
        v: ViewPager2,
        list: ArrayList<Devotions>,
        viewModel: MessagesViewModel?
    ) {
        // The pager is hidden first and stays GONE when no adapter is set or the list is empty.
        v.visibility = View.GONE
        if (v.adapter != null && list.isNotEmpty()) {

            // This throws ClassCastException if the pager holds any other adapter type.
            val messageAdapter = v.adapter as MessageAdapter

            // The first delivery replaces the empty list, and later deliveries are prepended.
            if (messageAdapter.devotionList.size == 0) {
                messageAdapter.setDevList(list)
                v.setCurrentItem(list.size - 1)
                v.setPageTransformer(CubeTransformer())
                v.visibility = View.VISIBLE
                v.setPageTransformer(CubeTransformer())
                v.visibility = View.VISIBLE
            } else {

                messageAdapter.addDevList(list)
                // Here list.size - 1 is the last newly prepended item. With 3 new items it is page
                // 2, just before the earlier first page, which is now at 3.
                v.setCurrentItem(list.size - 1)


                // Show the pager again after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    // This reveal waits 400 ms in a new main-thread coroutine, so the binding call
                    // itself returns at once.
                    delay(400)
                    v.setPageTransformer(CubeTransformer())
                    v.visibility = View.VISIBLE
                }

            }
        }
    }


    @BindingAdapter("backgroundImage", "endTrialStatus")
    @JvmStatic
    fun setImageSrc(imageView: ImageView, imageSrc: String?, endTrialStatus: Boolean) {

        // When the flag is true, imageSrc is parsed as an integer resource id and must be non-null
        // decimal digits, otherwise a NullPointerException or NumberFormatException results. When
        // it is false, the string is passed to Glide as is.
        if (endTrialStatus) {
            Glide.with(imageView.context)
                .load(imageSrc!!.toInt())
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.colorGray)
                        .error(R.color.colorGray)
                )
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(imageSrc)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.colorGray)
                        .error(R.color.colorGray)
                )
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageButton: ImageButton, devotion: Devotions?) {

        // A null devotion leaves the current icon unchanged. A favoriteStatus of 1 shows ic_heart,
        // and any other value shows ic_favourite.
        if (devotion != null) {
            if (devotion.favoriteStatus == 1) {
                imageButton.setImageResource(R.drawable.ic_heart)
            } else {
                imageButton.setImageResource(R.drawable.ic_favourite)
            }
        }

    }

}
