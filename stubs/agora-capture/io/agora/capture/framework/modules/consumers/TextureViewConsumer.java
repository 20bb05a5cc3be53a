// Stand-in for the Agora video-capture module, which no registry serves: the consumer that renders
// captured frames into a TextureView. It tracks the view's surface; it draws nothing.
package io.agora.capture.framework.modules.consumers;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class TextureViewConsumer implements TextureView.SurfaceTextureListener {
    private final int channelId;
    private SurfaceTexture surface;
    private int width;
    private int height;

    public TextureViewConsumer(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public boolean isSurfaceAvailable() {
        return surface != null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
