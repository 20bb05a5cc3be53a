/*
 * Gives typed access to the views of the chat_activity_watch_msg_pic layout, a ConstraintLayout
 * root holding a ViewPager, three ImageViews and a ProgressBar. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by id and stores it in a final
 * field. bind also works on a tree inflated elsewhere.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatActivityWatchMsgPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout chatActWatchPicCl;

  @NonNull
  public final ImageView chatIvWatchPictureDownload;

  @NonNull
  public final ImageView chatSimpleImageView;

  @NonNull
  public final ImageView chatWatchMsgPicBackIv;

  @NonNull
  public final ProgressBar chatWatchMsgPicLoadingPb;

  @NonNull
  public final ViewPager viewPagerImage;

  private ChatActivityWatchMsgPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatActWatchPicCl, @NonNull ImageView chatIvWatchPictureDownload,
      @NonNull ImageView chatSimpleImageView, @NonNull ImageView chatWatchMsgPicBackIv,
      @NonNull ProgressBar chatWatchMsgPicLoadingPb, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.chatActWatchPicCl = chatActWatchPicCl;
    this.chatIvWatchPictureDownload = chatIvWatchPictureDownload;
    this.chatSimpleImageView = chatSimpleImageView;
    this.chatWatchMsgPicBackIv = chatWatchMsgPicBackIv;
    this.chatWatchMsgPicLoadingPb = chatWatchMsgPicLoadingPb;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is always left to the check below; with
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_activity_watch_msg_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityWatchMsgPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. For
    // example, a layout without chat_simple_image_view breaks with id equal to
    // R.id.chat_simple_image_view, and the later lookups are skipped.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout chatActWatchPicCl = (ConstraintLayout) rootView;

      id = R.id.chat_iv_watch_picture_download;
      ImageView chatIvWatchPictureDownload = rootView.findViewById(id);
      if (chatIvWatchPictureDownload == null) {
        break missingId;
      }

      id = R.id.chat_simple_image_view;
      ImageView chatSimpleImageView = rootView.findViewById(id);
      if (chatSimpleImageView == null) {
        break missingId;
      }

      id = R.id.chat_watch_msg_pic_back_iv;
      ImageView chatWatchMsgPicBackIv = rootView.findViewById(id);
      if (chatWatchMsgPicBackIv == null) {
        break missingId;
      }

      id = R.id.chat_watch_msg_pic_loading_pb;
      ProgressBar chatWatchMsgPicLoadingPb = rootView.findViewById(id);
      if (chatWatchMsgPicLoadingPb == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new ChatActivityWatchMsgPicBinding((ConstraintLayout) rootView, chatActWatchPicCl,
          chatIvWatchPictureDownload, chatSimpleImageView, chatWatchMsgPicBackIv,
          chatWatchMsgPicLoadingPb, viewPagerImage);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
