/*
 * Wraps the layout_sign_in layout, rooted at a ShapeConstraintLayout. It exposes a MagicIndicator,
 * a ViewPager2, a SignInTextView, a plain View and the root again as clSign. inflate creates the
 * view, and bind checks four ids in turn, building the binding only when all of them are found.
 * The root itself is never searched for, so it cannot be reported as missing.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.SignInTextView;

public final class LayoutSignInBinding implements ViewBinding {
    /**
     * Refers to the same view as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final ShapeConstraintLayout clSign;
    @NonNull
    public final MagicIndicator layoutSign;
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final SignInTextView tvSignDay;
    @NonNull
    public final View viewTop;
    @NonNull
    public final ViewPager2 vpSign;

    private LayoutSignInBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ShapeConstraintLayout shapeConstraintLayout2, @NonNull MagicIndicator magicIndicator, @NonNull SignInTextView signInTextView, @NonNull View view, @NonNull ViewPager2 viewPager2) {
        this.rootView = shapeConstraintLayout;
        this.clSign = shapeConstraintLayout2;
        this.layoutSign = magicIndicator;
        this.tvSignDay = signInTextView;
        this.viewTop = view;
        this.vpSign = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSignInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, because addView is called on it
        // directly.
        View inflate = layoutInflater.inflate(R.layout.layout_sign_in, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSignInBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // instead of the missing-view exception, even when children are also missing.
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.layoutSign);
        if (magicIndicator != null) {
            SignInTextView signInTextView = (SignInTextView) view.findViewById(R.id.tvSignDay);
            if (signInTextView != null) {
                // Fetched as a plain View because viewTop is stored untyped, so any widget with
                // that id passes.
                View findViewById = view.findViewById(R.id.viewTop);
                if (findViewById != null) {
                    ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.vpSign);
                    if (viewPager2 != null) {
                        return new LayoutSignInBinding(shapeConstraintLayout, shapeConstraintLayout, magicIndicator, signInTextView, findViewById, viewPager2);
                    }
                    id = R.id.vpSign;
                } else {
                    id = R.id.viewTop;
                }
            } else {
                id = R.id.tvSignDay;
            }
        } else {
            id = R.id.layoutSign;
        }
        // The checks run layoutSign, tvSignDay, viewTop, vpSign; for example, a layout without
        // vpSign reports R.id.vpSign by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
