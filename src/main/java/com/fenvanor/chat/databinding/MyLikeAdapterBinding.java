/*
 * Binds the my_like_adapter layout to typed fields: a check box, a rounded head image, a name
 * text, a first-letters text and two nested containers. The single-argument inflate delegates with
 * no parent, the three-argument one inflates and optionally attaches, and both end in bind, where
 * every field value is found and checked. Instances come only from bind through the private
 * constructor, so no field of a built binding is null.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class MyLikeAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox adapterLikeCheck;

  @NonNull
  public final RoundedImageView adapterLikeHead;

  @NonNull
  public final TextView adapterLikeName;

  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvFistletters;

  private MyLikeAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox adapterLikeCheck, @NonNull RoundedImageView adapterLikeHead,
      @NonNull TextView adapterLikeName, @NonNull ConstraintLayout itemCon,
      @NonNull LinearLayout lin, @NonNull TextView tvFistletters) {
    this.rootView = rootView;
    this.adapterLikeCheck = adapterLikeCheck;
    this.adapterLikeHead = adapterLikeHead;
    this.adapterLikeName = adapterLikeName;
    this.itemCon = itemCon;
    this.lin = lin;
    this.tvFistletters = tvFistletters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLikeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at this step; attaching happens in the
    // addView call below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.my_like_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order, and once an earlier view is missing no later one is
    // checked; for example, with adapterLikeHead absent, the method never queries adapterLikeName.
    // The casts also require each found view to match its declared type; otherwise a
    // ClassCastException escapes instead of the NullPointerException below.
    missingId: {
      id = R.id.adapterLikeCheck;
      CheckBox adapterLikeCheck = (CheckBox) rootView.findViewById(id);
      if (adapterLikeCheck == null) {
        break missingId;
      }

      id = R.id.adapterLikeHead;
      RoundedImageView adapterLikeHead = (RoundedImageView) rootView.findViewById(id);
      if (adapterLikeHead == null) {
        break missingId;
      }

      id = R.id.adapterLikeName;
      TextView adapterLikeName = (TextView) rootView.findViewById(id);
      if (adapterLikeName == null) {
        break missingId;
      }

      id = R.id.itemCon;
      ConstraintLayout itemCon = (ConstraintLayout) rootView.findViewById(id);
      if (itemCon == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = (LinearLayout) rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tvFistletters;
      TextView tvFistletters = (TextView) rootView.findViewById(id);
      if (tvFistletters == null) {
        break missingId;
      }

      return new MyLikeAdapterBinding((ConstraintLayout) rootView, adapterLikeCheck,
          adapterLikeHead, adapterLikeName, itemCon, lin, tvFistletters);
    }
    // id is definitely set here because every break follows an assignment, and it names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
