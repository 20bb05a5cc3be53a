/*
 * Binds the chat_dialog_intimacy_deficiency layout, a ConstraintLayout root holding an ImageView
 * icon and a BoldTextView for content. inflate builds the tree and passes it to bind. bind checks
 * ivIcon, then tvContent, and either returns the holder or throws naming the missing view.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatDialogIntimacyDeficiencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvContent;

  private ChatDialogIntimacyDeficiencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BoldTextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogIntimacyDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogIntimacyDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; whether the root is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.chat_dialog_intimacy_deficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogIntimacyDeficiencyBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is absent, the break skips the tvContent lookup and id stays R.id.ivIcon, so the
    // message names the icon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after both lookups succeed.
      return new ChatDialogIntimacyDeficiencyBinding((ConstraintLayout) rootView, ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
