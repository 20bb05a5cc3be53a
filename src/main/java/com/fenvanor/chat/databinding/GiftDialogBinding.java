/*
 * Wraps the gift dialog layout so callers get typed references to its banner, a plain view and a
 * nested gift-view binding instead of repeated lookups. Both inflate overloads end in bind, which
 * can also take an already inflated root; bind resolves every required child and only then builds
 * the holder. A missing child stops construction with a NullPointerException naming the absent ID,
 * so a half-filled holder is never returned.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonBanner;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class GiftDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final CommonBanner giftBanner;

    @NonNull
    public final View giftDialogView;

    /**
     * Built by binding the child found under R.id.giftView, so that nested layout's own children
     * are reached through this field.
     */
    @NonNull
    public final GiftViewBinding giftView;

    private GiftDialogBinding(
            @NonNull ShapeRelativeLayout rootView,
            @NonNull CommonBanner giftBanner,
            @NonNull View giftDialogView,
            @NonNull GiftViewBinding giftView) {
        this.rootView = rootView;
        this.giftBanner = giftBanner;
        this.giftDialogView = giftDialogView;
        this.giftView = giftView;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so that parent only supplies layout params and the next lines
        // do the attaching; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.giftBanner;
            CommonBanner giftBanner = rootView.findViewById(id);
            if (giftBanner == null) {
                break missingId;
            }

            id = R.id.giftDialogView;
            View giftDialogView = rootView.findViewById(id);
            if (giftDialogView == null) {
                break missingId;
            }

            id = R.id.giftView;
            View giftView = rootView.findViewById(id);
            if (giftView == null) {
                break missingId;
            }
            // The nested bind checks its own required children and, if one is absent, throws
            // naming that nested ID rather than one from this layout.
            GiftViewBinding binding_giftView = GiftViewBinding.bind(giftView);

            return new GiftDialogBinding((ShapeRelativeLayout) rootView, giftBanner, giftDialogView,
                    binding_giftView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
