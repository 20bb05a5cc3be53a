package com.fenvanor.agora.events;

/**
 * A listener of every engine callback that the engine's dispatcher (AgoraEngine.addListener) takes:
 * the RTC worker's own event handler is one.
 */
public interface RtcEngineEventListener extends RtcEventListener {
}
