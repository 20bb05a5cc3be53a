/*
 * Wraps the view tree inflated from R.layout.dialog_match and exposes its fourteen child views as
 * final fields, including three RecyclerViews, an SVGAImageView and a CardView. Both inflate
 * overloads end in bind, which resolves every child by ID under the root in declaration order.
 * bind throws an error naming the first child that is absent, so a binding is only built when the
 * whole set is present. getRoot returns the ConstraintLayout that bind received.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.R;

public final class DialogMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout btnMatch;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvExpect;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvPurposes;

  @NonNull
  public final SVGAImageView svLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BoldTextView tvExpect;

  @NonNull
  public final TextView tvMatchList;

  @NonNull
  public final BoldTextView tvNum;

  @NonNull
  public final BoldTextView tvPurposes;

  @NonNull
  public final BoldTextView tvStart;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View underline;

  /**
   * Private; bind is the only caller, and it passes views already checked non-null.
   */
  private DialogMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout btnMatch, @NonNull CardView cv, @NonNull ImageView ivImg,
      @NonNull RecyclerView rvExpect, @NonNull RecyclerView rvNum, @NonNull RecyclerView rvPurposes,
      @NonNull SVGAImageView svLoading, @NonNull TextView tvCancel, @NonNull BoldTextView tvExpect,
      @NonNull TextView tvMatchList, @NonNull BoldTextView tvNum,
      @NonNull BoldTextView tvPurposes, @NonNull BoldTextView tvStart, @NonNull View underline) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.cv = cv;
    this.ivImg = ivImg;
    this.rvExpect = rvExpect;
    this.rvNum = rvNum;
    this.rvPurposes = rvPurposes;
    this.svLoading = svLoading;
    this.tvCancel = tvCancel;
    this.tvExpect = tvExpect;
    this.tvMatchList = tvMatchList;
    this.tvNum = tvNum;
    this.tvPurposes = tvPurposes;
    this.tvStart = tvStart;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received. Every exposed field is that view or one of its
    // descendants, since findViewById also matches the view it is called on.
    return rootView;
  }

  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs. The
    // parent only lends layout params, and a true attachToParent adds the root below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Each lookup sets id before searching, so a break exits with id naming the failed view. With
    // rvNum and underline both missing, the error names rvNum, since its lookup comes first.
    missingId: {
      id = R.id.btnMatch;
      // The lookup result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than reaching the null check.
      ShapeConstraintLayout btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rvExpect;
      RecyclerView rvExpect = rootView.findViewById(id);
      if (rvExpect == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.rvPurposes;
      RecyclerView rvPurposes = rootView.findViewById(id);
      if (rvPurposes == null) {
        break missingId;
      }

      id = R.id.svLoading;
      SVGAImageView svLoading = rootView.findViewById(id);
      if (svLoading == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExpect;
      BoldTextView tvExpect = rootView.findViewById(id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tvMatchList;
      TextView tvMatchList = rootView.findViewById(id);
      if (tvMatchList == null) {
        break missingId;
      }

      id = R.id.tvNum;
      BoldTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPurposes;
      BoldTextView tvPurposes = rootView.findViewById(id);
      if (tvPurposes == null) {
        break missingId;
      }

      id = R.id.tvStart;
      BoldTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast of the root to
      // ConstraintLayout throws ClassCastException if the layout's top element is another type.
      return new DialogMatchBinding((ConstraintLayout) rootView, btnMatch, cv, ivImg, rvExpect,
          rvNum, rvPurposes, svLoading, tvCancel, tvExpect, tvMatchList, tvNum, tvPurposes, tvStart,
          underline);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
