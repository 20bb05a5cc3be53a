/*
 * Binds the layout ranking_activity, rooted in a LinearLayout, to eleven typed children: four
 * image views, three shape-styled text views, two plain text views, a RecyclerView and a
 * RelativeLayout. Both inflate overloads reach bind, which checks the children one at a time in a
 * fixed order and builds the holder only when all eleven are found. A missing child ends the
 * lookup at once and becomes a NullPointerException naming that ID, so a layout edit that drops or
 * renames any of these IDs fails on first inflation rather than later on a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class RankingActivityBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView rankingImgHeader;

  @NonNull
  public final ImageView rankingInformer;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final RecyclerView rankingStarRecycler;

  @NonNull
  public final ShapeTextView rankingSubmit;

  @NonNull
  public final RelativeLayout toolbarRela;

  private RankingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rankingAddFriends, @NonNull ShapeTextView rankingBt1,
      @NonNull ShapeTextView rankingBt2, @NonNull TextView rankingContent,
      @NonNull ImageView rankingDelete, @NonNull ImageView rankingImgHeader,
      @NonNull ImageView rankingInformer, @NonNull TextView rankingName,
      @NonNull RecyclerView rankingStarRecycler, @NonNull ShapeTextView rankingSubmit,
      @NonNull RelativeLayout toolbarRela) {
    this.rootView = rootView;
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
    this.toolbarRela = toolbarRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a container and stays detached,
    // for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attaching is done
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ranking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw after this block, and id holds the ID of the
    // most recent lookup, so it names the view that was absent. Example: if ranking_content and
    // ranking_name are both missing, lookups stop at ranking_content, the fourth check, and the
    // message names only that one.
    missingId: {
      id = R.id.ranking_add_friends;
      ImageView rankingAddFriends = rootView.findViewById(id);
      if (rankingAddFriends == null) {
        break missingId;
      }

      id = R.id.ranking_bt1;
      ShapeTextView rankingBt1 = rootView.findViewById(id);
      if (rankingBt1 == null) {
        break missingId;
      }

      id = R.id.ranking_bt2;
      ShapeTextView rankingBt2 = rootView.findViewById(id);
      if (rankingBt2 == null) {
        break missingId;
      }

      id = R.id.ranking_content;
      TextView rankingContent = rootView.findViewById(id);
      if (rankingContent == null) {
        break missingId;
      }

      id = R.id.ranking_delete;
      ImageView rankingDelete = rootView.findViewById(id);
      if (rankingDelete == null) {
        break missingId;
      }

      id = R.id.ranking_img_header;
      ImageView rankingImgHeader = rootView.findViewById(id);
      if (rankingImgHeader == null) {
        break missingId;
      }

      id = R.id.ranking_informer;
      ImageView rankingInformer = rootView.findViewById(id);
      if (rankingInformer == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = rootView.findViewById(id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_star_recycler;
      RecyclerView rankingStarRecycler = rootView.findViewById(id);
      if (rankingStarRecycler == null) {
        break missingId;
      }

      id = R.id.ranking_submit;
      ShapeTextView rankingSubmit = rootView.findViewById(id);
      if (rankingSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_rela;
      RelativeLayout toolbarRela = rootView.findViewById(id);
      if (toolbarRela == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every constructor argument is non-null
      // as the annotations state.
      return new RankingActivityBinding((LinearLayout) rootView, rankingAddFriends, rankingBt1,
          rankingBt2, rankingContent, rankingDelete, rankingImgHeader, rankingInformer, rankingName,
          rankingStarRecycler, rankingSubmit, toolbarRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
