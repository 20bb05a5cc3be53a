/*
 * Typed view binding for the charge_setting_dialog layout, with a close image, title and content
 * text, a yes and a no option each with its own image, and a ShapeButton to confirm. inflate
 * builds the tree, and bind resolves all eight children by id, throwing a NullPointerException
 * that names the first id it cannot find. A returned instance therefore has every field set.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class ChargeSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout settingNo;

  @NonNull
  public final ImageView settingNoImg;

  @NonNull
  public final LinearLayout settingYes;

  @NonNull
  public final ImageView settingYesImg;

  @NonNull
  public final ShapeButton sureBt;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only way in, and it calls this only after all eight lookups succeed.
   */
  private ChargeSettingDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull LinearLayout settingNo,
      @NonNull ImageView settingNoImg, @NonNull LinearLayout settingYes,
      @NonNull ImageView settingYesImg, @NonNull ShapeButton sureBt, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.settingNo = settingNo;
    this.settingNoImg = settingNoImg;
    this.settingYes = settingYes;
    this.settingYesImg = settingYesImg;
    this.sureBt = sureBt;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind sees the bare tree; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.charge_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to static analyze this method.
    // Arbitrary modifications or generated code alterations are not supported.
    int id;
    // Ids are checked in field order, close first and title last; a break leaves id on the missing
    // view for the message below.
    missingId: {
      id = R.id.close;
      // findViewById searches the whole subtree under rootView, the root included.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.settingNo;
      LinearLayout settingNo = rootView.findViewById(id);
      if (settingNo == null) {
        break missingId;
      }

      id = R.id.settingNoImg;
      ImageView settingNoImg = rootView.findViewById(id);
      if (settingNoImg == null) {
        break missingId;
      }

      id = R.id.settingYes;
      LinearLayout settingYes = rootView.findViewById(id);
      if (settingYes == null) {
        break missingId;
      }

      id = R.id.settingYesImg;
      ImageView settingYesImg = rootView.findViewById(id);
      if (settingYesImg == null) {
        break missingId;
      }

      id = R.id.sureBt;
      ShapeButton sureBt = rootView.findViewById(id);
      if (sureBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, otherwise the cast throws ClassCastException.
      return new ChargeSettingDialogBinding((ShapeConstraintLayout) rootView, close, content,
          settingNo, settingNoImg, settingYes, settingYesImg, sureBt, title);
    }
    // getResourceName gives the id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
