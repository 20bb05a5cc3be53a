package com.elbeza.common.livedatabus;

import androidx.annotation.NonNull;

/**
 * The event bus under its older name: the same keyed LiveData as BusLiveDataRegistry.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    public <T> BusLiveData<T> get(@NonNull String key) {
        return BusLiveDataRegistry.getInstance().getLiveData(key);
    }
}
