package com.elbeza.common.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of screen modules that follow a lifecycle (add them with lifecycle.addObserver): the
 * owner's resume, pause, stop and destroy reach onResume, onPause, onStop and onDestroy.
 * Subscriptions put in compositeDisposable are the subclass's to dispose.
 */
public abstract class BaseLifecycleImpl implements LifecycleEventObserver {
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findChildView(View parent, int id) {
        return parent == null ? null : (T) parent.findViewById(id);
    }
}
