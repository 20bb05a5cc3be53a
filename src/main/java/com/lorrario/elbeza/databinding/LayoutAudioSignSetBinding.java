/*
 * Binds the audio sign editing layout to typed final fields over a ConstraintLayout root: record
 * and stop images, a ProgressView, two BoldTextViews and three TextViews. The inflate overloads
 * inflate the layout and delegate to bind, which can also take a view that is already inflated.
 * bind resolves the eight children in declaration order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding never holds a null child field. Holding the
 * binding keeps these references, so callers do not have to repeat findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.ProgressView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class LayoutAudioSignSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ProgressView pvAudio;

  @NonNull
  public final BoldTextView tvDuration;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final BoldTextView tvRule;

  @NonNull
  public final TextView tvSave;

  private LayoutAudioSignSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecord, @NonNull ImageView ivStop, @NonNull ProgressView pvAudio,
      @NonNull BoldTextView tvDuration, @NonNull TextView tvReRecord, @NonNull TextView tvRecord,
      @NonNull BoldTextView tvRule, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivStop = ivStop;
    this.pvAudio = pvAudio;
    this.tvDuration = tvDuration;
    this.tvReRecord = tvReRecord;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSignSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSignSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, not the parent; a
    // non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_audio_sign_set, parent, false);
    // Attaching requires a non-null parent; the single-argument inflate passes null and false, so
    // it skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSignSetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the failed
    // child. Example: if both ivStop and tvSave are absent, the lookups stop at ivStop, and only
    // ivStop is reported.
    missingId: {
      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.pvAudio;
      ProgressView pvAudio = rootView.findViewById(id);
      if (pvAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      BoldTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvReRecord;
      TextView tvReRecord = rootView.findViewById(id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      BoldTextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the cast needs the layout root
      // to be a ConstraintLayout.
      return new LayoutAudioSignSetBinding((ConstraintLayout) rootView, ivRecord, ivStop, pvAudio,
          tvDuration, tvReRecord, tvRecord, tvRule, tvSave);
    }
    // The resource name is resolved only on failure, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
