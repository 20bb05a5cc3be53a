/*
 * Binds the views of the chat_title_bar_left_layout resource, a RelativeLayout-rooted tree, to
 * final fields. Callers get an instance either through inflate, which inflates the layout and
 * passes the root to bind, or by calling bind directly on an existing tree. bind resolves eight
 * ids one after another and throws on the first that is absent, which is why every field of a
 * returned instance is non-null. Nothing else is stored, and all fields refer to views inside the
 * tree that getRoot returns.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;

public final class ChatTitleBarLeftLayoutBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to RelativeLayout; the other fields are views looked up
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatTitleBarLeftBottomLayout;

  @NonNull
  public final AppCompatImageView chatTitleBarLeftImg;

  @NonNull
  public final AppCompatImageView chatTitleBarLeftIsOfficial;

  @NonNull
  public final LinearLayout chatTitleBarLeftLayout;

  @NonNull
  public final AppCompatTextView chatTitleBarLeftOnLineTv;

  /**
   * Typed as plain View, so this lookup accepts a view of any class as long as it has the matching
   * id.
   */
  @NonNull
  public final View chatTitleBarLeftOnLineView;

  @NonNull
  public final RoundedImageView chatTitleBarLeftUserImg;

  @NonNull
  public final BoldTextView chatTitleBarLeftUserName;

  /**
   * Private so that bind is the only source of instances. bind reaches this call only once all
   * eight views are known to exist.
   */
  private ChatTitleBarLeftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatTitleBarLeftBottomLayout,
      @NonNull AppCompatImageView chatTitleBarLeftImg,
      @NonNull AppCompatImageView chatTitleBarLeftIsOfficial,
      @NonNull LinearLayout chatTitleBarLeftLayout,
      @NonNull AppCompatTextView chatTitleBarLeftOnLineTv, @NonNull View chatTitleBarLeftOnLineView,
      @NonNull RoundedImageView chatTitleBarLeftUserImg,
      @NonNull BoldTextView chatTitleBarLeftUserName) {
    this.rootView = rootView;
    this.chatTitleBarLeftBottomLayout = chatTitleBarLeftBottomLayout;
    this.chatTitleBarLeftImg = chatTitleBarLeftImg;
    this.chatTitleBarLeftIsOfficial = chatTitleBarLeftIsOfficial;
    this.chatTitleBarLeftLayout = chatTitleBarLeftLayout;
    this.chatTitleBarLeftOnLineTv = chatTitleBarLeftOnLineTv;
    this.chatTitleBarLeftOnLineView = chatTitleBarLeftOnLineView;
    this.chatTitleBarLeftUserImg = chatTitleBarLeftUserImg;
    this.chatTitleBarLeftUserName = chatTitleBarLeftUserName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ChatTitleBarLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleBarLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater derive layout params for the root from the
    // parent while leaving it unattached. Adding the root is done separately below.
    View root = inflater.inflate(R.layout.chat_title_bar_left_layout, parent, false);
    // This branch needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ChatTitleBarLeftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labeled block, so the return is skipped and id holds the
    // first missing id. Lookups run in order, and those after the failure never run.
    missingId: {
      id = R.id.chat_titleBarLeft_BottomLayout;
      // Each result is cast to its declared type, so a view of an incompatible class under this id
      // throws ClassCastException instead of the missing-view error.
      LinearLayout chatTitleBarLeftBottomLayout = rootView.findViewById(id);
      if (chatTitleBarLeftBottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeftImg;
      AppCompatImageView chatTitleBarLeftImg = rootView.findViewById(id);
      if (chatTitleBarLeftImg == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_isOfficial;
      AppCompatImageView chatTitleBarLeftIsOfficial = rootView.findViewById(id);
      if (chatTitleBarLeftIsOfficial == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_Layout;
      LinearLayout chatTitleBarLeftLayout = rootView.findViewById(id);
      if (chatTitleBarLeftLayout == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_onLine_tv;
      AppCompatTextView chatTitleBarLeftOnLineTv = rootView.findViewById(id);
      if (chatTitleBarLeftOnLineTv == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_onLine_view;
      View chatTitleBarLeftOnLineView = rootView.findViewById(id);
      if (chatTitleBarLeftOnLineView == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_UserImg;
      RoundedImageView chatTitleBarLeftUserImg = rootView.findViewById(id);
      if (chatTitleBarLeftUserImg == null) {
        break missingId;
      }

      id = R.id.chat_titleBarLeft_UserName;
      BoldTextView chatTitleBarLeftUserName = rootView.findViewById(id);
      if (chatTitleBarLeftUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a RelativeLayout,
      // even after every lookup succeeded.
      return new ChatTitleBarLeftLayoutBinding((RelativeLayout) rootView,
          chatTitleBarLeftBottomLayout, chatTitleBarLeftImg, chatTitleBarLeftIsOfficial,
          chatTitleBarLeftLayout, chatTitleBarLeftOnLineTv, chatTitleBarLeftOnLineView,
          chatTitleBarLeftUserImg, chatTitleBarLeftUserName);
    }
    // Resolves the id to its full name. For example, if the fifth lookup fails, the message ends
    // in the form <package>:id/chat_titleBarLeft_onLine_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
