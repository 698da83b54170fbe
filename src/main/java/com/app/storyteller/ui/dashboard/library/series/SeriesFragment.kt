/*
 * Shows a paged, searchable list of series in a RecyclerView and opens a details screen when the
 * view model reports a chosen series. Every fetch goes through the view model's getSeriesList with
 * a string offset, optionally the search text, and a swipe-refresh or load-more flag. The offset
 * field is shared by these paths: Enter-search and swipe refresh reset it to 0, and scrolling adds
 * 10. Navigation and progress states come back through observers registered before the first
 * request.
 */
package com.app.storyteller.ui.dashboard.library.series

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentSeriesBinding
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsActivity
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import com.app.storyteller.utils.extensions.hideSoftKeyboard
import com.app.storyteller.utils.extensions.setupUI
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesFragment : BaseFragment<SeriesViewModel, FragmentSeriesBinding>() {

    private lateinit var mBinding: FragmentSeriesBinding
    /**
     * Paging offset sent with every list request; it is reset to 0 by Enter-search and swipe
     * refresh, and raised by 10 on each load-more.
     */
    private var offset = 0
    private val mViewModel: SeriesViewModel by viewModel()
    override fun getViewModel(): SeriesViewModel = mViewModel
    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_series
    private lateinit var mAdapter: SeriesListRecyclerAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    companion object {
        val TAG = "SeriesFragment"
        fun newInstance(): SeriesFragment {
            return SeriesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws a NullPointerException if the base class has not set the binding yet; every later
        // step reads mBinding.
        mBinding = mViewDataBinding!!
        observableListener()
        // Must run before setupUI and setupSwipeToRefresh, which use the lateinit mAdapter and
        // endlessScrollListener created here.
        setupSeriesListUI()
        requireActivity().setupUI(mBinding.root)
        setupUI()
        setupSwipeToRefresh()

        /*Calling first api*/
        mViewModel.getSeriesList(offset.toString())
    }

    private fun setupUI() {

        // add search listener
        mBinding.etSearchSeries.addTextChangedListener(object : TextWatcher {
            // Shows the cross icon on the right only while the field has text, which the touch
            // listener below depends on.
            override fun afterTextChanged(text: Editable) {
                if (text.length > 0) {
                    mBinding.etSearchSeries.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        R.drawable.ic_search_cross,
                        0
                    )
                } else {
                    mBinding.etSearchSeries.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        0,
                        0
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters the items already in the adapter on every keystroke; a server search
                // only happens on Enter.
                mAdapter.filter.filter(s)
            }
        })

        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.etSearchSeries, InputMethodManager.SHOW_IMPLICIT)

        // Enter on key-down consumes the event: blank text only shows a toast, otherwise the list
        // restarts from offset 0 with the typed query, and the keyboard is hidden in both cases.
        // Other keys return false so the EditText handles them.
        mBinding.etSearchSeries.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    if (mBinding.etSearchSeries.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(
                            activity,
                            "Please enter search field",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        offset = 0
                        val strOffset: String = offset.toString()
                        mViewModel.getSeriesList(
                            strOffset,
                            (view as EditText).text.toString()
                        )
                    }
                    requireActivity().hideSoftKeyboard()
                    return@setOnKeyListener true
                }
            }
            false
        }

        mBinding.etSearchSeries.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                try {
                    // A release whose x lies within the right drawable's width of the field's
                    // right edge counts as a tap on the cross and clears the text, which then
                    // re-runs the filter and icon update. With no right drawable the lookup
                    // throws, is caught, and the touch falls through.
                    if (event.rawX >= mBinding.etSearchSeries.right - mBinding.etSearchSeries.compoundDrawables[2].bounds.width()
                    ) {
                        mBinding.etSearchSeries.text.clear()
                        return@setOnTouchListener true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
    }

    private fun setupSwipeToRefresh() {

        mBinding.swipeContainer.setOnRefreshListener {

            offset = 0
            // Resets the scroll listener's stored total along with the offset, so paging starts
            // over from the refreshed first page.
            endlessScrollListener.resetPreviousTotal()

            // Refresh keeps the current query: non-blank text reloads search results, otherwise
            // the plain list is reloaded.
            if (mBinding.etSearchSeries.text.toString().trim { it <= ' ' }.isEmpty()) {
                mViewModel.getSeriesList(
                    offset.toString(),
                    isSwipe = true
                )
            } else {
                mViewModel.getSeriesList(
                    offset.toString(), mBinding.etSearchSeries.text.toString(),
                    isSwipe = true
                )
            }
        }
    }

    private fun setupSeriesListUI() {

        // Starts empty; items arrive later through SeriesListBindingAdapter, which passes them to
        // addItems.
        mAdapter =
            SeriesListRecyclerAdapter(ArrayList(), mViewModel)
        mBinding.rvSeriesList.layoutManager =
            LinearLayoutManager(activity)
        mBinding.rvSeriesList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.rvSeriesList.adapter = mAdapter

        /*set endless scroll listener*/
        endlessScrollListener = object :
            EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Pages advance by 10: the first request uses 0, the next scroll load uses 10,
                // then 20, and any search query is kept.
                offset += 10
                if (mBinding.etSearchSeries.text.toString().trim { it <= ' ' }.isEmpty()) {
                    mViewModel.getSeriesList(
                        offset.toString(),
                        isLoadMore = true
                    )
                } else {
                    mViewModel.getSeriesList(
                        offset.toString(), mBinding.etSearchSeries.text.toString(),
                        isLoadMore = true
                    )
                }
            }
        }
        mBinding.rvSeriesList.addOnScrollListener(
            endlessScrollListener
        )
    }

    /**
     * Opens a separate activity with the series title, the id as a string, and the type.
     */
    private fun openSeriesDetailsFragment(series: Series) {
        startActivity(
            SeriesDetailsActivity.getInstance(
                requireActivity(), series.title, series.id.toString(), series.type
            )
        )
    }

    private fun observableListener() {
        with(mViewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
            showSeriesDetailList.observe(viewLifecycleOwner, Observer {
                openSeriesDetailsFragment(it)
            })
            showLoadMoreProgressBar.observe(viewLifecycleOwner, Observer {
                showLoadMorePb(it)
            })
            swipeContainerProgress.observe(viewLifecycleOwner, {
                mBinding.swipeContainer.isRefreshing = it
            })
            // Runs on each change of showErrorBlock, so swipe refresh is enabled again as soon as
            // the error block hides.
            showErrorBlock.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    /*Disable swipeToRefresh view*/
                    mBinding.swipeContainer.isEnabled = !showErrorBlock.get()
                }
            })
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
     */
    private fun showLoadMorePb(show: Boolean) {
        if (show) {
            mBinding.pbLoadMore.visibility = View.VISIBLE
        } else {
            mBinding.pbLoadMore.visibility = View.GONE
        }
    }
}
