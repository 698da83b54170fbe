/*
 * Fills a shop archive row from two independent string variables, a title and an avatar, rather
 * than from a model object. Each setter sets its own dirty bit, 0x1 for the title and 0x2 for the
 * avatar, and schedules a rebind, while invalidateAll sets 0x4. executeBindings then reruns only
 * the parts whose own bit or the refresh-all bit is set.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;

public class ItemShopArchiveListBindingImpl extends ItemShopArchiveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivShop has no binding expression, so it is found by id and placed into slot 3 of the
    // four-slot array.
    sViewsWithIds.put(R.id.ivShop, 3);
  }

  /**
   * Starts as all ones so that the first executeBindings runs both branches.
   */
  private long mDirtyFlags = -1L;

  public ItemShopArchiveListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemShopArchiveListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.clArchive.setTag(null);
    this.ivDevotion.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Variable ids 15 and 2 map to title and avatar, and a value of the wrong type for either
      // throws ClassCastException.
      if (15 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (2 == variableId) {
        setAvatar((java.lang.String) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String avatar = mAvatar;

    // 0x6 is the avatar bit plus refresh-all, so a title-only change (flags 0x1) skips the image
    // load.
    if ((dirtyFlags & 0x6L) != 0) {

      com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, avatar);
    }
    // 0x5 is the title bit plus refresh-all, so after setAvatar alone (flags 0x2) the date view
    // keeps its text. The title string is written into tvDate.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, title);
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
