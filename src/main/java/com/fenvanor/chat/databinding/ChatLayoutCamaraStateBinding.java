/*
 * Binds the chat_layout_camara_state layout: a LinearLayout root with a SwitchCompat and a
 * TextView. inflate builds the tree and calls bind. bind finds the switch and then the text view
 * by id, and throws a NullPointerException naming the first id that is absent.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * 相机状态切换布局
 */
public final class ChatLayoutCamaraStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat scCamara;

    @NonNull
    public final TextView tvCamera;

    private ChatLayoutCamaraStateBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat scCamara, @NonNull TextView tvCamera) {
        this.rootView = rootView;
        this.scCamara = scCamara;
        this.tvCamera = tvCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutCamaraStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutCamaraStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off during inflation, so the inflater returns the LinearLayout root for bind.
        // The root is added to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.chat_layout_camara_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutCamaraStateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If scCamara is missing, the break skips the tvCamera lookup and id stays R.id.scCamara,
        // so the message names the switch.
        missingId: {
            id = R.id.scCamara;
            SwitchCompat scCamara = rootView.findViewById(id);
            if (scCamara == null) {
                break missingId;
            }

            id = R.id.tvCamera;
            TextView tvCamera = rootView.findViewById(id);
            if (tvCamera == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; both views must have been found to reach it.
            return new ChatLayoutCamaraStateBinding((LinearLayout) rootView, scCamara, tvCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
