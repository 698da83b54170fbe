/*
 * Fills a Series row. Setting the item model raises a dirty bit and schedules a rebind, and
 * executeBindings later reads the model's avatar, available-date text and title and pushes them
 * into the circular avatar and the two text views. A long of dirty flags is shared between the
 * setters, invalidateAll, hasPendingBindings and executeBindings, with every access synchronized
 * on the instance. Bit 0x1 means the model changed, and bit 0x2 means every binding must be
 * refreshed.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.Series;

public class ItemSeriesListBindingImpl extends ItemSeriesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow is found by id. The other views carry binding tags, so mapBindings places
    // them by tag into the five-slot array, and the arrow lands at slot 4.
    sViewsWithIds.put(R.id.ivArrow, 4);
  }

  /**
   * Starts with every bit set so that the first pass refreshes everything.
   */
  private long mDirtyFlags = -1L;

  public ItemSeriesListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSeriesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.clSeriesCategory.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvDate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views are filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 11 is the binding-variable id of itemModel, and any other id is reported as not handled by
    // returning false.
    if (11 == variableId) {
      setItemModel((Series) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable Series ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemModelAvatar = null;
    java.lang.String itemModelDisplayAvailableDate = null;
    com.app.storyteller.ui.dashboard.library.series.Series itemModel = mItemModel;
    java.lang.String itemModelTitle = null;

    // Mask 0x3 covers both the model bit and the refresh-all bit. With a null model all three
    // strings stay null and are still written, which blanks the text views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (itemModel != null) {
          // read itemModel.avatar
          itemModelAvatar = itemModel.getAvatar();
          // read itemModel.displayAvailableDate
          itemModelDisplayAvailableDate = itemModel.getDisplayAvailableDate();
          // read itemModel.title
          itemModelTitle = itemModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.app.storyteller.utils.binding.CommonBindingUtils.setCircleImage(this.ivAvatar, itemModelAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemModelDisplayAvailableDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelTitle);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      break;
    }
    return false;
  }
}
