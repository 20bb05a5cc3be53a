/*
 * Gives typed access to the views of the item_pay layout, whose root is a LinearLayout. The
 * inflate overloads build the layout from the imported R class and delegate to bind. bind searches
 * the root's tree for fourteen children by ID, stops at the first one absent, and passes the rest
 * with the root to the private constructor. Fields are final and set once, so an instance keeps
 * referring to the views of the tree it was bound to.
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

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

public final class ItemPayBinding implements ViewBinding {
  /**
   * Private and reached only via getRoot; this LinearLayout is a different view from clRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCardTopUpCon;

  @NonNull
  public final ImageView addCardTopUpEnter;

  @NonNull
  public final ImageView addCardTopUpIcon;

  @NonNull
  public final TextView addCardTopUpText;

  @NonNull
  public final TextView addCardTopUpTip;

  /**
   * Despite its name, clRoot is a child looked up by ID below the root, not the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final BoldTextView tvMethod;

  @NonNull
  public final BoldTextView tvRecommend;

  @NonNull
  public final BoldTextView tvSendTitle;

  /**
   * Typed only as View, so bind stores whatever widget carries this ID without a cast, and this
   * field can never fail with ClassCastException.
   */
  @NonNull
  public final View view;

  /**
   * Private; the argument order must match the call in bind. Several parameters share types (five
   * ImageViews and three BoldTextViews), so a swapped pair would still compile.
   */
  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout addCardTopUpCon,
      @NonNull ImageView addCardTopUpEnter, @NonNull ImageView addCardTopUpIcon,
      @NonNull TextView addCardTopUpText, @NonNull TextView addCardTopUpTip,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivBox, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSendIcon, @NonNull RelativeLayout payLayout,
      @NonNull BoldTextView tvMethod, @NonNull BoldTextView tvRecommend,
      @NonNull BoldTextView tvSendTitle, @NonNull View view) {
    this.rootView = rootView;
    this.addCardTopUpCon = addCardTopUpCon;
    this.addCardTopUpEnter = addCardTopUpEnter;
    this.addCardTopUpIcon = addCardTopUpIcon;
    this.addCardTopUpText = addCardTopUpText;
    this.addCardTopUpTip = addCardTopUpTip;
    this.clRoot = clRoot;
    this.ivBox = ivBox;
    this.ivIcon = ivIcon;
    this.ivSendIcon = ivSendIcon;
    this.payLayout = payLayout;
    this.tvMethod = tvMethod;
    this.tvRecommend = tvRecommend;
    this.tvSendTitle = tvSendTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException, and because the view is added before bind, a bind failure leaves it
   * already in parent.
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in this order and stop at the first null, so with both ivBox and tvMethod
    // missing, only ivBox is reported.
    missingId: {
      id = R.id.add_card_top_up_con;
      ConstraintLayout addCardTopUpCon = (ConstraintLayout) rootView.findViewById(id);
      if (addCardTopUpCon == null) {
        break missingId;
      }

      id = R.id.add_card_top_up_enter;
      ImageView addCardTopUpEnter = (ImageView) rootView.findViewById(id);
      if (addCardTopUpEnter == null) {
        break missingId;
      }

      id = R.id.add_card_top_up_icon;
      ImageView addCardTopUpIcon = (ImageView) rootView.findViewById(id);
      if (addCardTopUpIcon == null) {
        break missingId;
      }

      id = R.id.add_card_top_up_text;
      TextView addCardTopUpText = (TextView) rootView.findViewById(id);
      if (addCardTopUpText == null) {
        break missingId;
      }

      id = R.id.add_card_top_up_tip;
      TextView addCardTopUpTip = (TextView) rootView.findViewById(id);
      if (addCardTopUpTip == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = (ImageView) rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSendIcon;
      ImageView ivSendIcon = (ImageView) rootView.findViewById(id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = (RelativeLayout) rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      BoldTextView tvMethod = (BoldTextView) rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      BoldTextView tvRecommend = (BoldTextView) rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSendTitle;
      BoldTextView tvSendTitle = (BoldTextView) rootView.findViewById(id);
      if (tvSendTitle == null) {
        break missingId;
      }

      // The only lookup without a cast; a null result still ends the block like the others.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast happens here, so a root that
      // is not a LinearLayout throws ClassCastException after the children are found.
      return new ItemPayBinding((LinearLayout) rootView, addCardTopUpCon, addCardTopUpEnter,
          addCardTopUpIcon, addCardTopUpText, addCardTopUpTip, clRoot, ivBox, ivIcon, ivSendIcon,
          payLayout, tvMethod, tvRecommend, tvSendTitle, view);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
