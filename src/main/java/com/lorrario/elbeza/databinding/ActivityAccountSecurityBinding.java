/*
 * View binding for the activity_account_security layout. inflate builds the view tree, and bind
 * looks up two child views by id and keeps them in final fields next to the root. Every instance
 * is built through bind, which either finds each required view or throws, so the fields are never
 * null once an object exists.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnCancel;

  @NonNull
  public final MineItemView layoutBindPhone;

  /**
   * Private, so callers must go through bind or inflate, which pass only views already found.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnCancel, @NonNull MineItemView layoutBindPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutBindPhone = layoutBindPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, because inflating with true would
    // return the parent instead of the new root, and bind needs the layout's own root; passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block exits on the first missing view; id then still holds that view's id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnCancel;
      BoldTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Looked up only after btnCancel was found, so if both are missing, the error names
      // btnCancel.
      id = R.id.layout_bind_phone;
      MineItemView layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, btnCancel,
          layoutBindPhone);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/layout_bind_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
