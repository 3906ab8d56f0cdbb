/*
 * Binds FinishUserListBean items into avatar rows, using one of two row layouts chosen by a type
 * fixed at construction. Each row marks its background selected from the bean and loads the head
 * portrait. The nested listener turns the base adapter's item click into a position-based onClick.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.live.model.FinishUserListBean;

public class UserWishHeaderAdapter extends BaseRecycleAdapter<FinishUserListBean> {

    private int type;

    public UserWishHeaderAdapter(int type) {
        this.type = type;
    }

    @Override
    protected int getItemLayoutId() {
        // A type of 1 picks the live row layout; any other value, including 0, picks the plain
        // one.
        return type == 1?R.layout.user_wish_header_live_item: R.layout.user_wish_header_item;
    }

    @Override
    protected void bindItem(int position, View convertView, FinishUserListBean item) {
        (convertView.findViewById(R.id.image_bg)).setSelected(item.isSelect);
        ((DynamicImageView) convertView.findViewById(R.id.header)).loadImage(item.headPortraitUrl, R.mipmap.iv_launcher, R.mipmap.iv_launcher);
    }

    /**
     * A tapped head of the user's wish list dialog (its voice room heads): the adapter's item click
     * reaches onClick with the position.
     */
    public interface OnItemClickListeners extends ItemClickListener<FinishUserListBean> {
        void onClick(View view, int pos);

        void onLongClick(View view, int pos);

        @Override
        default void onItemClick(FinishUserListBean item, View view, int position) {
            onClick(view, position);
        }
    }
}
