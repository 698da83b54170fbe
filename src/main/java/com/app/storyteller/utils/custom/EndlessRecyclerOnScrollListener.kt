/*
 * A scroll listener that asks subclasses for the next page once the list is scrolled to its end. A
 * loading flag blocks further requests until the adapter's item count grows. resetPreviousTotal
 * sets the count baseline back to zero.
 */
package com.app.storyteller.utils.custom

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    /**
     * The item count when the last load finished; a load counts as done only once the total goes
     * above it.
     */
    private var mPreviousTotal = 0
    /**
     * Starts true, so no load is asked for until the first items raise the total above zero.
     */
    private var mLoading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        // Needs a LinearLayoutManager; any other manager fails the cast on the next line.
        val totalItemCount = recyclerView.layoutManager!!.itemCount
        val firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        if (mLoading) {
            if (totalItemCount > mPreviousTotal) {
                mLoading = false
                mPreviousTotal = totalItemCount
            }
        }

        Log.e("pagination", "mLoading :$mLoading")
        Log.e("pagination", "totalItem :$totalItemCount")
        Log.e("pagination", "firstVisibleItem :$firstVisibleItem")
        Log.e("pagination", "mPreviousTotal :$mPreviousTotal")
        Log.e("pagination", "visibleItem :$visibleItemCount")

        if (!mLoading) {
            // Example: 20 items with 5 visible and the first visible at 15 gives 15 <= 15, so the
            // next page is requested.
            if (totalItemCount - visibleItemCount <= firstVisibleItem + 0) {
                Log.e("pagination", "onLoadMore")
                Log.e("pagination", "${totalItemCount - visibleItemCount} <= ${firstVisibleItem + 0}")
                onLoadMore()
                // Blocks new requests until the item count grows past mPreviousTotal.
                mLoading = true
            }
        }
    }

    fun resetPreviousTotal() {
        mPreviousTotal = 0
    }

    abstract fun onLoadMore()
}
