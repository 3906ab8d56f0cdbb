/*
 * Shows NoticeInfo entries in a banner. Each page inflates the notice layout into a
 * NoticeViewHolder, which caches its name and amount views so that onBindView only sets text.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.chatroom.model.NoticeInfo;

import java.util.List;

public class SupplyBannerAdapter extends BannerAdapter<NoticeInfo, SupplyBannerAdapter.NoticeViewHolder> {


    public SupplyBannerAdapter(List<NoticeInfo> mDatas) {
        super(mDatas);
    }

    @Override
    public NoticeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(BannerViewUtils.inflate(parent,
                R.layout.compent_journey_game_notice_layout));
    }

    @Override
    public void onBindView(NoticeViewHolder holder, NoticeInfo data, int position, int size) {
        // String concatenation turns any value into a String before setText, so numbers display as
        // digits and null displays as the text null.
        holder.nameView.setText(""+data.getNickName());
        holder.amountView.setText(""+data.getAmount());
    }

    /**
     * Non-static inner holder whose two views are looked up once, when the page is created.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView amountView;

        public NoticeViewHolder(@NonNull View bannerItemView) {
            super(bannerItemView);
            nameView = bannerItemView.findViewById(com.huancai.shuangyu.R.id.tv_name);
            amountView = bannerItemView.findViewById(com.huancai.shuangyu.R.id.tv_amount);
        }
    }
}
