/*
 * Binds bonus-record rows with an icon chosen by record type, a "name x count" label, a yyyy-MM-dd
 * date and a footer view. Each row's position comes from looking the item up in the list held by
 * this adapter, and that position decides whether the footer shows.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class BonusRecordAdapter extends BaseQuickAdapter<QryMyBonusBean, BonusRecordAdapter.BonusViewHolder> {

    private Context mContext;
    private List<QryMyBonusBean> bonuses;
    private boolean showFooter;

    public BonusRecordAdapter(Context context, List<QryMyBonusBean> bonuses) {
        super(R.layout.adapter_egg_game_rewards_item);
        this.mContext = context;
        this.bonuses = bonuses;
    }

    /**
     * Only stores the flag, so rows already on screen change only when they are bound again, such
     * as after a notify call.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }


    @Override
    protected void convert(BonusViewHolder helper, QryMyBonusBean item) {
        if (bonuses == null) {
            return;
        }
        // indexOf uses equals, so two equal records both get the first match's index.
        int position = bonuses.indexOf(item);

        // Types other than 1 and 2 leave whatever image the recycled view last held.
        if (item.getType() == 1) {
            helper.giftImage.setImageResource(R.mipmap.icon_red_money2x);
        } else if (item.getType() == 2) {
            ImageLoader.load(helper.giftImage, item.getGiftIconUrl());
        }
        helper.nameText.setText(item.getName() + "x" + item.getNum());

        // Long values are formatted as epoch milliseconds in the device's default time zone, so 0
        // shows as 1970-01-01 in UTC.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(item.getCreateTime()));
        helper.timeText.setText(date + "");

        // The footer needs both the flag and the last position.
        if (showFooter && position == getItemCount() - 1) {
            helper.footText.setVisibility(View.VISIBLE);
        } else {
            helper.footText.setVisibility(View.GONE);
        }

    }

    static class BonusViewHolder extends BaseViewHolder {
        ImageView giftImage;
        TextView nameText;
        TextView timeText;
        TextView footText;

        public BonusViewHolder(View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.img_gift);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            timeText = itemView.findViewById(R.id.tv_time);
            footText = itemView.findViewById(R.id.foot);
        }
    }
}
