package com.cybetra.yami.ui.payorder.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One option of a wheel picker: its index and the text the wheel shows.
 */
public class PickerViewOptionItem implements IPickerViewData {

    private final int id;
    private final String name;

    public PickerViewOptionItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
