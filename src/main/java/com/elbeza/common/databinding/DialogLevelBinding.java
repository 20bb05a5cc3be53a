/*
 * Binds the dialog_level layout: a check button, background and close images, a LevelView tag, a
 * FrameView, a level text and a bold upgrade text. Both inflate paths go through bind. bind looks
 * up these seven children by ID in a fixed order and either returns the filled holder or throws
 * with the resource name of the first missing one.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.FrameView;
import com.elbeza.common.view.LevelView;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnCheck;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivTag holds a LevelView, and bind looks it up with that type.
   */
  @NonNull
  public final LevelView ivTag;

  @NonNull
  public final FrameView layoutFrame;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final BoldTextView tvUpgrade;

  /**
   * Private constructor whose only caller is bind.
   */
  private DialogLevelBinding(@NonNull ConstraintLayout rootView, @NonNull BoldButton btnCheck,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull LevelView ivTag,
      @NonNull FrameView layoutFrame, @NonNull TextView tvLevel, @NonNull BoldTextView tvUpgrade) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.layoutFrame = layoutFrame;
    this.tvLevel = tvLevel;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so the inflater only takes layout
    // params. The explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so the code after the block knows which one failed.
    int id;
    missingId: {
      id = R.id.btnCheck;
      BoldButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById returns the view cast to the assigned type, so an ID that exists on a view of
      // another class fails with ClassCastException, not the missing-ID exception.
      id = R.id.ivTag;
      LevelView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      FrameView layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      BoldTextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogLevelBinding((ConstraintLayout) rootView, btnCheck, ivBg, ivClose, ivTag,
          layoutFrame, tvLevel, tvUpgrade);
    }
    // Example: in a layout without tvLevel, the break leaves id equal to R.id.tvLevel, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
