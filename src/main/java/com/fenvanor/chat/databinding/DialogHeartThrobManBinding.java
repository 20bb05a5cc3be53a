/*
 * Binds the dialog_heart_throb_man layout: a rounded header image and two text views under a
 * LinearLayout root. inflate builds the tree, and bind looks up the three children in a fixed
 * order and stores them with the root in final fields. If a child is missing, bind throws a
 * NullPointerException that names the first id it did not find.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;

public final class DialogHeartThrobManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.chat_heartManHeader; the field name is camel case, but the lookup depends
   * only on that R.id entry.
   */
  @NonNull
  public final RoundedImageView chatHeartManHeader;

  @NonNull
  public final TextView chatHeartManText1;

  @NonNull
  public final TextView chatHeartManText2;

  private DialogHeartThrobManBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView chatHeartManHeader, @NonNull TextView chatHeartManText1,
      @NonNull TextView chatHeartManText2) {
    this.rootView = rootView;
    this.chatHeartManHeader = chatHeartManHeader;
    this.chatHeartManText1 = chatHeartManText1;
    this.chatHeartManText2 = chatHeartManText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartThrobManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartThrobManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_heart_throb_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartThrobManBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // The ids use underscored names such as chat_heartManHeader, so renaming a field does not
      // change what it binds; the R.id entry decides that.
      id = R.id.chat_heartManHeader;
      RoundedImageView chatHeartManHeader = rootView.findViewById(id);
      if (chatHeartManHeader == null) {
        break missingId;
      }

      // Order matters for the error message: if both text views are missing, id still holds
      // chat_heartManText1 at the break, because it is checked first.
      id = R.id.chat_heartManText1;
      TextView chatHeartManText1 = rootView.findViewById(id);
      if (chatHeartManText1 == null) {
        break missingId;
      }

      id = R.id.chat_heartManText2;
      TextView chatHeartManText2 = rootView.findViewById(id);
      if (chatHeartManText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogHeartThrobManBinding((LinearLayout) rootView, chatHeartManHeader, chatHeartManText1, chatHeartManText2);
    }
    // getResourceName gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
