/*
 * Binds the views of the video_chat_new_adapter layout to typed public fields, so a list row can
 * reach each of its child views without doing its own lookups. Instances are created only by bind,
 * which both inflate overloads call after inflating the layout. bind resolves every required child
 * by ID, in a fixed order, and either returns a binding with every field set or throws an
 * exception naming the first ID it could not find. The root RelativeLayout is kept in a private
 * field and returned by getRoot.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorrario.elbeza.R;

public final class VideoChatNewAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final AppCompatTextView videoChatNewAdapterAge;

  @NonNull
  public final AppCompatButton videoChatNewAdapterItemBtn;

  @NonNull
  public final BoldTextView videoChatNewAdapterNickName;

  @NonNull
  public final ShapeRelativeLayout videoChatNewAdapterOnLine;

  @NonNull
  public final RoundedImageView videoChatNewAdapterUserImg;

  @NonNull
  public final AppCompatButton videoChatNewAdapterVideoBtn;

  @NonNull
  public final MySampleCoverVideo videoChatNewAdapterVideoView;

  /**
   * Private, so bind is the only way to get an instance; bind reaches this constructor only after
   * all its null checks pass, so every field is non-null.
   */
  private VideoChatNewAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutVideo, @NonNull AppCompatTextView videoChatNewAdapterAge,
      @NonNull AppCompatButton videoChatNewAdapterItemBtn,
      @NonNull BoldTextView videoChatNewAdapterNickName,
      @NonNull ShapeRelativeLayout videoChatNewAdapterOnLine,
      @NonNull RoundedImageView videoChatNewAdapterUserImg,
      @NonNull AppCompatButton videoChatNewAdapterVideoBtn,
      @NonNull MySampleCoverVideo videoChatNewAdapterVideoView) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
    this.videoChatNewAdapterAge = videoChatNewAdapterAge;
    this.videoChatNewAdapterItemBtn = videoChatNewAdapterItemBtn;
    this.videoChatNewAdapterNickName = videoChatNewAdapterNickName;
    this.videoChatNewAdapterOnLine = videoChatNewAdapterOnLine;
    this.videoChatNewAdapterUserImg = videoChatNewAdapterUserImg;
    this.videoChatNewAdapterVideoBtn = videoChatNewAdapterVideoBtn;
    this.videoChatNewAdapterVideoView = videoChatNewAdapterVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatNewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no
    // container to size against; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // itself for bind; the parent still supplies layout params, and attaching happens afterwards
    // through addView. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_chat_new_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatNewAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID error can occur.
      RelativeLayout layoutVideo = (RelativeLayout) rootView;

      // Each step stores the ID in id before the lookup, so when a null check breaks out of the
      // labeled block, id still holds the ID that was missing; findViewById also matches the root
      // view itself.
      id = R.id.video_chat_new_adapter_age;
      // findViewById is generic, so the cast happens at this assignment: a view with this ID but
      // of another class throws ClassCastException here instead of reaching the null check.
      AppCompatTextView videoChatNewAdapterAge = rootView.findViewById(id);
      if (videoChatNewAdapterAge == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_item_btn;
      AppCompatButton videoChatNewAdapterItemBtn = rootView.findViewById(id);
      if (videoChatNewAdapterItemBtn == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_nick_name;
      BoldTextView videoChatNewAdapterNickName = rootView.findViewById(id);
      if (videoChatNewAdapterNickName == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_on_line;
      ShapeRelativeLayout videoChatNewAdapterOnLine = rootView.findViewById(id);
      if (videoChatNewAdapterOnLine == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_user_img;
      RoundedImageView videoChatNewAdapterUserImg = rootView.findViewById(id);
      if (videoChatNewAdapterUserImg == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_video_btn;
      AppCompatButton videoChatNewAdapterVideoBtn = rootView.findViewById(id);
      if (videoChatNewAdapterVideoBtn == null) {
        break missingId;
      }

      id = R.id.video_chat_new_adapter_video_view;
      MySampleCoverVideo videoChatNewAdapterVideoView = rootView.findViewById(id);
      if (videoChatNewAdapterVideoView == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new VideoChatNewAdapterBinding((RelativeLayout) rootView, layoutVideo,
          videoChatNewAdapterAge, videoChatNewAdapterItemBtn, videoChatNewAdapterNickName,
          videoChatNewAdapterOnLine, videoChatNewAdapterUserImg, videoChatNewAdapterVideoBtn,
          videoChatNewAdapterVideoView);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so the message names
    // the layout entry. For example, if the age view and the item button are found but the
    // nickname view is not, the third check breaks out and the message ends with the name of
    // video_chat_new_adapter_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
