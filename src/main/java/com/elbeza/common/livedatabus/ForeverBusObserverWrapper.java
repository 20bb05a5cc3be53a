/*
 * Wrapper for observeForever registrations; it keeps the base matchesOwner, so removeObservers
 * never drops it.
 */
package com.elbeza.common.livedatabus;

import androidx.lifecycle.Observer;

class ForeverBusObserverWrapper<T> extends BaseBusObserverWrapper<T> {

    ForeverBusObserverWrapper(Observer<? super T> observer, BusLiveData<T> liveData) {
        super(observer, liveData);
    }
}
