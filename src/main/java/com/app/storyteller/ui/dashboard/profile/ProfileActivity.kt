/*
 * Runs the profile screen: it lets the user pick a square profile photo, passes the picked image
 * to the injected ProfileViewModel, and acts on that view model's LiveData events by opening other
 * screens or closing. onCreate wires everything in order: binding, the Facebook-login flag,
 * setupUI, toolbar title, observers and then click listeners. Deleting the account needs a
 * confirmation dialog in which the user types an exact word before the view model is called.
 */
package com.app.storyteller.ui.dashboard.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityProfileBinding
import com.app.storyteller.databinding.DeleteDialogViewBinding
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.utils.FileUtils
import com.app.storyteller.utils.extensions.setupUI
import com.github.dhaval2404.imagepicker.ImagePicker

import org.koin.android.ext.android.inject

class ProfileActivity : BaseActivity<ProfileViewModel, ActivityProfileBinding>() {

    companion object {
        fun start(context: Context) {
            val in1 = Intent(context, ProfileActivity::class.java)
            context.startActivity(in1)
        }
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.activity_profile
    override fun getViewModel(): ProfileViewModel = mViewModel

    /**
     * Koin resolves this lazily on first access, and getViewModel returns the same instance, so
     * the base class and this activity share one view model.
     */
    private val mViewModel: ProfileViewModel by inject()
    private lateinit var mBinding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This keeps a typed reference to the binding that the base class builds; it is read only
        // after super.onCreate, and every later setup step uses it.
        mBinding = mViewDataBinding
        // This copies the stored Facebook-login flag into the layout variable once, so later
        // changes to the preference are not reflected until the screen is recreated.
        mBinding.isFbLoggedIn = prefManager.isFbLoggedIn
        setupUI(mBinding.root)
        initToolbar()
        observableListener()
        setClickListeners()
    }

    private fun setClickListeners() {
        mBinding.imgUserImage.setOnClickListener {
            takePhoto()
        }
        mBinding.btnDeleteAccount.setOnClickListener {
            showConfirmationDialog { mViewModel.deleteAccount() }
        }
    }

    private fun initToolbar() {
        mBinding.includedToolbar.toolbarTitle.text = getString(R.string.title_profile)
    }

    private fun takePhoto() {
        // The picker crops to a 1:1 ratio and scales the result to at most 1080 by 1080 pixels;
        // its result arrives in onActivityResult.
        ImagePicker.with(this)
                .crop(1f, 1f)
                .maxResultSize(
                        1080,
                        1080
                )
                .start()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch depends only on the result code, so any result this activity receives ends up
        // here, and every code other than OK or the picker error shows the cancelled toast.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri: Uri? = data?.data
                // The URI string feeds the observable used for display, and FileUtils turns the
                // same URI into a File kept on the view model.
                mViewModel.profileImage.set(uri!!.toString())
                mViewModel.imageFile = FileUtils.uriToFile(this, uri)

            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observableListener() {
        mViewModel.openChangePasswordPage.observe(this, Observer
        {
            ChangePasswordActivity.start(this)
        })

        mViewModel.openPurchaseHistoryPage.observe(this, Observer
        {
           PurchaseHistoryActivity.start(this)
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, Observer
        {
            finish()
        })

        mViewModel.openLoginPage.observe(this, Observer
        {
            val intent = Intent(this@ProfileActivity, LoginActivity::class.java)
            // The "logout" flag goes to LoginActivity with request code 503; finishAffinity then
            // closes this activity and those below it in the task.
            intent.putExtra("logout", true)
            startActivityForResult(intent, 503)
            finishAffinity()
        })
    }

    private fun showConfirmationDialog(onBtnDeleteClick: () -> Unit) {
        val binding: DeleteDialogViewBinding = DeleteDialogViewBinding.inflate(
            LayoutInflater.from(this)
        )
        val alertDialog: androidx.appcompat.app.AlertDialog =
            AlertDialog.Builder(this, R.style.AlertDialogTheme).setView(binding.root).setTitle("")
                .show()
        binding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        binding.btnDelete.setOnClickListener {
            // The comparison is exact and case-sensitive, so "delete" or "DELETE " does nothing
            // and the dialog stays open.
            if (binding.etDelete.text.toString() == "DELETE"){
                onBtnDeleteClick.invoke()
                alertDialog.dismiss()
            }
        }

        // Delete button looks enabled only once "DELETE" has been typed
        binding.etDelete.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the alpha changes here, and the button stays clickable; the real guard is
                // the check in the delete click handler.
                if (s.toString() == "DELETE"){
                    binding.btnDelete.alpha = 1F
                }else{
                    binding.btnDelete.alpha = 0.5F
                }
            }

        })
    }

}
