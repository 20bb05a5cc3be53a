// Stand-in for the NetEase NIM IM SDK, which no registry serves: the observers registered for one kind of event.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void clear() {
        observers.clear();
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }

    /** Calls every observer registered now with event, on the main looper. */
    public void post(T event) {
        if (observers.isEmpty()) {
            return;
        }
        List<Observer<T>> snapshot = new ArrayList<>(observers);
        MainThread.post(() -> {
            for (Observer<T> o : snapshot) {
                if (observers.contains(o)) {
                    o.onEvent(event);
                }
            }
        });
    }
}
