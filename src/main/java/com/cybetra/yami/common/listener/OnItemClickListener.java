package com.cybetra.yami.common.listener;

/**
 * Click on an item of a list: the item's data, its view and its position. The same callback as
 * {@link ItemClickListener}, under the name some adapters use.
 */
public interface OnItemClickListener<T> extends ItemClickListener<T> {
}
