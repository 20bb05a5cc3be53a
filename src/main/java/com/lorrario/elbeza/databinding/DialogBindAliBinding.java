/*
 * Wraps the layout for an account-binding dialog: one edit field plus three bold text views, all
 * reached through final fields. inflate creates the tree and always passes its root to bind. bind
 * checks four ids in fixed order and either builds the binding or throws, naming the first missing
 * view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldEditTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class DialogBindAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldEditTextView etAli;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvLeft;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogBindAliBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldEditTextView etAli, @NonNull BoldTextView tvContent, @NonNull BoldTextView tvLeft,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etAli = etAli;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the parent's layout params; the optional
    // addView then attaches it, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_bind_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAliBinding bind(@NonNull View rootView) {
    // Tracks the current id so the code after the labeled block can report which lookup failed.
    int id;
    missingId: {
      id = R.id.etAli;
      BoldEditTextView etAli = (BoldEditTextView) rootView.findViewById(id);
      if (etAli == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = (BoldTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      BoldTextView tvLeft = (BoldTextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new DialogBindAliBinding((ConstraintLayout) rootView, etAli, tvContent, tvLeft,
          tvTitle);
    }
    // Resolves the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
