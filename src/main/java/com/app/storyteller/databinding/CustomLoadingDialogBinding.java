package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.storyteller.R;

/**
 * The Class CustomLoadingDialogBinding.
 */
public final class CustomLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubble;

  private CustomLoadingDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView ivBubble) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
  }

  @Override
  @NonNull

  /**
   * Gets the root.
   *
   * @return the androidx.constraintlayout.widget. constraint layout
   */
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @return the custom loading dialog binding
   */
  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the custom loading dialog binding
   */
  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the binding attaches it. Passing parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.custom_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds.
   *
   * @param view the view
   * @return the custom loading dialog binding
   */
  @NonNull
  public static CustomLoadingDialogBinding bind(@NonNull View view) {
    int id;
    // Each lookup that fails breaks out of this block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.iv_bubble;
      @SuppressWarnings("null") ImageView ivBubble = ViewBindings.findChildViewById(view, id);
      if (ivBubble == null) {
                break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CustomLoadingDialogBinding((ConstraintLayout) view, ivBubble);
    }
    @SuppressWarnings("null") String missingId = view.getResources().getResourceName(id);
    // The exception names the missing view by its resource name rather than its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
