/*
 * Binds the views of the dialog_common layout to typed fields, so callers reach the dialog's
 * buttons, texts, close icon and containers without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the ten child views by ID in a fixed
 * order and builds the immutable holder through the private constructor. A holder exists only if
 * every lookup succeeded; otherwise bind throws and names the first ID it could not find.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnLeft;

  @NonNull
  public final BoldButton btnRight;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvDown;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull BoldButton btnLeft,
      @NonNull BoldButton btnRight, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flCustomView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llHorizontal, @NonNull RelativeLayout rlPic,
      @NonNull BoldTextView tvContent, @NonNull BoldTextView tvDown, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clContent = clContent;
    this.flCustomView = flCustomView;
    this.ivClose = ivClose;
    this.llHorizontal = llHorizontal;
    this.rlPic = rlPic;
    this.tvContent = tvContent;
    this.tvDown = tvDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it. Attaching happens separately below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block. Example: if btnLeft and btnRight are
    // found but clContent is not, id equals R.id.clContent at the break, and the exception message
    // reports that name.
    missingId: {
      id = R.id.btnLeft;
      BoldButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      BoldButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flCustomView;
      FrameLayout flCustomView = rootView.findViewById(id);
      if (flCustomView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = rootView.findViewById(id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDown;
      BoldTextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new DialogCommonBinding((ConstraintLayout) rootView, btnLeft, btnRight, clContent,
          flCustomView, ivClose, llHorizontal, rlPic, tvContent, tvDown, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
