/*
 * Holds typed references to the views of the test_activity layout, whose LinearLayout root has two
 * buttons, an edit text and a rounded image. The inflate overloads create the root and pass it to
 * bind. bind looks up the four children in field order and either throws with the first missing
 * id's resource name or builds the holder through the private constructor.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeEditText;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton testActivityBtn1;

  @NonNull
  public final AppCompatButton testActivityBtn2;

  @NonNull
  public final ShapeEditText testActivityEt1;

  @NonNull
  public final RoundedImageView testActivityIv1;

  private TestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton testActivityBtn1, @NonNull AppCompatButton testActivityBtn2,
      @NonNull ShapeEditText testActivityEt1, @NonNull RoundedImageView testActivityIv1) {
    this.rootView = rootView;
    this.testActivityBtn1 = testActivityBtn1;
    this.testActivityBtn2 = testActivityBtn2;
    this.testActivityEt1 = testActivityEt1;
    this.testActivityIv1 = testActivityIv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here so the returned view is the layout root. Adding it afterwards
    // keeps one path for both attach cases, but requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so it always holds the id of the view just searched.
      // If Et1 is the first absent view, the message names testActivityEt1 even when Iv1 is also
      // absent.
      id = R.id.testActivityBtn1;
      AppCompatButton testActivityBtn1 = rootView.findViewById(id);
      if (testActivityBtn1 == null) {
        break missingId;
      }

      id = R.id.testActivityBtn2;
      AppCompatButton testActivityBtn2 = rootView.findViewById(id);
      if (testActivityBtn2 == null) {
        break missingId;
      }

      id = R.id.testActivityEt1;
      ShapeEditText testActivityEt1 = rootView.findViewById(id);
      if (testActivityEt1 == null) {
        break missingId;
      }

      id = R.id.testActivityIv1;
      RoundedImageView testActivityIv1 = rootView.findViewById(id);
      if (testActivityIv1 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TestActivityBinding((LinearLayout) rootView, testActivityBtn1, testActivityBtn2,
          testActivityEt1, testActivityIv1);
    }
    // Converts the int id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
