/*
 * Holds one RecyclerView row, adding a free tag slot and a per-holder cache of child views looked
 * up by id, so repeated lookups in a recycled row skip the view-tree search.
 */
package com.evsavex.etc.staff.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class DefaultViewHolder extends RecyclerView.ViewHolder {
    Object tag;
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cache is keyed by view id. An id with no matching view stores null, and HashMap.get
     * returns null for it, so that id is searched again on every call.
     */
    Map<Integer, View> mapView = new HashMap<>();


    /**
     * Finds a child view by id, caching the result.
     */
    public <T extends View> T findViewById(int id, Class<T> tClass) {
        View viewResult = mapView.get(id);
        if (viewResult == null) {
            viewResult = itemView.findViewById(id);
            mapView.put(id, viewResult);
        }
        return (T) viewResult;
    }

    /**
     * Same lookup as above, with T taken from the assignment target through an unchecked cast.
     */
    public <T extends View> T findViewById(int id) {
        View viewResult = mapView.get(id);
        if (viewResult == null) {
            viewResult = itemView.findViewById(id);
            mapView.put(id, viewResult);
        }
        return (T) viewResult;
    }


}
