/*
 * Holds typed references to the views of the activity_dyc_publish layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id, wraps the included publicBtn subtree in its own
 * binding, and builds the instance only when every lookup succeeds. The layout and ids resolve
 * through the imported R class.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class ActivityDycPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseline;

  @NonNull
  public final EditText edtPublish;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as the root view: bind uses the inflated root itself as this layout, so it is
   * passed as both rootView and layoutPublish.
   */
  @NonNull
  public final ConstraintLayout layoutPublish;

  /**
   * A nested binding for an included layout, not a view; its root is the view found under
   * R.id.publicBtn.
   */
  @NonNull
  public final LayoutPubulishDycBinding publicBtn;

  @NonNull
  public final RecyclerView publishPicRv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvNumber;

  private ActivityDycPublishBinding(@NonNull ConstraintLayout rootView, @NonNull View baseline,
      @NonNull EditText edtPublish, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutPublish, @NonNull LayoutPubulishDycBinding publicBtn,
      @NonNull RecyclerView publishPicRv, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView sv, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.edtPublish = edtPublish;
    this.imgBack = imgBack;
    this.layoutPublish = layoutPublish;
    this.publicBtn = publicBtn;
    this.publishPicRv = publishPicRv;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDycPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDycPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // parent only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dyc_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDycPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id that failed; a
      // missing edtPublish leaves R.id.edtPublish, and the message ends in its full name in
      // package:id/edtPublish form.
      id = R.id.baseline;
      View baseline = rootView.findViewById(id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.edtPublish;
      EditText edtPublish = (EditText) rootView.findViewById(id);
      if (edtPublish == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup is done here: the root must itself be a ConstraintLayout, and the cast throws
      // ClassCastException otherwise.
      ConstraintLayout layoutPublish = (ConstraintLayout) rootView;

      id = R.id.publicBtn;
      View publicBtn = rootView.findViewById(id);
      if (publicBtn == null) {
        break missingId;
      }
      // Reached only once publicBtn is found; the included layout's own children are then bound by
      // that binding's bind.
      LayoutPubulishDycBinding binding_publicBtn = LayoutPubulishDycBinding.bind(publicBtn);

      id = R.id.publishPicRv;
      RecyclerView publishPicRv = (RecyclerView) rootView.findViewById(id);
      if (publishPicRv == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityDycPublishBinding(layoutPublish, baseline, edtPublish,
          imgBack, layoutPublish, binding_publicBtn, publishPicRv, rlHeader, sv, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
