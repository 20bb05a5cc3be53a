/*
 * Binds the layout_match tree, whose nine children are four HomeMatchView entries, four
 * SVGAImageView views and one LottieAnimationView under a ConstraintLayout root. Both inflate
 * overloads end in bind, which checks the nine children in field order and constructs the binding
 * only when all are present. Otherwise it throws NullPointerException naming the first absent id.
 * The final fields point into the tree that bind was given, so a newly inflated tree needs a new
 * bind call.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.HomeMatchView;

public final class LayoutMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it always refers to the child
   * found in the tree passed to bind.
   */
  @NonNull
  public final HomeMatchView layoutAudio;

  @NonNull
  public final HomeMatchView layoutCityMatch;

  @NonNull
  public final SVGAImageView layoutCitySvga;

  @NonNull
  public final HomeMatchView layoutFree;

  @NonNull
  public final SVGAImageView layoutFreeSvga;

  @NonNull
  public final HomeMatchView layoutVideo;

  @NonNull
  public final LottieAnimationView layoutVideoLottie;

  @NonNull
  public final SVGAImageView layoutVideoSvga;

  @NonNull
  public final SVGAImageView layoutVoiceSvga;

  private LayoutMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeMatchView layoutAudio, @NonNull HomeMatchView layoutCityMatch,
      @NonNull SVGAImageView layoutCitySvga, @NonNull HomeMatchView layoutFree,
      @NonNull SVGAImageView layoutFreeSvga, @NonNull HomeMatchView layoutVideo,
      @NonNull LottieAnimationView layoutVideoLottie, @NonNull SVGAImageView layoutVideoSvga,
      @NonNull SVGAImageView layoutVoiceSvga) {
    this.rootView = rootView;
    this.layoutAudio = layoutAudio;
    this.layoutCityMatch = layoutCityMatch;
    this.layoutCitySvga = layoutCitySvga;
    this.layoutFree = layoutFree;
    this.layoutFreeSvga = layoutFreeSvga;
    this.layoutVideo = layoutVideo;
    this.layoutVideoLottie = layoutVideoLottie;
    this.layoutVideoSvga = layoutVideoSvga;
    this.layoutVoiceSvga = layoutVoiceSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes; a
    // container that later adds it supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind must receive; any attaching happens separately below with a non-null parent.
    View root = inflater.inflate(R.layout.layout_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are looked up in the same order as the constructor parameters. For example, if both
      // layout_free_svga and layout_voice_svga are absent, the break after layout_free_svga leaves
      // id on that id, so only it is reported.
      id = R.id.layout_audio;
      HomeMatchView layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_city_match;
      HomeMatchView layoutCityMatch = rootView.findViewById(id);
      if (layoutCityMatch == null) {
        break missingId;
      }

      id = R.id.layout_city_svga;
      SVGAImageView layoutCitySvga = rootView.findViewById(id);
      if (layoutCitySvga == null) {
        break missingId;
      }

      id = R.id.layout_free;
      HomeMatchView layoutFree = rootView.findViewById(id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layout_free_svga;
      SVGAImageView layoutFreeSvga = rootView.findViewById(id);
      if (layoutFreeSvga == null) {
        break missingId;
      }

      id = R.id.layout_video;
      HomeMatchView layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_lottie;
      LottieAnimationView layoutVideoLottie = rootView.findViewById(id);
      if (layoutVideoLottie == null) {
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

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a root of another
      // type surfaces as ClassCastException, not as a missing-view error.
      return new LayoutMatchBinding((ConstraintLayout) rootView, layoutAudio, layoutCityMatch,
          layoutCitySvga, layoutFree, layoutFreeSvga, layoutVideo, layoutVideoLottie,
          layoutVideoSvga, layoutVoiceSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
