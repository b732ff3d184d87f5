package com.base.library.adapter.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.MultiTypeAdapter;

/**
 * A list row bound through data binding: the row's layout gets this item as its "item" variable.
 */
public abstract class BaseItem implements MultiTypeAdapter.IItem {

    /**
     * Id of the layouts' "item" variable, as the generated bindings of this app number it.
     */
    private static final int VARIABLE_ITEM = 1;

    protected View.OnClickListener onClickListener;
    private ViewDataBinding viewDataBinding;
    private MultiTypeAdapter adapter;

    @Override
    public abstract int getLayout();

    @Override
    public void onBinding(int itemCount, int position, ViewDataBinding binding) {
        viewDataBinding = binding;
        if (binding != null) {
            binding.setVariable(VARIABLE_ITEM, this);
            binding.executePendingBindings();
        }
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The adapter showing this row (set when it is bound).
     */
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
