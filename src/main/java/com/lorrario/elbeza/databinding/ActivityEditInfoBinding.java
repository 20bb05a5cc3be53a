/*
 * Binds the activity_edit_info layout, rooted at a NestedScrollView, to a holder that exposes five
 * included sections as their own bindings plus a plain lineVideo view. bind finds each section's
 * root by id in a fixed order and hands it to that section's bind. Only after all six lookups
 * succeed does it build the instance, and the first missing id stops the sequence. inflate just
 * inflates the layout and calls bind, so both routes run the same checks.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each layout* field is a binding for an included layout, not a view; call getRoot on it to
   * reach that section's view.
   */
  @NonNull
  public final LayoutEditAlbumBinding layoutAlbum;

  @NonNull
  public final LayoutEditAudioBinding layoutAudio;

  @NonNull
  public final LayoutEditInfoAvatarBinding layoutAvatar;

  @NonNull
  public final LayoutEditPersonInfoBinding layoutInfo;

  @NonNull
  public final LayoutEditVideoBinding layoutVideo;

  @NonNull
  public final View lineVideo;

  private ActivityEditInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEditAlbumBinding layoutAlbum, @NonNull LayoutEditAudioBinding layoutAudio,
      @NonNull LayoutEditInfoAvatarBinding layoutAvatar,
      @NonNull LayoutEditPersonInfoBinding layoutInfo, @NonNull LayoutEditVideoBinding layoutVideo,
      @NonNull View lineVideo) {
    this.rootView = rootView;
    this.layoutAlbum = layoutAlbum;
    this.layoutAudio = layoutAudio;
    this.layoutAvatar = layoutAvatar;
    this.layoutInfo = layoutInfo;
    this.layoutVideo = layoutVideo;
    this.lineVideo = lineVideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which bind needs for its cast and lookups; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutAlbum;
      View layoutAlbum = rootView.findViewById(id);
      if (layoutAlbum == null) {
        break missingId;
      }
      // A section is bound as soon as its root is found, so a later missing id can leave earlier
      // section bindings created and then discarded when the exception is thrown.
      LayoutEditAlbumBinding binding_layoutAlbum = LayoutEditAlbumBinding.bind(layoutAlbum);

      id = R.id.layoutAudio;
      View layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }
      LayoutEditAudioBinding binding_layoutAudio = LayoutEditAudioBinding.bind(layoutAudio);

      id = R.id.layoutAvatar;
      View layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }
      LayoutEditInfoAvatarBinding binding_layoutAvatar = LayoutEditInfoAvatarBinding.bind(layoutAvatar);

      id = R.id.layoutInfo;
      View layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }
      LayoutEditPersonInfoBinding binding_layoutInfo = LayoutEditPersonInfoBinding.bind(layoutInfo);

      id = R.id.layoutVideo;
      View layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }
      LayoutEditVideoBinding binding_layoutVideo = LayoutEditVideoBinding.bind(layoutVideo);

      // lineVideo is kept as a plain View, so no cast is applied and any view class under this id
      // is accepted.
      id = R.id.lineVideo;
      View lineVideo = rootView.findViewById(id);
      if (lineVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; getRoot later returns this same
      // object.
      return new ActivityEditInfoBinding((NestedScrollView) rootView, binding_layoutAlbum,
          binding_layoutAudio, binding_layoutAvatar, binding_layoutInfo, binding_layoutVideo,
          lineVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
