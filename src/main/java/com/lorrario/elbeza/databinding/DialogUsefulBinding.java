/*
 * Wraps the dialog_useful layout in typed references to an EditText, a TextView, an
 * AppCompatImageView and a ShapeTextView under a ShapeLinearLayout root. inflate builds the tree
 * from the app module's layout and hands it to bind, which looks up each child by id. bind returns
 * a binding only when all four are found and otherwise throws, so holders of an instance can use
 * every field without null checks.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogUsefulBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText dialogUsFulEd;

  @NonNull
  public final TextView dialogUsFulNum;

  @NonNull
  public final AppCompatImageView usefulDialogClose;

  @NonNull
  public final ShapeTextView usefulDialogSure;

  /**
   * Private; only bind creates instances, after its lookups have succeeded.
   */
  private DialogUsefulBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText dialogUsFulEd, @NonNull TextView dialogUsFulNum,
      @NonNull AppCompatImageView usefulDialogClose, @NonNull ShapeTextView usefulDialogSure) {
    this.rootView = rootView;
    this.dialogUsFulEd = dialogUsFulEd;
    this.dialogUsFulNum = dialogUsFulNum;
    this.usefulDialogClose = usefulDialogClose;
    this.usefulDialogSure = usefulDialogSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_useful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsefulBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported.
    int id;
    // Lookups run in field order and stop at the first miss. If dialog_us_ful_ed and
    // dialog_us_ful_num are found but usefulDialogClose is not, id holds usefulDialogClose's id
    // when control leaves the block.
    missingId: {
      id = R.id.dialog_us_ful_ed;
      // findViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment rather than producing the missing-view message.
      EditText dialogUsFulEd = rootView.findViewById(id);
      if (dialogUsFulEd == null) {
        break missingId;
      }

      id = R.id.dialog_us_ful_num;
      TextView dialogUsFulNum = rootView.findViewById(id);
      if (dialogUsFulNum == null) {
        break missingId;
      }

      id = R.id.usefulDialogClose;
      AppCompatImageView usefulDialogClose = rootView.findViewById(id);
      if (usefulDialogClose == null) {
        break missingId;
      }

      id = R.id.usefulDialogSure;
      ShapeTextView usefulDialogSure = rootView.findViewById(id);
      if (usefulDialogSure == null) {
        break missingId;
      }

      return new DialogUsefulBinding((ShapeLinearLayout) rootView, dialogUsFulEd, dialogUsFulNum,
          usefulDialogClose, usefulDialogSure);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
