package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_easy_alert_dialog_with_listview.xml
 */
public final class ChatEasyAlertDialogWithListviewBinding implements ViewBinding {
  /**
   * Same object as easyAlertDialogLayout, because bind() uses the root layout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  private ChatEasyAlertDialogWithListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull ListView easyDialogListView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates [ChatEasyAlertDialogWithListviewBinding] in layout "chat_easy_alert_dialog_with_listview.xml"
   */
  @NonNull
  public static ChatEasyAlertDialogWithListviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates [ChatEasyAlertDialogWithListviewBinding] in layout "chat_easy_alert_dialog_with_listview.xml"
   *
   * @param parent -> The ViewGroup that this binding's view will be added to.
   *
   * @param attachToParent -> If "true", the binding's root view is added to the parent with the proper LayoutParams
   * If "false", the binding's root view is not added to the parent
   */
  @NonNull
  public static ChatEasyAlertDialogWithListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent. The
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.chat_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views in [ChatEasyAlertDialogWithListviewBinding]
   *
   * The provided rootView must have all required views, otherwise a NullPointerException will be thrown.
   *
   * Call this method to bind a view when you don't have a binding already, such as with
   * a [RecyclerView].
   *
   * @param rootView -> Root view of the inflated layout.
   *
   * @return [ChatEasyAlertDialogWithListviewBinding] the binding for the provided views.
   *
   * @throws [NullPointerException] at least one view is null.
   */
  @NonNull
  public static ChatEasyAlertDialogWithListviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name it.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException. It needs no id
      // lookup.
      LinearLayout easyAlertDialogLayout = (LinearLayout) rootView;

      id = R.id.easy_dialog_list_view;
      ListView easyDialogListView = rootView.findViewById(id);
      if (easyDialogListView == null) {
        break missingId;
      }

      return new ChatEasyAlertDialogWithListviewBinding((LinearLayout) rootView,
          easyAlertDialogLayout, easyDialogListView);
    }
    // Gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
