/*
 * Binds the layout_mine_item_set tree, a LinearLayout root holding seven MineItemView rows
 * reachable through typed fields. Both inflate overloads hand the inflated root to bind, which
 * looks up the seven ids in field order and builds the binding only when every one resolves.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.lorrario.elbeza.R;

public final class LayoutMineItemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven row fields are non-null once bind returns, so callers can use them without null
   * checks.
   */
  @NonNull
  public final MineItemView golddeposits;

  @NonNull
  public final MineItemView layoutAuth;

  @NonNull
  public final MineItemView layoutFeedback;

  @NonNull
  public final MineItemView layoutInviteFriend;

  @NonNull
  public final MineItemView layoutServiceCenter;

  @NonNull
  public final MineItemView layoutSetting;

  @NonNull
  public final MineItemView layoutTask;

  private LayoutMineItemSetBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView golddeposits, @NonNull MineItemView layoutAuth,
      @NonNull MineItemView layoutFeedback, @NonNull MineItemView layoutInviteFriend,
      @NonNull MineItemView layoutServiceCenter, @NonNull MineItemView layoutSetting,
      @NonNull MineItemView layoutTask) {
    this.rootView = rootView;
    this.golddeposits = golddeposits;
    this.layoutAuth = layoutAuth;
    this.layoutFeedback = layoutFeedback;
    this.layoutInviteFriend = layoutInviteFriend;
    this.layoutServiceCenter = layoutServiceCenter;
    this.layoutSetting = layoutSetting;
    this.layoutTask = layoutTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_mine_item_set, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the whole subtree and returns the first match, so a second view with
      // the same id deeper in the tree is never the one bound.
      id = R.id.golddeposits;
      MineItemView golddeposits = rootView.findViewById(id);
      if (golddeposits == null) {
        break missingId;
      }

      id = R.id.layout_auth;
      MineItemView layoutAuth = rootView.findViewById(id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      MineItemView layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_invite_friend;
      MineItemView layoutInviteFriend = rootView.findViewById(id);
      if (layoutInviteFriend == null) {
        break missingId;
      }

      id = R.id.layout_service_center;
      MineItemView layoutServiceCenter = rootView.findViewById(id);
      if (layoutServiceCenter == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      MineItemView layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_task;
      MineItemView layoutTask = rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new LayoutMineItemSetBinding((LinearLayout) rootView, golddeposits, layoutAuth,
          layoutFeedback, layoutInviteFriend, layoutServiceCenter, layoutSetting, layoutTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
