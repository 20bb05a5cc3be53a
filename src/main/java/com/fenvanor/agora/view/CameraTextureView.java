/*
 * A TextureView that, whatever constructor is used, installs a new Agora TextureViewConsumer as
 * its surface texture listener, so the consumer receives this view's surface lifecycle callbacks.
 */
package com.fenvanor.agora.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.capture.framework.modules.consumers.TextureViewConsumer;

public class CameraTextureView extends TextureView {
    public CameraTextureView(@NonNull Context context) {
        this(context, null);
    }

    private void initSurfaceTextureListener() {
        TextureViewConsumer textureViewConsumer = new TextureViewConsumer(1);
        setSurfaceTextureListener(textureViewConsumer);
    }

    public void clearSurfaceTextureListener() {
        // After this the view has no surface listener; initSurfaceTextureListener is private and
        // runs only from the constructor, so nothing here reattaches one.
        setSurfaceTextureListener(null);
    }

    public CameraTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurfaceTextureListener();
    }
}
