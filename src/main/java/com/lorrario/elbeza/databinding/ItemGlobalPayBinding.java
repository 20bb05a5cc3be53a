/*
 * Binds the item_global_pay layout: a LinearLayout root with thirteen child views, among them
 * ConstraintLayouts, several ImageViews, plain and bold text views, an inner LinearLayout and a
 * RelativeLayout. inflate builds the tree with the parent for layout params, attaches it by hand
 * if asked, then calls bind. bind resolves each child by id in field order and either constructs
 * the binding or throws naming the first id not found. No field is null on a returned instance,
 * and the class holds no mutable state.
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
import com.lorrario.elbeza.R;

public final class ItemGlobalPayBinding implements ViewBinding {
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
   * Resolved through an id from a different R class than most fields, as is ivIcon.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout loadMoreLin;

  @NonNull
  public final ImageView loadMoreLinIcon;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final BoldTextView tvMethod;

  @NonNull
  public final BoldTextView tvRecommend;

  /**
   * Called only from bind after all thirteen lookups have succeeded, so every argument is
   * non-null.
   */
  private ItemGlobalPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCardTopUpCon, @NonNull ImageView addCardTopUpEnter,
      @NonNull ImageView addCardTopUpIcon, @NonNull TextView addCardTopUpText,
      @NonNull TextView addCardTopUpTip, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ImageView ivBox, @NonNull ImageView ivIcon, @NonNull LinearLayout loadMoreLin,
      @NonNull ImageView loadMoreLinIcon, @NonNull RelativeLayout payLayout,
      @NonNull BoldTextView tvMethod, @NonNull BoldTextView tvRecommend) {
    this.rootView = rootView;
    this.addCardTopUpCon = addCardTopUpCon;
    this.addCardTopUpEnter = addCardTopUpEnter;
    this.addCardTopUpIcon = addCardTopUpIcon;
    this.addCardTopUpText = addCardTopUpText;
    this.addCardTopUpTip = addCardTopUpTip;
    this.clRoot = clRoot;
    this.ivBox = ivBox;
    this.ivIcon = ivIcon;
    this.loadMoreLin = loadMoreLin;
    this.loadMoreLinIcon = loadMoreLinIcon;
    this.payLayout = payLayout;
    this.tvMethod = tvMethod;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. addView then
    // attaches it when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A null from any findViewById leaves this block early while id still holds that lookup's
    // value, so the throw names exactly the missing view. For example, if tvMethod is absent, the
    // lookup for tvRecommend never runs.
    missingId: {
      id = R.id.addCardTopUpCon;
      ConstraintLayout addCardTopUpCon = rootView.findViewById(id);
      if (addCardTopUpCon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpEnter;
      ImageView addCardTopUpEnter = rootView.findViewById(id);
      if (addCardTopUpEnter == null) {
        break missingId;
      }

      id = R.id.addCardTopUpIcon;
      ImageView addCardTopUpIcon = rootView.findViewById(id);
      if (addCardTopUpIcon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpText;
      TextView addCardTopUpText = rootView.findViewById(id);
      if (addCardTopUpText == null) {
        break missingId;
      }

      id = R.id.addCardTopUpTip;
      TextView addCardTopUpTip = rootView.findViewById(id);
      if (addCardTopUpTip == null) {
        break missingId;
      }

      // This id and the one for ivIcon are taken from another package's R class rather than the
      // app's own. Both must still resolve inside item_global_pay for bind to succeed.
      id = com.netease.nim.uikit.R.id.clRoot;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadMoreLin;
      LinearLayout loadMoreLin = rootView.findViewById(id);
      if (loadMoreLin == null) {
        break missingId;
      }

      id = R.id.loadMoreLinIcon;
      ImageView loadMoreLinIcon = rootView.findViewById(id);
      if (loadMoreLinIcon == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      BoldTextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      BoldTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; any other root fails
      // with ClassCastException after all lookups have passed.
      return new ItemGlobalPayBinding((LinearLayout) rootView, addCardTopUpCon, addCardTopUpEnter,
          addCardTopUpIcon, addCardTopUpText, addCardTopUpTip, clRoot, ivBox, ivIcon,
          loadMoreLin, loadMoreLinIcon, payLayout, tvMethod, tvRecommend);
    }
    // Reached only through a break, so id is always assigned here; getResourceName gives the
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
