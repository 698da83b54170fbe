/*
 * Holds typed references to the delete confirmation dialog's views: a root LinearLayout, cancel
 * and delete text buttons, their container, a description, an input field and a title. inflate
 * builds the layout and passes its root to bind, which resolves each child by ID and fails at once
 * if any child is absent.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.storyteller.R;

/**
 * The Class DeleteDialogViewBinding.
 */
public final class DeleteDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText etDelete;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes every reference non-null.
   */
  private DeleteDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull LinearLayout btnLayout, @NonNull TextView des,
      @NonNull EditText etDelete, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.des = des;
    this.etDelete = etDelete;
    this.title = title;
  }

  @Override
  @NonNull

  /**
   * Gets the root.
   *
   * @return the linear layout
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @return the delete dialog view binding
   */
  @NonNull
  public static DeleteDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the delete dialog view binding
   */
  @NonNull
  public static DeleteDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; with
    // true, the inflater would return the parent instead. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    final View root = inflater.inflate(R.layout.delete_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds.
   *
   * @param view the view
   * @return the delete dialog view binding
   */
  @NonNull
  public static DeleteDialogViewBinding bind(@NonNull View view) {
    // Always holds the ID currently being looked up, so after a break it names the first missing
    // view.
    int id;
    // Lookups run in a fixed order, and the first child not found breaks out of this block,
    // skipping construction.
    missingId: {
      id = R.id.btn_cancel;
      @SuppressWarnings("null") TextView btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel == null) {
                break missingId;
      }

      id = R.id.btn_delete;
      @SuppressWarnings("null") TextView btnDelete = ViewBindings.findChildViewById(view, id);
      if (btnDelete == null) {
                break missingId;
      }

      id = R.id.btn_layout;
      @SuppressWarnings("null") LinearLayout btnLayout = ViewBindings.findChildViewById(view, id);
      if (btnLayout == null) {
                break missingId;
      }

      id = R.id.des;
      @SuppressWarnings("null") TextView des = ViewBindings.findChildViewById(view, id);
      if (des == null) {
                break missingId;
      }

      id = R.id.etDelete;
      @SuppressWarnings("null") EditText etDelete = ViewBindings.findChildViewById(view, id);
      if (etDelete == null) {
                break missingId;
      }

      id = R.id.title;
      @SuppressWarnings("null") TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
                break missingId;
      }

      // The view passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DeleteDialogViewBinding((LinearLayout) view, btnCancel, btnDelete, btnLayout, des,
          etDelete, title);
    }
    // Turns the numeric ID into its resource name for the exception message.
    @SuppressWarnings("null") String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
