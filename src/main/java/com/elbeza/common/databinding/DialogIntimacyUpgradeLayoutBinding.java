/*
 * Binds the dialog_intimacy_upgrade_layout views, two images, several text views and a shaped
 * confirm view, to a holder rooted at a ConstraintLayout. inflate passes the inflated root to
 * bind. bind takes clRoot from the root itself and then looks up the other seven children by ID in
 * order. If one is absent, bind throws naming that ID, and no holder is made.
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
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;

public final class DialogIntimacyUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the same object as the private rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView toNextLevelTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final ShapeTextView upgradeConfirmTv;

  @NonNull
  public final TextView upgradeContentTv;

  @NonNull
  public final BoldTextView upgradePrivilegeTv;

  @NonNull
  public final BoldTextView upgradeTipsTv;

  private DialogIntimacyUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivLight, @NonNull TextView toNextLevelTv,
      @NonNull ImageView topIv, @NonNull ShapeTextView upgradeConfirmTv,
      @NonNull TextView upgradeContentTv, @NonNull BoldTextView upgradePrivilegeTv,
      @NonNull BoldTextView upgradeTipsTv) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLight = ivLight;
    this.toNextLevelTv = toNextLevelTv;
    this.topIv = topIv;
    this.upgradeConfirmTv = upgradeConfirmTv;
    this.upgradeContentTv = upgradeContentTv;
    this.upgradePrivilegeTv = upgradePrivilegeTv;
    this.upgradeTipsTv = upgradeTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intimacy_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup and is left at the failing one when a break exits the block.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists. clRoot can never take the missing-ID path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.toNextLevelTv;
      TextView toNextLevelTv = rootView.findViewById(id);
      if (toNextLevelTv == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.upgradeConfirmTv;
      ShapeTextView upgradeConfirmTv = rootView.findViewById(id);
      if (upgradeConfirmTv == null) {
        break missingId;
      }

      id = R.id.upgradeContentTv;
      TextView upgradeContentTv = rootView.findViewById(id);
      if (upgradeContentTv == null) {
        break missingId;
      }

      id = R.id.upgradePrivilegeTv;
      BoldTextView upgradePrivilegeTv = rootView.findViewById(id);
      if (upgradePrivilegeTv == null) {
        break missingId;
      }

      id = R.id.upgradeTipsTv;
      BoldTextView upgradeTipsTv = rootView.findViewById(id);
      if (upgradeTipsTv == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same view, so getRoot() and clRoot return one
      // object.
      return new DialogIntimacyUpgradeLayoutBinding((ConstraintLayout) rootView, clRoot, ivLight,
          toNextLevelTv, topIv, upgradeConfirmTv, upgradeContentTv, upgradePrivilegeTv,
          upgradeTipsTv);
    }
    // Example: if topIv is the first null lookup, id here is R.id.topIv, and the message ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
