/*
 * Binds the activity_feedback layout to fourteen typed child references: text views, an EditText,
 * three RecyclerViews, shaped containers and a submit button. inflate inflates the layout and
 * passes its root to bind. bind looks up each child by id in field order and builds the binding
 * only when all are present. Once construction succeeds, every field is final and non-null.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.nim.uikit.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFileNum;

  @NonNull
  public final ShapeRelativeLayout addFileRel;

  @NonNull
  public final TextView addImgNum;

  @NonNull
  public final BoldButton btnSubmit;

  @NonNull
  public final ShapeConstraintLayout clType;

  @NonNull
  public final EditText etContent;

  /**
   * Despite the et prefix this field is a TextView, looked up with a TextView cast, while
   * etContent above is the EditText.
   */
  @NonNull
  public final TextView etContentText;

  @NonNull
  public final RecyclerView feedBackPicRv;

  @NonNull
  public final RecyclerView fileListRecycler;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvType;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFileNum, @NonNull ShapeRelativeLayout addFileRel,
      @NonNull TextView addImgNum, @NonNull BoldButton btnSubmit,
      @NonNull ShapeConstraintLayout clType, @NonNull EditText etContent,
      @NonNull TextView etContentText, @NonNull RecyclerView feedBackPicRv,
      @NonNull RecyclerView fileListRecycler, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvType, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView tvContent, @NonNull BoldTextView tvType) {
    this.rootView = rootView;
    this.addFileNum = addFileNum;
    this.addFileRel = addFileRel;
    this.addImgNum = addImgNum;
    this.btnSubmit = btnSubmit;
    this.clType = clType;
    this.etContent = etContent;
    this.etContentText = etContentText;
    this.feedBackPicRv = feedBackPicRv;
    this.fileListRecycler = fileListRecycler;
    this.llBottom = llBottom;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id in place; if btnSubmit
      // is absent, the four earlier lookups succeed and the message names btnSubmit's id.
      id = R.id.addFileNum;
      TextView addFileNum = (TextView) rootView.findViewById(id);
      if (addFileNum == null) {
        break missingId;
      }

      id = R.id.addFileRel;
      ShapeRelativeLayout addFileRel = (ShapeRelativeLayout) rootView.findViewById(id);
      if (addFileRel == null) {
        break missingId;
      }

      id = R.id.addImgNum;
      TextView addImgNum = (TextView) rootView.findViewById(id);
      if (addImgNum == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // These casts rely on the layout declaring each view with the matching class; a mismatch
      // fails with ClassCastException instead of the missing-view message.
      BoldButton btnSubmit = (BoldButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clType;
      ShapeConstraintLayout clType = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etContentText;
      TextView etContentText = (TextView) rootView.findViewById(id);
      if (etContentText == null) {
        break missingId;
      }

      id = R.id.feedBackPicRv;
      RecyclerView feedBackPicRv = (RecyclerView) rootView.findViewById(id);
      if (feedBackPicRv == null) {
        break missingId;
      }

      id = R.id.fileListRecycler;
      RecyclerView fileListRecycler = (RecyclerView) rootView.findViewById(id);
      if (fileListRecycler == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // This id alone is taken from a different R class; findViewById matches by number, so it
      // finds the view only if that number equals the id the layout gives scrollView.
      id = com.just.agentweb.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = (BoldTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      BoldTextView tvType = (BoldTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping same-typed neighbours, such as the three RecyclerViews, would still compile but
      // wire the wrong views to the fields.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, addFileNum, addFileRel,
          addImgNum, btnSubmit, clType, etContent, etContentText, feedBackPicRv, fileListRecycler,
          llBottom, rvType, scrollView, tvContent, tvType);
    }
    // Reached only through a break, when id holds the failing lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
