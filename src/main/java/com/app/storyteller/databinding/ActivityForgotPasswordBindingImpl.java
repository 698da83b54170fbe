/*
 * Concrete forgot-password binding that keeps the email field and the view model's email value in
 * step both ways and sends reset clicks to the view model. The constructor maps the root, email
 * field, button and toolbar include, builds one click callback and calls invalidateAll.
 * executeBindings reads and clears the dirty bits and writes the email into the field. It
 * registers the email as observable slot 0, so later changes set bit 0x1. It also hands the view
 * model to the toolbar and, on a full refresh, attaches the click listener and the text watcher.
 * Typing flows back through the inverse listener into the same email value.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;
import com.app.storyteller.ui.user_module.forgot_password.ForgotPasswordViewModel;

/**
 * Two-way binding of the email field. Dirty bits: 0x1 ViewModel.email, 0x2 ViewModel, 0x4 full
 * refresh.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the email field, 2 the button and 3 the toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {3},
            new int[] {R.layout.layout_new_toolbar_with_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener for the button, created once with callback id 1 and routed to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallbackReset;
    /**
     * Runs when the user edits the field and copies the field's text into ViewModel.email. It does
     * nothing while no view model is bound.
     */
    private final InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgotPasswordViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                // Setting the observable fires a change for slot 0. That sets bit 0x1, and the
                // next pass writes the same text back, which setText skips when the text is
                // unchanged.
                ViewModel.getEmail().set(TextViewBindingAdapter.getTextString(etEmail));
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the email value.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[3]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnResetPassword.setTag(null);
        this.etEmail.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId on click. Only one id exists here, so the handler does
        // not check it.
        mCallbackReset = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside every mask in executeBindings, so
                // every block runs.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its next pass rebinds everything it shows.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0, the email value, sets bit 0x1. Any other
        // slot or property id returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = mViewModel;

        // 0x7 = 0x1|0x2|0x4, so the email is reread on an email change, a new view model or a full
        // refresh. With a null model or email the field gets null text, and registering null for
        // slot 0 stops listening to the previous email.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            updateRegistration(0, viewModelEmail);
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmail != null ? viewModelEmail.get() : null);
        }
        // 0x6 = 0x2|0x4, so the toolbar gets the model on a new view model or a full refresh, not
        // on an email change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when an event fires,
        // so swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnResetPassword.setOnClickListener(mCallbackReset);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current view model at click time, so a click before any model is set does
        // nothing.
        ForgotPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onResetPasswordClicked();
        }
    }
}
