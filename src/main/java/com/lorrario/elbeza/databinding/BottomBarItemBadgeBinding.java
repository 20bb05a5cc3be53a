/*
 * Binds the bottom_bar_item_badge layout, a LinearLayout root holding one required TextView,
 * tv_point. inflate builds the tree and hands its root to bind, which finds tv_point, stores it
 * with the root, and throws NullPointerException naming the ID if it is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class BottomBarItemBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPoint;

    private BottomBarItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoint) {
        this.rootView = rootView;
        this.tvPoint = tvPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the layout root that bind casts; a
        // requested attach is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_bar_item_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBarItemBadgeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_point;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the supplied root is not a LinearLayout.
            return new BottomBarItemBadgeBinding((LinearLayout) rootView, tvPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
