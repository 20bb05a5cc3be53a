/*
 * Wraps the view tree inflated from R.layout.activity_info_interest and keeps each required child
 * in a typed final field, so callers avoid repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each id in a fixed order and then either
 * builds the instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and it is stored twice: as the private rootView and as the public homeLayout.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.UIFlowLayout;

/**
 * Only bind can create instances, because the constructor is private, and every field is assigned
 * once and never changed.
 */
public final class ActivityInfoInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnComplete;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final UIFlowLayout interestLayout;

  @NonNull
  public final UIFlowLayout mySignFlowLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final BoldTextView tvInterest;

  @NonNull
  public final BoldTextView tvMySign;

  @NonNull
  public final TextView tvSignNum;

  private ActivityInfoInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnComplete, @NonNull ConstraintLayout homeLayout,
      @NonNull ImageView imgBack, @NonNull UIFlowLayout interestLayout,
      @NonNull UIFlowLayout mySignFlowLayout, @NonNull RelativeLayout rlHeader,
      @NonNull BoldTextView tvInterest, @NonNull BoldTextView tvMySign,
      @NonNull TextView tvSignNum) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.homeLayout = homeLayout;
    this.imgBack = imgBack;
    this.interestLayout = interestLayout;
    this.mySignFlowLayout = mySignFlowLayout;
    this.rlHeader = rlHeader;
    this.tvInterest = tvInterest;
    this.tvMySign = tvMySign;
    this.tvSignNum = tvSignNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is only used to build layout params, and the
    // addView below does the attaching; a true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_info_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the same lookups apply whether or not the root was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnComplete;
      // findViewById searches rootView and all of its descendants, so a matching id anywhere in
      // the tree passes this check.
      ShapeButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      // The root itself becomes homeLayout; if the root is not a ConstraintLayout this cast throws
      // ClassCastException, but a missing btnComplete is reported first because its check runs
      // earlier.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.interestLayout;
      UIFlowLayout interestLayout = rootView.findViewById(id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.mySignFlowLayout;
      UIFlowLayout mySignFlowLayout = rootView.findViewById(id);
      if (mySignFlowLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      BoldTextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvMySign;
      BoldTextView tvMySign = rootView.findViewById(id);
      if (tvMySign == null) {
        break missingId;
      }

      id = R.id.tvSignNum;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      // rootView and homeLayout receive the same object, so getRoot() and homeLayout can be used
      // interchangeably.
      return new ActivityInfoInterestBinding((ConstraintLayout) rootView, btnComplete, homeLayout,
          imgBack, interestLayout, mySignFlowLayout, rlHeader, tvInterest, tvMySign, tvSignNum);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // tvSignNum is reported by its id/tvSignNum entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright instead of returning a partly filled object, which is why every
    // public field can be treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
