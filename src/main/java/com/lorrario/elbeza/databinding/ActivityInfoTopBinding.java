/*
 * Binds sixteen child views of R.layout.activity_info_top, plus its FrameLayout root, to typed
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. bind checks each id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only after all sixteen lookups succeed is
 * the root cast to FrameLayout and the instance built.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.HomeSexView;

/**
 * The fields capture the views present at the moment bind ran; nothing here looks them up again,
 * so views removed or replaced later are not reflected.
 */
public final class ActivityInfoTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgCopyId;

  @NonNull
  public final ImageView imgRecordVoice;

  @NonNull
  public final AppCompatImageView infoIsOfficial;

  @NonNull
  public final HomeLabelView infoUserLaBel;

  @NonNull
  public final HomeSexView layoutSex;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlCheckTruth;

  @NonNull
  public final ShapeConstraintLayout shapeLayoutVoice;

  @NonNull
  public final TextView tvChooseNumber;

  @NonNull
  public final ShapeTextView tvIdentification;

  @NonNull
  public final BoldTextView tvNickName;

  @NonNull
  public final TextView tvUsrerId;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final RecyclerView vReView;

  private ActivityInfoTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgCopyId, @NonNull ImageView imgRecordVoice,
      @NonNull AppCompatImageView infoIsOfficial, @NonNull HomeLabelView infoUserLaBel,
      @NonNull HomeSexView layoutSex, @NonNull LinearLayout llInfo, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlCheckTruth, @NonNull ShapeConstraintLayout shapeLayoutVoice,
      @NonNull TextView tvChooseNumber, @NonNull ShapeTextView tvIdentification,
      @NonNull BoldTextView tvNickName, @NonNull TextView tvUsrerId, @NonNull TextView tvVoice,
      @NonNull RecyclerView vReView) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgCopyId = imgCopyId;
    this.imgRecordVoice = imgRecordVoice;
    this.infoIsOfficial = infoIsOfficial;
    this.infoUserLaBel = infoUserLaBel;
    this.layoutSex = layoutSex;
    this.llInfo = llInfo;
    this.llName = llName;
    this.rlCheckTruth = rlCheckTruth;
    this.shapeLayoutVoice = shapeLayoutVoice;
    this.tvChooseNumber = tvChooseNumber;
    this.tvIdentification = tvIdentification;
    this.tvNickName = tvNickName;
    this.tvUsrerId = tvUsrerId;
    this.tvVoice = tvVoice;
    this.vReView = vReView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it; attaching happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_info_top, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img1;
      // The order of these checks decides which id is reported: if both img1 and vReView are
      // absent, the message names img1 because its check runs first.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgCopyId;
      ImageView imgCopyId = rootView.findViewById(id);
      if (imgCopyId == null) {
        break missingId;
      }

      id = R.id.imgRecordVoice;
      ImageView imgRecordVoice = rootView.findViewById(id);
      if (imgRecordVoice == null) {
        break missingId;
      }

      id = R.id.infoIsOfficial;
      // findViewById is generic, so the cast to AppCompatImageView happens at this assignment; a
      // view with this id but an incompatible class throws ClassCastException here instead of
      // reaching the null check.
      AppCompatImageView infoIsOfficial = rootView.findViewById(id);
      if (infoIsOfficial == null) {
        break missingId;
      }

      id = R.id.infoUserLaBel;
      HomeLabelView infoUserLaBel = rootView.findViewById(id);
      if (infoUserLaBel == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      // HomeSexView is cast the same way, so the layout must declare this id on a view of that
      // class or a subclass.
      HomeSexView layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlCheckTruth;
      RelativeLayout rlCheckTruth = rootView.findViewById(id);
      if (rlCheckTruth == null) {
        break missingId;
      }

      id = R.id.shapeLayoutVoice;
      ShapeConstraintLayout shapeLayoutVoice = rootView.findViewById(id);
      if (shapeLayoutVoice == null) {
        break missingId;
      }

      id = R.id.tvChooseNumber;
      TextView tvChooseNumber = rootView.findViewById(id);
      if (tvChooseNumber == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      ShapeTextView tvIdentification = rootView.findViewById(id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      BoldTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUsrerId;
      TextView tvUsrerId = rootView.findViewById(id);
      if (tvUsrerId == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.vReView;
      // vReView is the last required lookup; construction is reached only when it and every
      // earlier check have passed.
      RecyclerView vReView = rootView.findViewById(id);
      if (vReView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a missing child is reported before a wrong
      // root type would be.
      return new ActivityInfoTopBinding((FrameLayout) rootView, img1, imgCopyId, imgRecordVoice,
          infoIsOfficial, infoUserLaBel, layoutSex, llInfo, llName, rlCheckTruth, shapeLayoutVoice,
          tvChooseNumber, tvIdentification, tvNickName, tvUsrerId, tvVoice, vReView);
    }
    // The id variable still holds whichever id failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, for example
    // one ending in id/tvVoice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
