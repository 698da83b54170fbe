/*
 * Keeps the e-mail field in two-way sync with viewModel.email, sends submit clicks to
 * viewModel.submitClicked and passes the view model down to the included toolbar binding. In
 * mDirtyFlags, 0x1 marks a change of view model or of the email observable, and 0x2 marks a full
 * refresh. executeBindings reads and clears the flags under the lock and writes only the views
 * their bits select. Typing goes through etEmailandroidTextAttrChanged into the observable, whose
 * change notification reaches onFieldChange and schedules the next pass. The toolbar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;

/**
 * Binds EmailSignupViewModel: the e-mail field is two-way with viewModel.email and the button calls submitClicked.
 */
public class FragmentEmailSignupBindingImpl extends FragmentEmailSignupBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the button at 1, the edit text at 2 and the toolbar
        // include at 3, which belongs to the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_trasparent_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_trasparent_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change. If the view model or its email observable is null, the typed text
     * is dropped and not stored.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email: the typed text is written back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().set(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmailSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the email observable, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.app.storyteller.databinding.LayoutTrasparentToolbarBinding) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The click listener is created before invalidateAll, so the first pass has a non-null
        // callback to attach.
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in both the 0x3 and the 0x2 masks, so the first pass sets the text,
                // the toolbar view model, the click listener and the text watcher.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own views are refilled on the same full
        // refresh.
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
        // Work queued only in the toolbar still counts as pending for this binding.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns the email read and the toolbar update, but not the listener setup, which
            // only 0x2 selects.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every observed field (local ids 0 to 0) marks the whole binding dirty; executeBindings
     * then rereads all of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> obs0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.getEmail();
            }
            // Moves the slot 0 listener to the new email observable, or removes it when obs0 is
            // null.
            updateRegistration(0, obs0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model or a null observable gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, obs0 != null ? obs0.get() : null);
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is attached; the other three callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.storyteller.ui.dashboard.email_signup.EmailSignupViewModel viewModel = mViewModel;
        // A click before a view model is set, or after it is cleared, does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is mCallback1, the submit button's listener.
            case 1:
                viewModel.submitClicked();
                break;
        }
    }
}
