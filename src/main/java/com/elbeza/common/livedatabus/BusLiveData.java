/*
 * LiveData for one bus key that counts every setValue in a version field, wraps each caller
 * observer once in a map keyed by that observer, and routes postValue to the UI thread. Observers
 * are registered through their wrappers, removal looks the wrapper up again, and once the last
 * observer goes inactive the key is dropped from BusLiveDataRegistry, so a later lookup builds a
 * fresh instance.
 */
package com.elbeza.common.livedatabus;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BusLiveData<T> extends MutableLiveData<T> {
    private String key;
    private int version;
    private Map<Observer<? super T>, BaseBusObserverWrapper<? super T>> wrappers = new ConcurrentHashMap<>();

    BusLiveData(String key) {
        this.key = key;
        // Starts at -1 so the first setValue makes it 0, above the lastVersion of any wrapper
        // built before a value existed.
        version = -1;
    }

    int getVersion() {
        return version;
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Returns before any wrapper is created, so destroyed owners leave nothing in the map.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BaseBusObserverWrapper<? super T> liveObserver = wrappers.get(observer);
        if (liveObserver == null) {
            // An existing wrapper for the same observer is reused; a new one is also added to the
            // owner's lifecycle so its ON_DESTROY handler runs.
            liveObserver = new BusLifecycleObserver<>(observer, this, owner);
            wrappers.put(observer, liveObserver);
            owner.getLifecycle().addObserver((BusLifecycleObserver<?>) liveObserver);
        }
        super.observe(owner, liveObserver);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        BaseBusObserverWrapper<? super T> busObserverWrapper = wrappers.get(observer);

        if (busObserverWrapper == null) {
            busObserverWrapper = new ForeverBusObserverWrapper<>(observer, this);
            wrappers.put(observer, busObserverWrapper);
        }
        super.observeForever(busObserverWrapper);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        LogUtils.logInfo("BusLiveData", "onInactive key===>" + key + ": =" + hasObservers());
        //没有观察者时从总线中移除该 key
        if (!hasObservers()) {
            BusLiveDataRegistry.getInstance().liveDataMap.remove((key));
        }
    }

    @Override
    public void postValue(T value) {
        // Each call schedules its own setValue, so the version is bumped on the UI thread once per
        // posted value.
        ThreadUtils.runOnUiThread(() -> {
            setValue(value);
        });
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        BaseBusObserverWrapper<? super T> busObserverWrapper = wrappers.remove(observer);
        if (busObserverWrapper != null) {
            super.removeObserver(busObserverWrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    @MainThread
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Only lifecycle wrappers for this owner match; forever wrappers stay in the map.
        for (Observer<? super T> observer : wrappers.keySet()) {
            BaseBusObserverWrapper<? super T> busObserverWrapper = wrappers.get(observer);
            if (busObserverWrapper != null && busObserverWrapper.matchesOwner(owner)) {
                wrappers.remove(observer);
            }
        }
        super.removeObservers(owner);
    }

    @MainThread
    @Override
    public void setValue(T value) {
        //增加版本
        version++;
        super.setValue(value);
    }
}
