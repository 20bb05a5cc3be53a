/*
 * Binds the fragment_sign_in layout to a SignInView, a ShapeTextView and a plain View under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind. bind finds the three
 * views in order and builds the binding only when all are present, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.SignInView;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SignInView layoutSignInView;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * Typed as a plain View, so any view type carrying the id view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignInView layoutSignInView, @NonNull ShapeTextView tvTip, @NonNull View viewTop) {
    this.rootView = rootView;
    this.layoutSignInView = layoutSignInView;
    this.tvTip = tvTip;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. Manual attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in order layout_sign_in_view, tv_tip, view_top, and the first one missing stops
      // the search and is the one reported.
      id = R.id.layout_sign_in_view;
      SignInView layoutSignInView = rootView.findViewById(id);
      if (layoutSignInView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentSignInBinding((ConstraintLayout) rootView, layoutSignInView, tvTip,
          viewTop);
    }
    // id is the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
