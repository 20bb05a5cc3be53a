/*
 * Binds the share dialog layout, a LinearLayout root with seven required children: one
 * FrameLayout, one ImageView and five BoldTextView views. The inflate overloads only create the
 * view tree and hand its root to bind, which checks the children in a fixed order and throws on
 * the first one missing. Fields are set once in the private constructor, so an instance can only
 * come from bind, and every field it holds is non-null.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvQQ;

  @NonNull
  public final BoldTextView tvSave;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvWxCircle;

  @NonNull
  public final BoldTextView tvWxFriend;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flView,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvQQ, @NonNull BoldTextView tvSave,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvWxCircle,
      @NonNull BoldTextView tvWxFriend) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivClose = ivClose;
    this.tvQQ = tvQQ;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWxCircle = tvWxCircle;
    this.tvWxFriend = tvWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached;
    // the caller must add it somewhere or use it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child in this order is reported. Example: if both tvSave and tvTitle
    // are absent, the break happens at tvSave before tvTitle is ever looked up, so the message
    // names tvSave.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = (FrameLayout) rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      // The cast assumes whatever view carries this id is a BoldTextView; a view of another class
      // under the id throws ClassCastException instead of the missing-view exception.
      BoldTextView tvQQ = (BoldTextView) rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BoldTextView tvSave = (BoldTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWxCircle;
      BoldTextView tvWxCircle = (BoldTextView) rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      id = R.id.tvWxFriend;
      BoldTextView tvWxFriend = (BoldTextView) rootView.findViewById(id);
      if (tvWxFriend == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, flView, ivClose, tvQQ, tvSave, tvTitle,
          tvWxCircle, tvWxFriend);
    }
    // Converts the failed numeric id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
