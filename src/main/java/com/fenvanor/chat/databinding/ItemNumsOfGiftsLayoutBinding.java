/*
 * Binds the item_nums_of_gifts_layout layout, which must have a RelativeLayout root and three
 * required child views, two of them text views. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ItemNumsOfGiftsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any view class under item_gift_layout satisfies the lookup, but
     * callers must cast to reach subclass methods.
     */
    @NonNull
    public final View itemGiftLayout;

    @NonNull
    public final AppCompatTextView itemGiftNumsDesTv;

    @NonNull
    public final BoldTextView itemGiftNumsNumTv;

    private ItemNumsOfGiftsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View itemGiftLayout, @NonNull AppCompatTextView itemGiftNumsDesTv,
            @NonNull BoldTextView itemGiftNumsNumTv) {
        this.rootView = rootView;
        this.itemGiftLayout = itemGiftLayout;
        this.itemGiftNumsDesTv = itemGiftNumsDesTv;
        this.itemGiftNumsNumTv = itemGiftNumsNumTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNumsOfGiftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNumsOfGiftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does it below, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_nums_of_gifts_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNumsOfGiftsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the three checks skips the constructor; id then still holds the id
        // that failed, which is used for the error message.
        missingId: {
            id = R.id.item_gift_layout;
            View itemGiftLayout = rootView.findViewById(id);
            if (itemGiftLayout == null) {
                break missingId;
            }

            id = R.id.item_gift_nums_des_tv;
            AppCompatTextView itemGiftNumsDesTv = rootView.findViewById(id);
            if (itemGiftNumsDesTv == null) {
                break missingId;
            }

            id = R.id.item_gift_nums_num_tv;
            BoldTextView itemGiftNumsNumTv = rootView.findViewById(id);
            if (itemGiftNumsNumTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout, even though
            // all three children were found.
            return new ItemNumsOfGiftsLayoutBinding((RelativeLayout) rootView, itemGiftLayout,
                    itemGiftNumsDesTv, itemGiftNumsNumTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
