/*
 * Wraps the ice_break_dialog layout in one object that holds a typed reference to its
 * RelativeLayout root and to twelve required child views. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then hand the root to bind. bind looks up each child
 * by id in a fixed order, and it builds the binding only if every lookup finds a view. If a view
 * is missing, bind stops at that one and throws a NullPointerException that names its resource id.
 * Callers then read the public final fields instead of repeating the lookups.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.SexView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Each field is assigned exactly once, in the private constructor, so instances can only come from
 * bind or from the inflate overloads that call it.
 */
public final class IceBreakDialogBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
     * type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout iceBreakAnswer;

    @NonNull
    public final AppCompatTextView iceBreakAnswerBtText;

    @NonNull
    public final ShapeRelativeLayout iceBreakAnswerCall;

    @NonNull
    public final AppCompatTextView iceBreakCoin;

    @NonNull
    public final AppCompatImageView iceBreakImg;

    @NonNull
    public final AppCompatTextView iceBreakName;

    @NonNull
    public final ShapeRelativeLayout iceBreakPrivateAnswer;

    @NonNull
    public final SexView iceBreakSexAndAge;

    @NonNull
    public final MySampleCoverVideo iceBreakVideo;

    /**
     * This field is typed as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View iceBreakView;

    @NonNull
    public final RoundedImageView meUserHead;

    @NonNull
    public final RoundedImageView otherUserHead;

    /**
     * Private so that every argument has already been checked as non-null by bind before it gets
     * here.
     */
    private IceBreakDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeRelativeLayout iceBreakAnswer,
            @NonNull AppCompatTextView iceBreakAnswerBtText,
            @NonNull ShapeRelativeLayout iceBreakAnswerCall,
            @NonNull AppCompatTextView iceBreakCoin, @NonNull AppCompatImageView iceBreakImg,
            @NonNull AppCompatTextView iceBreakName,
            @NonNull ShapeRelativeLayout iceBreakPrivateAnswer,
            @NonNull SexView iceBreakSexAndAge, @NonNull MySampleCoverVideo iceBreakVideo,
            @NonNull View iceBreakView, @NonNull RoundedImageView meUserHead,
            @NonNull RoundedImageView otherUserHead) {
        this.rootView = rootView;
        this.iceBreakAnswer = iceBreakAnswer;
        this.iceBreakAnswerBtText = iceBreakAnswerBtText;
        this.iceBreakAnswerCall = iceBreakAnswerCall;
        this.iceBreakCoin = iceBreakCoin;
        this.iceBreakImg = iceBreakImg;
        this.iceBreakName = iceBreakName;
        this.iceBreakPrivateAnswer = iceBreakPrivateAnswer;
        this.iceBreakSexAndAge = iceBreakSexAndAge;
        this.iceBreakVideo = iceBreakVideo;
        this.iceBreakView = iceBreakView;
        this.meUserHead = meUserHead;
        this.otherUserHead = otherUserHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IceBreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is passed only so it can supply
        // layout params. Attaching is done separately below.
        View root = inflater.inflate(R.layout.ice_break_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a view is missing and bind throws, the
        // root stays in the parent.
        return bind(root);
    }

    @NonNull
    public static IceBreakDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Any break skips the constructor call and falls through to the error path below; reaching
        // the return means all twelve lookups succeeded.
        missingId: {
            id = R.id.iceBreakAnswer;
            // findViewById searches the root and its descendants. Its generic result is cast to
            // the declared type, so a view that has this id but a different class throws
            // ClassCastException instead of breaking.
            ShapeRelativeLayout iceBreakAnswer = rootView.findViewById(id);
            if (iceBreakAnswer == null) {
                break missingId;
            }

            id = R.id.iceBreakAnswerBtText;
            AppCompatTextView iceBreakAnswerBtText = rootView.findViewById(id);
            if (iceBreakAnswerBtText == null) {
                break missingId;
            }

            id = R.id.iceBreakAnswerCall;
            ShapeRelativeLayout iceBreakAnswerCall = rootView.findViewById(id);
            if (iceBreakAnswerCall == null) {
                break missingId;
            }

            id = R.id.iceBreakCoin;
            AppCompatTextView iceBreakCoin = rootView.findViewById(id);
            if (iceBreakCoin == null) {
                break missingId;
            }

            id = R.id.iceBreakImg;
            AppCompatImageView iceBreakImg = rootView.findViewById(id);
            if (iceBreakImg == null) {
                break missingId;
            }

            id = R.id.iceBreakName;
            AppCompatTextView iceBreakName = rootView.findViewById(id);
            if (iceBreakName == null) {
                break missingId;
            }

            id = R.id.iceBreakPrivateAnswer;
            ShapeRelativeLayout iceBreakPrivateAnswer = rootView.findViewById(id);
            if (iceBreakPrivateAnswer == null) {
                break missingId;
            }

            id = R.id.iceBreakSexAndAge;
            SexView iceBreakSexAndAge = rootView.findViewById(id);
            if (iceBreakSexAndAge == null) {
                break missingId;
            }

            id = R.id.iceBreakVideo;
            MySampleCoverVideo iceBreakVideo = rootView.findViewById(id);
            if (iceBreakVideo == null) {
                break missingId;
            }

            id = R.id.iceBreakView;
            View iceBreakView = rootView.findViewById(id);
            if (iceBreakView == null) {
                break missingId;
            }

            id = R.id.meUserHead;
            RoundedImageView meUserHead = rootView.findViewById(id);
            if (meUserHead == null) {
                break missingId;
            }

            id = R.id.otherUserHead;
            RoundedImageView otherUserHead = rootView.findViewById(id);
            if (otherUserHead == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root fails here,
            // after every lookup has passed.
            return new IceBreakDialogBinding((RelativeLayout) rootView, iceBreakAnswer,
                    iceBreakAnswerBtText, iceBreakAnswerCall, iceBreakCoin, iceBreakImg,
                    iceBreakName, iceBreakPrivateAnswer, iceBreakSexAndAge, iceBreakVideo,
                    iceBreakView, meUserHead, otherUserHead);
        }
        // The id is turned into its full resource name, which ends in id/iceBreakCoin when
        // iceBreakCoin is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, because the lookups after it are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
