/*
 * Wraps the layout_pop_menu_num_gifts layout, a FrameLayout root holding one RecyclerView, in a
 * typed holder. Both inflate methods build the tree and end in bind. bind finds the RecyclerView
 * by id and either throws if it is absent or returns the holder with both references set.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class LayoutPopMenuNumGiftsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field; callers set its adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView giftNumsPopMenuListRv;

  private LayoutPopMenuNumGiftsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView giftNumsPopMenuListRv) {
    this.rootView = rootView;
    this.giftNumsPopMenuListRv = giftNumsPopMenuListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMenuNumGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMenuNumGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back directly; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_pop_menu_num_gifts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMenuNumGiftsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // id holds this value so the error path can name it if the lookup fails.
      id = R.id.gift_nums_pop_menu_list_rv;
      RecyclerView giftNumsPopMenuListRv = rootView.findViewById(id);
      if (giftNumsPopMenuListRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutPopMenuNumGiftsBinding((FrameLayout) rootView, giftNumsPopMenuListRv);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
