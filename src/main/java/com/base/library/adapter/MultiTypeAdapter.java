/*
 * Shows a list of IItem rows in a RecyclerView. Each item's layout id is also its view type.
 * onCreateViewHolder inflates that id, and onBindViewHolder hands the item its holder's binding.
 * Click listeners are attached once per holder and look up the row's current position when tapped.
 * Every mutator changes the list and then sends the matching notify call, so list and view stay in
 * step.
 */
package com.base.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are items: each item names its data-binding layout (also the view
 * type) and binds itself to the inflated binding.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ViewHolder> {

    /**
     * The only backing list. getItems returns it directly, so a caller that edits it must also
     * send its own notify call.
     */
    private final List<IItem> items = new ArrayList<>();
    /**
     * May be null; taps are then ignored and long taps are not consumed.
     */
    private OnItemClickListener onItemClickListener;

    public interface IItem {
        /**
         * This id is both the inflated layout and the view type.
         */
        int getLayout();

        /**
         * @param itemCount rows in the adapter
         * @param position  this row's position
         */
        void onBinding(int itemCount, int position, ViewDataBinding binding);
    }

    /**
     * Taps on a row's root view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    /**
     * binding is null when the layout is not a data-binding layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding, View itemView) {
            super(itemView);
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout share recycled holders, so onBinding must set every view it
        // uses.
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Falls back to plain inflation when no binding is produced; such rows get a null binding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(binding, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when tapped, not when the holder is made, so it stays
                // right after inserts and removals. NO_POSITION, as for a row being removed, is
                // ignored.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemLongClick(position);
                    // The long tap is consumed only when a listener received it; otherwise false
                    // lets the system treat it as unhandled.
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // BaseItem rows get this adapter before each bind.
        IItem item = items.get(position);
        if (item instanceof BaseItem) {
            ((BaseItem) item).setAdapter(this);
        }
        // Passing the count lets an item compare positions; for example, the last row has position
        // itemCount − 1.
        item.onBinding(getItemCount(), position, holder.binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public IItem getItem(int position) {
        return items.get(position);
    }

    public List<IItem> getItems() {
        return items;
    }

    /**
     * Replaces all rows.
     */
    public void setItems(List<? extends IItem> newItems) {
        // A null list leaves the adapter empty.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows when append is true, otherwise replaces all rows.
     */
    public void addItems(boolean append, List<? extends IItem> newItems) {
        if (!append) {
            // With append false, this is setItems, so null also clears here.
            setItems(newItems);
            return;
        }
        // Appending null or nothing changes nothing and sends no notify call.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // Example: with 5 rows, appending 3 notifies the inserted range (5, 3).
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItem(IItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(int index, IItem item) {
        // index must be within 0..size, or List.add throws.
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void refreshItem(int index, IItem item) {
        // Replaces the row in place and rebinds only that position.
        items.set(index, item);
        notifyItemChanged(index);
    }

    public void removeItem(int position) {
        // Removes by position; a wrong index makes List.remove throw.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(IItem item) {
        // Finds the first row equal to item; if none is found, nothing happens.
        int position = items.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void clear() {
        // Empties the list and redraws everything at once.
        items.clear();
        notifyDataSetChanged();
    }
}
