/*
 * LiveData that hands each value to a single observer: setValue clears a shared pending flag, and
 * the wrapper built in observe lets only the first callback that flips it to true run the caller's
 * observer.
 */
package com.elbeza.common.livedatabus;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elbeza.common.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @des 单一事件livedata
 *  1.实现只对监听方法进行一次通知
 *  2.单次消息可以不向下面扩散（使用Observer包装类，过滤事件再一次分发）
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // With two observers, the first one notified gets the value and the second only
                // logs.
                if (pending.compareAndSet(false, true)) {
                    observer.onChanged(t);
                } else if (LogUtils.isEnabled()) {
                    LogUtils.logInfo("SingleLiveData", "只会触发一次事件------>");
                }
            }
        });
    }


    @Override
    public void postValue(T value) {
        // 如果当前线程是主线程，直接执行setValue
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            setValue(value);
        } else {
            // Off the main thread, LiveData's postValue later calls this class's setValue, so
            // pending is still reset.
            super.postValue(value);
        }
    }

    @Override
    public void setValue(T value) {
        // 可以让事件直接分发一次
        pending.set(false);
        // 执行onChanged() -> 观察者回调方法
        super.setValue(value);
    }
}
