/*
 * Binds the views of the chat_layout_intimacy layout to typed final fields. inflate builds the
 * view tree and hands its root to bind, which finds each child by id and passes them all to the
 * private constructor. A binding object exists only after every lookup succeeded, so callers can
 * use its fields without null checks. If any view is absent, bind ends with a NullPointerException
 * that names that view's id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ChatLayoutIntimacyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object bind received, cast to
   * ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeTextView tvCurrent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final BoldTextView tvTitle;

  private ChatLayoutIntimacyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ShapeTextView tvCurrent, @NonNull TextView tvDes, @NonNull TextView tvIntimacy,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvCurrent = tvCurrent;
    this.tvDes = tvDes;
    this.tvIntimacy = tvIntimacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attaching is done
    // by hand below. This means parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_layout_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutIntimacyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still set to that view's
    // id. Lookups run top to bottom, so if both ivIcon and tvDes are absent, the message names
    // ivIcon.
    missingId: {
      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      ShapeTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      TextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ShapeConstraintLayout, even
      // though every lookup passed.
      return new ChatLayoutIntimacyBinding((ShapeConstraintLayout) rootView, clRoot, ivArrow,
          ivIcon, tvCurrent, tvDes, tvIntimacy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
