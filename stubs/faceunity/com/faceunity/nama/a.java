// Stand-in for the FaceUnity Nama beauty SDK (demo module over nama.jar + .so), which no registry
// serves: the renderer interface (obfuscated name kept). Beauty settings are named values kept in
// memory; the stand-in renders nothing.
package com.faceunity.nama;

import java.util.Map;

public interface a {
    String BLUR_LEVEL = "blur_level";
    String COLOR_LEVEL = "color_level";
    String RED_LEVEL = "red_level";
    String CHEEK_THINNING = "cheek_thinning";
    String EYE_ENLARGING = "eye_enlarging";

    /** Stores one beauty setting (0..1). */
    void setBeautyParam(String name, float value);

    float getBeautyParam(String name);

    /** Every setting, by name, in a stable order. */
    Map<String, Float> getBeautyParams();
}
