package com.app.storyteller.ui.dashboard.devotion_detail

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.messages.Devotions

object DevotionDetailBindingAdapter {

    @JvmStatic
    @BindingAdapter("setLikeImage")
    fun setLikeImage(imageButton: ImageView, devotion: Devotions?) {
        // A null devotion leaves the current image untouched. Only favoriteStatus 1 shows the
        // filled heart, and any other value shows the outline.
        devotion?.let {
            if (it.favoriteStatus == 1)
                imageButton.setImageResource(R.drawable.ic_heart_purple)
            else
                imageButton.setImageResource(R.drawable.ic_heart_purple_line)
        }
    }

    @JvmStatic
    @BindingAdapter("setDayNightImage")
    fun setDayNightImage(imageButton: ImageView, nightMode: Boolean) {
        if (nightMode)
            imageButton.setImageResource(R.drawable.ic_night_white)
        else
            imageButton.setImageResource(R.drawable.ic_day_black)
    }

    @JvmStatic
    @BindingAdapter("setThemeColor")
    fun setThemeColor(layout: RelativeLayout, nightMode: Boolean) {
        if (nightMode)
            layout.setBackgroundColor(Color.parseColor("#303030"))
        else
            layout.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    @JvmStatic
    @BindingAdapter("setImageTint")
    fun setImageTint(layout: ImageView, nightMode: Boolean) {
        if (nightMode)
            layout.setColorFilter(Color.parseColor("#ffffff"))
        else
            layout.setColorFilter(null)
    }

    @BindingAdapter("setHighlightSelectionList")
    @JvmStatic
    fun setHighlightSelectionList(
        recyclerView: RecyclerView,
        highlightList: ArrayList<HighlightPalette>?
    ) {
        // With no adapter attached, the list is dropped rather than kept for later; the binding
        // hands null while its view model is unset. The cast requires the attached adapter to be
        // a HighlightPaletteAdapter.
        if (recyclerView.adapter != null && highlightList != null) {
            (recyclerView.adapter as HighlightPaletteAdapter).addItems(highlightList)
        }
    }
}
