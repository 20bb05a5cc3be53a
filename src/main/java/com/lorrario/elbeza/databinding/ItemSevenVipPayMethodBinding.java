/*
 * Turns the item_seven_vip_pay_method resource into a view tree and holds typed references to four
 * child views plus the root. inflate builds the tree and calls bind. bind finds the four children
 * by id in a fixed order and treats the root itself as speedPlayLinear, so only the four children
 * can be reported missing. The private constructor only stores the references bind found, and
 * getRoot returns the RelativeLayout root.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemSevenVipPayMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sevenTypeImg;

  @NonNull
  public final ShapeTextView sevenVipBq;

  @NonNull
  public final AppCompatImageView sevenVipPlayImg;

  @NonNull
  public final BoldTextView sevenVipPlayType;

  @NonNull
  public final RelativeLayout speedPlayLinear;

  private ItemSevenVipPayMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sevenTypeImg, @NonNull ShapeTextView sevenVipBq,
      @NonNull AppCompatImageView sevenVipPlayImg, @NonNull BoldTextView sevenVipPlayType,
      @NonNull RelativeLayout speedPlayLinear) {
    this.rootView = rootView;
    this.sevenTypeImg = sevenTypeImg;
    this.sevenVipBq = sevenVipBq;
    this.sevenVipPlayImg = sevenVipPlayImg;
    this.sevenVipPlayType = sevenVipPlayType;
    this.speedPlayLinear = speedPlayLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSevenVipPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSevenVipPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects, rather than
    // parent. Any attaching is done next.
    View root = inflater.inflate(R.layout.item_seven_vip_pay_method, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is fine unless attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSevenVipPayMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break hands the first failing id to the message
      // below, e.g. seven_vip_bq when sevenTypeImg exists but sevenVipBq does not.
      id = R.id.seven_type_img;
      ImageView sevenTypeImg = rootView.findViewById(id);
      if (sevenTypeImg == null) {
        break missingId;
      }

      id = R.id.seven_vip_bq;
      ShapeTextView sevenVipBq = rootView.findViewById(id);
      if (sevenVipBq == null) {
        break missingId;
      }

      // sevenVipPlayImg must be an AppCompatImageView, because the assignment from findViewById is
      // an unchecked generic cast; a plain ImageView under this id would fail here with
      // ClassCastException.
      id = R.id.seven_vip_play_img;
      AppCompatImageView sevenVipPlayImg = rootView.findViewById(id);
      if (sevenVipPlayImg == null) {
        break missingId;
      }

      id = R.id.seven_vip_play_type;
      BoldTextView sevenVipPlayType = rootView.findViewById(id);
      if (sevenVipPlayType == null) {
        break missingId;
      }

      // speedPlayLinear is just the root cast again, so it and rootView are the same object; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout speedPlayLinear = (RelativeLayout) rootView;

      return new ItemSevenVipPayMethodBinding((RelativeLayout) rootView, sevenTypeImg, sevenVipBq,
          sevenVipPlayImg, sevenVipPlayType, speedPlayLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
