/*
 * Gives typed access to the twelve child views of the chat_activity_my_like layout under a
 * LinearLayout root. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up every child by id in a fixed order and constructs the instance only when none are null.
 * Otherwise it throws an exception naming the id that failed first. Each field is public and
 * final, so callers read the views directly and cannot replace them.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.fenvanor.view.SideBarView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class ChatActivityMyLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView likeAllCheck;

  @NonNull
  public final ShapeLinearLayout likeAllCheckView;

  @NonNull
  public final ImageView likeBlack;

  @NonNull
  public final ShapeButton likeDeleteBt;

  @NonNull
  public final ShapeFrameLayout likeDeleteView;

  @NonNull
  public final TextView likeManage;

  @NonNull
  public final CommonRefreshLayout myLikeSmRecycler;

  @NonNull
  public final TextView myLikeTitle;

  @NonNull
  public final SideBarView sidrbar;

  /**
   * Private, so an instance exists only after bind has found all twelve children; every field is
   * therefore non-null for the instance's lifetime.
   */
  private ChatActivityMyLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull ConstraintLayout con2, @NonNull ImageView img,
      @NonNull ImageView likeAllCheck, @NonNull ShapeLinearLayout likeAllCheckView,
      @NonNull ImageView likeBlack, @NonNull ShapeButton likeDeleteBt,
      @NonNull ShapeFrameLayout likeDeleteView, @NonNull TextView likeManage,
      @NonNull CommonRefreshLayout myLikeSmRecycler, @NonNull TextView myLikeTitle,
      @NonNull SideBarView sidrbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.con2 = con2;
    this.img = img;
    this.likeAllCheck = likeAllCheck;
    this.likeAllCheckView = likeAllCheckView;
    this.likeBlack = likeBlack;
    this.likeDeleteBt = likeDeleteBt;
    this.likeDeleteView = likeDeleteView;
    this.likeManage = likeManage;
    this.myLikeSmRecycler = myLikeSmRecycler;
    this.myLikeTitle = myLikeTitle;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than the parent; the
    // parent only shapes layout params. A true attachToParent requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.chat_activity_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityMyLikeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that could not be
    // found.
    int id;
    missingId: {
      // Lookups run in field order, from bar to sidrbar, and the first null one ends the block.
      id = R.id.bar;
      ConstraintLayout bar = (ConstraintLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = (ConstraintLayout) rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.likeAllCheck;
      ImageView likeAllCheck = (ImageView) rootView.findViewById(id);
      if (likeAllCheck == null) {
        break missingId;
      }

      id = R.id.likeAllCheckView;
      ShapeLinearLayout likeAllCheckView = (ShapeLinearLayout) rootView.findViewById(id);
      if (likeAllCheckView == null) {
        break missingId;
      }

      id = R.id.likeBlack;
      ImageView likeBlack = (ImageView) rootView.findViewById(id);
      if (likeBlack == null) {
        break missingId;
      }

      id = R.id.likeDeleteBt;
      ShapeButton likeDeleteBt = (ShapeButton) rootView.findViewById(id);
      if (likeDeleteBt == null) {
        break missingId;
      }

      id = R.id.likeDeleteView;
      ShapeFrameLayout likeDeleteView = (ShapeFrameLayout) rootView.findViewById(id);
      if (likeDeleteView == null) {
        break missingId;
      }

      id = R.id.likeManage;
      TextView likeManage = (TextView) rootView.findViewById(id);
      if (likeManage == null) {
        break missingId;
      }

      id = R.id.myLikeSmRecycler;
      CommonRefreshLayout myLikeSmRecycler = (CommonRefreshLayout) rootView.findViewById(id);
      if (myLikeSmRecycler == null) {
        break missingId;
      }

      id = R.id.myLikeTitle;
      TextView myLikeTitle = (TextView) rootView.findViewById(id);
      if (myLikeTitle == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBarView sidrbar = (SideBarView) rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a LinearLayout, this throws
      // ClassCastException even after every child was found.
      return new ChatActivityMyLikeBinding((LinearLayout) rootView, bar, con2, img, likeAllCheck,
          likeAllCheckView, likeBlack, likeDeleteBt, likeDeleteView, likeManage, myLikeSmRecycler,
          myLikeTitle, sidrbar);
    }
    // Reached only by a break. For example, if every view up to likeDeleteBt is found but
    // likeDeleteView is not, id is R.id.likeDeleteView and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
