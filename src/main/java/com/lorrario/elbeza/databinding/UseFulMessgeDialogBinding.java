/*
 * Binds the layout use_ful_messge_dialog, rooted in a LinearLayout, to four controls: three
 * TextViews and one AppCompatImageView. Both inflate overloads end in bind, which finds the four
 * in a fixed order and returns a holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class UseFulMessgeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageCancel;

  @NonNull
  public final AppCompatImageView messageClose;

  @NonNull
  public final TextView messageDelete;

  @NonNull
  public final TextView messageSend;

  private UseFulMessgeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageCancel, @NonNull AppCompatImageView messageClose,
      @NonNull TextView messageDelete, @NonNull TextView messageSend) {
    this.rootView = rootView;
    this.messageCancel = messageCancel;
    this.messageClose = messageClose;
    this.messageDelete = messageDelete;
    this.messageSend = messageSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseFulMessgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseFulMessgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attaching is done
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.use_ful_messge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseFulMessgeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw after this block, and id holds the failed lookup; if
    // message_close and message_send are both absent, only message_close is reported because it is
    // checked first.
    missingId: {
      id = R.id.message_cancel;
      TextView messageCancel = rootView.findViewById(id);
      if (messageCancel == null) {
        break missingId;
      }

      id = R.id.message_close;
      AppCompatImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_delete;
      TextView messageDelete = rootView.findViewById(id);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.message_send;
      TextView messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new UseFulMessgeDialogBinding((LinearLayout) rootView, messageCancel, messageClose,
          messageDelete, messageSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
