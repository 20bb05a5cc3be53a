/*
 * Binds the coin payment header layout to typed final fields over a ConstraintLayout root: a coin
 * ImageView, two BoldTextViews and a TextView. Both inflate overloads inflate the layout and then
 * call bind, which can also take a view that is already inflated. bind looks up the four children
 * in order and throws a NullPointerException naming the first missing id. A returned binding has
 * no null field. The binding only finds views; it sets none of their text or images.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class LayoutCoinPayTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final BoldTextView tvCoin;

  @NonNull
  public final BoldTextView tvNeed;

  @NonNull
  public final TextView tvRmb;

  private LayoutCoinPayTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull BoldTextView tvCoin, @NonNull BoldTextView tvNeed,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvNeed = tvNeed;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinPayTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinPayTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind casts; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_coin_pay_top_view, parent, false);
    // Valid only with a non-null parent; the single-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinPayTopViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run ivCoin, tvCoin, tvNeed, tvRmb. Example: if only tvNeed and tvRmb are absent, the
    // first two succeed and the exception names tvNeed.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      BoldTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      BoldTextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new LayoutCoinPayTopViewBinding((ConstraintLayout) rootView, ivCoin, tvCoin, tvNeed,
          tvRmb);
    }
    // Converts the failed id into its resource name, only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
