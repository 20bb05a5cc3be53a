// Stand-in for the NetEase NIM UI kit, which no registry serves: the registry of profile-change listeners.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.impl.MainThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Tells every observer, on the main thread, that these accounts' profiles changed. */
    public void notifyUserInfoChanged(List<String> accounts) {
        List<String> copy = new ArrayList<>(accounts);
        MainThread.post(() -> {
            for (UserInfoObserver o : observers) {
                o.onUserInfoChanged(copy);
            }
        });
    }
}
