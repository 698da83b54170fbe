/*
 * Binds the new-journal screen to a NewJournalViewModel. Three string ObservableFields (date,
 * title, body) are copied into tvDate, etTitle and the body EditText, and any text change in those
 * views is written back into the same fields. A single long of dirty bits records what changed.
 * setViewModel, invalidateAll and the field-change callbacks set bits and request a rebind;
 * executeBindings later reads and clears them and updates only the views whose bits are set. Four
 * click wrappers built in the constructor send taps on btnCancel, tvDate, btnSave and
 * btnRemovePrompt to one view-model method each through _internalCallbackOnClick.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Implements the click Listener interface so the four click wrappers can call back into
 * _internalCallbackOnClick with their own number.
 */
public class ActivityNewJournalBindingImpl extends ActivityNewJournalBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so sIncludes stays null and mapBindings resolves only
     * views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found only by its id to a slot in the bindings array, using slots 7 to 12
        // after the tag-found views in slots 0 to 6. The constructor reads these slots by
        // position, so a change here must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.tvAddJournalPrompt, 8);
        sViewsWithIds.put(R.id.clJournalPrompt, 9);
        sViewsWithIds.put(R.id.etJournalPrompt, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The body EditText is held here under its slot number 4; both the body inverse listener and
     * executeBindings use it.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etTitle's text changes: reads the current text and writes it into
        // viewModel.titleObservableField, doing nothing if either the view model or the field is
        // null. Setting the field comes back through onFieldChange with local id 1, which marks
        // bit 0x2 and rebinds etTitle. The adapter's setText returns early when the text is
        // unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleObservableField.get()
            //         is viewModel.titleObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleObservableField
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservableField = null;
            // viewModel.titleObservableField != null
            boolean viewModelTitleObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleObservableField = viewModel.getTitleObservableField();

                viewModelTitleObservableFieldJavaLangObjectNull = (viewModelTitleObservableField) != (null);
                if (viewModelTitleObservableFieldJavaLangObjectNull) {




                    viewModelTitleObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the body EditText: its text goes into
        // viewModel.bodyObservableField, and the change comes back as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.bodyObservableField.get()
            //         is viewModel.bodyObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bodyObservableField
            androidx.databinding.ObservableField<java.lang.String> viewModelBodyObservableField = null;
            // viewModel.bodyObservableField != null
            boolean viewModelBodyObservableFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBodyObservableField = viewModel.getBodyObservableField();

                viewModelBodyObservableFieldJavaLangObjectNull = (viewModelBodyObservableField) != (null);
                if (viewModelBodyObservableFieldJavaLangObjectNull) {




                    viewModelBodyObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for tvDate and viewModel.dateObservableField, whose change comes back as bit
        // 0x1. It fires on any text change to tvDate, including the setText in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateObservableField.get()
            //         is viewModel.dateObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // localize variables for thread safety
            // viewModel.dateObservableField != null
            boolean viewModelDateObservableFieldJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateObservableField
            androidx.databinding.ObservableField<java.lang.String> viewModelDateObservableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateObservableField = viewModel.getDateObservableField();

                viewModelDateObservableFieldJavaLangObjectNull = (viewModelDateObservableField) != (null);
                if (viewModelDateObservableFieldJavaLangObjectNull) {




                    viewModelDateObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * These click wrappers are created once in the constructor and attached only in the 0x10 pass
     * of executeBindings. The number each was built with, not its name suffix, is the case it
     * reaches in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // General

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 13-slot array (slots 0 to 12) with the views found by tag
     * or by the ids in sViewsWithIds; the private constructor takes the views from that array.
     */
    public ActivityNewJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields (date 0, title 1, body 2) used by
        // updateRegistration and onFieldChange. The view arguments are positional and must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings matched on these views; setRootTag then ties this binding to
        // the root view.
        this.btnCancel.setTag(null);
        this.btnRemovePrompt.setTag(null);
        this.btnSave.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches all listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every mask in executeBindings
                // includes 0x10, so this one bit rebinds all views and reattaches all listeners.
                // The all-ones starting value of mDirtyFlags is overwritten here by the
                // constructor's call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings, which clears them all
        // in one step under the same lock.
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
        // 16 is the id this binding uses for the viewModel variable, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false so the caller knows it was
        // not set here.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // date, title and body and re-registers their listeners. It does not reattach the
            // click or text-watcher listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot passed to
        // updateRegistration in executeBindings. A true result leads to a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBodyObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateObservableField, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when set; any other id
        // is ignored and returns false. Bit 0x1 is read back only through mask 0x19, so only
        // tvDate is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObservableField, int fieldId) {
        // Title changes set bit 0x2, which only mask 0x1a picks up, so just etTitle is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyObservableField, int fieldId) {
        // Body changes set bit 0x4, read only through mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel viewModel = mViewModel;
        // viewModel.dateObservableField
        androidx.databinding.ObservableField<java.lang.String> viewModelDateObservableField = null;
        // viewModel.dateObservableField.get()
        java.lang.String viewModelDateObservableFieldGet = null;
        // viewModel.titleObservableField
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservableField = null;
        // viewModel.titleObservableField.get()
        java.lang.String viewModelTitleObservableFieldGet = null;
        // viewModel.bodyObservableField
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyObservableField = null;
        // viewModel.bodyObservableField.get()
        java.lang.String viewModelBodyObservableFieldGet = null;

        // 0x19 means 0x10 (full rebind), 0x8 (view model replaced) or 0x1 (date changed). Example:
        // after only the title field changes, dirtyFlags is 0x2, so this block and the body block
        // are skipped and only the title is read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateObservableField
                    viewModelDateObservableField = viewModel.getDateObservableField();
                }
                // Called even when the field is null, which drops the listener on the previous
                // field. Registering a non-null field routes its later changes to onFieldChange
                // with id 0.
                updateRegistration(0, viewModelDateObservableField);


                // A missing view model or field leaves the value null, and setText below then
                // shows empty text.
                if (viewModelDateObservableField != null) {
                    // read viewModel.dateObservableField.get()
                    viewModelDateObservableFieldGet = viewModelDateObservableField.get();
                }
        }
        // Mask 0x1a: full rebind, new view model, or title change (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleObservableField
                    viewModelTitleObservableField = viewModel.getTitleObservableField();
                }
                updateRegistration(1, viewModelTitleObservableField);


                if (viewModelTitleObservableField != null) {
                    // read viewModel.titleObservableField.get()
                    viewModelTitleObservableFieldGet = viewModelTitleObservableField.get();
                }
        }
        // Mask 0x1c: full rebind, new view model, or body change (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bodyObservableField
                    viewModelBodyObservableField = viewModel.getBodyObservableField();
                }
                updateRegistration(2, viewModelBodyObservableField);


                if (viewModelBodyObservableField != null) {
                    // read viewModel.bodyObservableField.get()
                    viewModelBodyObservableFieldGet = viewModelBodyObservableField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback23);
            this.btnRemovePrompt.setOnClickListener(mCallback22);
            this.btnSave.setOnClickListener(mCallback24);
            // The text watchers use only the after-change hook, which carries the inverse
            // listeners that send edits back to the view model. They and the click wrappers are
            // set only under 0x10, so only on the first pass or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.tvDate.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
        }
        // Views are written only after all reads. Each write uses the same mask as its read, so a
        // value whose read was skipped is never written as a stray null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleObservableFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBodyObservableFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateObservableFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once into a local, so a click uses one view model throughout. The
        // cases map 3 to cancel, 1 to selectDate, 4 to saveJournalClicked and 2 to
        // clearJournalPrompt. A click with no view model set does nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDate();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveJournalClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearJournalPrompt();
                }
                break;
            }
        }
    }
}
