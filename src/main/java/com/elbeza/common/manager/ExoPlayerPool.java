/*
 * Keeps a process-wide pool of at most two idle ExoMediaPlay instances behind a singleton that is
 * created on first use. Callers take a player with obtain, create their own when it returns null,
 * and give it back with recycle. A player that does not fit in the pool is reset instead of kept.
 */
package com.elbeza.common.manager;

import androidx.core.util.Pools;

import com.elbeza.common.manager.mediaplay.ExoMediaPlay;
import com.elbeza.common.utils.LogUtils;

/**
 * 简单的 ExoMediaPlay 对象池，复用播放器实例减少创建开销。
 */
public class ExoPlayerPool {

    private final Pools.SynchronizedPool<ExoMediaPlay> pool;

    public static ExoPlayerPool getInstance() {
        return Holder.INSTANCE;
    }

    private ExoPlayerPool() {
        // 最多缓存2个实例
        pool = new Pools.SynchronizedPool<>(2);
    }

    /**
     * 从池中获取可用的 ExoMediaPlay。没有时返回 null，由调用方负责创建。
     */
    public ExoMediaPlay obtain() {
        return pool.acquire();
    }

    /**
     * 回收播放器，如果池已满则直接释放内部资源。
     */
    public void recycle(ExoMediaPlay exoMediaPlay) {
        if (exoMediaPlay == null) {
            return;
        }
        try {
            // Pools.SynchronizedPool.release throws IllegalStateException for an instance that is
            // already pooled; the catch swallows it, so that instance stays in the pool only once.
            boolean release = pool.release(exoMediaPlay);
            if (!release) {
                LogUtils.log("releaseExoPlayer add pool fail release player===>");
                exoMediaPlay.reset(true);
            }
        } catch (Exception ignored) {

        }

    }

    private static final class Holder {
        /**
         * Class-holder idiom: the JVM creates INSTANCE once, when getInstance first loads Holder.
         */
        private static final ExoPlayerPool INSTANCE = new ExoPlayerPool();
    }
}
