/*
 * Gives typed access to the views of the chat_title_bar_center_layout resource, whose root is a
 * RelativeLayout. Callers either use an inflate overload, which inflates the layout and hands the
 * new root to bind, or call bind on a view tree they already have. bind looks up eight views by id
 * in a fixed order and throws on the first one it cannot find, so any instance it returns has
 * every field set. The instance holds no other state: its final fields point into the same tree
 * that getRoot returns.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;

public final class ChatTitleBarCenterLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; each public field is a view found
   * within this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatTitleBarCenterIv;

  @NonNull
  public final LinearLayout chatTitleBarCenterLayout;

  @NonNull
  public final RoundedImageView chatTitleBarCenterMeImg;

  @NonNull
  public final AppCompatImageView chatTitleBarCenterOnLineView;

  @NonNull
  public final RoundedImageView chatTitleBarCenterOtherImg;

  @NonNull
  public final AppCompatButton chatTitleBarCenterSvgBtn;

  @NonNull
  public final AppCompatTextView chatTitleBarCenterTv;

  @NonNull
  public final BoldTextView tvCenter;

  /**
   * Private, so only bind creates instances. bind calls it only after every lookup has succeeded,
   * and the constructor itself makes no checks.
   */
  private ChatTitleBarCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatTitleBarCenterIv, @NonNull LinearLayout chatTitleBarCenterLayout,
      @NonNull RoundedImageView chatTitleBarCenterMeImg,
      @NonNull AppCompatImageView chatTitleBarCenterOnLineView,
      @NonNull RoundedImageView chatTitleBarCenterOtherImg,
      @NonNull AppCompatButton chatTitleBarCenterSvgBtn,
      @NonNull AppCompatTextView chatTitleBarCenterTv, @NonNull BoldTextView tvCenter) {
    this.rootView = rootView;
    this.chatTitleBarCenterIv = chatTitleBarCenterIv;
    this.chatTitleBarCenterLayout = chatTitleBarCenterLayout;
    this.chatTitleBarCenterMeImg = chatTitleBarCenterMeImg;
    this.chatTitleBarCenterOnLineView = chatTitleBarCenterOnLineView;
    this.chatTitleBarCenterOtherImg = chatTitleBarCenterOtherImg;
    this.chatTitleBarCenterSvgBtn = chatTitleBarCenterSvgBtn;
    this.chatTitleBarCenterTv = chatTitleBarCenterTv;
    this.tvCenter = tvCenter;
  }

  /**
   * Returns RelativeLayout instead of the plain View that ViewBinding declares, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static ChatTitleBarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleBarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false, so the inflater can build layout params
    // for the root from the parent without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_title_bar_center_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ChatTitleBarCenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then reaches
    // the throw with id still holding the first missing view's id. Later lookups are never tried.
    missingId: {
      id = R.id.chat_titleBarCenter_iv;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so a view with this id but an incompatible class throws ClassCastException rather
      // than the missing-view error.
      ImageView chatTitleBarCenterIv = rootView.findViewById(id);
      if (chatTitleBarCenterIv == null) {
        break missingId;
      }

      id = R.id.chat_titleBarCenterLayout;
      LinearLayout chatTitleBarCenterLayout = rootView.findViewById(id);
      if (chatTitleBarCenterLayout == null) {
        break missingId;
      }

      id = R.id.chat_titleBarCenter_MeImg;
      RoundedImageView chatTitleBarCenterMeImg = rootView.findViewById(id);
      if (chatTitleBarCenterMeImg == null) {
        break missingId;
      }

      id = R.id.chatTitleBarCenterOnLineView;
      AppCompatImageView chatTitleBarCenterOnLineView = rootView.findViewById(id);
      if (chatTitleBarCenterOnLineView == null) {
        break missingId;
      }

      id = R.id.chat_titleBarCenter_OtherImg;
      RoundedImageView chatTitleBarCenterOtherImg = rootView.findViewById(id);
      if (chatTitleBarCenterOtherImg == null) {
        break missingId;
      }

      id = R.id.chat_titleBarCenter_svgBtn;
      AppCompatButton chatTitleBarCenterSvgBtn = rootView.findViewById(id);
      if (chatTitleBarCenterSvgBtn == null) {
        break missingId;
      }

      id = R.id.chat_titleBarCenter_tv;
      AppCompatTextView chatTitleBarCenterTv = rootView.findViewById(id);
      if (chatTitleBarCenterTv == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      BoldTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight views were found.
      return new ChatTitleBarCenterLayoutBinding((RelativeLayout) rootView, chatTitleBarCenterIv,
          chatTitleBarCenterLayout, chatTitleBarCenterMeImg, chatTitleBarCenterOnLineView,
          chatTitleBarCenterOtherImg, chatTitleBarCenterSvgBtn, chatTitleBarCenterTv, tvCenter);
    }
    // Turns the numeric id into its full resource name. For example, if the third lookup fails,
    // the message ends in the form <package>:id/chat_titleBarCenter_MeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
