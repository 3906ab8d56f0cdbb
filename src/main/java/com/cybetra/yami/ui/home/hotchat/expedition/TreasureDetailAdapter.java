/*
 * List adapter that fills one row for each treasure detail item. A row shows the avatar with
 * icon_man as placeholder, the nickname, the receive time, the shown amount, and a status label.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.home.bean.TreasureDetailItemBean;

class TreasureDetailAdapter extends BaseQuickAdapter<TreasureDetailItemBean, BaseViewHolder> {

    final WealthExpeditionDetailFragment fragment;

    TreasureDetailAdapter(WealthExpeditionDetailFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureDetailItemBean item) {
        ImageLoader.loadWithPlaceholder((RadiusImageView) helper.getView(R.id.user_icon_iv), item.headPortraitUrl, R.mipmap.icon_man);
        helper.setText(R.id.nick_name_tv, item.nickName);
        // The receive time is formatted with the pattern HH:mm:ss, which gives a 24-hour clock
        // time such as 14:05:09 and no date.
        helper.setText(R.id.time_tv, DateUtils.formatWithPattern(item.receiveTime, "HH:mm:ss"));

        helper.setText(R.id.reward_goods_number_tv, item.showAmount);
        // The status label is visible only when treasureResult is 2; any other value hides it.
        helper.setVisible(R.id.expedition_result_status_tv, item.treasureResult == 2);
    }
}
