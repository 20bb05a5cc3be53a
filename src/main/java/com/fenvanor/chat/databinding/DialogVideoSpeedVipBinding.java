/*
 * Inflates the dialog_video_speed_vip layout, or wraps a view already inflated from it, and holds
 * typed references to its LinearLayout root and four views inside it. Both inflate overloads end
 * in bind, which is the only caller of the private constructor, so an instance exists only once
 * every field has been found.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;

public final class DialogVideoSpeedVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaSeven;

  @NonNull
  public final AppCompatImageView sevenVipImg;

  @NonNull
  public final BoldTextView sevenVipText1;

  @NonNull
  public final TextView text;

  private DialogVideoSpeedVipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaSeven, @NonNull AppCompatImageView sevenVipImg,
      @NonNull BoldTextView sevenVipText1, @NonNull TextView text) {
    this.rootView = rootView;
    this.relaSeven = relaSeven;
    this.sevenVipImg = sevenVipImg;
    this.sevenVipText1 = sevenVipText1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSpeedVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML stay unapplied until some ViewGroup adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_video_speed_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpeedVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rela_seven;
      RelativeLayout relaSeven = rootView.findViewById(id);
      if (relaSeven == null) {
        break missingId;
      }

      id = R.id.seven_vip_img;
      AppCompatImageView sevenVipImg = rootView.findViewById(id);
      if (sevenVipImg == null) {
        break missingId;
      }

      id = R.id.sevenVipText1;
      BoldTextView sevenVipText1 = rootView.findViewById(id);
      if (sevenVipText1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, which happens when bind is
      // handed some view other than this layout's root.
      return new DialogVideoSpeedVipBinding((LinearLayout) rootView, relaSeven, sevenVipImg,
          sevenVipText1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
