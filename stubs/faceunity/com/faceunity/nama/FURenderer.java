// Stand-in for the FaceUnity Nama beauty SDK (demo module over nama.jar + .so), which no registry
// serves. It keeps the bundle paths the app sets up, the camera facing/orientation, the surface state
// and the beauty settings in memory; events queued for the GL thread run at once, as there is no GL
// thread and nothing is rendered. Obfuscated member names are kept.
package com.faceunity.nama;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FURenderer implements a {
    private static volatile boolean sSetUp;
    private static final Map<Integer, String> sSetupBundles = new HashMap<>();
    private static final Map<Integer, String> sLoadedBundles = new HashMap<>();

    private final Context context;
    private final Map<String, Float> beautyParams = new LinkedHashMap<>();
    private volatile boolean surfaceCreated;
    private volatile int cameraFacing = 1;
    private volatile int cameraOrientation = 270;

    public FURenderer(Context context) {
        this.context = context;
        beautyParams.put(BLUR_LEVEL, 0.7f);
        beautyParams.put(COLOR_LEVEL, 0.3f);
        beautyParams.put(RED_LEVEL, 0.3f);
        beautyParams.put(CHEEK_THINNING, 0f);
        beautyParams.put(EYE_ENLARGING, 0.4f);
    }

    /** Sets the SDK up with its bundle files (key: bundle type, value: path). */
    public static void X(Context context, Map<Integer, String> bundles) {
        synchronized (sSetupBundles) {
            sSetupBundles.clear();
            if (bundles != null) {
                sSetupBundles.putAll(bundles);
            }
            sSetUp = true;
        }
    }

    /** Loads the effect bundles (key: bundle type, value: path). */
    public static void V(Map<Integer, String> bundles) {
        synchronized (sSetupBundles) {
            if (bundles != null) {
                sLoadedBundles.putAll(bundles);
            }
        }
    }

    public static boolean isSetUp() {
        return sSetUp;
    }

    public static Map<Integer, String> getLoadedBundles() {
        synchronized (sSetupBundles) {
            return new HashMap<>(sLoadedBundles);
        }
    }

    /** Camera changed: facing (1 front, 0 back) and its sensor orientation. */
    public void O(int facing, int orientation) {
        cameraFacing = facing;
        cameraOrientation = orientation;
    }

    /** Queues an event for the render thread; with no render thread it runs at once. */
    public void T(Runnable event) {
        if (event != null) {
            event.run();
        }
    }

    /** Render surface created. */
    public void Q() {
        surfaceCreated = true;
    }

    /** Render surface destroyed: renderer resources released. */
    public void R() {
        surfaceCreated = false;
    }

    /** True while no render surface exists (nothing to release). */
    public boolean N() {
        return !surfaceCreated;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    @Override
    public synchronized void setBeautyParam(String name, float value) {
        beautyParams.put(name, Math.max(0f, Math.min(1f, value)));
    }

    @Override
    public synchronized float getBeautyParam(String name) {
        Float value = beautyParams.get(name);
        return value == null ? 0f : value;
    }

    @Override
    public synchronized Map<String, Float> getBeautyParams() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(beautyParams));
    }
}
