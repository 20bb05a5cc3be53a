package com.elbeza.common.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Full-screen layer that plays one SVGA effect (gift animation) at a time, once: "http…" sources
 * load from the URL, others from the assets. The PlayerCallback hears each frame, the end and
 * failures. When its lifecycle owner is destroyed the playback stops and the frame is cleared.
 */
public class SVGAEffectView extends FrameLayout implements LifecycleEventObserver {

    public interface PlayerCallback {
        void onFrame(int frame, double percentage);

        void onFinished();

        void onError();
    }

    private final SVGAImageView imageView;
    private final SVGAParser parser;
    private PlayerCallback playerCallback;

    public SVGAEffectView(Context context) {
        super(context);
        setClickable(false);
        imageView = new SVGAImageView(context);
        imageView.setLoops(1);
        imageView.setClearsAfterStop(true);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parser = new SVGAParser(context);
        imageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                if (playerCallback != null) playerCallback.onFrame(frame, percentage);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (playerCallback != null) playerCallback.onFinished();
            }
        });
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void play(String source) {
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                imageView.setVideoItem(videoItem);
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                if (playerCallback != null) playerCallback.onError();
            }
        };
        if (source == null || source.isEmpty()) {
            completion.onError();
        } else if (source.startsWith("http")) {
            try {
                parser.decodeFromURL(new URL(source), completion);
            } catch (MalformedURLException e) {
                completion.onError();
            }
        } else {
            parser.decodeFromAssets(source, completion);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            imageView.clear();
        }
    }
}
