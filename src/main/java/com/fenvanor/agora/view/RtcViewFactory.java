package com.fenvanor.agora.view;

import android.content.Context;
import android.view.View;

import io.agora.rtc.RtcEngine;

/**
 * Builds the view a local or remote video stream is rendered into.
 */
public final class RtcViewFactory {
    private RtcViewFactory() {
    }

    public static View createRenderView(Context context) {
        return RtcEngine.CreateTextureView(context);
    }
}
