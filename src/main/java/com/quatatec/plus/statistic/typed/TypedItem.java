/*
 * Contract for items that report an integer data type code.
 */
package com.quatatec.plus.statistic.typed;

public interface TypedItem {

    /**
     * 获得数据类型
     */
    int getType();
}
