/*
 * Binds the chat_dialog_intimacy layout. Under its ConstraintLayout root sit two
 * RoundedImageViews, an AppCompatImageView, a ShapeRecyclerView and two text views. Both inflate
 * overloads end in bind, which resolves the six children by id one after another. The holder is
 * built only when every lookup succeeds; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

public final class ChatDialogIntimacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIntimacy;

  @NonNull
  public final RoundedImageView ivOtherAvatar;

  /**
   * The list view itself; this holder sets neither its adapter nor its contents.
   */
  @NonNull
  public final ShapeRecyclerView rvIntimacy;

  @NonNull
  public final ShapeTextView tvIntimacy;

  @NonNull
  public final BoldTextView tvIntimacyAmount;

  private ChatDialogIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivIntimacy,
      @NonNull RoundedImageView ivOtherAvatar, @NonNull ShapeRecyclerView rvIntimacy,
      @NonNull ShapeTextView tvIntimacy, @NonNull BoldTextView tvIntimacyAmount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIntimacy = ivIntimacy;
    this.ivOtherAvatar = ivOtherAvatar;
    this.rvIntimacy = rvIntimacy;
    this.tvIntimacy = tvIntimacy;
    this.tvIntimacyAmount = tvIntimacyAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens only through the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_dialog_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogIntimacyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one error exit: each sets id and then breaks on null. A layout lacking
    // rvIntimacy therefore ends with id equal to R.id.rvIntimacy, and tvIntimacy and
    // tvIntimacyAmount are never searched.
    missingId: {
      id = R.id.ivAvatar;
      // A view with this id but of a class other than RoundedImageView throws ClassCastException
      // at this assignment.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIntimacy;
      AppCompatImageView ivIntimacy = rootView.findViewById(id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.ivOtherAvatar;
      RoundedImageView ivOtherAvatar = rootView.findViewById(id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.rvIntimacy;
      ShapeRecyclerView rvIntimacy = rootView.findViewById(id);
      if (rvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      ShapeTextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvIntimacyAmount;
      BoldTextView tvIntimacyAmount = rootView.findViewById(id);
      if (tvIntimacyAmount == null) {
        break missingId;
      }

      return new ChatDialogIntimacyBinding((ConstraintLayout) rootView, ivAvatar, ivIntimacy,
          ivOtherAvatar, rvIntimacy, tvIntimacy, tvIntimacyAmount);
    }
    // The resource name of the failing id, used to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
