/*
 * Binds the dialog_add_bank_card layout, a ShapeConstraintLayout root with an edit field, a
 * button, a content TextView, a close ImageView and a BoldTextView title. The R imported here is
 * the com.netease.nim.uikit one, so the layout and most IDs are read from it, while content and
 * title take their IDs from the com.just.agentweb and androidx.media R classes. inflate builds the
 * tree and passes its root to bind, which checks the five children in order and throws
 * NullPointerException with the first missing resource's name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.netease.nim.uikit.R;

public final class DialogAddBankCardBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeEditText addBankCardEdit;

    @NonNull
    public final ShapeButton addBankCardVerificationBt;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final BoldTextView title;

    private DialogAddBankCardBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeEditText addBankCardEdit,
            @NonNull ShapeButton addBankCardVerificationBt, @NonNull TextView content,
            @NonNull ImageView dialogClose, @NonNull BoldTextView title) {
        this.rootView = rootView;
        this.addBankCardEdit = addBankCardEdit;
        this.addBankCardVerificationBt = addBankCardVerificationBt;
        this.content = content;
        this.dialogClose = dialogClose;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split out so that inflate returns the layout root itself, which bind then
        // casts to ShapeConstraintLayout; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.dialog_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddBankCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each assignment to id precedes its search, so a break leaves id at the failing view:
        // with addBankCardEdit and addBankCardVerificationBt present but content absent,
        // dialogClose and title are never searched and content's name is reported.
        missingId: {
            id = R.id.addBankCardEdit;
            ShapeEditText addBankCardEdit = rootView.findViewById(id);
            if (addBankCardEdit == null) {
                break missingId;
            }

            id = R.id.addBankCardVerificationBt;
            ShapeButton addBankCardVerificationBt = rootView.findViewById(id);
            if (addBankCardVerificationBt == null) {
                break missingId;
            }

            // findViewById matches only the integer this field holds, so the layout's content view
            // must carry that same value for the lookup to succeed.
            id = com.just.agentweb.R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dialogClose;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            BoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogAddBankCardBinding((ShapeConstraintLayout) rootView, addBankCardEdit,
                    addBankCardVerificationBt, content, dialogClose, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
