/*
 * Fills one booking-message row for each BespokeMsgBean. It copies the bean's time, customer name
 * and avatar, skill icon, title, price unit, content and count into the row's views. It wires two
 * click targets. A tap on the customer header goes out through the base adapter's item-click
 * listener with the customer id. A tap on the chat button goes to the ClickListener given to
 * setListener.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;
import android.widget.TextView;

import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

public class BespokeMessageAdapter extends BaseRecycleAdapter<BespokeMsgBean> {

    /**
     * Stays null until setListener is called, and chat taps are ignored while it is null.
     */
    ClickListener listener;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_system_bespoke;
    }

    @Override
    protected boolean isClickDisabled() {
        return true;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(int position, View view, BespokeMsgBean item) {
        TextView timeTv = view.findViewById(R.id.time_tv);
        // The time is shown exactly as the bean holds it; no formatting is done here.
        timeTv.setText(item.createTime);

        RadiusImageView userIconImg = view.findViewById(R.id.use_icon_tv);
        ImageLoader2.loadImage(userIconImg, item.customerIconUrl);

        TextView userName = view.findViewById(R.id.nick_name_tv);
        userName.setText(item.customerName);

        RadiusImageView skillIcon = view.findViewById(R.id.skill_icon_iv);
        ImageLoader2.loadImageWithPlaceholder(skillIcon, item.skillIconUrl, R.drawable.default_image);

        TextView skillTitle = view.findViewById(R.id.skill_name_tv);
        skillTitle.setText(item.title);

        TextView priceTv = view.findViewById(R.id.price_desc_tv);
        priceTv.setText(item.priceUnit);

        TextView contentTv = view.findViewById(R.id.content_tv);
        contentTv.setText(item.content);

        TextView countTv = view.findViewById(R.id.count_tv);
        // The count gets an "x" in front, so a count of 3 shows as "x3".
        countTv.setText("x" + (item.priceUnitTimeCount));

        view.findViewById(R.id.top_user_ly).setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                // The view argument is null, so the listener must rely on the position and
                // customer id captured for this row when it was bound.
                getOnItemClickListener().onItemClick(null, position, item.customerId);
            }
        });

        view.findViewById(R.id.chat_tv).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction();
            }
        });
    }

    public interface ClickListener {
        void onAction();
    }
}
