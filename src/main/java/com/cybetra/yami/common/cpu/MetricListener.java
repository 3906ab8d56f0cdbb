/*
 * Sink for named metric readings, each with a good/bad flag, plus removal by name.
 */
package com.cybetra.yami.common.cpu;

public interface MetricListener {

    void updateItem(String name,String value,boolean isGoodValue);

    void removeItem(String name);
}
