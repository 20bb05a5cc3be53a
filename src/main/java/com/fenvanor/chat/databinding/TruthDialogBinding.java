/*
 * Holds typed references to the views of the truth_dialog layout: two ShapeLinearLayout containers
 * under a LinearLayout root, plus their text, play and dismiss views. Both inflate overloads
 * produce the root and hand it to bind. bind looks up nine children in a fixed order and throws on
 * the first one absent, naming its resource. Only after all nine are found does it build the
 * holder, which only stores references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class TruthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView crazyDialogPlay;

  @NonNull
  public final TextView truthContent;

  @NonNull
  public final ImageView truthDialogDismiss;

  @NonNull
  public final ShapeTextView truthDialogPlay;

  @NonNull
  public final TextView truthDialogPlaying;

  @NonNull
  public final ImageView truthDialogPlayingDismiss;

  @NonNull
  public final ShapeLinearLayout truthPlayingRoot;

  @NonNull
  public final ShapeLinearLayout truthRoot;

  @NonNull
  public final AppCompatTextView truthTitle;

  /**
   * Several parameters share a type: truthContent and truthDialogPlaying, the two dismiss
   * ImageViews, and the two ShapeLinearLayouts. Swapping two of them at the call in bind would
   * still compile, so argument order must follow the field order exactly.
   */
  private TruthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView crazyDialogPlay, @NonNull TextView truthContent,
      @NonNull ImageView truthDialogDismiss, @NonNull ShapeTextView truthDialogPlay,
      @NonNull TextView truthDialogPlaying, @NonNull ImageView truthDialogPlayingDismiss,
      @NonNull ShapeLinearLayout truthPlayingRoot, @NonNull ShapeLinearLayout truthRoot,
      @NonNull AppCompatTextView truthTitle) {
    this.rootView = rootView;
    this.crazyDialogPlay = crazyDialogPlay;
    this.truthContent = truthContent;
    this.truthDialogDismiss = truthDialogDismiss;
    this.truthDialogPlay = truthDialogPlay;
    this.truthDialogPlaying = truthDialogPlaying;
    this.truthDialogPlayingDismiss = truthDialogPlayingDismiss;
    this.truthPlayingRoot = truthPlayingRoot;
    this.truthRoot = truthRoot;
    this.truthTitle = truthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root instead of the parent. The explicit
    // addView then does the attaching, so a true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.truth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checks follow this order, so the first absent view decides the message. For example, with
      // crazyDialogPlay and truthContent found but truthDialogDismiss missing, id holds
      // R.id.truthDialogDismiss when the block is left.
      id = R.id.crazyDialogPlay;
      ShapeTextView crazyDialogPlay = rootView.findViewById(id);
      if (crazyDialogPlay == null) {
        break missingId;
      }

      id = R.id.truthContent;
      TextView truthContent = rootView.findViewById(id);
      if (truthContent == null) {
        break missingId;
      }

      id = R.id.truthDialogDismiss;
      ImageView truthDialogDismiss = rootView.findViewById(id);
      if (truthDialogDismiss == null) {
        break missingId;
      }

      id = R.id.truthDialogPlay;
      ShapeTextView truthDialogPlay = rootView.findViewById(id);
      if (truthDialogPlay == null) {
        break missingId;
      }

      id = R.id.truthDialogPlaying;
      TextView truthDialogPlaying = rootView.findViewById(id);
      if (truthDialogPlaying == null) {
        break missingId;
      }

      id = R.id.truthDialogPlayingDismiss;
      ImageView truthDialogPlayingDismiss = rootView.findViewById(id);
      if (truthDialogPlayingDismiss == null) {
        break missingId;
      }

      id = R.id.truthPlayingRoot;
      // findViewById is generic, so a view carrying this id but of another class fails with
      // ClassCastException on assignment rather than reaching the missing-view message.
      ShapeLinearLayout truthPlayingRoot = rootView.findViewById(id);
      if (truthPlayingRoot == null) {
        break missingId;
      }

      id = R.id.truthRoot;
      ShapeLinearLayout truthRoot = rootView.findViewById(id);
      if (truthRoot == null) {
        break missingId;
      }

      id = R.id.truthTitle;
      AppCompatTextView truthTitle = rootView.findViewById(id);
      if (truthTitle == null) {
        break missingId;
      }

      // The root of truth_dialog must be a LinearLayout; another root class throws
      // ClassCastException here.
      return new TruthDialogBinding((LinearLayout) rootView, crazyDialogPlay, truthContent,
          truthDialogDismiss, truthDialogPlay, truthDialogPlaying, truthDialogPlayingDismiss,
          truthPlayingRoot, truthRoot, truthTitle);
    }
    // Turns the int id into its package:type/entry name so the error reads as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
