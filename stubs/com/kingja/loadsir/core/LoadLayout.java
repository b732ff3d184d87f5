// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (com.kingja.loadsir:loadsir, not served by any registry).
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the place of the registered view in its parent and holds it; showing a state puts the state's view on
 * top and hides the registered view (keeping its size), showing success brings the registered view back.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        successView = content;
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    void setupCallback(Callback template) {
        Callback callback = template.copy();
        callback.setCallback(null, context, onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallbackView(callback);
                }
            });
        }
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (status == currentCallback) {
            return;
        }
        Callback previous = callbacks.get(currentCallback);
        if (previous != null) {
            removeView(previous.getRootView());
        }
        currentCallback = status;
        Callback next = callbacks.get(status);
        if (next == null) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        successView.setVisibility(View.INVISIBLE);
        // LoadSir itself calls the state callback's onAttach after adding its view and onDetach
        // when leaving that state, but this stub calls neither hook.
        addView(next.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
