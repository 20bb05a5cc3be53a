/*
 * Wraps the views of the layout_home_module layout so callers can reach fourteen child views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the view
 * tree and then hands it to bind. bind looks up every child by id in a fixed order and throws on
 * the first one it cannot find. Only when all fourteen are found does it build the binding and
 * return it. getRoot returns the LinearLayout that everything was found under. The fields never
 * change after construction, so one binding stays tied to one view tree.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.R;

/**
 * Holds direct references to the views found in one inflated tree; instances are created only
 * through bind, because the constructor is private.
 */
public final class LayoutHomeModuleBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it and bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout homeSpeedVideo;

  @NonNull
  public final ConstraintLayout homeSpeedVoice;

  @NonNull
  public final SVGAImageView layoutVideoSvga;

  @NonNull
  public final SVGAImageView layoutVoiceSvga;

  @NonNull
  public final LinearLayout llSpeedBottom;

  @NonNull
  public final LinearLayout llVoiceBottom;

  @NonNull
  public final TextView tvSpeedVideo;

  @NonNull
  public final TextView tvSpeedVoice;

  @NonNull
  public final AppCompatImageView videoHomeImg;

  @NonNull
  public final SVGAImageView videoHomeMatching;

  @NonNull
  public final TextView videoHomeText;

  @NonNull
  public final AppCompatImageView voiceHomeImg;

  @NonNull
  public final SVGAImageView voiceHomeMatching;

  @NonNull
  public final TextView voiceText;

  /**
   * Only stores the references; the null checks happen in bind before this is reached, so every
   * field is non-null.
   */
  private LayoutHomeModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout homeSpeedVideo, @NonNull ConstraintLayout homeSpeedVoice,
      @NonNull SVGAImageView layoutVideoSvga, @NonNull SVGAImageView layoutVoiceSvga,
      @NonNull LinearLayout llSpeedBottom, @NonNull LinearLayout llVoiceBottom,
      @NonNull TextView tvSpeedVideo, @NonNull TextView tvSpeedVoice,
      @NonNull AppCompatImageView videoHomeImg, @NonNull SVGAImageView videoHomeMatching,
      @NonNull TextView videoHomeText, @NonNull AppCompatImageView voiceHomeImg,
      @NonNull SVGAImageView voiceHomeMatching, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.homeSpeedVideo = homeSpeedVideo;
    this.homeSpeedVoice = homeSpeedVoice;
    this.layoutVideoSvga = layoutVideoSvga;
    this.layoutVoiceSvga = layoutVoiceSvga;
    this.llSpeedBottom = llSpeedBottom;
    this.llVoiceBottom = llVoiceBottom;
    this.tvSpeedVideo = tvSpeedVideo;
    this.tvSpeedVoice = tvSpeedVoice;
    this.videoHomeImg = videoHomeImg;
    this.videoHomeMatching = videoHomeMatching;
    this.videoHomeText = videoHomeText;
    this.voiceHomeImg = voiceHomeImg;
    this.voiceHomeMatching = voiceHomeMatching;
    this.voiceText = voiceText;
  }

  /**
   * Returns the same object that was passed to bind, typed as the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though it is never
   * attached during inflation. If attachToParent is true, parent must be non-null because addView
   * is called on it directly.
   */
  @NonNull
  public static LayoutHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets bind run on the inflated root itself,
    // instead of on the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeModuleBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup most recently tried, so after a break it names the view
    // that was missing.
    int id;
    // A break from anywhere in this block skips the return and goes to the throw below. The first
    // missing id stops the search; for example, if home_speed_voice is absent, the error names it
    // and later ids are never checked.
    missingId: {
      id = R.id.home_speed_video;
      ConstraintLayout homeSpeedVideo = rootView.findViewById(id);
      if (homeSpeedVideo == null) {
        break missingId;
      }

      id = R.id.home_speed_voice;
      ConstraintLayout homeSpeedVoice = rootView.findViewById(id);
      if (homeSpeedVoice == null) {
        break missingId;
      }

      id = R.id.layout_video_svga;
      SVGAImageView layoutVideoSvga = rootView.findViewById(id);
      if (layoutVideoSvga == null) {
        break missingId;
      }

      id = R.id.layout_voice_svga;
      SVGAImageView layoutVoiceSvga = rootView.findViewById(id);
      if (layoutVoiceSvga == null) {
        break missingId;
      }

      id = R.id.ll_speed_bottom;
      LinearLayout llSpeedBottom = rootView.findViewById(id);
      if (llSpeedBottom == null) {
        break missingId;
      }

      id = R.id.ll_voice_bottom;
      LinearLayout llVoiceBottom = rootView.findViewById(id);
      if (llVoiceBottom == null) {
        break missingId;
      }

      id = R.id.tv_speed_video;
      TextView tvSpeedVideo = rootView.findViewById(id);
      if (tvSpeedVideo == null) {
        break missingId;
      }

      id = R.id.tv_speed_voice;
      TextView tvSpeedVoice = rootView.findViewById(id);
      if (tvSpeedVoice == null) {
        break missingId;
      }

      id = R.id.video_home_img;
      AppCompatImageView videoHomeImg = rootView.findViewById(id);
      if (videoHomeImg == null) {
        break missingId;
      }

      id = R.id.video_home_matching;
      SVGAImageView videoHomeMatching = rootView.findViewById(id);
      if (videoHomeMatching == null) {
        break missingId;
      }

      id = R.id.video_home_text;
      TextView videoHomeText = rootView.findViewById(id);
      if (videoHomeText == null) {
        break missingId;
      }

      id = R.id.voice_home_img;
      AppCompatImageView voiceHomeImg = rootView.findViewById(id);
      if (voiceHomeImg == null) {
        break missingId;
      }

      id = R.id.voice_home_matching;
      SVGAImageView voiceHomeMatching = rootView.findViewById(id);
      if (voiceHomeMatching == null) {
        break missingId;
      }

      id = R.id.voice_text;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails here with a
      // ClassCastException, but only after all fourteen children were found.
      return new LayoutHomeModuleBinding((LinearLayout) rootView, homeSpeedVideo, homeSpeedVoice,
          layoutVideoSvga, layoutVoiceSvga, llSpeedBottom, llVoiceBottom, tvSpeedVideo, tvSpeedVoice,
          videoHomeImg, videoHomeMatching, videoHomeText, voiceHomeImg, voiceHomeMatching,
          voiceText);
    }
    // getResourceName turns the numeric id into its full resource name, so the error text can be
    // traced back to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
