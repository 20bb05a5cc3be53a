/*
 * Binds the views of the activity_login_select layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each child by id and constructs the binding only
 * once all twelve are found. The root must be a ConstraintLayout and every listed id must exist
 * somewhere under it; otherwise bind throws before any binding object exists. Callers then read
 * the public fields and use getRoot for the whole tree.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CenterCheckBox;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.other.login.widget.LoginModeView;

public final class ActivityLoginSelectBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterCheckBox cbAgree;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LoginModeView layoutPhone;

  @NonNull
  public final LoginModeView layoutWx;

  @NonNull
  public final RadioButton rbGuanwang;

  @NonNull
  public final RadioButton rbHuaWei;

  @NonNull
  public final RadioButton rbOppo;

  @NonNull
  public final RadioButton rbVivo;

  @NonNull
  public final RadioGroup rgChanel;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeChannel;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null; that is what backs the NonNull marks on the fields.
   */
  private ActivityLoginSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterCheckBox cbAgree, @NonNull ImageView ivAppName, @NonNull ImageView ivLogo,
      @NonNull LoginModeView layoutPhone, @NonNull LoginModeView layoutWx,
      @NonNull RadioButton rbGuanwang, @NonNull RadioButton rbHuaWei, @NonNull RadioButton rbOppo,
      @NonNull RadioButton rbVivo, @NonNull RadioGroup rgChanel, @NonNull TextView tvAgreement,
      @NonNull TextView tvChangeChannel) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivAppName = ivAppName;
    this.ivLogo = ivLogo;
    this.layoutPhone = layoutPhone;
    this.layoutWx = layoutWx;
    this.rbGuanwang = rbGuanwang;
    this.rbHuaWei = rbHuaWei;
    this.rbOppo = rbOppo;
    this.rbVivo = rbVivo;
    this.rgChanel = rgChanel;
    this.tvAgreement = tvAgreement;
    this.tvChangeChannel = tvChangeChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root gets no LayoutParams from a container, and the
   * caller must add the root somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself rather than
    // the parent, which bind needs. A given parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_login_select, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before calling findViewById, so a break leaves id naming the
    // view that failed. The first missing view in this order is the one reported, even if later
    // ones are missing too.
    missingId: {
      id = R.id.cbAgree;
      CenterCheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivAppName;
      ImageView ivAppName = rootView.findViewById(id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LoginModeView layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutWx;
      LoginModeView layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.rbGuanwang;
      RadioButton rbGuanwang = rootView.findViewById(id);
      if (rbGuanwang == null) {
        break missingId;
      }

      id = R.id.rbHuaWei;
      RadioButton rbHuaWei = rootView.findViewById(id);
      if (rbHuaWei == null) {
        break missingId;
      }

      id = R.id.rbOppo;
      RadioButton rbOppo = rootView.findViewById(id);
      if (rbOppo == null) {
        break missingId;
      }

      id = R.id.rbVivo;
      RadioButton rbVivo = rootView.findViewById(id);
      if (rbVivo == null) {
        break missingId;
      }

      id = R.id.rgChanel;
      RadioGroup rgChanel = rootView.findViewById(id);
      if (rgChanel == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvChangeChannel;
      TextView tvChangeChannel = rootView.findViewById(id);
      if (tvChangeChannel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityLoginSelectBinding((ConstraintLayout) rootView, cbAgree, ivAppName, ivLogo,
          layoutPhone, layoutWx, rbGuanwang, rbHuaWei, rbOppo, rbVivo, rgChanel, tvAgreement,
          tvChangeChannel);
    }
    // getResourceName gives package:type/entry, so a missing tvAgreement yields a message ending
    // in id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
