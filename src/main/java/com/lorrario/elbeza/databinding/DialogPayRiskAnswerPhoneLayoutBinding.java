/*
 * Binds the phone verification dialog layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up ten child views by id and
 * only then builds the binding. Callers either inflate a fresh tree or bind one already inflated,
 * then reach each child through the public final fields without further lookups. A missing child
 * stops construction with an exception naming the first missing id, so a returned binding never
 * holds a null field.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class DialogPayRiskAnswerPhoneLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held under the layout's root type and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText RiskAreaCodeEdit;

  @NonNull
  public final TextView RiskAreaCodeText;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class in the layout.
   */
  @NonNull
  public final View RiskAreaCodeView;

  @NonNull
  public final EditText RiskVerificationCodeEdit;

  @NonNull
  public final ShapeButton RiskVerificationCodeGet;

  @NonNull
  public final ShapeButton riskPhoneBt;

  @NonNull
  public final ShapeConstraintLayout riskPhoneCon;

  @NonNull
  public final TextView riskPhoneContent;

  @NonNull
  public final ImageView riskPhoneDelete;

  @NonNull
  public final ShapeConstraintLayout riskPhoneVerificationCode;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private DialogPayRiskAnswerPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText RiskAreaCodeEdit, @NonNull TextView RiskAreaCodeText,
      @NonNull View RiskAreaCodeView, @NonNull EditText RiskVerificationCodeEdit,
      @NonNull ShapeButton RiskVerificationCodeGet, @NonNull ShapeButton riskPhoneBt,
      @NonNull ShapeConstraintLayout riskPhoneCon, @NonNull TextView riskPhoneContent,
      @NonNull ImageView riskPhoneDelete, @NonNull ShapeConstraintLayout riskPhoneVerificationCode) {
    this.rootView = rootView;
    this.RiskAreaCodeEdit = RiskAreaCodeEdit;
    this.RiskAreaCodeText = RiskAreaCodeText;
    this.RiskAreaCodeView = RiskAreaCodeView;
    this.RiskVerificationCodeEdit = RiskVerificationCodeEdit;
    this.RiskVerificationCodeGet = RiskVerificationCodeGet;
    this.riskPhoneBt = riskPhoneBt;
    this.riskPhoneCon = riskPhoneCon;
    this.riskPhoneContent = riskPhoneContent;
    this.riskPhoneDelete = riskPhoneDelete;
    this.riskPhoneVerificationCode = riskPhoneVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static DialogPayRiskAnswerPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params matching that container.
   * Attaching is done separately by addView, so when attachToParent is true the parent must be
   * non-null.
   */
  @NonNull
  public static DialogPayRiskAnswerPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound at once, so a layout that lacks any id fails here rather than on first
    // use of a field.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in a fixed order, and returns only when all
   * ten are found.
   */
  @NonNull
  public static DialogPayRiskAnswerPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.Risk_area_code_edit;
      EditText RiskAreaCodeEdit = rootView.findViewById(id);
      if (RiskAreaCodeEdit == null) {
        break missingId;
      }

      id = R.id.Risk_area_code_text;
      TextView RiskAreaCodeText = rootView.findViewById(id);
      if (RiskAreaCodeText == null) {
        break missingId;
      }

      id = R.id.Risk_area_code_view;
      View RiskAreaCodeView = rootView.findViewById(id);
      if (RiskAreaCodeView == null) {
        break missingId;
      }

      id = R.id.Risk_Verification_code_edit;
      EditText RiskVerificationCodeEdit = rootView.findViewById(id);
      if (RiskVerificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.Risk_Verification_code_get;
      ShapeButton RiskVerificationCodeGet = rootView.findViewById(id);
      if (RiskVerificationCodeGet == null) {
        break missingId;
      }

      id = R.id.risk_phone_bt;
      ShapeButton riskPhoneBt = rootView.findViewById(id);
      if (riskPhoneBt == null) {
        break missingId;
      }

      // For example, if the tree lacks risk_phone_con, the six earlier lookups succeed, id is left
      // as R.id.risk_phone_con, and the break sends control to the exception below.
      id = R.id.risk_phone_con;
      ShapeConstraintLayout riskPhoneCon = rootView.findViewById(id);
      if (riskPhoneCon == null) {
        break missingId;
      }

      id = R.id.risk_phone_content;
      TextView riskPhoneContent = rootView.findViewById(id);
      if (riskPhoneContent == null) {
        break missingId;
      }

      id = R.id.risk_phone_delete;
      ImageView riskPhoneDelete = rootView.findViewById(id);
      if (riskPhoneDelete == null) {
        break missingId;
      }

      id = R.id.risk_phone_verification_code;
      ShapeConstraintLayout riskPhoneVerificationCode = rootView.findViewById(id);
      if (riskPhoneVerificationCode == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new DialogPayRiskAnswerPhoneLayoutBinding((ConstraintLayout) rootView, RiskAreaCodeEdit,
          RiskAreaCodeText, RiskAreaCodeView, RiskVerificationCodeEdit, RiskVerificationCodeGet,
          riskPhoneBt, riskPhoneCon, riskPhoneContent, riskPhoneDelete, riskPhoneVerificationCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
