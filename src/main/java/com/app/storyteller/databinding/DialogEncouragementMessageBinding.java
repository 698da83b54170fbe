/*
 * Gives typed access to the encouragement message dialog's views: a CardView root holding a title,
 * a message body and a plain View divider. inflate creates the layout and hands its root to bind.
 * bind finds each child by ID in turn and, if one is missing, throws an exception naming the first
 * absent child.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.storyteller.R;

/**
 * The Class DialogEncouragementMessageBinding.
 */
public final class DialogEncouragementMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and it passes every reference non-null.
   */
  private DialogEncouragementMessageBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView tvMessageBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMessageBody = tvMessageBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull

  /**
   * Gets the root.
   *
   * @return the card view
   */
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the dialog encouragement message binding
   */
  @NonNull
  public static DialogEncouragementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog encouragement message binding
   */
  @NonNull
  public static DialogEncouragementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. If attachToParent is
    // true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.dialog_encouragement_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds.
   *
   * @param rootView the root view
   * @return the dialog encouragement message binding
   */
  @NonNull
  public static DialogEncouragementMessageBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the divider, body and title in that order. The first one not found breaks out with
    // id still set to its ID.
    missingId: {
      id = R.id.divider;
      @SuppressWarnings("null") View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
                break missingId;
      }

      id = R.id.tv_message_body;
      @SuppressWarnings("null") TextView tvMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBody == null) {
                break missingId;
      }

      id = R.id.tv_title;
      @SuppressWarnings("null") TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
                break missingId;
      }

      // The root view must itself be a CardView, or this cast throws ClassCastException.
      return new DialogEncouragementMessageBinding((CardView) rootView, divider, tvMessageBody,
          tvTitle);
    }
    @SuppressWarnings("null") String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare number, so a layout lacking
    // tv_title is reported by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
