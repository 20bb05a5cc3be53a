/*
 * Binds the aitivity_report_person layout to fifteen typed child views plus its RelativeLayout
 * root. Either inflate overload builds the tree and passes the root to bind, and bind may also be
 * called directly on a tree inflated elsewhere. bind looks the children up one at a time in a
 * fixed order and builds the binding only after all fifteen are found, so every public field is
 * non-null once construction succeeds.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.AutoHeightGridView;

public final class AitivityReportPersonBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with its RelativeLayout type so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton btnCommit;

    @NonNull
    public final CheckBox cb1;

    @NonNull
    public final CheckBox cb2;

    @NonNull
    public final CheckBox cb3;

    @NonNull
    public final CheckBox cb4;

    @NonNull
    public final CheckBox cb5;

    @NonNull
    public final CheckBox cb6;

    @NonNull
    public final CheckBox cb7;

    @NonNull
    public final AutoHeightGridView complainLayout;

    @NonNull
    public final TextView etNumber;

    @NonNull
    public final RecyclerView recyViewPic;

    @NonNull
    public final LinearLayout rlTips;

    @NonNull
    public final EditText tvContentWrite;

    @NonNull
    public final BoldTextView tvPic;

    @NonNull
    public final BoldTextView tvTitle;

    private AitivityReportPersonBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeButton btnCommit, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
            @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull CheckBox cb5,
            @NonNull CheckBox cb6, @NonNull CheckBox cb7, @NonNull AutoHeightGridView complainLayout,
            @NonNull TextView etNumber, @NonNull RecyclerView recyViewPic,
            @NonNull LinearLayout rlTips, @NonNull EditText tvContentWrite,
            @NonNull BoldTextView tvPic, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.cb5 = cb5;
        this.cb6 = cb6;
        this.cb7 = cb7;
        this.complainLayout = complainLayout;
        this.etNumber = etNumber;
        this.recyViewPic = recyViewPic;
        this.rlTips = rlTips;
        this.tvContentWrite = tvContentWrite;
        this.tvPic = tvPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AitivityReportPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout_ attributes on the layout's root element are not turned
        // into layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AitivityReportPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root itself, which bind casts,
        // instead of parent; a non-null parent still lets the inflater build the root's layout
        // params.
        View root = inflater.inflate(R.layout.aitivity_report_person, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException, so
            // callers passing true must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AitivityReportPersonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so after a break it still holds the ID that
        // failed; the shared message after the block relies on this.
        missingId: {
            // Lookups run in field order: if btnCommit, cb1 and cb2 are found but cb3 is not, the
            // block exits at cb3, cb4 through tvTitle are never searched, and only cb3's resource
            // name is reported.
            id = R.id.btnCommit;
            ShapeButton btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cb1;
            CheckBox cb1 = rootView.findViewById(id);
            if (cb1 == null) {
                break missingId;
            }

            id = R.id.cb2;
            CheckBox cb2 = rootView.findViewById(id);
            if (cb2 == null) {
                break missingId;
            }

            id = R.id.cb3;
            CheckBox cb3 = rootView.findViewById(id);
            if (cb3 == null) {
                break missingId;
            }

            id = R.id.cb4;
            CheckBox cb4 = rootView.findViewById(id);
            if (cb4 == null) {
                break missingId;
            }

            id = R.id.cb5;
            CheckBox cb5 = rootView.findViewById(id);
            if (cb5 == null) {
                break missingId;
            }

            id = R.id.cb6;
            CheckBox cb6 = rootView.findViewById(id);
            if (cb6 == null) {
                break missingId;
            }

            id = R.id.cb7;
            CheckBox cb7 = rootView.findViewById(id);
            if (cb7 == null) {
                break missingId;
            }

            id = R.id.complain_layout;
            AutoHeightGridView complainLayout = rootView.findViewById(id);
            if (complainLayout == null) {
                break missingId;
            }

            id = R.id.etNumber;
            TextView etNumber = rootView.findViewById(id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.recyViewPic;
            RecyclerView recyViewPic = rootView.findViewById(id);
            if (recyViewPic == null) {
                break missingId;
            }

            id = R.id.rlTips;
            LinearLayout rlTips = rootView.findViewById(id);
            if (rlTips == null) {
                break missingId;
            }

            id = R.id.tvContentWrite;
            EditText tvContentWrite = rootView.findViewById(id);
            if (tvContentWrite == null) {
                break missingId;
            }

            id = R.id.tvPic;
            BoldTextView tvPic = rootView.findViewById(id);
            if (tvPic == null) {
                break missingId;
            }

            // Unlike the other IDs here, tvTitle's is taken from the com.netease.nim.uikit R
            // class; the search matches whatever integer that class holds under this name.
            id = com.netease.nim.uikit.R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast and the typed findViewById assignments throw ClassCastException if the
            // root is not a RelativeLayout or a child has an incompatible class.
            return new AitivityReportPersonBinding((RelativeLayout) rootView, btnCommit, cb1, cb2,
                    cb3, cb4, cb5, cb6, cb7, complainLayout, etNumber, recyViewPic, rlTips,
                    tvContentWrite, tvPic, tvTitle);
        }
        // getResourceName turns the integer ID into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
