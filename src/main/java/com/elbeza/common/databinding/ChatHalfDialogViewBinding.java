/*
 * Wraps the chat_half_dialog_view layout and exposes its root plus four child views as typed
 * fields. Callers get an instance from inflate, which builds the view tree and then calls bind, or
 * from bind directly when a tree already exists. bind looks up each child by ID in a fixed order
 * and throws at the first one it cannot find, so a built instance never holds a null view. The
 * root also fills chatHalfRela, so that field and rootView point to the same RelativeLayout.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ChatHalfDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatDialogLength;

  /**
   * Same object as rootView, because bind takes it from the root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout chatHalfRela;

  @NonNull
  public final ShapeEditText dialogEdit;

  @NonNull
  public final ShapeButton dialogEditCommit;

  @NonNull
  public final ImageView ivCloseBt;

  private ChatHalfDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatDialogLength, @NonNull RelativeLayout chatHalfRela,
      @NonNull ShapeEditText dialogEdit, @NonNull ShapeButton dialogEditCommit,
      @NonNull ImageView ivCloseBt) {
    this.rootView = rootView;
    this.chatDialogLength = chatDialogLength;
    this.chatHalfRela = chatHalfRela;
    this.dialogEdit = dialogEdit;
    this.dialogEditCommit = dialogEditCommit;
    this.ivCloseBt = ivCloseBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHalfDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHalfDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches the view. The
    // optional add happens next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_half_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHalfDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set again before each lookup, so after a break it still holds the ID that failed, and
    // the code after this block reports it.
    missingId: {
      id = R.id.chat_dialog_length;
      TextView chatDialogLength = rootView.findViewById(id);
      if (chatDialogLength == null) {
        break missingId;
      }

      // The root fills this field, so this cast fails with ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout chatHalfRela = (RelativeLayout) rootView;

      id = R.id.dialog_edit;
      ShapeEditText dialogEdit = rootView.findViewById(id);
      if (dialogEdit == null) {
        break missingId;
      }

      id = R.id.dialog_edit_commit;
      ShapeButton dialogEditCommit = rootView.findViewById(id);
      if (dialogEditCommit == null) {
        break missingId;
      }

      id = R.id.ivClose_bt;
      ImageView ivCloseBt = rootView.findViewById(id);
      if (ivCloseBt == null) {
        break missingId;
      }

      return new ChatHalfDialogViewBinding((RelativeLayout) rootView, chatDialogLength,
          chatHalfRela, dialogEdit, dialogEditCommit, ivCloseBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
