/*
 * Holds typed references to the four child views of the adapter_give_draw layout, two rounded
 * images and two text views, under a LinearLayout root. inflate creates the view tree from the
 * layout and passes it to bind. bind resolves every child once, so later code reads fields instead
 * of repeating lookups. A missing child stops construction with an exception that names its layout
 * ID.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class AdapterGiveDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView adapterGiveHeader;

  @NonNull
  public final RoundedImageView adapterGiveHeader2;

  @NonNull
  public final TextView adapterGiveName;

  @NonNull
  public final TextView adapterGiveNum;

  private AdapterGiveDrawBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView adapterGiveHeader, @NonNull RoundedImageView adapterGiveHeader2,
      @NonNull TextView adapterGiveName, @NonNull TextView adapterGiveNum) {
    this.rootView = rootView;
    this.adapterGiveHeader = adapterGiveHeader;
    this.adapterGiveHeader2 = adapterGiveHeader2;
    this.adapterGiveName = adapterGiveName;
    this.adapterGiveNum = adapterGiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiveDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root's layout attributes resolve against
   * parent while leaving attaching to the caller.
   */
  @NonNull
  public static AdapterGiveDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_give_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiveDrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so the exception reports only the
    // earliest missing view. For example, with both header images missing it names
    // adapter_give_header.
    missingId: {
      RoundedImageView adapterGiveHeader = rootView.findViewById(R.id.adapter_give_header);
      if (adapterGiveHeader == null) {
        id = R.id.adapter_give_header;
        break missingId;
      }

      RoundedImageView adapterGiveHeader2 = rootView.findViewById(R.id.adapter_give_header2);
      if (adapterGiveHeader2 == null) {
        id = R.id.adapter_give_header2;
        break missingId;
      }

      TextView adapterGiveName = rootView.findViewById(R.id.adapter_give_name);
      if (adapterGiveName == null) {
        id = R.id.adapter_give_name;
        break missingId;
      }

      TextView adapterGiveNum = rootView.findViewById(R.id.adapter_give_num);
      if (adapterGiveNum == null) {
        id = R.id.adapter_give_num;
        break missingId;
      }

      return new AdapterGiveDrawBinding((LinearLayout) rootView, adapterGiveHeader,
          adapterGiveHeader2, adapterGiveName, adapterGiveNum);
    }
    // Runs only after a break, and id is assigned on every path that reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
