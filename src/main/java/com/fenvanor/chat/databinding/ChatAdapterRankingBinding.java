/*
 * Binds the chat_adapter_ranking layout, a LinearLayout root with one required ImageView, starImg.
 * inflate creates the tree and delegates to bind, which either returns the holder or throws naming
 * the missing view.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatAdapterRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starImg;

  private ChatAdapterRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView starImg) {
    this.rootView = rootView;
    this.starImg = starImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterRankingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path is taken only when starImg is absent, and id then holds
    // R.id.starImg for the message.
    missingId: {
      id = R.id.starImg;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ChatAdapterRankingBinding((LinearLayout) rootView, starImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
