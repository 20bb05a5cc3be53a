/*
 * Binds a complaint dialog layout whose RelativeLayout root also fills the infoShapeLayout field,
 * alongside one text view for content. bind aliases the root, looks up the text view, and throws
 * naming its id if it is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class DialogComplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView after bind, so changes through either field affect one view.
   */
  @NonNull
  public final RelativeLayout infoShapeLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the root twice, once as rootView and once as infoShapeLayout.
   */
  private DialogComplainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoShapeLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.infoShapeLayout = infoShapeLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by an optional addView; bind then does the lookup.
    View root = inflater.inflate(R.layout.dialog_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as infoShapeLayout
      RelativeLayout infoShapeLayout = (RelativeLayout) rootView;

      // tvContent is the only lookup, so it is the only id the exception below can name.
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout already fails on the earlier cast, before any lookup.
      return new DialogComplainBinding((RelativeLayout) rootView, infoShapeLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
