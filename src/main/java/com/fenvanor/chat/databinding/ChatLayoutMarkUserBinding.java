/*
 * Binds the chat_layout_mark_user layout to typed final fields: a RelativeLayout root with images,
 * text views, shaped buttons and a star RecyclerView. inflate creates the tree and passes its root
 * to bind, which looks up every child by id in a fixed order. It builds the binding through the
 * private constructor only when all of them are present. The root is stored twice, once as
 * rootView behind getRoot() and once as the public layoutMarkUser field. If any lookup fails, bind
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class ChatLayoutMarkUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a findViewById lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout layoutMarkUser;

  @NonNull
  public final AppCompatImageView markUserBg;

  @NonNull
  public final ImageView rankingAddFriends;

  @NonNull
  public final ShapeTextView rankingBt1;

  @NonNull
  public final ShapeTextView rankingBt2;

  @NonNull
  public final TextView rankingContent;

  @NonNull
  public final ImageView rankingDelete;

  @NonNull
  public final RoundedImageView rankingImgHeader;

  @NonNull
  public final ImageView rankingInformer;

  @NonNull
  public final TextView rankingName;

  /**
   * Only found here; this binding sets no adapter or layout manager on it, so the caller must
   * supply both before any items are shown.
   */
  @NonNull
  public final RecyclerView rankingStarRecycler;

  @NonNull
  public final ShapeTextView rankingSubmit;

  @NonNull
  public final TextView rankingTime;

  @NonNull
  public final RelativeLayout toolbarRela;

  private ChatLayoutMarkUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMarkUser, @NonNull AppCompatImageView markUserBg,
      @NonNull ImageView rankingAddFriends, @NonNull ShapeTextView rankingBt1,
      @NonNull ShapeTextView rankingBt2, @NonNull TextView rankingContent,
      @NonNull ImageView rankingDelete, @NonNull RoundedImageView rankingImgHeader,
      @NonNull ImageView rankingInformer, @NonNull TextView rankingName,
      @NonNull RecyclerView rankingStarRecycler, @NonNull ShapeTextView rankingSubmit,
      @NonNull TextView rankingTime, @NonNull RelativeLayout toolbarRela) {
    this.rootView = rootView;
    this.layoutMarkUser = layoutMarkUser;
    this.markUserBg = markUserBg;
    this.rankingAddFriends = rankingAddFriends;
    this.rankingBt1 = rankingBt1;
    this.rankingBt2 = rankingBt2;
    this.rankingContent = rankingContent;
    this.rankingDelete = rankingDelete;
    this.rankingImgHeader = rankingImgHeader;
    this.rankingInformer = rankingInformer;
    this.rankingName = rankingName;
    this.rankingStarRecycler = rankingStarRecycler;
    this.rankingSubmit = rankingSubmit;
    this.rankingTime = rankingTime;
    this.toolbarRela = toolbarRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMarkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller decides where the returned getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMarkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and addView below attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_mark_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMarkUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // A ClassCastException here, before any lookup, means the view passed in is not a
      // RelativeLayout. The same cast is repeated when the binding is built.
      RelativeLayout layoutMarkUser = (RelativeLayout) rootView;

      // findViewById searches the root and everything below it, so nesting depth does not matter,
      // only that each id exists somewhere in that tree.
      id = R.id.markUserBg;
      AppCompatImageView markUserBg = rootView.findViewById(id);
      if (markUserBg == null) {
        break missingId;
      }

      id = R.id.rankingAddFriends;
      ImageView rankingAddFriends = rootView.findViewById(id);
      if (rankingAddFriends == null) {
        break missingId;
      }

      id = R.id.rankingBt1;
      ShapeTextView rankingBt1 = rootView.findViewById(id);
      if (rankingBt1 == null) {
        break missingId;
      }

      id = R.id.rankingBt2;
      ShapeTextView rankingBt2 = rootView.findViewById(id);
      if (rankingBt2 == null) {
        break missingId;
      }

      id = R.id.rankingContent;
      TextView rankingContent = rootView.findViewById(id);
      if (rankingContent == null) {
        break missingId;
      }

      id = R.id.rankingDelete;
      ImageView rankingDelete = rootView.findViewById(id);
      if (rankingDelete == null) {
        break missingId;
      }

      id = R.id.rankingImgHeader;
      RoundedImageView rankingImgHeader = rootView.findViewById(id);
      if (rankingImgHeader == null) {
        break missingId;
      }

      id = R.id.rankingInformer;
      ImageView rankingInformer = rootView.findViewById(id);
      if (rankingInformer == null) {
        break missingId;
      }

      id = R.id.rankingName;
      TextView rankingName = rootView.findViewById(id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.rankingStarRecycler;
      RecyclerView rankingStarRecycler = rootView.findViewById(id);
      if (rankingStarRecycler == null) {
        break missingId;
      }

      id = R.id.rankingSubmit;
      ShapeTextView rankingSubmit = rootView.findViewById(id);
      if (rankingSubmit == null) {
        break missingId;
      }

      id = R.id.rankingTime;
      TextView rankingTime = rootView.findViewById(id);
      if (rankingTime == null) {
        break missingId;
      }

      id = R.id.toolbarRela;
      RelativeLayout toolbarRela = rootView.findViewById(id);
      if (toolbarRela == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views, so every public field of
      // the result is set.
      return new ChatLayoutMarkUserBinding((RelativeLayout) rootView, layoutMarkUser, markUserBg,
          rankingAddFriends, rankingBt1, rankingBt2, rankingContent, rankingDelete,
          rankingImgHeader, rankingInformer, rankingName, rankingStarRecycler, rankingSubmit,
          rankingTime, toolbarRela);
    }
    // For example, if only rankingSubmit is absent, id is R.id.rankingSubmit here. getResourceName
    // turns it into the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
