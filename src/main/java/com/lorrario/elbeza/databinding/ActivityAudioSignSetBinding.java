/*
 * View binding for activity_audio_sign_set. bind finds the AudioSignSetView and the RecyclerView
 * by id under a ConstraintLayout root and stores them with the root, and inflate creates the
 * layout first and then calls bind. A binding exists only when both views were found; otherwise
 * bind throws with the missing id's name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.AudioSignSetView;

public final class ActivityAudioSignSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioSignSetView layoutAudioSet;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityAudioSignSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSignSetView layoutAudioSet, @NonNull RecyclerView rvSign) {
    this.rootView = rootView;
    this.layoutAudioSet = layoutAudioSet;
    this.rvSign = rvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSignSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSignSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, because inflating with true would return the parent
    // rather than the root that bind needs.
    View root = inflater.inflate(R.layout.activity_audio_sign_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSignSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup leaves the block with id still set to that view's id, for the message
    // built after it.
    missingId: {
      id = R.id.layout_audio_set;
      AudioSignSetView layoutAudioSet = rootView.findViewById(id);
      if (layoutAudioSet == null) {
        break missingId;
      }

      // Checked only after layout_audio_set was found, so when both are missing, the error names
      // layout_audio_set.
      id = R.id.rv_sign;
      RecyclerView rvSign = rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityAudioSignSetBinding((ConstraintLayout) rootView, layoutAudioSet, rvSign);
    }
    // Converts the failed id into its full resource name so that the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
