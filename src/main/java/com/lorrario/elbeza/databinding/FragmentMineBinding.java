/*
 * Wraps the view tree of the fragment_mine layout in an object that gives callers typed, non-null
 * references to its views. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind directly on a root that was already inflated. bind looks up each required
 * view by id in a fixed order and wraps the six included sub-layouts in their own binding objects.
 * It then passes everything to the private constructor, so an instance exists only once every
 * lookup has succeeded. The first failed lookup ends with a NullPointerException naming that
 * resource, and no partial binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final ShapeConstraintLayout clCompleteInfo;

  @NonNull
  public final ImageView imgPacket;

  @NonNull
  public final ImageView ivCloseComplete;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Holds the binding of an included sub-layout, not its root view. The other layout* fields below
   * work the same way, except layoutMineBanner, which is a plain CommonBanner view.
   */
  @NonNull
  public final LayoutMineInfoBinding layoutInfo;

  @NonNull
  public final CommonBanner layoutMineBanner;

  @NonNull
  public final LayoutMineItemSetBinding layoutMineSetting;

  @NonNull
  public final LayoutMineOwnBinding layoutOwn;

  @NonNull
  public final LayoutMineRelationshipBinding layoutRelationShip;

  @NonNull
  public final LayoutSignInBinding layoutSignIn;

  @NonNull
  public final LayoutMineVipBinding layoutVip;

  @NonNull
  public final AppCompatImageView minebgtop;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final BoldTextView tvComplete;

  /**
   * Private, so instances come only from bind, which supplies each argument after its lookup
   * succeeded. The constructor itself checks nothing.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnOpen,
      @NonNull ShapeConstraintLayout clCompleteInfo, @NonNull ImageView imgPacket,
      @NonNull ImageView ivCloseComplete, @NonNull ImageView ivTopBg,
      @NonNull LayoutMineInfoBinding layoutInfo, @NonNull CommonBanner layoutMineBanner,
      @NonNull LayoutMineItemSetBinding layoutMineSetting, @NonNull LayoutMineOwnBinding layoutOwn,
      @NonNull LayoutMineRelationshipBinding layoutRelationShip,
      @NonNull LayoutSignInBinding layoutSignIn, @NonNull LayoutMineVipBinding layoutVip,
      @NonNull AppCompatImageView minebgtop, @NonNull ConstraintLayout rlTop,
      @NonNull BoldTextView tvComplete) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.clCompleteInfo = clCompleteInfo;
    this.imgPacket = imgPacket;
    this.ivCloseComplete = ivCloseComplete;
    this.ivTopBg = ivTopBg;
    this.layoutInfo = layoutInfo;
    this.layoutMineBanner = layoutMineBanner;
    this.layoutMineSetting = layoutMineSetting;
    this.layoutOwn = layoutOwn;
    this.layoutRelationShip = layoutRelationShip;
    this.layoutSignIn = layoutSignIn;
    this.layoutVip = layoutVip;
    this.minebgtop = minebgtop;
    this.rlTop = rlTop;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's layout_* attributes. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is always
    // false here. Attaching is done by hand on the next lines, so bind always receives the layout
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the view that was
      // not found. For example, if btn_open is found but cl_complete_info is not, the error names
      // cl_complete_info and none of the later lookups run.
      id = R.id.btn_open;
      ShapeButton btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cl_complete_info;
      ShapeConstraintLayout clCompleteInfo = rootView.findViewById(id);
      if (clCompleteInfo == null) {
        break missingId;
      }

      id = R.id.img_packet;
      ImageView imgPacket = rootView.findViewById(id);
      if (imgPacket == null) {
        break missingId;
      }

      id = R.id.iv_close_complete;
      ImageView ivCloseComplete = rootView.findViewById(id);
      if (ivCloseComplete == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from an R class in another package, so the
      // layout must give this view that package's id.
      id = com.netease.nim.uikit.R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_info;
      View layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }
      // The found view is passed to that sub-layout's own bind, and only the resulting binding is
      // kept. The same pattern repeats for layout_mine_setting, layout_own, layout_relationShip,
      // layout_sign_in and layout_vip.
      LayoutMineInfoBinding binding_layoutInfo = LayoutMineInfoBinding.bind(layoutInfo);

      id = R.id.layout_mine_banner;
      CommonBanner layoutMineBanner = rootView.findViewById(id);
      if (layoutMineBanner == null) {
        break missingId;
      }

      id = R.id.layout_mine_setting;
      View layoutMineSetting = rootView.findViewById(id);
      if (layoutMineSetting == null) {
        break missingId;
      }
      LayoutMineItemSetBinding binding_layoutMineSetting = LayoutMineItemSetBinding.bind(layoutMineSetting);

      id = R.id.layout_own;
      View layoutOwn = rootView.findViewById(id);
      if (layoutOwn == null) {
        break missingId;
      }
      LayoutMineOwnBinding binding_layoutOwn = LayoutMineOwnBinding.bind(layoutOwn);

      id = R.id.layout_relationShip;
      View layoutRelationShip = rootView.findViewById(id);
      if (layoutRelationShip == null) {
        break missingId;
      }
      LayoutMineRelationshipBinding binding_layoutRelationShip = LayoutMineRelationshipBinding.bind(layoutRelationShip);

      id = R.id.layout_sign_in;
      View layoutSignIn = rootView.findViewById(id);
      if (layoutSignIn == null) {
        break missingId;
      }
      LayoutSignInBinding binding_layoutSignIn = LayoutSignInBinding.bind(layoutSignIn);

      id = R.id.layout_vip;
      View layoutVip = rootView.findViewById(id);
      if (layoutVip == null) {
        break missingId;
      }
      LayoutMineVipBinding binding_layoutVip = LayoutMineVipBinding.bind(layoutVip);

      id = R.id.minebgtop;
      AppCompatImageView minebgtop = rootView.findViewById(id);
      if (minebgtop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      BoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views. The root is cast to
      // RelativeLayout at this point.
      return new FragmentMineBinding((RelativeLayout) rootView, btnOpen, clCompleteInfo, imgPacket,
          ivCloseComplete, ivTopBg, binding_layoutInfo, layoutMineBanner, binding_layoutMineSetting,
          binding_layoutOwn, binding_layoutRelationShip, binding_layoutSignIn, binding_layoutVip,
          minebgtop, rlTop, tvComplete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
