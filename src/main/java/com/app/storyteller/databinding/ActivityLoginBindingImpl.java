/*
 * Binds the login screen to a LoginViewModel in both directions. The email and password
 * ObservableFields are written into the two EditTexts, text watchers copy each edit back into the
 * same fields, and the login button forwards clicks to onLoginClicked. Dirty bits 0x1 (email), 0x2
 * (password), 0x4 (view model) and 0x8 (full invalidation) are set by the field observers,
 * setViewModel and invalidateAll. executeBindings reads them to update only the affected EditText,
 * and it installs the watchers and the click listener on the first full pass.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id map.
        sIncludes = null;
        // Views with ids but no expressions take slots 4 to 11; slots 0 to 3 are the bound views
        // that mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRootView, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.tvForgotPassword, 6);
        sViewsWithIds.put(R.id.tvNoAccount, 7);
        sViewsWithIds.put(R.id.orSection, 8);
        sViewsWithIds.put(R.id.tvTerms, 9);
        sViewsWithIds.put(R.id.guidelineRight, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etPassword and copies the current text into
        // ViewModel.password; the write is skipped while the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.password
            //         is ViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // ViewModel
            com.app.storyteller.ui.user_module.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel.password
            androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.password != null
            boolean ViewModelPasswordJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPassword = ViewModel.getPassword();

                ViewModelPasswordJavaLangObjectNull = (ViewModelPassword) != (null);
                if (ViewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x2 and schedules a
                    // pass. That pass pushes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the content
                    // has not changed.
                    ViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etUsername, into ViewModel.email.
        @Override
        public void onChange() {
            // Inverse of ViewModel.email
            //         is ViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // ViewModel
            com.app.storyteller.ui.user_module.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel.email
            androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.email != null
            boolean ViewModelEmailJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelEmail = ViewModel.getEmail();

                ViewModelEmailJavaLangObjectNull = (ViewModelEmail) != (null);
                if (ViewModelEmailJavaLangObjectNull) {




                    ViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into 12 slots, indexed as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the email field and field 1 the password field, as
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.clMainView.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass installs the watchers and listener and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.user_module.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.user_module.login.LoginViewModel ViewModel) {
        // The observers stay on the old view model's fields until executeBindings re-registers
        // them under the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 sets bit 0x1, which the 0xd checks pick up to refresh etUsername.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // fieldId 0 sets bit 0x2, which the 0xe checks pick up to refresh etPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so edits made during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.user_module.login.LoginViewModel ViewModel = mViewModel;
        java.lang.String ViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        java.lang.String ViewModelEmailGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. After a password edit the flags are 0x2: 0x2 & 0xd is zero,
            // so email is neither re-read nor re-registered, and 0x2 & 0xe is nonzero, so only
            // etPassword is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.getEmail();
                    }
                    // Observes the current email field as local field 0, or drops the observer
                    // when it is null.
                    updateRegistration(0, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        ViewModelEmailGet = ViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.password
                        ViewModelPassword = ViewModel.getPassword();
                    }
                    // Observes the current password field as local field 1, or drops the observer
                    // when it is null.
                    updateRegistration(1, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read ViewModel.password.get()
                        ViewModelPasswordGet = ViewModelPassword.get();
                    }
            }
        }
        // Installed once. The before, on and after handlers are null, so only the inverse listener
        // reacts to typing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback65);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, ViewModelPasswordGet);
        }
        // A null view model or field leaves the string null, which clears etUsername.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, ViewModelEmailGet);
        }
    }
    // callback impls
    // localize variables for thread safety
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single click source, so sourceId is not checked; a click while mViewModel is
        // null does nothing.
        com.app.storyteller.ui.user_module.login.LoginViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.onLoginClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.email
        flag 1 (0x2L): ViewModel.password
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
