/*
 * Callback that receives the clicked barrage holder together with the item it currently shows.
 */
package com.quatatec.plus.statistic.barrage;

public interface OnHolderClickListener<T> {

    void onHolderClick(BarrageAdapter.BarrageViewHolder<T> holder, T data);
}
