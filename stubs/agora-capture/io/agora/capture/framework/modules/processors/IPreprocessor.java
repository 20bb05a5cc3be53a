// Stand-in for the Agora video-capture module, which no registry serves: a frame preprocessor (the
// beauty filter) that CameraVideoManager holds. The stand-in camera captures no pixels, so no frame
// ever reaches it; the hooks have empty defaults.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
    default void initPreprocessor() {
    }

    default void enablePreProcess(boolean enabled) {
    }

    default void releasePreprocessor() {
    }
}
