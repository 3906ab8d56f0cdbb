/*
 * Binds ActivityBean rows into item_activity by setting the title and loading the image URL. A
 * null bean leaves the recycled row's previous title and image in place.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import cn.udesk.R;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.community.bean.ActivityBean;

public class ActivityListAdapter extends BaseRecycleAdapter<ActivityBean> {
    @Override
    protected void onBindItem(int position, View itemView, ActivityBean bean) {
        // The title id comes from cn.udesk.R, which is imported as R here; the image view and the
        // layout use the app's R.
        TextView titleTv = itemView.findViewById(R.id.title);
        DynamicImageView imageView = itemView.findViewById(com.cybetra.yami.R.id.imageView);
        if (bean != null) {
            titleTv.setText(bean.title);
            imageView.loadImage(bean.imageUrl);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_activity;
    }
}
