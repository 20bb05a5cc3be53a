/*
 * Inflates or wraps the gif_adapter layout and exposes its ConstraintLayout root and one
 * AppCompatImageView.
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

import com.fenvanor.chat.R;

public final class GifAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gifAdapterIv;

  private GifAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gifAdapterIv) {
    this.rootView = rootView;
    this.gifAdapterIv = gifAdapterIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left for the caller to add and gets no layout params
    // from the XML yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the ConstraintLayout the layout defines, which bind
    // casts; attaching is done on the next lines when asked.
    View root = inflater.inflate(R.layout.gif_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gifAdapterIv;
      AppCompatImageView gifAdapterIv = rootView.findViewById(id);
      if (gifAdapterIv == null) {
        break missingId;
      }

      return new GifAdapterBinding((ConstraintLayout) rootView, gifAdapterIv);
    }
    // With only one lookup, id here is always gifAdapterIv, so a missing image view yields a
    // message ending in id/gifAdapterIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
