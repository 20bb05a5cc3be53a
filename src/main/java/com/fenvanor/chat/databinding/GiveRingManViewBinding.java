/*
 * Binds the give_ring_man_view layout to typed fields: a LinearLayout root plus five numbered sets
 * of views, each set being a container, a shape background, an icon and two text views. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each of the 25
 * child ids under that root and passes them, with the root cast to LinearLayout, to the private
 * constructor. Every field is final and is set only there, so an instance exists only once every
 * view was found; otherwise bind throws before any binding is built.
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
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class GiveRingManViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  /**
   * item4 alone is a RelativeLayout, while the other four containers are LinearLayouts. Each
   * findViewById result is cast to the declared local type on assignment, so if a view's type in
   * the layout differs from its field, bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final ShapeLinearLayout itemBg1;

  @NonNull
  public final ShapeLinearLayout itemBg2;

  @NonNull
  public final ShapeLinearLayout itemBg3;

  @NonNull
  public final ShapeLinearLayout itemBg4;

  @NonNull
  public final ShapeLinearLayout itemBg5;

  @NonNull
  public final TextView itemContent1;

  @NonNull
  public final TextView itemContent2;

  @NonNull
  public final TextView itemContent3;

  @NonNull
  public final TextView itemContent4;

  @NonNull
  public final TextView itemContent5;

  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final ImageView itemIcon3;

  @NonNull
  public final ImageView itemIcon4;

  @NonNull
  public final ImageView itemIcon5;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so the
   * argument order in bind's final call must follow this list exactly; a swap still compiles but
   * wires, say, itemText2 to the itemText3 view.
   */
  private GiveRingManViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull RelativeLayout item4, @NonNull LinearLayout item5,
      @NonNull ShapeLinearLayout itemBg1, @NonNull ShapeLinearLayout itemBg2,
      @NonNull ShapeLinearLayout itemBg3, @NonNull ShapeLinearLayout itemBg4,
      @NonNull ShapeLinearLayout itemBg5, @NonNull TextView itemContent1,
      @NonNull TextView itemContent2, @NonNull TextView itemContent3,
      @NonNull TextView itemContent4, @NonNull TextView itemContent5, @NonNull ImageView itemIcon1,
      @NonNull ImageView itemIcon2, @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4,
      @NonNull ImageView itemIcon5, @NonNull TextView itemText1, @NonNull TextView itemText2,
      @NonNull TextView itemText3, @NonNull TextView itemText4, @NonNull TextView itemText5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.itemBg5 = itemBg5;
    this.itemContent1 = itemContent1;
    this.itemContent2 = itemContent2;
    this.itemContent3 = itemContent3;
    this.itemContent4 = itemContent4;
    this.itemContent5 = itemContent5;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
   * and the root comes back detached for the caller to add.
   */
  @NonNull
  public static GiveRingManViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root's layout_ attributes become layout
   * params of that parent's type. attachToRoot stays false, and the add is done here instead. When
   * attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static GiveRingManViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.give_ring_man_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if an id is missing, the root has already been placed in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GiveRingManViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is left in `id` for the error message.
    int id;
    // Lookups run item1 to item5, then itemBg, itemContent, itemIcon and itemText, each from 1 to
    // 5. If a layout lacks both itemBg3 and itemText2, the block exits after finding item1 to
    // item5 and itemBg1 to itemBg2, so only itemBg3 is reported; itemText2 shows up on a later run
    // once itemBg3 is restored.
    missingId: {
      id = R.id.item1;
      // findViewById checks rootView itself and its descendants, so an id used twice under the
      // root yields whichever match the tree walk reaches first.
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.itemBg1;
      ShapeLinearLayout itemBg1 = rootView.findViewById(id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.itemBg2;
      ShapeLinearLayout itemBg2 = rootView.findViewById(id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.itemBg3;
      ShapeLinearLayout itemBg3 = rootView.findViewById(id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.itemBg4;
      ShapeLinearLayout itemBg4 = rootView.findViewById(id);
      if (itemBg4 == null) {
        break missingId;
      }

      id = R.id.itemBg5;
      ShapeLinearLayout itemBg5 = rootView.findViewById(id);
      if (itemBg5 == null) {
        break missingId;
      }

      id = R.id.itemContent1;
      TextView itemContent1 = rootView.findViewById(id);
      if (itemContent1 == null) {
        break missingId;
      }

      id = R.id.itemContent2;
      TextView itemContent2 = rootView.findViewById(id);
      if (itemContent2 == null) {
        break missingId;
      }

      id = R.id.itemContent3;
      TextView itemContent3 = rootView.findViewById(id);
      if (itemContent3 == null) {
        break missingId;
      }

      id = R.id.itemContent4;
      TextView itemContent4 = rootView.findViewById(id);
      if (itemContent4 == null) {
        break missingId;
      }

      id = R.id.itemContent5;
      TextView itemContent5 = rootView.findViewById(id);
      if (itemContent5 == null) {
        break missingId;
      }

      id = R.id.itemIcon1;
      ImageView itemIcon1 = rootView.findViewById(id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.itemIcon2;
      ImageView itemIcon2 = rootView.findViewById(id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.itemIcon3;
      ImageView itemIcon3 = rootView.findViewById(id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = R.id.itemIcon4;
      ImageView itemIcon4 = rootView.findViewById(id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = R.id.itemIcon5;
      ImageView itemIcon5 = rootView.findViewById(id);
      if (itemIcon5 == null) {
        break missingId;
      }

      id = R.id.itemText1;
      TextView itemText1 = rootView.findViewById(id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.itemText2;
      TextView itemText2 = rootView.findViewById(id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.itemText3;
      TextView itemText3 = rootView.findViewById(id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.itemText4;
      TextView itemText4 = rootView.findViewById(id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.itemText5;
      TextView itemText5 = rootView.findViewById(id);
      if (itemText5 == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout itself; any other root passes
      // all 25 lookups and then throws ClassCastException here.
      return new GiveRingManViewBinding((LinearLayout) rootView, item1, item2, item3, item4, item5,
          itemBg1, itemBg2, itemBg3, itemBg4, itemBg5, itemContent1, itemContent2, itemContent3,
          itemContent4, itemContent5, itemIcon1, itemIcon2, itemIcon3, itemIcon4, itemIcon5,
          itemText1, itemText2, itemText3, itemText4, itemText5);
    }
    // getResourceName gives a package:id/entry name, such as one ending in id/itemBg3, so the
    // message shows the XML id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
