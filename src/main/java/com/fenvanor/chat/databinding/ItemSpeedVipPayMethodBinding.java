/*
 * Binds the item_speed_vip_pay_method layout to one holder object with a typed final field for
 * each of its fourteen named children. Callers either call an inflate method, which builds the
 * view tree and passes it to bind, or pass an already built view straight to bind. bind searches
 * the root for every child by resource id. It throws on the first child it cannot find and
 * otherwise returns a single holder whose fields are read directly. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * view tree it was built from; binding another tree means calling bind again and getting a new
 * instance.
 */
public final class ItemSpeedVipPayMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout to match
   * the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCardTopUpCon;

  @NonNull
  public final ImageView addCardTopUpEnter;

  @NonNull
  public final ImageView addCardTopUpIcon;

  @NonNull
  public final TextView addCardTopUpText;

  @NonNull
  public final TextView addCardTopUpTip;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final BoldTextView tvMethod;

  @NonNull
  public final BoldTextView tvRecommend;

  @NonNull
  public final BoldTextView tvSendTitle;

  @NonNull
  public final View view;

  private ItemSpeedVipPayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCardTopUpCon, @NonNull ImageView addCardTopUpEnter,
      @NonNull ImageView addCardTopUpIcon, @NonNull TextView addCardTopUpText,
      @NonNull TextView addCardTopUpTip, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ImageView ivBox, @NonNull ImageView ivIcon, @NonNull ImageView ivSendIcon,
      @NonNull RelativeLayout payLayout, @NonNull BoldTextView tvMethod,
      @NonNull BoldTextView tvRecommend, @NonNull BoldTextView tvSendTitle, @NonNull View view) {
    this.rootView = rootView;
    this.addCardTopUpCon = addCardTopUpCon;
    this.addCardTopUpEnter = addCardTopUpEnter;
    this.addCardTopUpIcon = addCardTopUpIcon;
    this.addCardTopUpText = addCardTopUpText;
    this.addCardTopUpTip = addCardTopUpTip;
    this.clRoot = clRoot;
    this.ivBox = ivBox;
    this.ivIcon = ivIcon;
    this.ivSendIcon = ivSendIcon;
    this.payLayout = payLayout;
    this.tvMethod = tvMethod;
    this.tvRecommend = tvRecommend;
    this.tvSendTitle = tvSendTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, so callers can add it to a parent or
    // hand it to an adapter.
    return rootView;
  }

  @NonNull
  public static ItemSpeedVipPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedVipPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asks to attach, so the inflater returns
    // the layout's own root and not the parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_speed_vip_pay_method, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; when attachToParent is true the parent must be
      // non-null, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedVipPayMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the shared error path,
    // while id still holds the resource id of the child that was missing.
    missingId: {
      id = R.id.addCardTopUpCon;
      // findViewById searches the root and all its descendants; if a view with this id has a
      // different type, the assignment throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout addCardTopUpCon = rootView.findViewById(id);
      if (addCardTopUpCon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpEnter;
      ImageView addCardTopUpEnter = rootView.findViewById(id);
      if (addCardTopUpEnter == null) {
        break missingId;
      }

      id = R.id.addCardTopUpIcon;
      ImageView addCardTopUpIcon = rootView.findViewById(id);
      if (addCardTopUpIcon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpText;
      TextView addCardTopUpText = rootView.findViewById(id);
      if (addCardTopUpText == null) {
        break missingId;
      }

      id = R.id.addCardTopUpTip;
      TextView addCardTopUpTip = rootView.findViewById(id);
      if (addCardTopUpTip == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSendIcon;
      ImageView ivSendIcon = rootView.findViewById(id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      BoldTextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      BoldTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSendTitle;
      BoldTextView tvSendTitle = rootView.findViewById(id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is typed only as View, so any widget carrying the id satisfies the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is reached only after all fourteen lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemSpeedVipPayMethodBinding((LinearLayout) rootView, addCardTopUpCon,
          addCardTopUpEnter, addCardTopUpIcon, addCardTopUpText, addCardTopUpTip, clRoot, ivBox,
          ivIcon, ivSendIcon, payLayout, tvMethod, tvRecommend, tvSendTitle, view);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name so the
    // message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
