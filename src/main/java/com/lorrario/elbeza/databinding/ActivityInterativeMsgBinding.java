/*
 * Binds the view tree of R.layout.activity_interative_msg to typed final fields: thirteen children
 * found by id, plus the root, which is stored twice, as rootView and as cLayout. Either inflate
 * overload inflates the layout and passes the root to bind. bind first casts the root to
 * ConstraintLayout, then checks each id in a fixed order. It either constructs the instance or
 * throws, naming the first id that was not found.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.HomeSexView;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class ActivityInterativeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cLayout is the same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final RoundedImageView imgMine;

  @NonNull
  public final RoundedImageView imgOther;

  /**
   * lineView and lineViewComment are typed as plain View, so any view class with these ids passes
   * the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvInterImg;

  @NonNull
  public final TextView tvInterMsg;

  @NonNull
  public final LinearLayout tvInterMsgView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final HomeSexView tvSex;

  @NonNull
  public final TextView tvSpeech;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final RelativeLayout viewCommit;

  private ActivityInterativeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout, @NonNull RoundedImageView imgMine,
      @NonNull RoundedImageView imgOther, @NonNull View lineView, @NonNull View lineViewComment,
      @NonNull TextView tvDate, @NonNull ImageView tvInterImg, @NonNull TextView tvInterMsg,
      @NonNull LinearLayout tvInterMsgView, @NonNull TextView tvNickName, @NonNull HomeSexView tvSex,
      @NonNull TextView tvSpeech, @NonNull ImageView videoImg, @NonNull RelativeLayout viewCommit) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.imgMine = imgMine;
    this.imgOther = imgOther;
    this.lineView = lineView;
    this.lineViewComment = lineViewComment;
    this.tvDate = tvDate;
    this.tvInterImg = tvInterImg;
    this.tvInterMsg = tvInterMsg;
    this.tvInterMsgView = tvInterMsgView;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSpeech = tvSpeech;
    this.videoImg = videoImg;
    this.viewCommit = viewCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterativeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterativeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent only supplies layout params here, and the
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_interative_msg, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterativeMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs before any id check, so a root that is not a
      // ConstraintLayout throws ClassCastException even when children are also missing.
      ConstraintLayout cLayout = (ConstraintLayout) rootView;

      id = R.id.imgMine;
      // The first missing id in this sequence is the one reported; for example, with both imgMine
      // and viewCommit absent, the message names imgMine.
      RoundedImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.imgOther;
      RoundedImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewComment;
      View lineViewComment = rootView.findViewById(id);
      if (lineViewComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInterImg;
      ImageView tvInterImg = rootView.findViewById(id);
      if (tvInterImg == null) {
        break missingId;
      }

      id = R.id.tvInterMsg;
      TextView tvInterMsg = rootView.findViewById(id);
      if (tvInterMsg == null) {
        break missingId;
      }

      id = R.id.tvInterMsgView;
      LinearLayout tvInterMsgView = rootView.findViewById(id);
      if (tvInterMsgView == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      HomeSexView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSpeech;
      TextView tvSpeech = rootView.findViewById(id);
      if (tvSpeech == null) {
        break missingId;
      }

      // The id here is video_img while the field is videoImg, so an error for this view names
      // video_img, and searching the layout for videoImg finds nothing.
      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.viewCommit;
      // viewCommit is the last check; reaching the constructor means all thirteen lookups found
      // their views.
      RelativeLayout viewCommit = rootView.findViewById(id);
      if (viewCommit == null) {
        break missingId;
      }

      // rootView and cLayout receive the same root, so getRoot() and cLayout refer to one view.
      return new ActivityInterativeMsgBinding((ConstraintLayout) rootView, cLayout, imgMine,
          imgOther, lineView, lineViewComment, tvDate, tvInterImg, tvInterMsg, tvInterMsgView,
          tvNickName, tvSex, tvSpeech, videoImg, viewCommit);
    }
    // Turns the failing int id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
