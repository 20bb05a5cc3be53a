package com.fenvanor.agora.business.beauty;

import android.content.Context;

import com.faceunity.nama.FURenderer;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * The camera module's preprocessor that runs the FaceUnity beauty renderer over each frame. The
 * renderer is made by prepareRenderer once the beauty bundles are set up, and beauty is applied
 * only while enablePreProcess(true) holds.
 */
public class PreprocessorFaceUnity implements IPreprocessor {
    private final Context context;
    private FURenderer renderer;
    private volatile boolean enabled;
    private volatile boolean surfaceReady;

    public PreprocessorFaceUnity(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the renderer if there is none yet. */
    public synchronized void prepareRenderer() {
        if (renderer == null) {
            renderer = new FURenderer(context);
        }
    }

    /** The renderer, created on first use. */
    public synchronized FURenderer getFURenderer() {
        prepareRenderer();
        return renderer;
    }

    @Override
    public void initPreprocessor() {
        if (enabled) {
            getFURenderer().Q();
            surfaceReady = true;
        }
    }

    @Override
    public void enablePreProcess(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFaceBeautyEnabled() {
        return enabled;
    }

    /** Capture was already running when beauty was turned on: the renderer gets its surface now. */
    public void onCameraRunning() {
        initPreprocessor();
    }

    /** The camera is about to switch: the renderer drops its surface and makes it again on the new camera. */
    public void onCameraSwitch() {
        if (surfaceReady) {
            FURenderer r = getFURenderer();
            r.R();
            r.Q();
        }
    }

    @Override
    public void releasePreprocessor() {
        FURenderer r;
        synchronized (this) {
            r = renderer;
        }
        if (r != null && surfaceReady) {
            r.R();
        }
        surfaceReady = false;
    }
}
