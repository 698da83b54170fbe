package com.app.storyteller.utils.viewUtils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given spaces (in pixels) around every item of a list.
 */
class MarginItemDecoration(
    private val left: Int,
    private val top: Int,
    private val bottom: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(left, top, right, bottom)
    }
}
