// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (com.kingja.loadsir:loadsir, not served by any registry).
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state callbacks set up once (commit makes them the default set) and registers views, putting a {@link LoadLayout} in place of each.
 */
public class LoadSir {

    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * @param target a View, with or without a parent
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target is accepted here, while LoadSir itself also takes an Activity target
        // and throws this exception only when no target type fits.
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("No TargetContext fit it");
        }
        View content = (View) target;
        LoadLayout loadLayout = new LoadLayout(content.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(content);
        return new LoadService(loadLayout, builder);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        /** Makes this set the one {@link LoadSir#getDefault()} registers with. */
        public void commit() {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir(this);
                } else {
                    loadSir.builder = this;
                }
            }
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
