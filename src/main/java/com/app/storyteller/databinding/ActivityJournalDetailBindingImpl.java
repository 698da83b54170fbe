/*
 * Binds the journal detail screen to a JournalDetailViewModel. The constructor maps the inflated
 * layout into view fields. Each binding pass then copies the current journal's body, prompt and
 * title into three text views, and the back and menu clicks are sent to the view model. A long of
 * dirty bits records what changed: setViewModel, the journal ObservableField and the included
 * appearance sheet set bits, requestRebind schedules a pass, and executeBindings uses up the bits
 * to decide which views to touch. The included sheet binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class ActivityJournalDetailBindingImpl extends ActivityJournalDetailBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6, the CoordinatorLayout, hosts the included bottom sheet layout, and that layout's
        // binding goes into slot 7 of the 19-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(6, 
            new String[] {"layout_appearance_bottom_sheet"},
            new int[] {7},
            new int[] {R.layout.layout_appearance_bottom_sheet});
        // Views that have ids but no binding expressions get slots 8 to 18, so mapBindings can
        // still hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbarParent, 8);
        sViewsWithIds.put(R.id.upperChoice, 9);
        sViewsWithIds.put(R.id.ivTextZoom, 10);
        sViewsWithIds.put(R.id.ivBorder, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.svJournal, 13);
        sViewsWithIds.put(R.id.clJournal, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.guidelineTop, 17);
        sViewsWithIds.put(R.id.guidelineBottom, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;

    public ActivityJournalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array indexed by the
        // slot numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityJournalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the appearance sheet binding and
        // field 1 is the view model's journal field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Registers the included binding so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.appearanceSheet);
        // Clearing the tags removes the layout markers mapBindings used to find the bound views.
        this.btnBack.setTag(null);
        this.btnMenu.setTag(null);
        this.mboundView6 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlJournal.setTag(null);
        this.tvJournal.setTag(null);
        this.tvJournalPrompt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Source id 2 belongs to the menu button and id 1 to the back button;
        // _internalCallbackOnClick dispatches on these ids.
        mCallback54 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so listeners and texts are applied before the user can
        // interact.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every check in executeBindings includes it (0xe and
                // 0x8), so a full invalidation both refreshes the texts and reattaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        appearanceSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending for this binding too.
        if (appearanceSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel ViewModel) {
        // The observer on the old journal field stays registered until the next executeBindings
        // re-registers local field 1 against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's observers follow the same lifecycle.
        appearanceSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppearanceSheet((com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModelJournal((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.journal.models.Journal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppearanceSheet(com.app.storyteller.databinding.LayoutAppearanceBottomSheetBinding AppearanceSheet, int fieldId) {
        // Bit 0x1 is not among the bits executeBindings tests, so it only keeps hasPendingBindings
        // true until the next pass clears it; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournal(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.journal.models.Journal> ViewModelJournal, int fieldId) {
        // fieldId 0 sets bit 0x2, which the 0xe checks pick up to refresh the three texts.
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
        // Flags are copied and reset under the lock, so a change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelJournalBody = null;
        com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel ViewModel = mViewModel;
        java.lang.String ViewModelJournalPromptOrDefault = null;
        java.lang.String ViewModelJournalTitle = null;
        com.app.storyteller.ui.dashboard.journal.models.Journal ViewModelJournalGetOrDefault = null;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.journal.models.Journal> ViewModelJournal = null;

        // 0xe covers a journal change (0x2), a view model swap (0x4) and full invalidation (0x8).
        // After setViewModel alone the flags are 0x4: 0x4 & 0xe is nonzero, so the texts refresh,
        // while 0x4 & 0x8 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.journal
                    ViewModelJournal = ViewModel.getJournal();
                }
                // Moves the observer for local field 1 onto the current journal field, or drops it
                // when the view model or field is null.
                updateRegistration(1, ViewModelJournal);


                if (ViewModelJournal != null) {
                    // read ViewModel.journal.get()
                    ViewModelJournalGetOrDefault = ViewModelJournal.get();
                }


                // If the view model, the field or the journal is null, all three strings stay null
                // and the text views are cleared.
                if (ViewModelJournalGetOrDefault != null) {
                    // read ViewModel.journal.get().body
                    javaLangStringViewModelJournalBody = ViewModelJournalGetOrDefault.getBody();
                    // read ViewModel.journal.get().promptOrDefault
                    ViewModelJournalPromptOrDefault = ViewModelJournalGetOrDefault.getPromptOrDefault();
                    // read ViewModel.journal.get().title
                    ViewModelJournalTitle = ViewModelJournalGetOrDefault.getTitle();
                }
        }
        // Listeners are attached only on full invalidation because they hold no view model
        // reference; it is read when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback54);
            this.btnMenu.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJournal, javaLangStringViewModelJournalBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJournalPrompt, ViewModelJournalPromptOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelJournalTitle);
        }
        // Runs the included sheet's pending pass after this layout's views are updated.
        executeBindingsOn(appearanceSheet);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, and a click that arrives while it is null is
        // dropped.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.showMenu();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onToolbarLeftIconClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearanceSheet
        flag 1 (0x2L): ViewModel.journal
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
