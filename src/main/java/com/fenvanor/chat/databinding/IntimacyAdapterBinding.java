/*
 * Binds the intimacy_adapter layout by exposing its RelativeLayout root and thirteen child
 * references as public final fields. contactLayout is not looked up: it is the root view itself,
 * cast once, so it and getRoot return the same object. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then defer to bind. bind checks the twelve remaining ids in a
 * fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.SexView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class IntimacyAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same instance as rootView, because bind assigns the cast root to it rather than
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout contactLayout;

    @NonNull
    public final AppCompatTextView intimacyAdapterBtn;

    @NonNull
    public final ConstraintLayout intimacyAdapterLeftLayout;

    @NonNull
    public final AppCompatTextView intimacyContent;

    /**
     * Typed as a ShapeView, so the view found under intimacyOnlineState must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ShapeView intimacyOnlineState;

    @NonNull
    public final LinearLayout intimacyRightLayout;

    @NonNull
    public final SexView intimacySexAndAge;

    @NonNull
    public final AppCompatTextView intimacyTime;

    @NonNull
    public final ShapeTextView intimacyUnRead;

    @NonNull
    public final RoundedImageView intimacyUserImg;

    @NonNull
    public final BoldTextView intimacyUserName;

    @NonNull
    public final RelativeLayout intimacyValueLayout;

    @NonNull
    public final AppCompatTextView intimacyValueTv;

    /**
     * Private, with every argument already checked by bind; rootView and contactLayout receive the
     * same object.
     */
    private IntimacyAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contactLayout,
            @NonNull AppCompatTextView intimacyAdapterBtn,
            @NonNull ConstraintLayout intimacyAdapterLeftLayout,
            @NonNull AppCompatTextView intimacyContent, @NonNull ShapeView intimacyOnlineState,
            @NonNull LinearLayout intimacyRightLayout, @NonNull SexView intimacySexAndAge,
            @NonNull AppCompatTextView intimacyTime, @NonNull ShapeTextView intimacyUnRead,
            @NonNull RoundedImageView intimacyUserImg, @NonNull BoldTextView intimacyUserName,
            @NonNull RelativeLayout intimacyValueLayout,
            @NonNull AppCompatTextView intimacyValueTv) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.intimacyAdapterBtn = intimacyAdapterBtn;
        this.intimacyAdapterLeftLayout = intimacyAdapterLeftLayout;
        this.intimacyContent = intimacyContent;
        this.intimacyOnlineState = intimacyOnlineState;
        this.intimacyRightLayout = intimacyRightLayout;
        this.intimacySexAndAge = intimacySexAndAge;
        this.intimacyTime = intimacyTime;
        this.intimacyUnRead = intimacyUnRead;
        this.intimacyUserImg = intimacyUserImg;
        this.intimacyUserName = intimacyUserName;
        this.intimacyValueLayout = intimacyValueLayout;
        this.intimacyValueTv = intimacyValueTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntimacyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntimacyAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only provides layout params, and
        // the addView below does the attaching.
        View root = inflater.inflate(R.layout.intimacy_adapter, parent, false);
        if (attachToParent) {
            // With a null parent this throws a NullPointerException. If bind later throws, the
            // root has already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntimacyAdapterBinding bind(@NonNull View rootView) {
        // Holds the id of each lookup in turn, so that on a break it still names the view that was
        // not found.
        int id;
        // Every break leaves this block and goes to the error path; running to the return means
        // all twelve lookups succeeded.
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when every child id exists.
            RelativeLayout contactLayout = (RelativeLayout) rootView;

            id = R.id.intimacyAdapterBtn;
            // findViewById covers the root and all descendants. A view with this id but an
            // incompatible class fails the implicit cast instead of breaking.
            AppCompatTextView intimacyAdapterBtn = rootView.findViewById(id);
            if (intimacyAdapterBtn == null) {
                break missingId;
            }

            id = R.id.intimacyAdapterLeftLayout;
            ConstraintLayout intimacyAdapterLeftLayout = rootView.findViewById(id);
            if (intimacyAdapterLeftLayout == null) {
                break missingId;
            }

            id = R.id.intimacyContent;
            AppCompatTextView intimacyContent = rootView.findViewById(id);
            if (intimacyContent == null) {
                break missingId;
            }

            id = R.id.intimacyOnlineState;
            ShapeView intimacyOnlineState = rootView.findViewById(id);
            if (intimacyOnlineState == null) {
                break missingId;
            }

            id = R.id.intimacyRightLayout;
            LinearLayout intimacyRightLayout = rootView.findViewById(id);
            if (intimacyRightLayout == null) {
                break missingId;
            }

            id = R.id.intimacySexAndAge;
            SexView intimacySexAndAge = rootView.findViewById(id);
            if (intimacySexAndAge == null) {
                break missingId;
            }

            id = R.id.intimacyTime;
            AppCompatTextView intimacyTime = rootView.findViewById(id);
            if (intimacyTime == null) {
                break missingId;
            }

            id = R.id.intimacyUnRead;
            ShapeTextView intimacyUnRead = rootView.findViewById(id);
            if (intimacyUnRead == null) {
                break missingId;
            }

            id = R.id.intimacyUserImg;
            RoundedImageView intimacyUserImg = rootView.findViewById(id);
            if (intimacyUserImg == null) {
                break missingId;
            }

            id = R.id.intimacyUserName;
            BoldTextView intimacyUserName = rootView.findViewById(id);
            if (intimacyUserName == null) {
                break missingId;
            }

            id = R.id.intimacyValueLayout;
            RelativeLayout intimacyValueLayout = rootView.findViewById(id);
            if (intimacyValueLayout == null) {
                break missingId;
            }

            id = R.id.intimacyValueTv;
            AppCompatTextView intimacyValueTv = rootView.findViewById(id);
            if (intimacyValueTv == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so both references point to the
            // same RelativeLayout.
            return new IntimacyAdapterBinding((RelativeLayout) rootView, contactLayout,
                    intimacyAdapterBtn, intimacyAdapterLeftLayout, intimacyContent,
                    intimacyOnlineState, intimacyRightLayout, intimacySexAndAge, intimacyTime,
                    intimacyUnRead, intimacyUserImg, intimacyUserName, intimacyValueLayout,
                    intimacyValueTv);
        }
        // Produces the full resource name of the missing id, ending in id/intimacyTime when
        // intimacyTime is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups after the first miss never run, so the message names exactly one id even if
        // several views are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
