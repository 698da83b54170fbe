package com.app.storyteller.utils.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Turns pages like the faces of a cube: each page rotates about its edge next to the neighbour
 * it is sliding towards, and pages more than one position away are hidden.
 */
class CubeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (abs(position) >= 1f) {
            page.alpha = 0f
            page.rotationY = 0f
            return
        }
        page.alpha = 1f
        page.cameraDistance = page.width * 20f
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
