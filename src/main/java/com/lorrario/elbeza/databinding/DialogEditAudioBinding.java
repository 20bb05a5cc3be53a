/*
 * Binds the four text views of the dialog_edit_audio layout to final fields for callers. inflate
 * produces the layout and passes its root to bind. bind resolves tvAudioTitle, tvCancel,
 * tvReRecording and tvRemove in that order. It then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class DialogEditAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvAudioTitle;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvReRecording;

  @NonNull
  public final BoldTextView tvRemove;

  private DialogEditAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvAudioTitle, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvReRecording, @NonNull BoldTextView tvRemove) {
    this.rootView = rootView;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCancel = tvCancel;
    this.tvReRecording = tvReRecording;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view handed to bind is the inflated layout itself; any
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.dialog_edit_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAudioBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // Each lookup searches rootView and its descendants, and a null from any of them skips the
    // return and goes to the error path.
    missingId: {
      id = R.id.tvAudioTitle;
      BoldTextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReRecording;
      BoldTextView tvReRecording = rootView.findViewById(id);
      if (tvReRecording == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      BoldTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // All four views are non-null here, which matches the @NonNull fields the constructor fills.
      return new DialogEditAudioBinding((ConstraintLayout) rootView, tvAudioTitle, tvCancel,
          tvReRecording, tvRemove);
    }
    // Only the first absent view is named, because the block exits at that lookup without trying
    // the remaining ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
