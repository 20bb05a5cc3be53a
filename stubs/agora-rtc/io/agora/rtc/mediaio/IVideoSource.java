// Stand-in for the Agora RTC SDK 3.x, which no registry serves: a custom video source that
// RtcEngine.setVideoSource installs; the engine initializes and starts it while in a channel and stops
// and disposes it when leaving or when another source replaces it.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    default int getCaptureType() {
        return 0;
    }

    default int getContentHint() {
        return 0;
    }
}
