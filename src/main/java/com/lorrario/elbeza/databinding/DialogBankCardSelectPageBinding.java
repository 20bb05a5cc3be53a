/*
 * Binds the dialog_bank_card_select_page layout to a ConstraintLayout root and five children: a
 * RecyclerView, a SmartRefreshLayout, a close ImageView, a BoldTextView title and a TextView. The
 * imported R is the com.netease.nim.uikit one, so the layout and most IDs come from it, with
 * title's ID taken from androidx.media's R. inflate builds the tree and passes the root to bind,
 * which searches the children in order and only returns a binding once all five are found. The
 * binding holds references and sets up no adapter or refresh listener.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBankCardSelectPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bankCardDialogRecycler;

    @NonNull
    public final SmartRefreshLayout bankCardDialogSmRe;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final BoldTextView title;

    @NonNull
    public final TextView unBundleText;

    private DialogBankCardSelectPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bankCardDialogRecycler,
            @NonNull SmartRefreshLayout bankCardDialogSmRe, @NonNull ImageView dialogClose,
            @NonNull BoldTextView title, @NonNull TextView unBundleText) {
        this.rootView = rootView;
        this.bankCardDialogRecycler = bankCardDialogRecycler;
        this.bankCardDialogSmRe = bankCardDialogSmRe;
        this.dialogClose = dialogClose;
        this.title = title;
        this.unBundleText = unBundleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBankCardSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBankCardSelectPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value at the layout root for bind to cast, while a
        // non-null parent still provides layout params; attaching is then done by addView, which
        // throws on a null parent.
        View root = inflater.inflate(R.layout.dialog_bank_card_select_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBankCardSelectPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check skips the rest: for example, if bankCardDialogSmRe is missing,
        // dialogClose, title and unBundleText are not searched, id still holds
        // bankCardDialogSmRe's value, and that name is what the exception reports.
        missingId: {
            id = R.id.bankCardDialogRecycler;
            RecyclerView bankCardDialogRecycler = rootView.findViewById(id);
            if (bankCardDialogRecycler == null) {
                break missingId;
            }

            id = R.id.bankCardDialogSmRe;
            SmartRefreshLayout bankCardDialogSmRe = rootView.findViewById(id);
            if (bankCardDialogSmRe == null) {
                break missingId;
            }

            id = R.id.dialogClose;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            // Only the integer value is compared, so the title view in the layout must carry the
            // ID this androidx.media R field holds.
            id = androidx.media.R.id.title;
            BoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unBundleText;
            TextView unBundleText = rootView.findViewById(id);
            if (unBundleText == null) {
                break missingId;
            }

            return new DialogBankCardSelectPageBinding((ConstraintLayout) rootView,
                    bankCardDialogRecycler, bankCardDialogSmRe, dialogClose, title, unBundleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
