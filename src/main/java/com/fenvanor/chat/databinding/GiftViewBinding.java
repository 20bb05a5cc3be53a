/*
 * Collects typed references to every required child of the gift panel layout, whose root is a
 * GiftView. bind runs seventeen ID lookups in a fixed order, reusing one id variable so that the
 * first absent child can be named in the thrown NullPointerException; the holder is built only
 * when all succeed. The root is exposed a second time as giftViewLayout without any lookup.
 * GiftDialogBinding reaches this class by calling bind on its nested child, so the same checks run
 * there.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.view.GiftView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class GiftViewBinding implements ViewBinding {
    /**
     * Same object as giftViewLayout; kept private and returned through getRoot typed as GiftView.
     */
    @NonNull
    private final GiftView rootView;

    @NonNull
    public final RelativeLayout giftNoDateLayout;

    @NonNull
    public final ShapeRelativeLayout giftRLayout;

    @NonNull
    public final ConstraintLayout giftViewBackPack;

    @NonNull
    public final BoldTextView giftViewBackPackTv;

    @NonNull
    public final ShapeView giftViewBackPackView;

    @NonNull
    public final RelativeLayout giftViewBottomLayout;

    @NonNull
    public final BoldTextView giftViewCoinTv;

    @NonNull
    public final RecyclerView giftViewIndicator;

    /**
     * Not looked up: bind assigns the root itself cast to GiftView, so this is identical to
     * getRoot() and has no missing-ID check.
     */
    @NonNull
    public final GiftView giftViewLayout;

    @NonNull
    public final RecyclerView giftViewList;

    @NonNull
    public final ShapeLinearLayout giftViewNumLayout;

    @NonNull
    public final BoldTextView giftViewNumTv;

    @NonNull
    public final View giftViewPopView;

    @NonNull
    public final ShapeLinearLayout giftViewRecharge;

    @NonNull
    public final RelativeLayout giftViewTopLayout;

    @NonNull
    public final RecyclerView giftViewTopList;

    @NonNull
    public final View giftViewTopView;

    @NonNull
    public final ShapeTextView giftViewTvSend;

    /**
     * Private so instances come only from bind, which passes views already checked for null;
     * several parameters share a type, so their order must match the assignments below.
     */
    private GiftViewBinding(
            @NonNull GiftView rootView,
            @NonNull RelativeLayout giftNoDateLayout,
            @NonNull ShapeRelativeLayout giftRLayout,
            @NonNull ConstraintLayout giftViewBackPack,
            @NonNull BoldTextView giftViewBackPackTv,
            @NonNull ShapeView giftViewBackPackView,
            @NonNull RelativeLayout giftViewBottomLayout,
            @NonNull BoldTextView giftViewCoinTv,
            @NonNull RecyclerView giftViewIndicator,
            @NonNull GiftView giftViewLayout,
            @NonNull RecyclerView giftViewList,
            @NonNull ShapeLinearLayout giftViewNumLayout,
            @NonNull BoldTextView giftViewNumTv,
            @NonNull View giftViewPopView,
            @NonNull ShapeLinearLayout giftViewRecharge,
            @NonNull RelativeLayout giftViewTopLayout,
            @NonNull RecyclerView giftViewTopList,
            @NonNull View giftViewTopView,
            @NonNull ShapeTextView giftViewTvSend) {
        this.rootView = rootView;
        this.giftNoDateLayout = giftNoDateLayout;
        this.giftRLayout = giftRLayout;
        this.giftViewBackPack = giftViewBackPack;
        this.giftViewBackPackTv = giftViewBackPackTv;
        this.giftViewBackPackView = giftViewBackPackView;
        this.giftViewBottomLayout = giftViewBottomLayout;
        this.giftViewCoinTv = giftViewCoinTv;
        this.giftViewIndicator = giftViewIndicator;
        this.giftViewLayout = giftViewLayout;
        this.giftViewList = giftViewList;
        this.giftViewNumLayout = giftViewNumLayout;
        this.giftViewNumTv = giftViewNumTv;
        this.giftViewPopView = giftViewPopView;
        this.giftViewRecharge = giftViewRecharge;
        this.giftViewTopLayout = giftViewTopLayout;
        this.giftViewTopList = giftViewTopList;
        this.giftViewTopView = giftViewTopView;
        this.giftViewTvSend = giftViewTvSend;
    }

    @Override
    @NonNull
    public GiftView getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attach is false so the addView below controls
        // attaching, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.gift_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before its lookup and breaks out on null, leaving id at the first
        // absent child; later lookups are skipped. For example, if giftViewCoinTv is missing, the
        // six lookups before it succeed, id equals R.id.giftViewCoinTv, and the message names that
        // resource.
        missingId: {
            // Lookups follow alphabetical field order, which decides which ID is reported when
            // several are absent.
            id = R.id.giftNoDateLayout;
            // findViewById searches this view and its descendants and returns a generic type, so a
            // child with a matching ID but an unrelated class throws ClassCastException at this
            // assignment.
            RelativeLayout giftNoDateLayout = rootView.findViewById(id);
            if (giftNoDateLayout == null) {
                break missingId;
            }

            id = R.id.giftRLayout;
            ShapeRelativeLayout giftRLayout = rootView.findViewById(id);
            if (giftRLayout == null) {
                break missingId;
            }

            id = R.id.giftViewBackPack;
            ConstraintLayout giftViewBackPack = rootView.findViewById(id);
            if (giftViewBackPack == null) {
                break missingId;
            }

            id = R.id.giftViewBackPackTv;
            BoldTextView giftViewBackPackTv = rootView.findViewById(id);
            if (giftViewBackPackTv == null) {
                break missingId;
            }

            id = R.id.giftViewBackPackView;
            ShapeView giftViewBackPackView = rootView.findViewById(id);
            if (giftViewBackPackView == null) {
                break missingId;
            }

            id = R.id.giftViewBottomLayout;
            RelativeLayout giftViewBottomLayout = rootView.findViewById(id);
            if (giftViewBottomLayout == null) {
                break missingId;
            }

            id = R.id.giftViewCoinTv;
            BoldTextView giftViewCoinTv = rootView.findViewById(id);
            if (giftViewCoinTv == null) {
                break missingId;
            }

            id = R.id.giftViewIndicator;
            RecyclerView giftViewIndicator = rootView.findViewById(id);
            if (giftViewIndicator == null) {
                break missingId;
            }

            // The root is cast without a lookup; if the inflated root isn't a GiftView, this
            // throws ClassCastException before the later IDs are checked.
            GiftView giftViewLayout = (GiftView) rootView;

            id = R.id.giftViewList;
            RecyclerView giftViewList = rootView.findViewById(id);
            if (giftViewList == null) {
                break missingId;
            }

            id = R.id.giftViewNumLayout;
            ShapeLinearLayout giftViewNumLayout = rootView.findViewById(id);
            if (giftViewNumLayout == null) {
                break missingId;
            }

            id = R.id.giftViewNumTv;
            BoldTextView giftViewNumTv = rootView.findViewById(id);
            if (giftViewNumTv == null) {
                break missingId;
            }

            // Typed as plain View, so any view class carrying this ID satisfies the lookup.
            id = R.id.giftViewPopView;
            View giftViewPopView = rootView.findViewById(id);
            if (giftViewPopView == null) {
                break missingId;
            }

            id = R.id.giftViewRecharge;
            ShapeLinearLayout giftViewRecharge = rootView.findViewById(id);
            if (giftViewRecharge == null) {
                break missingId;
            }

            id = R.id.giftViewTopLayout;
            RelativeLayout giftViewTopLayout = rootView.findViewById(id);
            if (giftViewTopLayout == null) {
                break missingId;
            }

            id = R.id.giftViewTopList;
            RecyclerView giftViewTopList = rootView.findViewById(id);
            if (giftViewTopList == null) {
                break missingId;
            }

            id = R.id.giftViewTopView;
            View giftViewTopView = rootView.findViewById(id);
            if (giftViewTopView == null) {
                break missingId;
            }

            id = R.id.giftViewTvSend;
            ShapeTextView giftViewTvSend = rootView.findViewById(id);
            if (giftViewTvSend == null) {
                break missingId;
            }

            // This cast repeats the one made for giftViewLayout, so both fields reference the same
            // GiftView.
            return new GiftViewBinding((GiftView) rootView, giftNoDateLayout, giftRLayout,
                    giftViewBackPack, giftViewBackPackTv, giftViewBackPackView, giftViewBottomLayout,
                    giftViewCoinTv, giftViewIndicator, giftViewLayout, giftViewList,
                    giftViewNumLayout, giftViewNumTv, giftViewPopView, giftViewRecharge,
                    giftViewTopLayout, giftViewTopList, giftViewTopView, giftViewTvSend);
        }
        // Turns the failing integer ID into its resource name so the message says which child the
        // layout lacks; callers see a NullPointerException, not an inflation error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
