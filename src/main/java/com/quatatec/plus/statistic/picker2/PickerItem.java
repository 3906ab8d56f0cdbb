package com.quatatec.plus.statistic.picker2;

/**
 * 选项元素
 */
public interface PickerItem {

    /**
     * 用于显示的文字
     *
     * @return 显示的文字
     */
    String getPickerViewText();
}
