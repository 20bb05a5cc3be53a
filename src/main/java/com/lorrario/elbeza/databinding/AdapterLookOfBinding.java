/*
 * Binds the adapter_look_of layout, giving typed fields for its nine child views under a
 * ConstraintLayout root. The children include text views, a RoundedImageView, a
 * ShapeRelativeLayout, a LinearLayout and a HearBeatCommonView. inflate creates the view tree and
 * defers to bind, which resolves every child in one pass. All fields are final and set once by the
 * private constructor, so a binding keeps the same view references for its lifetime.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.HearBeatCommonView;

public final class AdapterLookOfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout btVisitor;

  @NonNull
  public final TextView btVisitorText;

  @NonNull
  public final HearBeatCommonView layoutHear;

  @NonNull
  public final LinearLayout mineVisitorLiner;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView visitorCount;

  @NonNull
  public final RoundedImageView visitorHead;

  @NonNull
  public final TextView visitorNum;

  @NonNull
  public final TextView visitorTime;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private AdapterLookOfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout btVisitor, @NonNull TextView btVisitorText,
      @NonNull HearBeatCommonView layoutHear, @NonNull LinearLayout mineVisitorLiner,
      @NonNull TextView tvCount, @NonNull TextView visitorCount,
      @NonNull RoundedImageView visitorHead, @NonNull TextView visitorNum,
      @NonNull TextView visitorTime) {
    this.rootView = rootView;
    this.btVisitor = btVisitor;
    this.btVisitorText = btVisitorText;
    this.layoutHear = layoutHear;
    this.mineVisitorLiner = mineVisitorLiner;
    this.tvCount = tvCount;
    this.visitorCount = visitorCount;
    this.visitorHead = visitorHead;
    this.visitorNum = visitorNum;
    this.visitorTime = visitorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLookOfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLookOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires.
    // Attaching, if asked, happens on the next line through addView.
    View root = inflater.inflate(R.layout.adapter_look_of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLookOfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null sets id and breaks out of this block; the return below is
    // reached only when all nine views are found.
    missingId: {
      ShapeRelativeLayout btVisitor = rootView.findViewById(R.id.bt_visitor);
      if (btVisitor == null) {
        id = R.id.bt_visitor;
        break missingId;
      }

      TextView btVisitorText = rootView.findViewById(R.id.bt_visitor_text);
      if (btVisitorText == null) {
        id = R.id.bt_visitor_text;
        break missingId;
      }

      // If the view with layout_hear is of another class, the generic findViewById result fails
      // with ClassCastException on this assignment.
      HearBeatCommonView layoutHear = rootView.findViewById(R.id.layout_hear);
      if (layoutHear == null) {
        id = R.id.layout_hear;
        break missingId;
      }

      LinearLayout mineVisitorLiner = rootView.findViewById(R.id.mine_visitor_liner);
      if (mineVisitorLiner == null) {
        id = R.id.mine_visitor_liner;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      // visitor_count and tv_count are separate IDs and both must exist. Because checks follow
      // declaration order, a missing visitor_count is reported only after tv_count has passed.
      TextView visitorCount = rootView.findViewById(R.id.visitor_count);
      if (visitorCount == null) {
        id = R.id.visitor_count;
        break missingId;
      }

      RoundedImageView visitorHead = rootView.findViewById(R.id.visitor_head);
      if (visitorHead == null) {
        id = R.id.visitor_head;
        break missingId;
      }

      TextView visitorNum = rootView.findViewById(R.id.visitor_num);
      if (visitorNum == null) {
        id = R.id.visitor_num;
        break missingId;
      }

      TextView visitorTime = rootView.findViewById(R.id.visitor_time);
      if (visitorTime == null) {
        id = R.id.visitor_time;
        break missingId;
      }

      return new AdapterLookOfBinding((ConstraintLayout) rootView, btVisitor, btVisitorText,
          layoutHear, mineVisitorLiner, tvCount, visitorCount, visitorHead, visitorNum,
          visitorTime);
    }
    // getResourceName yields the full package:type/entry name, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
