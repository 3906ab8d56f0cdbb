package com.cybetra.yami.common.widget.flowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a {@link TagFlowLayout}: one view per datum, made by getView.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getDataList() {
        return data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    /**
     * Rebuilds the tags after the data changed.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }
}
