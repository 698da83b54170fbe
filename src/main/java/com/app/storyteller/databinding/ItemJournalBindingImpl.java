/*
 * Concrete item_journal binding around a Journal model. The constructor maps six views into slots,
 * keeps the LinearLayout root in mboundView0, then invalidates. setModel, reached directly or
 * through setVariable with id 14, stores the model, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears the bits before writing the texts.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.journal.models.Journal;

/**
 * Shows the model's title and body. The adapter sets the day header and the clicks. Dirty bits:
 * 0x1 model, 0x2 full rebind.
 */
public class ItemJournalBindingImpl extends ItemJournalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tvDate, clJournal and btnBeginJournaling have ids but no expressions, so they take fixed
    // slots 3 to 5. Slots 0 to 2 go to the root, tvTitle and tvBody, which are located by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.clJournal, 4);
    sViewsWithIds.put(R.id.btnBeginJournaling, 5);
  }

  /**
   * The base class has no field for the root, so it is held here, where it is only used to clear
   * its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemJournalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemJournalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBody.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Runs after every field is set and every tag cleared. mModel is still null then, so the first
    // pass sets both texts to null.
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
    if (14 == variableId) {
      setModel((Journal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Journal Model) {
    // A null model is accepted; the next pass then leaves both strings null.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen under one lock, so a setModel during the view writes leaves a new
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Journal model = mModel;
    String modelTitle = null;
    String modelBody = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.title, model.body
        modelTitle = model.getTitle();
        modelBody = model.getBody();
      }
      // Both setters run even when model is null, so the texts are cleared rather than left from a
      // previous model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, modelBody);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
