/*
 * Binds the search_gif_adapter layout to typed fields: its LinearLayout root, an
 * AppCompatImageView and a plain View. inflate builds the tree and hands its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up both children by id in a fixed order and
 * throws on the first one missing, so a returned binding never holds null fields.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class SearchGifAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchGifAdapterIv;

  @NonNull
  public final View searchGifAdapterView;

  private SearchGifAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView searchGifAdapterIv, @NonNull View searchGifAdapterView) {
    this.rootView = rootView;
    this.searchGifAdapterIv = searchGifAdapterIv;
    this.searchGifAdapterView = searchGifAdapterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGifAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGifAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root rather than the parent; attaching
    // happens separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.search_gif_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGifAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      id = R.id.searchGifAdapterIv;
      AppCompatImageView searchGifAdapterIv = rootView.findViewById(id);
      if (searchGifAdapterIv == null) {
        break missingId;
      }

      // If the image view is found but this one is absent, the message names searchGifAdapterView,
      // because id was reassigned just above.
      id = R.id.searchGifAdapterView;
      View searchGifAdapterView = rootView.findViewById(id);
      if (searchGifAdapterView == null) {
        break missingId;
      }

      return new SearchGifAdapterBinding((LinearLayout) rootView, searchGifAdapterIv,
          searchGifAdapterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
