/*
 * Binds the dialog_audio_risk_record_layout layout to a ShapeConstraintLayout root, an
 * AudioSignSetView and a TextView. inflate creates the tree and hands the root to bind, which
 * looks up layout_audio_set and then pay_risk_audio_record_tx_tv and builds the binding only when
 * both are present. A missing view ends in a NullPointerException naming its resource, and a root
 * of another type ends in a ClassCastException at the cast.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.AudioSignSetView;

public final class DialogAudioRiskRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final AudioSignSetView layoutAudioSet;

    @NonNull
    public final TextView payRiskAudioRecordTxTv;

    private DialogAudioRiskRecordLayoutBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AudioSignSetView layoutAudioSet, @NonNull TextView payRiskAudioRecordTxTv) {
        this.rootView = rootView;
        this.layoutAudioSet = layoutAudioSet;
        this.payRiskAudioRecordTxTv = payRiskAudioRecordTxTv;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAudioRiskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAudioRiskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_audio_risk_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAudioRiskRecordLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every search so that a break leaves the failing ID in place; if
        // layout_audio_set is absent the TextView is never looked up.
        missingId: {
            id = R.id.layout_audio_set;
            AudioSignSetView layoutAudioSet = rootView.findViewById(id);
            if (layoutAudioSet == null) {
                break missingId;
            }

            id = R.id.pay_risk_audio_record_tx_tv;
            TextView payRiskAudioRecordTxTv = rootView.findViewById(id);
            if (payRiskAudioRecordTxTv == null) {
                break missingId;
            }

            return new DialogAudioRiskRecordLayoutBinding((ShapeConstraintLayout) rootView,
                    layoutAudioSet, payRiskAudioRecordTxTv);
        }
        // getResourceName gives the package:type/entry form of the failing ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
