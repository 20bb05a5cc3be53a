/*
 * Binds the views of the chat_dialog_intimacy_new layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required child by ID, throws if any is absent, and otherwise passes all of
 * them to the private constructor. getRoot returns the outer ShapeConstraintLayout, which is also
 * exposed as clRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * This class is a view binding of layout file: chat_dialog_intimacy_new.xml
 */
public final class ChatDialogIntimacyNewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivIntimacy;

  @NonNull
  public final RoundedImageView ivOtherAvatar;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * This binding only exposes the list; it sets no adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvIntimacy;

  @NonNull
  public final ShapeTextView tvDes;

  @NonNull
  public final BoldTextView tvIntimacy;

  @NonNull
  public final BoldTextView tvState;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ChatDialogIntimacyNewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivArrow, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCurrent,
      @NonNull ImageView ivIntimacy, @NonNull RoundedImageView ivOtherAvatar,
      @NonNull LinearLayout llExpand, @NonNull RecyclerView rvIntimacy,
      @NonNull ShapeTextView tvDes, @NonNull BoldTextView tvIntimacy, @NonNull BoldTextView tvState,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCurrent = ivCurrent;
    this.ivIntimacy = ivIntimacy;
    this.ivOtherAvatar = ivOtherAvatar;
    this.llExpand = llExpand;
    this.rvIntimacy = rvIntimacy;
    this.tvDes = tvDes;
    this.tvIntimacy = tvIntimacy;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogIntimacyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no LayoutParams generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogIntimacyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies LayoutParams and attaching
    // is done by hand below; parent must therefore be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.chat_dialog_intimacy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogIntimacyNewBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so when a lookup fails and control breaks out of the block,
    // it names exactly the missing view.
    int id;
    missingId: {
      // The root itself serves as clRoot, so it needs no lookup; a root of any other type throws
      // ClassCastException here.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.clTop;
      // Lookups run in a fixed order and stop at the first miss; for example, if both ivArrow and
      // tvTip were absent, only ivArrow's name would be reported.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCurrent;
      ImageView ivCurrent = rootView.findViewById(id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.ivIntimacy;
      ImageView ivIntimacy = rootView.findViewById(id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.ivOtherAvatar;
      RoundedImageView ivOtherAvatar = rootView.findViewById(id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rvIntimacy;
      RecyclerView rvIntimacy = rootView.findViewById(id);
      if (rvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvDes;
      ShapeTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      BoldTextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvState;
      BoldTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so the constructor gets no nulls;
      // rootView is cast again rather than reusing clRoot, which gives the same object.
      return new ChatDialogIntimacyNewBinding((ShapeConstraintLayout) rootView, clRoot, clTop,
          ivArrow, ivAvatar, ivCurrent, ivIntimacy, ivOtherAvatar, llExpand, rvIntimacy, tvDes,
          tvIntimacy, tvState, tvTip);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
