/*
 * Binds the fragment_score_withdrawal layout, a ConstraintLayout root that must contain a
 * CommonRefreshLayout with id rv_refresh. Callers get an instance from inflate, which passes the
 * inflated root to bind, or from bind on an existing root. A missing rv_refresh ends in a
 * NullPointerException rather than a binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;

public final class FragmentScoreWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshLayout rvRefresh;

  private FragmentScoreWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayout rvRefresh) {
    this.rootView = rootView;
    this.rvRefresh = rvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_score_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The same id is used in fragment_score_records, so a root from either layout passes this
      // lookup.
      id = R.id.rv_refresh;
      CommonRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentScoreWithdrawalBinding((ConstraintLayout) rootView, rvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
