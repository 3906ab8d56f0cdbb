// Stand-in for BRVAH 2.9 (only 3.x/4.x served, API differs): an item with sub-items that the adapter can expand.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
