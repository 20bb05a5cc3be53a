/*
 * Binds R.layout.activity_login, whose only required child is the ViewPager2 vpLogin, to a typed
 * field, alongside the ConstraintLayout root. inflate inflates the layout and passes it to bind,
 * which either returns the binding or throws with the resource name of vpLogin.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrario.elbeza.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpLogin) {
    this.rootView = rootView;
    this.vpLogin = vpLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.vpLogin;
      ViewPager2 vpLogin = rootView.findViewById(id);
      if (vpLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after vpLogin was found, so a missing vpLogin is
      // reported before a wrong root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, vpLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
