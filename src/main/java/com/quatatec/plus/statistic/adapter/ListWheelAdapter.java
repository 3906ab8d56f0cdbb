/*
 * Exposes a List to a wheel picker: the item count is the list size, items are read by position,
 * and lookups use the list's own indexOf.
 */
package com.quatatec.plus.statistic.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * ListWheel 适配器.
 **/
public class ListWheelAdapter<T> implements WheelAdapter {

    /**
     * 适配器的数据源
     */
    private List<T> items;

    /**
     *
     * @param items java.util.List<T>
     */
    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }

        // Positions out of range, negatives included, give an empty string instead of throwing.
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
