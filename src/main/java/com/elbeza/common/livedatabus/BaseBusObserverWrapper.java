/*
 * Filters observer callbacks by the BusLiveData version so a wrapped observer only receives values
 * set after the wrapper was built; BusLiveData registers this wrapper with LiveData in place of
 * the caller's observer.
 */
package com.elbeza.common.livedatabus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elbeza.common.utils.LogUtils;

/**
 * @des 消息事件包裹
 */
public class BaseBusObserverWrapper<T> implements Observer<T> {
    Observer<? super T> observer;
    BusLiveData<T> liveData;
    private int lastVersion;

    BaseBusObserverWrapper(Observer<? super T> observer, BusLiveData<T> liveData) {
        this.observer = observer;
        this.liveData = liveData;
        lastVersion = liveData.getVersion();
    }

    @Override
    public void onChanged(T value) {
        // Drops re-deliveries, for example the stored version-0 value reaching a wrapper that was
        // created at version 0.
        if (lastVersion >= liveData.getVersion()) {
            LogUtils.logInfo("BaseBusObserverWrapper", "mLastVersion ==" +  lastVersion + ": ==" + liveData.getVersion());
            return;
        }
        lastVersion = liveData.getVersion();
        try {
            observer.onChanged(value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean matchesOwner(LifecycleOwner owner) {
        return false;
    }
}
