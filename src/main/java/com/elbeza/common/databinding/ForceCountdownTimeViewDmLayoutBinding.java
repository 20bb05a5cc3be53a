/*
 * Binds the countdown layout, a ConstraintLayout root with a ShapeLinearLayout and two TextView
 * children found by id. Unlike the other lookups, the container field is taken from the root
 * itself, so rootView and dmCountdownContainerLayout refer to the same object and that step can
 * never fail. bind returns a binding once the three looked-up children exist, otherwise throws
 * NullPointerException naming the missing id.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ForceCountdownTimeViewDmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout dmCountDownLayout;

  @NonNull
  public final TextView dmCountDownNextTv;

  /**
   * Same object as the root; bind fills it from the root view rather than by an id lookup, so
   * getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout dmCountdownContainerLayout;

  @NonNull
  public final TextView dmUserPrivacyReadCountDownTv;

  private ForceCountdownTimeViewDmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout dmCountDownLayout, @NonNull TextView dmCountDownNextTv,
      @NonNull ConstraintLayout dmCountdownContainerLayout,
      @NonNull TextView dmUserPrivacyReadCountDownTv) {
    this.rootView = rootView;
    this.dmCountDownLayout = dmCountDownLayout;
    this.dmCountDownNextTv = dmCountDownNextTv;
    this.dmCountdownContainerLayout = dmCountdownContainerLayout;
    this.dmUserPrivacyReadCountDownTv = dmUserPrivacyReadCountDownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceCountdownTimeViewDmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceCountdownTimeViewDmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, which this class also uses as the
    // container field.
    View root = inflater.inflate(R.layout.force_countdown_time_view_dm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceCountdownTimeViewDmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each id lookup; the container step below never breaks, so any failure still
    // reports the id of the lookup that failed.
    missingId: {
      id = R.id.dm_count_down_layout;
      ShapeLinearLayout dmCountDownLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (dmCountDownLayout == null) {
        break missingId;
      }

      id = R.id.dm_count_down_next_tv;
      TextView dmCountDownNextTv = (TextView) rootView.findViewById(id);
      if (dmCountDownNextTv == null) {
        break missingId;
      }

      // The container is the root layout itself
      ConstraintLayout dmCountdownContainerLayout = (ConstraintLayout) rootView;

      // This assignment follows the container step, so a missing text view here is reported by its
      // own id, not the earlier one.
      id = R.id.dm_user_privacy_read_count_down_tv;
      TextView dmUserPrivacyReadCountDownTv = (TextView) rootView.findViewById(id);
      if (dmUserPrivacyReadCountDownTv == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above for the container; both throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new ForceCountdownTimeViewDmLayoutBinding((ConstraintLayout) rootView, dmCountDownLayout,
          dmCountDownNextTv, dmCountdownContainerLayout, dmUserPrivacyReadCountDownTv);
    }
    // Resolves the failed id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
