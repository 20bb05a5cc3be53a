/*
 * Binds the layout_give_draw view tree, exposing its ConstraintLayout root and seven children: an
 * ImageView, a RecyclerView, a CustomRecyclerView, two LinearLayouts, a TextView and a
 * BoldTextView. The inflate overloads produce the tree and pass it to bind, which looks up the
 * seven ids in a fixed order and builds the binding only after every lookup succeeds, otherwise
 * throwing with the first missing id's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.widget.CustomRecyclerView;

public final class LayoutGiveDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftDrawingImg;

  /**
   * Typed as a plain RecyclerView, unlike giveDrawingGuideRv, so only the base RecyclerView API is
   * reachable through this field without a cast.
   */
  @NonNull
  public final RecyclerView giveDrawNavigationRv;

  @NonNull
  public final LinearLayout giveDrawingEmPty;

  /**
   * Declared as CustomRecyclerView, so the view under this id has to be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView giveDrawingGuideRv;

  @NonNull
  public final LinearLayout giveDrawingLinear;

  @NonNull
  public final TextView giveNum;

  @NonNull
  public final BoldTextView text;

  /**
   * Called only from bind once all seven views are found; the argument order mirrors the lookup
   * order there.
   */
  private LayoutGiveDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftDrawingImg, @NonNull RecyclerView giveDrawNavigationRv,
      @NonNull LinearLayout giveDrawingEmPty, @NonNull CustomRecyclerView giveDrawingGuideRv,
      @NonNull LinearLayout giveDrawingLinear, @NonNull TextView giveNum,
      @NonNull BoldTextView text) {
    this.rootView = rootView;
    this.giftDrawingImg = giftDrawingImg;
    this.giveDrawNavigationRv = giveDrawNavigationRv;
    this.giveDrawingEmPty = giveDrawingEmPty;
    this.giveDrawingGuideRv = giveDrawingGuideRv;
    this.giveDrawingLinear = giveDrawingLinear;
    this.giveNum = giveNum;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveDrawBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block sends every failed lookup to the error path after it, with id holding the
    // failing id.
    missingId: {
      id = R.id.giftDrawingImg;
      ImageView giftDrawingImg = rootView.findViewById(id);
      if (giftDrawingImg == null) {
        break missingId;
      }

      id = R.id.giveDrawNavigationRv;
      RecyclerView giveDrawNavigationRv = rootView.findViewById(id);
      if (giveDrawNavigationRv == null) {
        break missingId;
      }

      id = R.id.giveDrawingEmPty;
      LinearLayout giveDrawingEmPty = rootView.findViewById(id);
      if (giveDrawingEmPty == null) {
        break missingId;
      }

      id = R.id.giveDrawingGuideRv;
      CustomRecyclerView giveDrawingGuideRv = rootView.findViewById(id);
      if (giveDrawingGuideRv == null) {
        break missingId;
      }

      id = R.id.giveDrawingLinear;
      LinearLayout giveDrawingLinear = rootView.findViewById(id);
      if (giveDrawingLinear == null) {
        break missingId;
      }

      id = R.id.giveNum;
      TextView giveNum = rootView.findViewById(id);
      if (giveNum == null) {
        break missingId;
      }

      // The id named text is resolved by findViewById as the first match in its traversal of
      // rootView's tree, so an earlier descendant carrying the same id would be bound instead.
      id = R.id.text;
      BoldTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's ConstraintLayout root.
      return new LayoutGiveDrawBinding((ConstraintLayout) rootView, giftDrawingImg,
          giveDrawNavigationRv, giveDrawingEmPty, giveDrawingGuideRv, giveDrawingLinear, giveNum,
          text);
    }
    // Reached only after a break; a missing giveNum, for example, yields a message ending in
    // id/giveNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGiveDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root but is joined only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_give_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
