/*
 * Holds the four child views of the chat_adapter_heart_home_bottom layout under a ConstraintLayout
 * root: an image and three text views, one of them a BoldTextView. The inflate overloads create
 * the tree, and bind resolves each child by id. bind fails with a NullPointerException naming the
 * first child that is absent.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatAdapterHeartHomeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterImg;

  @NonNull
  public final TextView adapterText1;

  @NonNull
  public final TextView adapterText2;

  @NonNull
  public final BoldTextView adapterText3;

  private ChatAdapterHeartHomeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterImg, @NonNull TextView adapterText1, @NonNull TextView adapterText2,
      @NonNull BoldTextView adapterText3) {
    this.rootView = rootView;
    this.adapterImg = adapterImg;
    this.adapterText1 = adapterText1;
    this.adapterText2 = adapterText2;
    this.adapterText3 = adapterText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterHeartHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterHeartHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_adapter_heart_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterHeartHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; id then names that view. For
    // example, a missing adapterText2 ends here with id equal to R.id.adapterText2.
    missingId: {
      id = R.id.adapterImg;
      ImageView adapterImg = rootView.findViewById(id);
      if (adapterImg == null) {
        break missingId;
      }

      id = R.id.adapterText1;
      TextView adapterText1 = rootView.findViewById(id);
      if (adapterText1 == null) {
        break missingId;
      }

      id = R.id.adapterText2;
      TextView adapterText2 = rootView.findViewById(id);
      if (adapterText2 == null) {
        break missingId;
      }

      id = R.id.adapterText3;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment.
      BoldTextView adapterText3 = rootView.findViewById(id);
      if (adapterText3 == null) {
        break missingId;
      }

      // The root is cast only after all four children were found.
      return new ChatAdapterHeartHomeBottomBinding((ConstraintLayout) rootView, adapterImg,
          adapterText1, adapterText2, adapterText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
