package com.app.storyteller.utils.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters shared by many layouts; the *BindingImpl classes call them statically.
 */
object CommonBindingUtils {

    /**
     * Shows the view, or removes it from the layout.
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun setIsVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Marks the view activated, so state_activated selectors show it as the chosen one.
     */
    @JvmStatic
    @BindingAdapter("isActive")
    fun setIsActive(view: View, isActive: Boolean) {
        view.isActivated = isActive
    }

    /**
     * Loads the image at the URL into the view; null clears it.
     */
    @JvmStatic
    @BindingAdapter("imageSrc")
    fun setImageSrc(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /**
     * For CircleImageView, which draws the circle itself and cannot take Glide's cross-fade.
     */
    @JvmStatic
    @BindingAdapter("circleImage")
    fun setCircleImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).dontAnimate().into(imageView)
    }
}
