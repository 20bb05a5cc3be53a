/*
 * Turns the item_score_records resource into a view tree and keeps typed references to its root
 * layout and five text views. inflate builds the tree and defers to bind. bind takes
 * scoreRecordLayout from the root, then finds the other views by id in order and throws on the
 * first one that is absent. Only a complete set reaches the private constructor.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class ItemScoreRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scoreRecordLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final BoldTextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scoreRecordLayout, @NonNull TextView tvDes,
      @NonNull TextView tvPlatform, @NonNull BoldTextView tvScore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scoreRecordLayout = scoreRecordLayout;
    this.tvDes = tvDes;
    this.tvPlatform = tvPlatform;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what comes back because attachToRoot is false; parent, if given, only
    // informs layout params, and attachToParent with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.item_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // scoreRecordLayout is the root cast directly, not a lookup, so it cannot cause the
      // missing-view error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout scoreRecordLayout = (ConstraintLayout) rootView;

      // Example: if tvScore is missing, tvDes and tvPlatform resolve, id is left at tvScore, and
      // tvTime and tvTitle are never searched for.
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvScore;
      BoldTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the com.netease.nim.uikit R class, so the
      // tvTitle view in this layout has to carry that id or the lookup returns null.
      id = com.netease.nim.uikit.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScoreRecordsBinding((ConstraintLayout) rootView, scoreRecordLayout, tvDes,
          tvPlatform, tvScore, tvTime, tvTitle);
    }
    // Resolves the last id assigned before the break into its resource name so the exception shows
    // which view was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
