/*
 * Inflates the adapter_heart_throb layout, or wraps a copy that is already inflated, and holds its
 * LinearLayout root plus one image view and two text views as final fields. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. Every instance therefore
 * has all three children found.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class AdapterHeartThrobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterHeartImg;

  @NonNull
  public final TextView adapterHeartText1;

  @NonNull
  public final TextView adapterHeartText2;

  private AdapterHeartThrobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterHeartImg, @NonNull TextView adapterHeartText1,
      @NonNull TextView adapterHeartText2) {
    this.rootView = rootView;
    this.adapterHeartImg = adapterHeartImg;
    this.adapterHeartText1 = adapterHeartText1;
    this.adapterHeartText2 = adapterHeartText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartThrobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element take no effect until a later parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartThrobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params without attaching
    // it. Attaching happens separately below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_heart_throb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartThrobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if adapterHeartImg is found but adapterHeartText1 is not, id still holds
    // R.id.adapterHeartText1 when the break runs, and that name goes into the exception.
    missingId: {
      id = R.id.adapterHeartImg;
      ImageView adapterHeartImg = (ImageView) rootView.findViewById(id);
      if (adapterHeartImg == null) {
        break missingId;
      }

      id = R.id.adapterHeartText1;
      TextView adapterHeartText1 = (TextView) rootView.findViewById(id);
      if (adapterHeartText1 == null) {
        break missingId;
      }

      id = R.id.adapterHeartText2;
      TextView adapterHeartText2 = (TextView) rootView.findViewById(id);
      if (adapterHeartText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children were found.
      return new AdapterHeartThrobBinding((LinearLayout) rootView, adapterHeartImg,
          adapterHeartText1, adapterHeartText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
