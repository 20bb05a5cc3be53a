/*
 * Binds the fragment_look_of layout, a RelativeLayout root, to a refresh container, an inner
 * RelativeLayout and two shape text views. The inflate overloads create the view and delegate to
 * bind. bind resolves the four children in declaration order and builds the object only if all are
 * found. Otherwise it throws an exception naming the first id that was absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class FragmentLookOfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonRefreshLayout lookRefresh;

  @NonNull
  public final RelativeLayout textConstraint;

  @NonNull
  public final ShapeTextView visitorShapeText;

  @NonNull
  public final ShapeTextView visitorShapeText2;

  private FragmentLookOfBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonRefreshLayout lookRefresh, @NonNull RelativeLayout textConstraint,
      @NonNull ShapeTextView visitorShapeText, @NonNull ShapeTextView visitorShapeText2) {
    this.rootView = rootView;
    this.lookRefresh = lookRefresh;
    this.textConstraint = textConstraint;
    this.visitorShapeText = visitorShapeText;
    this.visitorShapeText2 = visitorShapeText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookOfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params, and it is attached below
    // only when asked. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_look_of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookOfBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before checking, so the first null result ends the block with id
    // pointing at that view. For example, if look_refresh and text_constraint exist but
    // visitor_shape_text does not, the message names visitor_shape_text and visitor_shape_text2 is
    // never looked up.
    missingId: {
      id = R.id.look_refresh;
      CommonRefreshLayout lookRefresh = rootView.findViewById(id);
      if (lookRefresh == null) {
        break missingId;
      }

      id = R.id.text_constraint;
      RelativeLayout textConstraint = rootView.findViewById(id);
      if (textConstraint == null) {
        break missingId;
      }

      id = R.id.visitor_shape_text;
      ShapeTextView visitorShapeText = rootView.findViewById(id);
      if (visitorShapeText == null) {
        break missingId;
      }

      id = R.id.visitor_shape_text2;
      ShapeTextView visitorShapeText2 = rootView.findViewById(id);
      if (visitorShapeText2 == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      return new FragmentLookOfBinding((RelativeLayout) rootView, lookRefresh, textConstraint,
          visitorShapeText, visitorShapeText2);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
