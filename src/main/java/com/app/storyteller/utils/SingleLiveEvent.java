package com.app.storyteller.utils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers each value once: an observer that attaches later (e.g. after a
 * configuration change) does not receive an event that was already handled. Used for navigation,
 * dialogs and other one-off events.
 * Written in Java so that Kotlin observers of Void / Unit events take the null that call() sends
 * (a platform type, with no null check on the lambda's parameter).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value (for Void / Unit events).
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
