/*
 * Binds the chat_activity_visitor layout to its LinearLayout root, a MagicIndicator and a
 * ViewPager2. inflate produces the tree and passes the root to bind, which finds both children in
 * order and builds the binding only when both exist; otherwise it throws NullPointerException with
 * the resource name of the first one missing. Nothing here connects the indicator to the pager.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.lorrario.elbeza.R;

public final class ChatActivityVisitorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator layoutTool;

    @NonNull
    public final ViewPager2 vpVisitor;

    private ChatActivityVisitorBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator layoutTool, @NonNull ViewPager2 vpVisitor) {
        this.rootView = rootView;
        this.layoutTool = layoutTool;
        this.vpVisitor = vpVisitor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created without container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_activity_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityVisitorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search so that, on a break, it names the view that was not
        // found; if layout_tool is missing, vpVisitor is never searched.
        missingId: {
            id = R.id.layout_tool;
            MagicIndicator layoutTool = rootView.findViewById(id);
            if (layoutTool == null) {
                break missingId;
            }

            id = R.id.vpVisitor;
            ViewPager2 vpVisitor = rootView.findViewById(id);
            if (vpVisitor == null) {
                break missingId;
            }

            return new ChatActivityVisitorBinding((LinearLayout) rootView, layoutTool, vpVisitor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
