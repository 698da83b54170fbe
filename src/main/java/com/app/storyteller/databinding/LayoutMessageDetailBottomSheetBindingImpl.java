/*
 * Keeps the message-detail bottom sheet's views in step with a MessagesViewModel and sends four
 * click targets back to it. setViewModel and the four observables (progress flag, active devotion,
 * highlight palette list and error flag) each set a bit in mDirtyFlags under this object's lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. onFieldChange maps each observable's slot 0–3 to its bit, and the
 * updateRegistration calls in executeBindings keep those slots on the observables the view model
 * currently holds. Clicks arrive at _internalCallbackOnClick through the four listener fields,
 * each tagged with a source id.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.messages.MessagesViewModel;

/**
 * Implements the click-callback Listener so the four listener fields can hand each click back to
 * _internalCallbackOnClick along with their source id.
 */
public class LayoutMessageDetailBottomSheetBindingImpl extends LayoutMessageDetailBottomSheetBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slot in the bindings
        // array: ivBorder lands in bindings[15] and btnCollapse in bindings[28]. Slots 0–14 hold
        // the root and the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public LayoutMessageDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, covering indices 0–28. mapBindings fills it by
        // walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutMessageDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0–3 in onFieldChange and
        // updateRegistration. Each cast must fit the view stored at that index: bindings[0] is the
        // root RelativeLayout, bindings[14] the palette RecyclerView and bindings[16] the
        // upperChoice ConstraintLayout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // These fifteen views, indices 0–14, are the ones mapBindings found by their binding tags.
        // Those tags are cleared once the references are held.
        this.btnBeginJournaling.setTag(null);
        this.clProgressBar.setTag(null);
        this.fav.setTag(null);
        this.ivShare.setTag(null);
        this.ivTextZoom.setTag(null);
        this.rlDevotionDetailBottomSheet.setTag(null);
        this.rvHighlightPalette.setTag(null);
        this.svDevotion.setTag(null);
        this.tvAffirmation.setTag(null);
        this.tvDate.setTag(null);
        this.tvJournalPrompt.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWordOfTheDay.setTag(null);
        this.txtErr.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Each listener wraps this binding with a source id, and _internalCallbackOnClick switches
        // on that id.
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        // Requests the first full rebind. It has to come after the listener fields are assigned,
        // because that pass attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so all sections run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left. The bits are cleared only
            // there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException. A null
            // value is stored as is.
            setViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every data mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads all four observables and re-registers their slots.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own viewModel property (id 16) that it changed, then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in slot localFieldId reports a change. The slot
        // numbers match the updateRegistration calls in executeBindings. Returning true asks for a
        // rebind, and unknown slots return false.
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
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit. Here the bit is 0x1, which only the
        // 0x31 and 0x3f masks match, so a progress toggle updates just clProgressBar and
        // svDevotion.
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
                    // Bit 0x2 reaches only the 0x32 section, which refreshes the six devotion
                    // texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightPaletteObservableArrayList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette> ViewModelHighlightPaletteObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 section, so the palette list is handed to its
                    // adapter again and no other view changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 section: click enablement on fav, ivShare and
                    // ivTextZoom, and txtErr's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that lands while the
        // views are being set therefore sets fresh bits and requests another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section works from the same view model, even if setViewModel runs
        // meanwhile.
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
        // When the view model or an observable is null, the reads below are skipped and these
        // defaults flow into the views. For example, a null activeDevotion sets all six texts to
        // null.
        java.lang.String viewModelActiveDevotionAffirmation = null;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette> highlightSelection = null;
        java.lang.String viewModelActiveDevotionDevotionDate = null;
        boolean viewModelShowErrorBlockGetNot = false;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelActiveDevotionGet = null;
        java.lang.String viewModelActiveDevotionDailyJournalPrompt = null;
        java.lang.String viewModelActiveDevotionTopic = null;
        java.lang.String viewModelActiveDevotionTitle = null;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        int viewModelShowProgressBarViewGONEViewVISIBLE = 0;
        java.lang.String viewModelActiveDevotionWordOfTheDay = null;
        boolean viewModelShowProgressBarGet = false;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;

        // 0x3f covers bits 0–5, so any pending change enters here. Each inner mask is one
        // observable's bit plus 0x10 (new view model) and 0x20 (full rebind). Example: if only
        // showErrorBlock changed, dirtyFlags is 0x8 and only the 0x38 section runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    // Points slot 0 at the view model's current ObservableBoolean, so its later
                    // changes return as onFieldChange(0, …). The call runs even when the
                    // observable is null, which drops any earlier registration in that slot.
                    updateRegistration(0, viewModelShowProgressBar);
                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                    }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelShowProgressBarGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showProgressBar.get() ? View.GONE : View.VISIBLE
                viewModelShowProgressBarViewGONEViewVISIBLE = ((viewModelShowProgressBarGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeDevotion
                        viewModelActiveDevotion = viewModel.getActiveDevotion();
                    }
                    // Slot 1 watches the ObservableField, not the Devotions inside it. Only a set
                    // on the field rebinds these texts.
                    updateRegistration(1, viewModelActiveDevotion);
                    if (viewModelActiveDevotion != null) {
                        // read viewModel.activeDevotion.get()
                        viewModelActiveDevotionGet = viewModelActiveDevotion.get();
                    }


                    // A null devotion leaves all six strings null, which clears the text views
                    // further down.
                    if (viewModelActiveDevotionGet != null) {
                        // read viewModel.activeDevotion.get().affirmation
                        viewModelActiveDevotionAffirmation = viewModelActiveDevotionGet.getAffirmation();
                        // read viewModel.activeDevotion.get().devotionDate
                        viewModelActiveDevotionDevotionDate = viewModelActiveDevotionGet.getDevotionDate();
                        // read viewModel.activeDevotion.get().topic
                        viewModelActiveDevotionTopic = viewModelActiveDevotionGet.getTopic();
                        // read viewModel.activeDevotion.get().wordOfTheDay
                        viewModelActiveDevotionWordOfTheDay = viewModelActiveDevotionGet.getWordOfTheDay();
                        // read viewModel.activeDevotion.get().title
                        viewModelActiveDevotionTitle = viewModelActiveDevotionGet.getTitle();
                        // read viewModel.activeDevotion.get().dailyJournalPrompt
                        viewModelActiveDevotionDailyJournalPrompt = viewModelActiveDevotionGet.getDailyJournalPrompt();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.highlightPaletteObservableArrayList
                        highlightSelection = viewModel.getHighlightPaletteObservableArrayList();
                    }
                    // Slot 2 watches the list itself. The list is passed on as is, including null,
                    // to the highlight adapter below.
                    updateRegistration(2, highlightSelection);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    // Slot 3 works like slot 0. A null observable leaves the error flag false, so
                    // the three icons stay clickable.
                    updateRegistration(3, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
                // read !viewModel.showErrorBlock.get()
                viewModelShowErrorBlockGetNot = !viewModelShowErrorBlockGet;
            }
        }

        // The two listeners below don't depend on data, so they are attached only on a full
        // rebind: the first pass and any pass after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBeginJournaling.setOnClickListener(mCallback3);
            this.txtErr.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The two views swap. showProgressBar true gives clProgressBar VISIBLE and
                // svDevotion GONE, and false the reverse; a missing observable counts as false.
                this.clProgressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
                this.svDevotion.setVisibility(viewModelShowProgressBarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // While the error block shows, fav and ivShare keep their listeners but are made
            // unclickable, and ivTextZoom is made unclickable as well. The same flag goes to
            // setIsVisible for txtErr, whose click calls reloadData.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.fav, mCallback1, viewModelShowErrorBlockGetNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivShare, mCallback2, viewModelShowErrorBlockGetNot);
                this.ivTextZoom.setClickable(viewModelShowErrorBlockGetNot);
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The palette list, possibly null, goes to the highlight binding adapter together with
            // rvHighlightPalette.
            com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailBindingAdapter.setHighlightSelectionList(this.rvHighlightPalette, highlightSelection);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each text view gets one property of the active devotion: tvSubTitle shows topic and
            // tvDate the devotionDate string, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffirmation, viewModelActiveDevotionAffirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelActiveDevotionDevotionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJournalPrompt, viewModelActiveDevotionDailyJournalPrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelActiveDevotionTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelActiveDevotionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordOfTheDay, viewModelActiveDevotionWordOfTheDay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once per click and calls nothing while it is null. The ids match the
        // listener fields: 1 fav → addUpdateFavourite, 2 ivShare → onSharedClicked, 3
        // btnBeginJournaling → addJournal, 4 txtErr → reloadData. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSharedClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addUpdateFavourite();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reloadData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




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
        flag 5 (0x20L): full rebind (listeners)
        flags 6-9 (0x40L-0x200L): branches of viewModel.showProgressBar.get()
    flag mapping end*/
}
