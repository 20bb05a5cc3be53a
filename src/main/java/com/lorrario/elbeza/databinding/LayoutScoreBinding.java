/*
 * Binds the layout_score layout, whose root is a ShapeConstraintLayout, to six text fields: three
 * BoldTextViews and three plain TextViews. inflate produces the view tree and passes it to bind,
 * which looks up the six ids one after another in nested checks. The binding is created only when
 * every lookup succeeds. Otherwise the first failing id is kept and reported in the exception
 * thrown at the end.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorrario.elbeza.R;

public final class LayoutScoreBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final BoldTextView tvScore;
    @NonNull
    public final TextView tvScoreBalance;
    @NonNull
    public final BoldTextView tvScoreComing;
    @NonNull
    public final TextView tvTodayIncome;
    @NonNull
    public final BoldTextView tvWithdrawalScore;
    @NonNull
    public final TextView tvYesterdayIncome;

    /**
     * The parameters alternate BoldTextView and TextView in the same order as bind's lookups, and
     * each field is assigned its view by position rather than by name.
     */
    private LayoutScoreBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull BoldTextView boldTextView, @NonNull TextView textView, @NonNull BoldTextView boldTextView2, @NonNull TextView textView2, @NonNull BoldTextView boldTextView3, @NonNull TextView textView3) {
        this.rootView = shapeConstraintLayout;
        this.tvScore = boldTextView;
        this.tvScoreBalance = textView;
        this.tvScoreComing = boldTextView2;
        this.tvTodayIncome = textView2;
        this.tvWithdrawalScore = boldTextView3;
        this.tvYesterdayIncome = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutScoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView after inflation and never by the inflater, so the
        // inflater call is the same in both modes.
        View inflate = layoutInflater.inflate(R.layout.layout_score, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutScoreBinding bind(@NonNull View view) {
        // Set on each failure branch; the success path returns before this variable is read.
        int id;
        BoldTextView boldTextView = (BoldTextView) view.findViewById(R.id.tvScore);
        if (boldTextView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvScoreBalance);
            if (textView != null) {
                BoldTextView boldTextView2 = (BoldTextView) view.findViewById(R.id.tvScoreComing);
                if (boldTextView2 != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.tvTodayIncome);
                    if (textView2 != null) {
                        // Lookups stop at the first miss: if tvTodayIncome is absent,
                        // tvWithdrawalScore and tvYesterdayIncome are never searched for.
                        BoldTextView boldTextView3 = (BoldTextView) view.findViewById(R.id.tvWithdrawalScore);
                        if (boldTextView3 != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.tvYesterdayIncome);
                            if (textView3 != null) {
                                return new LayoutScoreBinding((ShapeConstraintLayout) view, boldTextView, textView, boldTextView2, textView2, boldTextView3, textView3);
                            }
                            id = R.id.tvYesterdayIncome;
                        } else {
                            id = R.id.tvWithdrawalScore;
                        }
                    } else {
                        id = R.id.tvTodayIncome;
                    }
                } else {
                    id = R.id.tvScoreComing;
                }
            } else {
                id = R.id.tvScoreBalance;
            }
        } else {
            id = R.id.tvScore;
        }
        // Example: with tvScore and tvScoreBalance found but tvScoreComing missing, control falls
        // to the branch that sets id to R.id.tvScoreComing, and the message ends with that id's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
