// Stand-in for BRVAH 2.9 (only 3.x/4.x served, API differs): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
