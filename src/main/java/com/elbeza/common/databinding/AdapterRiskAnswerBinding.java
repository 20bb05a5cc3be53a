/*
 * Typed view binding for the adapter_risk_answer layout, holding its ConstraintLayout root, an
 * image, a text view and the ShapeRelativeLayout behind the text. inflate builds the tree and
 * passes it to bind, which resolves the three children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class AdapterRiskAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterLeftImg;

  @NonNull
  public final TextView adapterText;

  @NonNull
  public final ShapeRelativeLayout adapterTextBg;

  private AdapterRiskAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterLeftImg, @NonNull TextView adapterText,
      @NonNull ShapeRelativeLayout adapterTextBg) {
    this.rootView = rootView;
    this.adapterLeftImg = adapterLeftImg;
    this.adapterText = adapterText;
    this.adapterTextBg = adapterTextBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_risk_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiskAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to static analyze this method.
    // Arbitrary modifications or generated code alterations are not supported.
    int id;
    // Lookups run in field order; on a break id still holds the id that failed, and the message
    // reports it.
    missingId: {
      id = R.id.adapterLeftImg;
      ImageView adapterLeftImg = rootView.findViewById(id);
      if (adapterLeftImg == null) {
        break missingId;
      }

      id = R.id.adapterText;
      TextView adapterText = rootView.findViewById(id);
      if (adapterText == null) {
        break missingId;
      }

      id = R.id.adapterTextBg;
      ShapeRelativeLayout adapterTextBg = rootView.findViewById(id);
      if (adapterTextBg == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new AdapterRiskAnswerBinding((ConstraintLayout) rootView, adapterLeftImg, adapterText,
          adapterTextBg);
    }
    // getResourceName converts the id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
