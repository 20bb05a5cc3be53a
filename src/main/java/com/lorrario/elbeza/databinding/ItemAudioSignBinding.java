/*
 * Binds item_audio_sign, rooted at a ShapeConstraintLayout, to four typed child views. inflate
 * builds the tree detached, adds it to parent when asked, and passes it to bind. bind looks the
 * children up in the order ivWave, tvChange, tvContent, tvTitle. It builds the holder only if each
 * one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

public final class ItemAudioSignBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemAudioSignBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivWave,
      @NonNull TextView tvChange, @NonNull BoldTextView tvContent,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivWave = ivWave;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWave;
      ImageView ivWave = (ImageView) rootView.findViewById(id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // tvContent and tvTitle share the BoldTextView type, so only their distinct IDs keep the two
      // lookups apart.
      BoldTextView tvContent = (BoldTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // getRoot returns ShapeConstraintLayout, so this cast fails with ClassCastException for any
      // other root type.
      return new ItemAudioSignBinding((ShapeConstraintLayout) rootView, ivWave, tvChange,
          tvContent, tvTitle);
    }
    // Turns the stored ID into a readable package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
