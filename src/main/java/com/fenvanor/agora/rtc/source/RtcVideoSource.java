package com.fenvanor.agora.rtc.source;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;

/**
 * The custom video source set on the engine before joining: the camera module (with the beauty
 * preprocessor) captures the frames, and this source hands the engine's frame consumer out while
 * the engine has it started.
 */
public class RtcVideoSource implements IVideoSource {
    /** The engine's texture buffer type (MediaIO.BufferType.TEXTURE): frames arrive as GL textures. */
    public static final int BUFFER_TYPE_TEXTURE = 3;

    private static volatile IVideoFrameConsumer activeConsumer;

    private IVideoFrameConsumer consumer;

    /** The consumer of the source the engine is running, or null while none runs. */
    public static IVideoFrameConsumer getActiveConsumer() {
        return activeConsumer;
    }

    @Override
    public synchronized boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return consumer != null;
    }

    @Override
    public synchronized boolean onStart() {
        if (consumer == null) {
            return false;
        }
        activeConsumer = consumer;
        return true;
    }

    @Override
    public synchronized void onStop() {
        if (activeConsumer == consumer) {
            activeConsumer = null;
        }
    }

    @Override
    public synchronized void onDispose() {
        onStop();
        consumer = null;
    }

    @Override
    public int getBufferType() {
        return BUFFER_TYPE_TEXTURE;
    }
}
