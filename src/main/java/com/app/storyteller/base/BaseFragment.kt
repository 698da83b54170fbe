/*
 * Inflates a data-binding layout, binds the subclass's view model to it, and turns that view
 * model's one-shot events into UI reactions. onCreateView must run before onViewCreated, because
 * onViewCreated dereferences the binding that onCreateView created. Warnings open an alert,
 * loading events show or dismiss a single reused progress dialog, and toolbar clicks are forwarded
 * to the host activity's view model when the host is a BaseActivity.
 */
package com.app.storyteller.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.app.storyteller.R
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper

abstract class BaseFragment<M : BaseViewModel, V : ViewDataBinding> : Fragment() {

    /**
     * Set in onAttach only when the host is a BaseActivity and cleared in onDetach; while it is
     * null, toolbar clicks are not forwarded.
     */
    var baseActivity: BaseActivity<*, *>? = null
    @get:JvmName("viewDataBinding")
    var mViewDataBinding: V? = null

    fun getMViewDataBinding(): V? = mViewDataBinding
    private var mViewModel: M? = null
    var progressDialog: Dialog? = null

    abstract fun getViewModel(): M
    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps a view model already held from an earlier view creation instead of asking the
        // subclass for it again.
        mViewModel = mViewModel ?: getViewModel()
        mViewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle;
        // executePendingBindings then applies the initial values at once.
        mViewDataBinding!!.lifecycleOwner = this
        mViewDataBinding!!.executePendingBindings()
        observableListener()
    }

    private fun observableListener() {
        getViewModel().warningDialog.observe(viewLifecycleOwner, Observer { it ->
            activity!!.showAlertDialog(activity!!, getString(R.string.app_name), it, "OK", isCancelable = true)
        })

        getViewModel().showLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoading("")
            } else {
                hideLoading()
            }
        })

        // Checked once per view creation; onAttach runs before this, so a BaseActivity host is
        // already known here.
        if (baseActivity != null) {
            getViewModel().onToolbarLeftIconClicked.observe(viewLifecycleOwner, Observer {
                baseActivity!!.getViewModel().onToolbarLeftIconClicked.call()
            })

            getViewModel().onToolbarRightIconClicked.observe(viewLifecycleOwner, Observer {
                baseActivity!!.getViewModel().onToolbarRightIconClicked.call()
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            baseActivity = context
        }
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Creates the dialog on first use and reuses it afterwards, so a message passed on a later
     * call is ignored; this requires an attached context.
     */
    fun showLoading(message: String) {
        if (progressDialog == null) {
            this.progressDialog = ProgressDialogHelper.progressDialog(this.context!!, message)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    fun showToolbar(
        mToolbarLayout: View,
        title: String = "",
        leftMenuIcon: Int? = null,
        rightMenuIcon: Int? = null
    ) {
        val titleView = mToolbarLayout.findViewById<View>(R.id.toolbar_title) as TextView
        val leftIcon = mToolbarLayout.findViewById<View>(R.id.toolbarLeftIcon) as ImageView
        val rightIcon = mToolbarLayout.findViewById<View>(R.id.toolbarRightIcon) as ImageView

        titleView.text = title

        if (leftMenuIcon != null) {
            leftIcon.visibility = View.VISIBLE
            leftIcon.setImageResource(leftMenuIcon)
        }

        // Unlike the left icon, which keeps its layout visibility when no resource is given, the
        // right icon is hidden here but still takes up its space.
        if (rightMenuIcon != null) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageResource(rightMenuIcon)
        } else {
            rightIcon.visibility = View.INVISIBLE
        }
    }
}
