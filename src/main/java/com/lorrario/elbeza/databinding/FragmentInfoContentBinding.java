/*
 * Gives typed access to the views of the fragment_info_content layout, whose root is a
 * RelativeLayout. One included sub-layout is wrapped in its own nested binding instead of being
 * stored as a plain view. Callers reach an instance through either inflate overload, which
 * inflates the layout and forwards to bind, or through bind directly on an existing view. bind
 * resolves every child in a fixed order and builds the object only when all of them are present.
 * Otherwise it throws an exception naming the first id it could not find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.UIFlowLayout;

public final class FragmentInfoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charmView;

  @NonNull
  public final TextView charmViewTitle;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final UIFlowLayout infoFlowLayout;

  /**
   * Holds a binding object built from the included view rather than the view itself, so callers
   * reach that layout's children through it.
   */
  @NonNull
  public final LayoutGiveDrawBinding layoutGiveDraw;

  @NonNull
  public final LinearLayout llAddInterest;

  @NonNull
  public final TextView richView;

  @NonNull
  public final TextView richViewTitle;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ShapeRelativeLayout rlCharm;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final ShapeRelativeLayout rlWealth;

  @NonNull
  public final RelativeLayout rlbtm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout sginView;

  @NonNull
  public final BoldTextView tvRed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final BoldTextView tvTitle1;

  @NonNull
  public final BoldTextView tvTitle2;

  @NonNull
  public final UIFlowLayout uiFlowLayout;

  private FragmentInfoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charmView, @NonNull TextView charmViewTitle, @NonNull ImageView imgTag,
      @NonNull UIFlowLayout infoFlowLayout, @NonNull LayoutGiveDrawBinding layoutGiveDraw,
      @NonNull LinearLayout llAddInterest, @NonNull TextView richView,
      @NonNull TextView richViewTitle, @NonNull ImageView rightArrow, @NonNull RelativeLayout rl1,
      @NonNull ShapeRelativeLayout rlCharm, @NonNull RelativeLayout rlTag,
      @NonNull ShapeRelativeLayout rlWealth, @NonNull RelativeLayout rlbtm,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout sginView,
      @NonNull BoldTextView tvRed, @NonNull TextView tvTips, @NonNull BoldTextView tvTitle1,
      @NonNull BoldTextView tvTitle2, @NonNull UIFlowLayout uiFlowLayout) {
    this.rootView = rootView;
    this.charmView = charmView;
    this.charmViewTitle = charmViewTitle;
    this.imgTag = imgTag;
    this.infoFlowLayout = infoFlowLayout;
    this.layoutGiveDraw = layoutGiveDraw;
    this.llAddInterest = llAddInterest;
    this.richView = richView;
    this.richViewTitle = richViewTitle;
    this.rightArrow = rightArrow;
    this.rl1 = rl1;
    this.rlCharm = rlCharm;
    this.rlTag = rlTag;
    this.rlWealth = rlWealth;
    this.rlbtm = rlbtm;
    this.scrollView = scrollView;
    this.sginView = sginView;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.uiFlowLayout = uiFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from that
    // parent without adding it. The manual addView below then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id tried.
    int id;
    // Each step stores its id first and then breaks out on null, so the first absent view in this
    // order ends the search. For example, if rl_tag were absent, the lookups from charmView
    // through rl_charm would succeed, id would hold R.id.rl_tag at the break, and the exception
    // would name that entry.
    missingId: {
      id = R.id.charmView;
      TextView charmView = rootView.findViewById(id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.charm_view_title;
      TextView charmViewTitle = rootView.findViewById(id);
      if (charmViewTitle == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.info_flow_layout;
      UIFlowLayout infoFlowLayout = rootView.findViewById(id);
      if (infoFlowLayout == null) {
        break missingId;
      }

      id = R.id.layout_give_draw;
      // Fetched as a plain View because it is handed to LayoutGiveDrawBinding.bind rather than
      // stored directly.
      View layoutGiveDraw = rootView.findViewById(id);
      if (layoutGiveDraw == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // ahead of the checks for ll_add_interest and the ids after it.
      LayoutGiveDrawBinding binding_layoutGiveDraw = LayoutGiveDrawBinding.bind(layoutGiveDraw);

      id = R.id.ll_add_interest;
      LinearLayout llAddInterest = rootView.findViewById(id);
      if (llAddInterest == null) {
        break missingId;
      }

      id = R.id.rich_view;
      TextView richView = rootView.findViewById(id);
      if (richView == null) {
        break missingId;
      }

      id = R.id.rich_view_title;
      TextView richViewTitle = rootView.findViewById(id);
      if (richViewTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_charm;
      ShapeRelativeLayout rlCharm = rootView.findViewById(id);
      if (rlCharm == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rl_wealth;
      ShapeRelativeLayout rlWealth = rootView.findViewById(id);
      if (rlWealth == null) {
        break missingId;
      }

      id = R.id.rlbtm;
      RelativeLayout rlbtm = rootView.findViewById(id);
      if (rlbtm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sgin_view;
      RelativeLayout sginView = rootView.findViewById(id);
      if (sginView == null) {
        break missingId;
      }

      id = R.id.tv_red;
      BoldTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      BoldTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      BoldTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.ui_flow_layout;
      UIFlowLayout uiFlowLayout = rootView.findViewById(id);
      if (uiFlowLayout == null) {
        break missingId;
      }

      // Reaching this return means all twenty-one lookups succeeded. The cast comes last, so a
      // root that is not a RelativeLayout throws ClassCastException only after every child was
      // found.
      return new FragmentInfoContentBinding((RelativeLayout) rootView, charmView, charmViewTitle,
          imgTag, infoFlowLayout, binding_layoutGiveDraw, llAddInterest, richView, richViewTitle,
          rightArrow, rl1, rlCharm, rlTag, rlWealth, rlbtm, scrollView, sginView, tvRed, tvTips,
          tvTitle1, tvTitle2, uiFlowLayout);
    }
    // getResourceName turns the failed numeric id into its full resource name so the message is
    // readable. The id comes from the R.id constants used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
