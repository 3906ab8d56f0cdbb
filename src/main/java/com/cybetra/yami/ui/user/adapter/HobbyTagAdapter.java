/*
 * Binds each HobbyTag into a single label from item_hobby_tag, showing its name and copying its
 * select flag to the label's selected state. The optional text color and background resources are
 * set once on the adapter and applied to every label it binds.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.HobbyTag;

public class HobbyTagAdapter extends BaseRecyclerAdapter<HobbyTag> {

    private int textColorResId;

    private int backgroundResId;

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }

    @Override
    protected void convert(int position, View itemView, HobbyTag obj) {
        TextView hobbyTv = itemView.findViewById(R.id.order_tv_recycler_item_label);
        // A resource id of 0 means no override was set, so the label keeps the color and
        // background from its layout.
        if (textColorResId != 0) {
            hobbyTv.setTextColor(itemView.getContext().getResources().getColorStateList(textColorResId));
        }
        if (backgroundResId != 0) {
            hobbyTv.setBackground(itemView.getContext().getResources().getDrawable(backgroundResId));
        }
        hobbyTv.setSelected(obj.select);
        hobbyTv.setText(obj.name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hobby_tag;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
