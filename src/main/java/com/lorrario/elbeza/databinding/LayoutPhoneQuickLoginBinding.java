/*
 * Gives typed access to the title bar and the two TextViews of the layout_phone_quick_login
 * layout, whose root is a ConstraintLayout. inflate creates the tree and delegates to bind, which
 * confirms that all three children exist before constructing the binding. If any child is missing,
 * bind throws and no binding is returned.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.titlebar.TitleBarView;
import com.lorrario.elbeza.R;

public final class LayoutPhoneQuickLoginBinding implements ViewBinding {
    /**
     * bind casts the found view to TitleBarView, so the layout must declare that type under the
     * layoutTitleBar id.
     */
    @NonNull
    public final TitleBarView layoutTitleBar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvOperator;
    @NonNull
    public final TextView tvOther;

    private LayoutPhoneQuickLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TitleBarView titleBarView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.layoutTitleBar = titleBarView;
        this.tvOperator = textView;
        this.tvOther = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPhoneQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPhoneQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done by the explicit
        // addView below, so one path serves both attach modes.
        View inflate = layoutInflater.inflate(R.layout.layout_phone_quick_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutPhoneQuickLoginBinding bind(@NonNull View view) {
        int id;
        TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.layoutTitleBar);
        if (titleBarView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvOperator);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tvOther);
                if (textView2 != null) {
                    return new LayoutPhoneQuickLoginBinding((ConstraintLayout) view, titleBarView, textView, textView2);
                }
                id = R.id.tvOther;
            } else {
                id = R.id.tvOperator;
            }
        } else {
            id = R.id.layoutTitleBar;
        }
        // Reached only when a child is missing; the recorded id is the first absent one, checked
        // in the order layoutTitleBar, tvOperator, tvOther.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
