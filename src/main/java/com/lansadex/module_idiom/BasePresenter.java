package com.lansadex.module_idiom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the screen a presenter works for. A screen with a lifecycle (an activity or fragment)
 * gets this presenter as an observer, so onDestroy runs when the screen is destroyed.
 */
public class BasePresenter<V extends BaseView> implements DefaultLifecycleObserver {
    protected final Context context;
    private V view;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    public V getView() {
        return view;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
