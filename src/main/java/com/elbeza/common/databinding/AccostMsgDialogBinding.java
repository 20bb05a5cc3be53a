/*
 * Typed view binding for the accost_msg_dialog layout. inflate creates the view tree, and bind
 * looks up each required child by id and stores it in a final field. bind fails with a
 * NullPointerException naming the first missing id, so every field of a constructed instance
 * refers to a found view. The root is cast to ShapeConstraintLayout.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AccostMsgDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView accostDismissBg;

  @NonNull
  public final ImageView accostDismissIcon;

  @NonNull
  public final ImageView accostDismissText;

  @NonNull
  public final TextView accostDismissTextContent;

  @NonNull
  public final ShapeTextView accostMsgNotReception;

  @NonNull
  public final ShapeTextView accostMsgReception;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private AccostMsgDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView accostDismissBg, @NonNull ImageView accostDismissIcon,
      @NonNull ImageView accostDismissText, @NonNull TextView accostDismissTextContent,
      @NonNull ShapeTextView accostMsgNotReception, @NonNull ShapeTextView accostMsgReception) {
    this.rootView = rootView;
    this.accostDismissBg = accostDismissBg;
    this.accostDismissIcon = accostDismissIcon;
    this.accostDismissText = accostDismissText;
    this.accostDismissTextContent = accostDismissTextContent;
    this.accostMsgNotReception = accostMsgNotReception;
    this.accostMsgReception = accostMsgReception;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccostMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccostMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.accost_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccostMsgDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to static analyze this method.
    // Arbitrary modifications or generated code alterations are not supported.
    int id;
    // Each step records id before its lookup, so a break leaves id on the view that was not found;
    // the block returns only when all six views are present.
    missingId: {
      id = R.id.accostDismissBg;
      // findViewById searches the root and its descendants, so nested views are found too.
      ImageView accostDismissBg = rootView.findViewById(id);
      if (accostDismissBg == null) {
        break missingId;
      }

      id = R.id.accostDismissIcon;
      ImageView accostDismissIcon = rootView.findViewById(id);
      if (accostDismissIcon == null) {
        break missingId;
      }

      id = R.id.accostDismissText;
      ImageView accostDismissText = rootView.findViewById(id);
      if (accostDismissText == null) {
        break missingId;
      }

      id = R.id.accostDismissTextContent;
      TextView accostDismissTextContent = rootView.findViewById(id);
      if (accostDismissTextContent == null) {
        break missingId;
      }

      id = R.id.accostMsgNotReception;
      ShapeTextView accostMsgNotReception = rootView.findViewById(id);
      if (accostMsgNotReception == null) {
        break missingId;
      }

      id = R.id.accostMsgReception;
      ShapeTextView accostMsgReception = rootView.findViewById(id);
      if (accostMsgReception == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeConstraintLayout; another root type throws
      // ClassCastException.
      return new AccostMsgDialogBinding((ShapeConstraintLayout) rootView, accostDismissBg,
          accostDismissIcon, accostDismissText, accostDismissTextContent, accostMsgNotReception,
          accostMsgReception);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
