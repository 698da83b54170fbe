/*
 * Keeps the devotion detail bottom sheet in step with a DevotionDetailViewModel. Four of its
 * observables drive the progress and content visibility, the devotion texts, the highlight palette
 * list and the error state. Four click listeners route taps back into the model. Changes travel as
 * bits in mDirtyFlags: setViewModel, invalidateAll and onFieldChange set bits under the object
 * lock. executeBindings takes and clears those bits, re-reads only the groups whose bits are set,
 * re-registers the matching observables and pushes values to the views. The listeners are created
 * once in the constructor and attached when the full-refresh bit 0x20 is processed.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

/**
 * Each click listener is built with this object and a source id from 1 to 4; that id comes back as
 * sourceId in _internalCallbackOnClick.
 */
public class LayoutDevotionDetailBottomSheetBindingImpl extends LayoutDevotionDetailBottomSheetBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here, in slots 14 to 28; the bound
        // views occupy slots 0 to 13, with the root in slot 0, and mapBindings finds them through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.ivBorder, 15);
        sViewsWithIds.put(R.id.upperChoice, 16);
        sViewsWithIds.put(R.id.clDevotion, 17);
        sViewsWithIds.put(R.id.tvDevotion, 18);
        sViewsWithIds.put(R.id.tvJournalPromptTitle, 19);
        sViewsWithIds.put(R.id.tvAffirmationTitle, 20);
        sViewsWithIds.put(R.id.tvWordOfTheDayTitle, 21);
        sViewsWithIds.put(R.id.guidelineStart, 22);
        sViewsWithIds.put(R.id.guidelineEnd, 23);
        sViewsWithIds.put(R.id.guidelineTop, 24);
        sViewsWithIds.put(R.id.guidelineBottom, 25);
        sViewsWithIds.put(R.id.highlighterSection, 26);
        sViewsWithIds.put(R.id.highlight, 27);
        sViewsWithIds.put(R.id.btnCollapse, 28);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public LayoutDevotionDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root and 13 bound views in slots 0 to 13, plus the fifteen id-only views
        // in slots 14 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutDevotionDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases of onFieldChange and the
        // registration indices 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the tags on the bound views once mapBindings has used them to find those views.
        this.btnBeginJournaling.setTag(null);
        this.clProgressBar.setTag(null);
        this.fav.setTag(null);
        this.ivShare.setTag(null);
        this.ivTextZoom.setTag(null);
        this.rlDevotionDetailBottomSheet.setTag(null);
        this.rvHighlightPalette.setTag(null);
        this.svDevotion.setTag(null);
        this.tvAffirmation.setTag(null);
        this.tvJournalPrompt.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWordOfTheDay.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        // Each source id ties a listener to one branch of _internalCallbackOnClick: 4 calls
        // reloadData, 3 calls addJournal, 1 calls addUpdateFavourite and 2 calls onSharedClicked.
        mCallback42 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, yet every group refreshes: each group mask (0x31, 0x32,
                // 0x34, 0x38) includes 0x20, for example 0x20 & 0x31 = 0x20, and the listener
                // block tests 0x20 itself.
                mDirtyFlags = 0x20L;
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
        // 16 is the variable id this binding accepts for the view model; any other id returns
        // false and nothing is stored.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every observable group's mask, so a new model makes the next pass
            // re-read and re-register all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change with the same id 16 that setVariable checks.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings: 0 is
        // showProgressBar, 1 activeDevotion, 2 the palette list and 3 showErrorBlock. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelActiveDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightPaletteObservableArrayList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other property id from this
        // observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelActiveDevotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightPaletteObservableArrayList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette> ViewModelHighlightPaletteObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, false or 0, so a missing view model or observable leaves
        // these defaults in place for the views.
        long dirtyFlags = 0;
        int ViewModelShowProgressBarViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelActiveDevotionAffirmation = null;
        java.lang.String ViewModelActiveDevotionTopic = null;
        java.lang.String ViewModelActiveDevotionWordOfTheDay = null;
        java.lang.String ViewModelActiveDevotionDailyJournalPrompt = null;
        int ViewModelShowProgressBarViewGONEViewVISIBLE = 0;
        boolean viewModelShowProgressBarGet = false;
        boolean viewModelShowErrorBlockGet = false;
        boolean viewModelShowErrorBlockNot = false;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelActiveDevotionGetValue = null;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        java.lang.String ViewModelActiveDevotionTitle = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette> viewModelHighlightPaletteObservableArrayList = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;

        synchronized(this) {
            // Takes the pending bits and clears them under the lock; a change that arrives while
            // the pass runs sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers bits 0 to 5; if none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches a showProgressBar change (0x1), a new view model (0x10) or a full
            // refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    // Registers the current observable in slot 0 so its later changes reach
                    // onFieldChange; a null argument drops the earlier registration, so an
                    // observable from a replaced model no longer triggers updates.
                    updateRegistration(0, viewModelShowProgressBar);


                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowProgressBarGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read ViewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                        ViewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.showProgressBar.get() ? View.GONE : View.VISIBLE
                        ViewModelShowProgressBarViewGONEViewVISIBLE = ((viewModelShowProgressBarGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x32 matches an activeDevotion change, a new model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeDevotion
                        viewModelActiveDevotion = viewModel.getActiveDevotion();
                    }
                    updateRegistration(1, viewModelActiveDevotion);


                    if (viewModelActiveDevotion != null) {
                        // read viewModel.activeDevotion.get()
                        viewModelActiveDevotionGetValue = viewModelActiveDevotion.get();
                    }


                    // With no active devotion, all five strings stay null and each text view below
                    // receives null.
                    if (viewModelActiveDevotionGetValue != null) {
                        // read viewModel.activeDevotion.get().affirmation
                        ViewModelActiveDevotionAffirmation = viewModelActiveDevotionGetValue.getAffirmation();
                        // read viewModel.activeDevotion.get().topic
                        ViewModelActiveDevotionTopic = viewModelActiveDevotionGetValue.getTopic();
                        // read viewModel.activeDevotion.get().wordOfTheDay
                        ViewModelActiveDevotionWordOfTheDay = viewModelActiveDevotionGetValue.getWordOfTheDay();
                        // read viewModel.activeDevotion.get().title
                        ViewModelActiveDevotionTitle = viewModelActiveDevotionGetValue.getTitle();
                        // read viewModel.activeDevotion.get().dailyJournalPrompt
                        ViewModelActiveDevotionDailyJournalPrompt = viewModelActiveDevotionGetValue.getDailyJournalPrompt();
                    }
            }
            // The palette list is re-registered in slot 2, so changes the list reports arrive
            // through onFieldChange and bring the list back through this group.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightPaletteObservableArrayList
                        viewModelHighlightPaletteObservableArrayList = viewModel.getHighlightPaletteObservableArrayList();
                    }
                    updateRegistration(2, viewModelHighlightPaletteObservableArrayList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(3, viewModelShowErrorBlock);


                    // A null showErrorBlock reads as false, which makes viewModelShowErrorBlockNot
                    // true and keeps the tap targets enabled.
                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
                        // read !viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockNot = !viewModelShowErrorBlockGet;
            }
        }
        // Bit 0x20 comes only from invalidateAll or the initial all-ones flags, so listeners are
        // attached on the first pass and after a full invalidation, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBeginJournaling.setOnClickListener(mCallback42);
            this.txtErr.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: showProgressBar true gives the progress container View.VISIBLE and the
            // scroll view View.GONE; false swaps them, so exactly one of the two is shown.
            this.clProgressBar.setVisibility(ViewModelShowProgressBarViewVISIBLEViewGONE);
            this.svDevotion.setVisibility(ViewModelShowProgressBarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setOnClick attaches the listener and sets clickability from the flag; while the
            // error block is shown, the flag is false, so favourite, share and text zoom stop
            // taking clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.fav, mCallback40, viewModelShowErrorBlockNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivShare, mCallback41, viewModelShowErrorBlockNot);
            this.ivTextZoom.setClickable(viewModelShowErrorBlockNot);
            // txtErr's visibility follows showErrorBlock directly, the opposite of the
            // clickability set just above.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the whole list on a palette change, a new model or a full refresh; the list
            // is null when the model is null.
            com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailBindingAdapter.setHighlightSelectionList(this.rvHighlightPalette, viewModelHighlightPaletteObservableArrayList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each text view gets its devotion field; a null devotion passes null to all five.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmation, ViewModelActiveDevotionAffirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJournalPrompt, ViewModelActiveDevotionDailyJournalPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, ViewModelActiveDevotionTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelActiveDevotionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordOfTheDay, ViewModelActiveDevotionWordOfTheDay);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; any id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 4: {

                // Every branch reads mViewModel at click time and skips the call when it is null,
                // so taps before setViewModel are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 belongs to txtErr, so tapping the error text asks the model to load
                    // its data again.
                    viewModel.reloadData();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 belongs to the favourite icon.
                    viewModel.addUpdateFavourite();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 belongs to the share icon.
                    viewModel.onSharedClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 belongs to the begin-journaling button.
                    viewModel.addJournal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.activeDevotion
        flag 2 (0x4L): viewModel.highlightPaletteObservableArrayList
        flag 3 (0x8L): viewModel.showErrorBlock
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showProgressBar.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.showProgressBar.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
