/*
 * Connects the series-details screen to a SeriesDetailsViewModel by watching each observable the
 * view model exposes and copying its current value into the matching view. A reported change only
 * sets one bit in mDirtyFlags. executeBindings later takes a snapshot of those bits, clears them,
 * re-reads only the observables whose own bit, the view-model bit 0x200 or the full-refresh bit
 * 0x400 is set, and pushes the values into the views and the included toolbar binding. The retry
 * click on txtErr is attached once and routed through _internalCallbackOnClick to the view model's
 * reloadData. Every read and write of mDirtyFlags happens inside synchronized(this), so setting
 * flags and taking the snapshot cannot interleave.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.R;
import com.app.storyteller.generated.callback.OnClickListener;

public class ActivitySeriesDetailsBindingImpl extends ActivitySeriesDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots, matching the array mapBindings fills. Slot 0, the root, includes
        // the toolbar layout, and that child's binding object is stored in slot 7.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar_with_button"},
            new int[] {7},
            new int[] {com.app.storyteller.R.layout.layout_new_toolbar_with_button});
        // These views carry ids but no binding expressions, so they get slots only through this id
        // map: swipeContainer at 8 and pbLoadMore at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.pbLoadMore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the container at slot 3 whose visibility follows showEmptyBlock.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created once in the constructor with source id 1, and set on txtErr only in a pass where the
     * 0x400 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view tree and fills a 10-element array using the layout tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public ActivitySeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of locally observed fields, which are registration slots
        // 0 through 8 as handled in onFieldChange.
        super(bindingComponent, root, 9
            , (com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar binding as a child of this binding so that it is treated as part
        // of this one.
        setContainedBinding(this.includedToolbar);
        // These tags were needed only for mapBindings to locate the views. Clearing them leaves
        // the tag slot free for other use.
        this.ivEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvDevotionList.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmptyText.setTag(null);
        this.txtErr.setTag(null);
        // This lets the binding be looked up again later from the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets the 0x400 bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the full-refresh bit, and every 0x6xx mask in executeBindings
                // contains it. For example, 0x400 & 0x601 is non-zero, so after this call every
                // observable is re-read and every view is written.
                mDirtyFlags = 1024L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately to
        // rebind completely.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked under the lock. The toolbar's pending state is checked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id is reported as not handled by returning false.
        if (16 == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. With a null view model every read in executeBindings is skipped, so the
     * text views receive null, the visibility values are false, and every registration is switched
     * to null.
     */
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask (0x601 through 0x700), so replacing the view
            // model forces every observable to be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpcomingImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpcomingImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmptyBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding) object, fieldId);
            case 8 :
                return onChangeViewModelDevotionListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUpcomingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingImageVisible(androidx.databinding.ObservableBoolean ViewModelUpcomingImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyBlock(androidx.databinding.ObservableBoolean ViewModelShowEmptyBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 lies outside the 0x77f gate and every inner mask, so this bit alone re-reads no
     * view-model values. The toolbar is still brought up to date by executeBindingsOn at the end
     * of the pass.
     */
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutNewToolbarWithButtonBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any mutation of the list arrives as fieldId 0 here and sets 0x100. That bit makes the whole
     * list object be handed to the adapter again.
     */
    private boolean onChangeViewModelDevotionListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelDevotionListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared atomically. A change reported while views are being
        // written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
        boolean viewModelUpcomingImageVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelUpcomingImageVisible = null;
        java.lang.String viewModelUpcomingImageGet = null;
        // A local copy is taken so that a concurrent setViewModel cannot swap the view model
        // partway through this pass.
        com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        boolean viewModelShowEmptyBlockGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyBlock = null;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        java.lang.String viewModelErrTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrText = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelDevotionListObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpcomingImage = null;

        // 0x77f covers every view-model-derived bit plus 0x200 and 0x400. Only the toolbar bit
        // 0x80 is left out.
        if ((dirtyFlags & 0x77fL) != 0) {


            // Each block's mask is its own bit plus 0x200 and 0x400. For example, a new
            // emptyMessage value sets 0x1, 0x1 & 0x601 is non-zero, so only this block runs, and
            // the blocks for 0x602 through 0x700 are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    // This moves the listener in slot 0 onto the current field. When the view
                    // model is null, the null passed here removes any earlier listener.
                    updateRegistration(0, viewModelEmptyMessage);


                    // A null field leaves the text null, which clears tvEmptyText below.
                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.get()
                        viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingImage
                        viewModelUpcomingImage = viewModel.getUpcomingImage();
                    }
                    updateRegistration(1, viewModelUpcomingImage);


                    if (viewModelUpcomingImage != null) {
                        // read viewModel.upcomingImage.get()
                        viewModelUpcomingImageGet = viewModelUpcomingImage.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upcomingImageVisible
                        viewModelUpcomingImageVisible = viewModel.getUpcomingImageVisible();
                    }
                    updateRegistration(2, viewModelUpcomingImageVisible);


                    if (viewModelUpcomingImageVisible != null) {
                        // read viewModel.upcomingImageVisible.get()
                        viewModelUpcomingImageVisibleGet = viewModelUpcomingImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyBlock
                        viewModelShowEmptyBlock = viewModel.getShowEmptyBlock();
                    }
                    updateRegistration(4, viewModelShowEmptyBlock);


                    if (viewModelShowEmptyBlock != null) {
                        // read viewModel.showEmptyBlock.get()
                        viewModelShowEmptyBlockGet = viewModelShowEmptyBlock.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(5, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errText
                        viewModelErrText = viewModel.getErrText();
                    }
                    updateRegistration(6, viewModelErrText);


                    if (viewModelErrText != null) {
                        // read viewModel.errText.get()
                        viewModelErrTextGet = viewModelErrText.get();
                    }
            }
            // The list is not unwrapped. The list object itself is registered in slot 8 and is
            // later passed whole to the adapter.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devotionListObservable
                        viewModelDevotionListObservable = viewModel.getDevotionListObservable();
                    }
                    updateRegistration(8, viewModelDevotionListObservable);
            }
        }
        // The toolbar receives the same view model, even a null one, whenever the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

            this.includedToolbar.setViewModel(viewModel);
        }
        // Visibility and image source of ivEmptyState are driven by separate bits, so a change to
        // one does not rewrite the other.
        if ((dirtyFlags & 0x604L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setVisibility(this.ivEmptyState, viewModelUpcomingImageVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivEmptyState, viewModelUpcomingImageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.mboundView3, viewModelShowEmptyBlockGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // This may pass a null list when there is no view model.
            com.app.storyteller.ui.dashboard.library.series.series_details.DevotionListBindingAdapter.setDevotionList(this.rvDevotionList, viewModelDevotionListObservable);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyText, viewModelEmptyMessageGet);
        }
        // The mask is 0x400 alone, so the listener is attached on the first bind and after
        // invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.txtErr.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErr, viewModelErrTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // txtErr is both the error text and the retry target, and it is shown or hidden by
            // showErrorBlock.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // This runs after setViewModel on the toolbar, so the child binds with the view model it
        // has just been given, in this same pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModelBeReloadedData = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local so the null check and the call use the same
        // reference. A tap with no view model does nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModelBeReloadedData) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelBeReloadedData.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel.upcomingImage
        flag 2 (0x4L): viewModel.upcomingImageVisible
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.showEmptyBlock
        flag 5 (0x20L): viewModel.showErrorBlock
        flag 6 (0x40L): viewModel.errText
        flag 7 (0x80L): includedToolbar
        flag 8 (0x100L): viewModel.devotionListObservable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    */
}
