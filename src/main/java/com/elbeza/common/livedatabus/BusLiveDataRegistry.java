/*
 * Process-wide holder mapping bus keys to their BusLiveData; getLiveData creates one on first use
 * and BusLiveData removes its own entry when it loses all observers.
 */
package com.elbeza.common.livedatabus;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @des 按 key 缓存 BusLiveData 的单例
 */
public class BusLiveDataRegistry {
    final ConcurrentHashMap<String, BusLiveData<?>> liveDataMap = new ConcurrentHashMap<>(10);

    private BusLiveDataRegistry() {

    }

    private static final class InstanceHolder {
        /**
         * Built on the first getInstance call, under class-initialization locking.
         */
        static final BusLiveDataRegistry instance = new BusLiveDataRegistry();
    }

    public static BusLiveDataRegistry getInstance() {
        return InstanceHolder.instance;
    }


    @NonNull
    public <T> BusLiveData<T> getLiveData(@NonNull String key) {
        BusLiveData<T> liveData = (BusLiveData<T>) liveDataMap.get(key);
        if (liveData == null) {
            BusLiveData<T> created = new BusLiveData<>(key);
            // If another thread inserted first, putIfAbsent returns that instance, which every
            // caller then shares.
            liveData = (BusLiveData<T>) liveDataMap.putIfAbsent(key, created);
            if (liveData == null) {
                liveData = created;
            }
        }
        return liveData;
    }
}
