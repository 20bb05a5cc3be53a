/*
 * Binds the views of the video_recording_layout layout to typed public fields, so a recording
 * screen can switch among its start, stop, retake and success controls, progress views, camera
 * surface and video player without its own lookups. The two inflate overloads inflate the layout
 * and pass the root to bind. bind looks up fifteen required children in declaration order and
 * either returns a binding with all of them set or throws an exception naming the first missing
 * ID. The ConstraintLayout root is cast only when the instance is built, and getRoot returns it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MySampleCoverVideo;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.ProgressView2;

public final class VideoRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView dialogVideoRephotograph;

  @NonNull
  public final ConstraintLayout dialogVideoRephotographCon;

  @NonNull
  public final ImageView dialogVideoStart;

  @NonNull
  public final ConstraintLayout dialogVideoStartCon;

  @NonNull
  public final TextView dialogVideoStartNum;

  /**
   * Typed ConstraintLayout, unlike the ImageView start and success fields, so the view with the
   * dialog_video_stop ID must be a ConstraintLayout or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dialogVideoStop;

  @NonNull
  public final ImageView dialogVideoSuccess;

  @NonNull
  public final ConstraintLayout dialogVideoSuccessCon;

  @NonNull
  public final ImageView pvAudioCancel;

  /**
   * This field and pvAudioProgressViewPlay share the ProgressView2 type but come from two distinct
   * IDs, so each refers to its own view.
   */
  @NonNull
  public final ProgressView2 pvAudioProgressView;

  @NonNull
  public final ProgressView2 pvAudioProgressViewPlay;

  /**
   * A plain SurfaceView taken from the layout; this binding only exposes it and sets up no surface
   * callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final MySampleCoverVideo videoView;

  /**
   * Private, so bind is the only caller, and it calls it only after all fifteen lookups return
   * non-null.
   */
  private VideoRecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull ImageView dialogVideoRephotograph,
      @NonNull ConstraintLayout dialogVideoRephotographCon, @NonNull ImageView dialogVideoStart,
      @NonNull ConstraintLayout dialogVideoStartCon, @NonNull TextView dialogVideoStartNum,
      @NonNull ConstraintLayout dialogVideoStop, @NonNull ImageView dialogVideoSuccess,
      @NonNull ConstraintLayout dialogVideoSuccessCon, @NonNull ImageView pvAudioCancel,
      @NonNull ProgressView2 pvAudioProgressView,
      @NonNull ProgressView2 pvAudioProgressViewPlay, @NonNull SurfaceView surfaceView,
      @NonNull TextView text1, @NonNull MySampleCoverVideo videoView) {
    this.rootView = rootView;
    this.con = con;
    this.dialogVideoRephotograph = dialogVideoRephotograph;
    this.dialogVideoRephotographCon = dialogVideoRephotographCon;
    this.dialogVideoStart = dialogVideoStart;
    this.dialogVideoStartCon = dialogVideoStartCon;
    this.dialogVideoStartNum = dialogVideoStartNum;
    this.dialogVideoStop = dialogVideoStop;
    this.dialogVideoSuccess = dialogVideoSuccess;
    this.dialogVideoSuccessCon = dialogVideoSuccessCon;
    this.pvAudioCancel = pvAudioCancel;
    this.pvAudioProgressView = pvAudioProgressView;
    this.pvAudioProgressViewPlay = pvAudioProgressViewPlay;
    this.surfaceView = surfaceView;
    this.text1 = text1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; root layout attributes then have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always gets the inflated root
    // itself. Attaching happens afterwards through addView, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.video_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecordingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Before each lookup the ID goes into id, so after a break, id names exactly the view that
      // was missing; findViewById searches the root and all of its descendants.
      id = R.id.con;
      // The generic findViewById casts at this assignment, so a view with the right ID but a
      // different class throws ClassCastException here instead of being treated as missing.
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.dialog_video_rephotograph;
      ImageView dialogVideoRephotograph = rootView.findViewById(id);
      if (dialogVideoRephotograph == null) {
        break missingId;
      }

      id = R.id.dialog_video_rephotograph_con;
      ConstraintLayout dialogVideoRephotographCon = rootView.findViewById(id);
      if (dialogVideoRephotographCon == null) {
        break missingId;
      }

      id = R.id.dialog_video_start;
      ImageView dialogVideoStart = rootView.findViewById(id);
      if (dialogVideoStart == null) {
        break missingId;
      }

      id = R.id.dialog_video_start_con;
      ConstraintLayout dialogVideoStartCon = rootView.findViewById(id);
      if (dialogVideoStartCon == null) {
        break missingId;
      }

      id = R.id.dialog_video_start_num;
      TextView dialogVideoStartNum = rootView.findViewById(id);
      if (dialogVideoStartNum == null) {
        break missingId;
      }

      id = R.id.dialog_video_stop;
      ConstraintLayout dialogVideoStop = rootView.findViewById(id);
      if (dialogVideoStop == null) {
        break missingId;
      }

      id = R.id.dialog_video_success;
      ImageView dialogVideoSuccess = rootView.findViewById(id);
      if (dialogVideoSuccess == null) {
        break missingId;
      }

      id = R.id.dialog_video_success_con;
      ConstraintLayout dialogVideoSuccessCon = rootView.findViewById(id);
      if (dialogVideoSuccessCon == null) {
        break missingId;
      }

      id = R.id.pv_audio_cancel;
      ImageView pvAudioCancel = rootView.findViewById(id);
      if (pvAudioCancel == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, including the mixed-case pv_audio_progressView and
      // pv_audio_progressView_play entries.
      id = R.id.pv_audio_progressView;
      ProgressView2 pvAudioProgressView = rootView.findViewById(id);
      if (pvAudioProgressView == null) {
        break missingId;
      }

      id = R.id.pv_audio_progressView_play;
      ProgressView2 pvAudioProgressViewPlay = rootView.findViewById(id);
      if (pvAudioProgressViewPlay == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.video_view;
      MySampleCoverVideo videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen checks passed; the root cast here throws ClassCastException
      // if the layout root is not a ConstraintLayout, which can only surface after all children
      // were found.
      return new VideoRecordingLayoutBinding((ConstraintLayout) rootView, con,
          dialogVideoRephotograph, dialogVideoRephotographCon, dialogVideoStart, dialogVideoStartCon,
          dialogVideoStartNum, dialogVideoStop, dialogVideoSuccess, dialogVideoSuccessCon,
          pvAudioCancel, pvAudioProgressView, pvAudioProgressViewPlay, surfaceView, text1, videoView);
    }
    // Converts the ID that was left in id to its package:id/entry name. For example, if the first
    // eleven views exist but pv_audio_progressView_play does not, the twelfth check breaks out and
    // the message names pv_audio_progressView_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
