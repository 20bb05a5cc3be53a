/*
 * Binds the chat_image_layout_multi_touch layout, a LinearLayout root around a
 * MultiTouchZoomableImageView. inflate builds the view tree and passes its root to bind. bind
 * finds the image view by id or throws, then wraps both views in a holder that cannot be changed.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

/**
 * 可缩放的图片查看布局
 */
public final class ChatImageLayoutMultiTouchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by findViewById anywhere under the root, so it need not be a direct child of the
     * LinearLayout.
     */
    @NonNull
    public final MultiTouchZoomableImageView watchImageView;

    private ChatImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
            @NonNull MultiTouchZoomableImageView watchImageView) {
        this.rootView = rootView;
        this.watchImageView = watchImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, because inflate would otherwise return the parent.
        // The root is added to parent afterwards instead, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_image_layout_multi_touch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.watch_image_view;
            MultiTouchZoomableImageView watchImageView = rootView.findViewById(id);
            if (watchImageView == null) {
                break missingId;
            }

            // Reached only when the image view exists; the unchecked cast requires the layout root
            // to be a LinearLayout.
            return new ChatImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
