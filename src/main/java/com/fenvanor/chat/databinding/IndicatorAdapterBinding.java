/*
 * Binds the indicator_adapter layout, whose RelativeLayout root must contain one ShapeView. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and then call bind. bind
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeView;

public final class IndicatorAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeView indicatorAdapterView;

    private IndicatorAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeView indicatorAdapterView) {
        this.rootView = rootView;
        this.indicatorAdapterView = indicatorAdapterView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the parent only supplies layout params. A
        // true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.indicator_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorAdapterBinding bind(@NonNull View rootView) {
        // There is only one required view, so the check is inline; if the view is missing, the id
        // is resolved to its resource name for the message.
        ShapeView indicatorAdapterView = rootView.findViewById(R.id.indicatorAdapterView);
        if (indicatorAdapterView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.indicatorAdapterView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new IndicatorAdapterBinding((RelativeLayout) rootView, indicatorAdapterView);
    }
}
