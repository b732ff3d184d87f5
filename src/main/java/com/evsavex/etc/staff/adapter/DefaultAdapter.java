/*
 * Shows arbitrary beans in a RecyclerView by wrapping each one in a BaseItem row. A row carries a
 * layout resource id as its view type, a data-binding variable id and an optional click listener.
 * getItemViewType hands back the row's layout id, so onCreateViewHolder inflates that layout
 * directly through DataBindingUtil. onBindViewHolder then looks the binding up again from the item
 * view and pushes in the bean plus first-row and last-row flags. The typed setList, addList and
 * addItem methods build rows and call notifyDataSetChanged, but setList(List<BaseItem>) only swaps
 * the reference. The list field stays null until first filled, which getItemCount reports as zero
 * rows.
 */
package com.evsavex.etc.staff.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    Activity activity;
    List<BaseItem> list;

    public DefaultAdapter(Activity activity) {
        this.activity = activity;

    }

    public void setList(List<BaseItem> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is used as the layout resource to inflate, so the type given to setList,
        // addList or addItem must name a data-binding layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        // This lookup finds the binding only because onCreateViewHolder inflated the view through
        // DataBindingUtil.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The position is rewritten on every bind, so it holds the index the row had when it was
        // last bound.
        list.get(position).position = position;
        // data binding variable ids
        binding.setVariable(list.get(position).variableId, list.get(position).bean);
        // Variable 3 gets true only for index 0 and variable 4 only for the last index; a one-row
        // list gets true for both.
        if (position == 0) {
            binding.setVariable(3, true);
        } else {
            binding.setVariable(3, false);
        }
        if (position == list.size() - 1) {
            binding.setVariable(4, true);
        } else {
            binding.setVariable(4, false);
        }
        // The root's tag is set to the bean so a listener shared by many rows can tell which bean
        // was clicked. The else branch clears both tag and listener so a recycled view keeps
        // nothing from its previous row.
        if (list.get(position).onClickListener != null) {
            binding.getRoot().setTag(list.get(position).bean);
            binding.getRoot().setOnClickListener(list.get(position).onClickListener);
        } else {
            binding.getRoot().setTag(null);
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    public <T> void setList(List<T> list, int type) {
        setList(list, type, null);
    }

    /**
     * Replaces the whole list with a new ArrayList in which every row shares one type and one
     * listener.
     */
    public <T> void setList(List<T> list, int type, View.OnClickListener onClickListener) {
        List<BaseItem> baseItemList = new ArrayList<>();
        for (T t : list) {
            baseItemList.add(new BaseItem(type, t, onClickListener));
        }

        this.list = baseItemList;
        notifyDataSetChanged();
    }

    public <T> void addList(List<T> list, int type) {
        addList(list, type, null);
    }

    /**
     * Appends rows whose layout takes the bean as the given variable instead of variable 1.
     */
    public <T> void addList(List<T> list, int type, int variableId, View.OnClickListener onClickListener) {
        // start records the old size so that only the rows just appended get the new variable id.
        // For example, with 3 rows and 2 added, indexes 3 and 4 change.
        int start = this.list == null ? 0 : this.list.size();
        addList(list, type, onClickListener);
        for (int i = start; i < this.list.size(); i++) {
            this.list.get(i).variableId = variableId;
        }
    }

    /**
     * Appends to the existing list, creating it on first use, and gives every new row the same
     * type and listener.
     */
    public <T> void addList(List<T> list, int type, View.OnClickListener onClickListener) {
        List<BaseItem> baseItemList = new ArrayList<>();
        for (T t : list) {
            baseItemList.add(new BaseItem(type, t, onClickListener));
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(baseItemList);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so a list passed in through setList(List<BaseItem>) is emptied for its
     * caller too.
     */
    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public <T> void addItem(T item, int type) {
        addItem(item, type, null);
    }

    public <T> void addItem(T item, int type, View.OnClickListener onClickListener) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(new BaseItem(type, item, onClickListener));
        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list, not a copy; changes made through it need a notify call to
     * show on screen.
     */
    public List<BaseItem> getItemList() {
        return list;
    }

    /**
     * An inner class, so each row holds a reference to its adapter. variableId starts at 1 and
     * only addList with a variable id changes it. T is used only by the unchecked cast in getBean.
     */
    public class BaseItem<T> {
        Object bean;
        int viewType;
        int variableId = 1;
        int position;
        View.OnClickListener onClickListener;

        public BaseItem(int viewType, Object bean) {
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
        }

        public BaseItem(int viewType, Object bean, View.OnClickListener onClickListener) {
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
        }

        /**
         * The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
         * uses the result.
         */
        public T getBean() {
            return (T) bean;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
