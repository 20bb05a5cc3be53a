/*
 * Binds the chat_dialog_common_i_know layout: a LinearLayout root with a ShapeTextView button and
 * a BoldTextView for the content. inflate builds the tree and passes it to bind. bind resolves
 * both children by id in order and throws a NullPointerException naming the first one missing.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class ChatDialogCommonIKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCommonIKnow;

  @NonNull
  public final BoldTextView tvCommonIKnowContent;

  private ChatDialogCommonIKnowBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCommonIKnow, @NonNull BoldTextView tvCommonIKnowContent) {
    this.rootView = rootView;
    this.btnCommonIKnow = btnCommonIKnow;
    this.tvCommonIKnowContent = tvCommonIKnowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogCommonIKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogCommonIKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent-derived layout params, while attachToParent
    // decides separately whether addView runs.
    View root = inflater.inflate(R.layout.chat_dialog_common_i_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogCommonIKnowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If the button is found but the content text is not, the
    // break leaves id at R.id.tv_common_i_know_content.
    missingId: {
      id = R.id.btn_common_i_know;
      ShapeTextView btnCommonIKnow = rootView.findViewById(id);
      if (btnCommonIKnow == null) {
        break missingId;
      }

      id = R.id.tv_common_i_know_content;
      BoldTextView tvCommonIKnowContent = rootView.findViewById(id);
      if (tvCommonIKnowContent == null) {
        break missingId;
      }

      return new ChatDialogCommonIKnowBinding((LinearLayout) rootView, btnCommonIKnow,
          tvCommonIKnowContent);
    }
    // The id is resolved to its resource name only on failure, so the success path skips that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
