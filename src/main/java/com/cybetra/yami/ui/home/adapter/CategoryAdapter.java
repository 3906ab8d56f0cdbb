/*
 * Binds each CategoryBean into a category_item row by loading its image and showing its name. The
 * row's line_head view gets a CategoryClickListener that reports taps to the listener set through
 * setOnItemClickListener. While no listener is set, those taps do nothing.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.home.bean.CategoryBean;

public class CategoryAdapter extends BaseRecyclerAdapter<CategoryBean> {

    ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener l) {
        listener = l;
    }

    @Override
    protected void convert(int position, View itemView, CategoryBean category) {
        View lineHead = itemView.findViewById(R.id.line_head);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        RadiusImageView imageView = itemView.findViewById(R.id.home_search_riv_head);

        ImageLoader2.load(imageView, category.imageUrl);
        tvName.setText(category.skillItemName);

        // A new listener is built on every bind so that it captures this row's bean, view and
        // position rather than those of the row a recycled view last showed.
        lineHead.setOnClickListener(new CategoryClickListener(this, category, itemView, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.category_item;
    }

}
