/*
 * Binds the call-line dialog layout, a LinearLayout root with nine required children: a plain
 * View, a BoldTextView, an ImageView, a TextView, two LinearLayouts, a RelativeLayout, an
 * AppCompatTextView and a CheckBox. Both inflate overloads produce a detached root, attach it only
 * when asked and pass it to bind, which can also wrap a view inflated elsewhere. bind checks the
 * nine ids in declaration order. It either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;

public final class CallLineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View callLineBack;

  @NonNull
  public final BoldTextView callLineBtnTxt;

  @NonNull
  public final ImageView callLineDialogDismiss;

  /**
   * Declared as TextView, so the lookup accepts an EditText or any other TextView subclass under
   * this id.
   */
  @NonNull
  public final TextView callLineEdText;

  @NonNull
  public final LinearLayout callLineReStart;

  @NonNull
  public final LinearLayout callLineSelect;

  @NonNull
  public final RelativeLayout callLineSend;

  @NonNull
  public final AppCompatTextView callLineSendNum;

  @NonNull
  public final CheckBox callSelectImg;

  private CallLineDialogBinding(@NonNull LinearLayout rootView, @NonNull View callLineBack,
      @NonNull BoldTextView callLineBtnTxt, @NonNull ImageView callLineDialogDismiss,
      @NonNull TextView callLineEdText, @NonNull LinearLayout callLineReStart,
      @NonNull LinearLayout callLineSelect, @NonNull RelativeLayout callLineSend,
      @NonNull AppCompatTextView callLineSendNum, @NonNull CheckBox callSelectImg) {
    this.rootView = rootView;
    this.callLineBack = callLineBack;
    this.callLineBtnTxt = callLineBtnTxt;
    this.callLineDialogDismiss = callLineDialogDismiss;
    this.callLineEdText = callLineEdText;
    this.callLineReStart = callLineReStart;
    this.callLineSelect = callLineSelect;
    this.callLineSend = callLineSend;
    this.callLineSendNum = callLineSendNum;
    this.callSelectImg = callSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_line_dialog, parent, false);
    // When requested, the root is appended to parent's children through addView, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLineDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Example: a layout holding callLineBack, callLineBtnTxt and callLineDialogDismiss but no
    // callLineEdText breaks at the fourth check with id set to R.id.callLineEdText. Later ids such
    // as callSelectImg are never looked up.
    missingId: {
      id = R.id.callLineBack;
      View callLineBack = rootView.findViewById(id);
      if (callLineBack == null) {
        break missingId;
      }

      id = R.id.callLineBtnTxt;
      BoldTextView callLineBtnTxt = rootView.findViewById(id);
      if (callLineBtnTxt == null) {
        break missingId;
      }

      id = R.id.callLineDialogDismiss;
      ImageView callLineDialogDismiss = rootView.findViewById(id);
      if (callLineDialogDismiss == null) {
        break missingId;
      }

      id = R.id.callLineEdText;
      TextView callLineEdText = rootView.findViewById(id);
      if (callLineEdText == null) {
        break missingId;
      }

      id = R.id.callLineReStart;
      LinearLayout callLineReStart = rootView.findViewById(id);
      if (callLineReStart == null) {
        break missingId;
      }

      id = R.id.callLineSelect;
      LinearLayout callLineSelect = rootView.findViewById(id);
      if (callLineSelect == null) {
        break missingId;
      }

      id = R.id.callLineSend;
      RelativeLayout callLineSend = rootView.findViewById(id);
      if (callLineSend == null) {
        break missingId;
      }

      id = R.id.callLineSendNum;
      AppCompatTextView callLineSendNum = rootView.findViewById(id);
      if (callLineSendNum == null) {
        break missingId;
      }

      id = R.id.callSelectImg;
      CheckBox callSelectImg = rootView.findViewById(id);
      if (callSelectImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the passed view to be a
      // LinearLayout; otherwise it throws ClassCastException rather than the missing-id error.
      return new CallLineDialogBinding((LinearLayout) rootView, callLineBack, callLineBtnTxt,
          callLineDialogDismiss, callLineEdText, callLineReStart, callLineSelect, callLineSend,
          callLineSendNum, callSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
