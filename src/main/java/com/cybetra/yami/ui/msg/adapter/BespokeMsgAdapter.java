/*
 * Fills bespoke-message rows for BaseRecyclerAdapter: convert copies the bean's time, user, skill,
 * price and content fields into the item_system_bespoke layout and wires two per-row listeners.
 * The top-user listener opens a profile and then notifies the OnBespokeActionListener set through
 * setBespokeListener, while the chat listener starts a conversation.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

public class BespokeMsgAdapter extends BaseRecyclerAdapter<BespokeMsgBean> {
    /**
     * Package-visible so BespokeTopUserClickListener can read it at click time; it is null until
     * setBespokeListener is called, and the notify is then skipped.
     */
    OnBespokeActionListener listener;

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_bespoke;
    }

    @Override
    protected void convert(int position, View holder, BespokeMsgBean item) {
        ((TextView)holder.findViewById(R.id.time_tv)).setText(item.createTime);
        // The avatar is loaded without a placeholder argument, unlike the skill icon below, which
        // falls back to default_image.
        ImageLoader2.loadRadiusImage((RadiusImageView) holder.findViewById(R.id.use_icon_tv), item.customerIconUrl);
        ((TextView)holder.findViewById(R.id.nick_name_tv)).setText(item.customerName);
        ImageLoader2.loadRadiusImage((RadiusImageView) holder.findViewById(R.id.skill_icon_iv), item.skillIconUrl, R.drawable.default_image);
        ((TextView)holder.findViewById(R.id.skill_name_tv)).setText(item.title);
        ((TextView)holder.findViewById(R.id.price_desc_tv)).setText(item.priceUnit);
        ((TextView)holder.findViewById(R.id.content_tv)).setText(item.content);
        ((TextView)holder.findViewById(R.id.count_tv)).setText("x"+item.priceUnitTimeCount);
        // New listeners on each bind, so a recycled row acts on the item it currently shows.
        holder.findViewById(R.id.top_user_ly).setOnClickListener(new BespokeTopUserClickListener(this, item));
        holder.findViewById(R.id.chat_tv).setOnClickListener(new BespokeChatClickListener(this, item));
    }

    public void setBespokeListener(OnBespokeActionListener listener) {
        this.listener = listener;
    }

    public interface OnBespokeActionListener{
        void onTopUserClick();
    }
}
