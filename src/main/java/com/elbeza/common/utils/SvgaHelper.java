/*
 * Plays SVGA animations from assets or URLs in SVGAImageViews, and hides them again when they
 * fail, finish or are cleared. Decoding goes through the given SVGAParser. On success, showVideo
 * optionally records the view in a synchronized static list, makes it visible and starts it; on
 * error, hide releases it. release removes the view from that list, stops and detaches the
 * animation and sets the view to GONE, and clearAll releases every recorded view with clearMemory
 * true.
 */
package com.elbeza.common.utils;

import android.view.View;

import com.elbeza.common.callback.SvgaCallbackAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Title：svga工具类
 */
public class SvgaHelper {
    /**
     * Holds views shown with trackForCache true, for clearAll. A view shown twice is added twice,
     * and each release removes only one copy.
     */
    private static List<SVGAImageView> cachedViews = Collections.synchronizedList(new ArrayList<SVGAImageView>());

    /**
     * 绑定 SvgaImageView 以在回调时自动隐藏
     *
     * @param svga SVGAImageView
     */
    public static void bindHideOnFinish(final SVGAImageView svga) {
        if (svga == null) {
            return;
        }
        // When playback finishes, the view is released with clearMemory false, the same as after a
        // decode error.
        svga.setCallback(new SvgaCallbackAdapter() {
            @Override
            public void onFinished() {
                hide(svga);
            }
        });
    }

    /**
     * 展示svga视频
     *
     * @param svga         SVGAImageView
     * @param item         SVGAVideoEntity
     * @param trackForCache 当为 true 时，会缓存 SvgaImageView 以便于进行批量清理
     */
    public static void showVideo(SVGAImageView svga, SVGAVideoEntity item, boolean trackForCache) {
        if (svga == null) {
            return;
        }
        if (trackForCache) {
            cachedViews.add(svga);
        }
        svga.setVisibility(View.VISIBLE);
        svga.setVideoItem(item);
        svga.startAnimation();
    }

    /**
     * svga加载资源
     *
     * @param parser svga解析器
     * @param asset  资源名
     * @param svga   svga图像view
     */
    public static void playAsset(
            final SVGAParser parser,
            final String asset,
            final SVGAImageView svga
    ) {
        // The convenience overloads always track the view for clearAll.
        playAssetTracked(parser, asset, svga, true);
    }


    /**
     * 加载 Svga 资源
     *
     * @param parser        SvgaParser
     * @param asset         Svga 资源名
     * @param svga          SVGAImageView
     * @param trackForCache 当为 true 时，会缓存 SvgaImageView 以便于进行批量清理
     */
    public static void playAssetTracked(
            final SVGAParser parser,
            final String asset,
            final SVGAImageView svga,
            final boolean trackForCache
    ) {
        parser.decodeFromAssets(
                asset,
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        showVideo(svga, svgaVideoEntity, trackForCache);
                    }

                    @Override
                    public void onError() {
                        hide(svga);
                    }
                },
                null);
    }

    /**
     * svga加载url
     *
     * @param parser svga解析器
     * @param svga   svga图像view
     */
    public static void playUrl(
            final SVGAParser parser,
            final String url,
            final SVGAImageView svga
    ) {
        playUrlTracked(parser, url, svga, true);
    }

    /**
     * 加载 Svga 网络资源
     *
     * @param parser        SvgaParser
     * @param svga          SVGAImageView
     * @param trackForCache 当为 true 时，会缓存 SvgaImageView 以便于进行批量清理
     */
    public static void playUrlTracked(
            final SVGAParser parser,
            final String url,
            final SVGAImageView svga,
            final boolean trackForCache
    ) {
        try {
            // A malformed URL throws before decoding starts and is swallowed, so the view keeps
            // its current state and nothing is shown.
            parser.decodeFromURL(
                    new URL(url),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // Alpha is reset to fully opaque before showing, so a view faded
                            // earlier becomes visible again.
                            svga.setAlpha(1.0f);
                            showVideo(svga, svgaVideoEntity, trackForCache);
                        }

                        @Override
                        public void onError() {
                            hide(svga);
                        }
                    },
                    null);
        } catch (Exception ignored) {
        }
    }


    /**
     * 清除所有展示 svga 的 SVGAImageView
     */
    public static void clearAll() {
        try {
            // Holding the list's own lock stops other threads from adding while the copy is
            // released; release's remove takes the same lock, which is reentrant.
            synchronized (cachedViews) {
                // 遍历副本，release 会从列表中移除
                for (final SVGAImageView svga : new ArrayList<>(cachedViews)) {
                    if (svga != null) {
                        release(svga, true);
                    }
                }
            }
        } catch (final Exception ignored) {}

        // The list is cleared again outside the lock, so it ends up empty even if a release threw
        // partway through.
        cachedViews.clear();
    }

    /**
     * 隐藏展示 svga 的 SVGAImageView
     */
    public static void hide(final SVGAImageView svga) {
        // Passes clearMemory false to stopAnimation; only clearAll passes true.
        release(svga, false);
    }


    /**
     * 隐藏展示 Svga 的 SVGAImageView
     */
    public static void release(final SVGAImageView svga, final boolean clearMemory) {
        if (svga != null) {
            // Removed first so a released view is no longer reached by clearAll.
            cachedViews.remove(svga);

            svga.stopAnimation(clearMemory);
            svga.setVideoItem(null);
            svga.clearAnimation();
            svga.setVisibility(View.GONE);
        }
    }
}
