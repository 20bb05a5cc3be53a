/*
 * Binds the adapter_useful_expressions layout to typed view fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each required child by ID and fills
 * the private constructor; bind can also be given a tree inflated elsewhere. The first child not
 * found ends the lookups with a NullPointerException naming its resource, so a binding only exists
 * when every field holds a view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.lorrario.elbeza.R;

public final class AdapterUsefulExpressionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout adapterUsefulLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ShapeImageView useFulImg;

    @NonNull
    public final TextView useFulText;

    private AdapterUsefulExpressionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adapterUsefulLayout, @NonNull ImageView ivArrow,
            @NonNull ShapeImageView useFulImg, @NonNull TextView useFulText) {
        this.rootView = rootView;
        this.adapterUsefulLayout = adapterUsefulLayout;
        this.ivArrow = ivArrow;
        this.useFulImg = useFulImg;
        this.useFulText = useFulText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, while a non-null parent still supplies layout params; the root is then
        // added by hand only on request, which needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.adapter_useful_expressions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUsefulExpressionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            LinearLayout adapterUsefulLayout = (LinearLayout) rootView;

            // This ID is read from the com.netease.nim.uikit R class rather than the app's;
            // findViewById matches only the integer that field holds.
            id = com.netease.nim.uikit.R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.useFulImg;
            ShapeImageView useFulImg = rootView.findViewById(id);
            if (useFulImg == null) {
                break missingId;
            }

            id = R.id.useFulText;
            TextView useFulText = rootView.findViewById(id);
            if (useFulText == null) {
                break missingId;
            }

            return new AdapterUsefulExpressionsBinding((LinearLayout) rootView,
                    adapterUsefulLayout, ivArrow, useFulImg, useFulText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
