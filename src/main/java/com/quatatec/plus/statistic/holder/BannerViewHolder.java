package com.quatatec.plus.statistic.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of a banner: makes the page's view and binds an item to it.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
