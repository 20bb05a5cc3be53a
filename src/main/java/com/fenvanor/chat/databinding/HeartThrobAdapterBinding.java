/*
 * Binds the heart_throb_adapter layout: a LinearLayout root holding an AppCompatImageView, an
 * AppCompatTextView and a plain View. inflate builds the view tree and passes its root to bind.
 * bind finds the three children by id in that order and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first id that is absent.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class HeartThrobAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView heartThrobAdapterIv;

  @NonNull
  public final AppCompatTextView heartThrobAdapterTv;

  /**
   * Typed only as View, so bind accepts any widget carrying this id, and callers must cast to use
   * anything beyond View's own methods.
   */
  @NonNull
  public final View heartThrobAdapterView;

  private HeartThrobAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView heartThrobAdapterIv,
      @NonNull AppCompatTextView heartThrobAdapterTv, @NonNull View heartThrobAdapterView) {
    this.rootView = rootView;
    this.heartThrobAdapterIv = heartThrobAdapterIv;
    this.heartThrobAdapterTv = heartThrobAdapterTv;
    this.heartThrobAdapterView = heartThrobAdapterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartThrobAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The root is added
   * before bind runs, so a missing id can leave it attached when the exception is thrown.
   */
  @NonNull
  public static HeartThrobAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_throb_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartThrobAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is left in `id` for the error message.
    int id;
    // Example: if heartThrobAdapterTv is absent, the image lookup succeeds, id is left at
    // R.id.heartThrobAdapterTv, and heartThrobAdapterView is never searched for.
    missingId: {
      id = R.id.heartThrobAdapterIv;
      AppCompatImageView heartThrobAdapterIv = rootView.findViewById(id);
      if (heartThrobAdapterIv == null) {
        break missingId;
      }

      id = R.id.heartThrobAdapterTv;
      AppCompatTextView heartThrobAdapterTv = rootView.findViewById(id);
      if (heartThrobAdapterTv == null) {
        break missingId;
      }

      id = R.id.heartThrobAdapterView;
      View heartThrobAdapterView = rootView.findViewById(id);
      if (heartThrobAdapterView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not itself a LinearLayout, even
      // after all three children were found.
      return new HeartThrobAdapterBinding((LinearLayout) rootView, heartThrobAdapterIv,
          heartThrobAdapterTv, heartThrobAdapterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
