/*
 * Binds the registration screen's layout to typed fields. Either inflate builds the view tree from
 * the layout resource and hands its root to bind, or a caller passes an existing root straight to
 * bind. bind looks up fifteen required child views by ID. Only if every lookup succeeds does it
 * build one immutable holder whose public fields expose those views, with getRoot returning the
 * LinearLayout root. A missing view stops binding with an exception naming the resource ID, so the
 * layout and this class must agree on every ID and view type.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldEditTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.widget.DrawableCenterRadioButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeConstraintLayout clBirthday;

  @NonNull
  public final BoldEditTextView etInviteCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ShapeLinearLayout llNickname;

  @NonNull
  public final DrawableCenterRadioButton rbFemale;

  @NonNull
  public final DrawableCenterRadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvYear;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree and checked that it is non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
      @NonNull ShapeConstraintLayout clBirthday, @NonNull BoldEditTextView etInviteCode,
      @NonNull EditText etNickname, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull ShapeLinearLayout llNickname, @NonNull DrawableCenterRadioButton rbFemale,
      @NonNull DrawableCenterRadioButton rbMale, @NonNull RadioGroup rgSex,
      @NonNull TextView tvComplete, @NonNull TextView tvInvite, @NonNull TextView tvRandom,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBirthday = clBirthday;
    this.etInviteCode = etInviteCode;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.llNickname = llNickname;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvComplete = tvComplete;
    this.tvInvite = tvInvite;
    this.tvRandom = tvRandom;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller places it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to that parent while still returning the inflated root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips construction.
    // Only the first missing ID in this order is reported, even if several views are absent.
    missingId: {
      id = R.id.btnConfirm;
      ShapeButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBirthday;
      ShapeConstraintLayout clBirthday = rootView.findViewById(id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      BoldEditTextView etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llNickname;
      ShapeLinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      DrawableCenterRadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      DrawableCenterRadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      BoldTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnConfirm, clBirthday,
          etInviteCode, etNickname, ivAvatar, ivCamera, llNickname, rbFemale, rbMale, rgSex,
          tvComplete, tvInvite, tvRandom, tvTitle, tvYear);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. If tvYear is
    // absent, for example, the message ends with id/tvYear instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
