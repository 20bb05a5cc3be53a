/*
 * Lifecycle-bound wrapper that remembers its owner, so BusLiveData.removeObservers can match it,
 * and on the owner's ON_DESTROY removes the caller's observer from the bus and itself from the
 * lifecycle.
 */
package com.elbeza.common.livedatabus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.elbeza.common.utils.LogUtils;

public class BusLifecycleObserver<T> extends BaseBusObserverWrapper<T> implements LifecycleObserver {
    private LifecycleOwner owner;

    BusLifecycleObserver(Observer<? super T> observer, BusLiveData<T> liveData, LifecycleOwner owner) {
        super(observer, liveData);
        this.owner = owner;
    }

    @Override
    public boolean matchesOwner(LifecycleOwner owner) {
        return owner == this.owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.logInfo("BusLifecycleObserver","onDestroy===>");
        // Goes through BusLiveData.removeObserver so the entry in its wrappers map is dropped too.
        liveData.removeObserver(observer);
        owner.getLifecycle().removeObserver(this);
    }
}
