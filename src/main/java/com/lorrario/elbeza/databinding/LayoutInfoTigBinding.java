/*
 * Binds the layout_info_tig layout: a RelativeLayout root, also exposed as infoShapeLayout,
 * holding one required TextView. inflate creates the tree and bind performs the single lookup.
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

/**
 * getRoot and infoShapeLayout return the same RelativeLayout.
 */
public final class LayoutInfoTigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by casting the root in bind, so it needs no id lookup or null check.
   */
  @NonNull
  public final RelativeLayout infoShapeLayout;

  @NonNull
  public final TextView tvContent;

  private LayoutInfoTigBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutInfoTigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoTigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.layout_info_tig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoTigBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException before
    // tvContent is looked up.
    RelativeLayout infoShapeLayout = (RelativeLayout) rootView;

    // With only one child to check, a plain if with an inline throw does the same job as the
    // labeled block used in the other bindings.
    int id = R.id.tvContent;
    TextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvContent is known to be non-null here, so every field of the binding is set.
    return new LayoutInfoTigBinding((RelativeLayout) rootView, infoShapeLayout, tvContent);
  }
}
