/*
 * Binds one followed-streamer row per MyLiveCollectBean into item_live_dynamic_unline, showing
 * avatar, nickname, room title, a gradient type tag and an optional find tag. The row then either
 * shows a notice block with a countdown or a scheduled time, or falls back to the signature text;
 * each path sets both llNotice and tv_describe so recycled rows do not keep the other layout.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.text.SimpleDateFormat;

public class AttentionUnLiveCategoryAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    public AttentionUnLiveCategoryAdapter() {
        super(R.layout.item_live_dynamic_unline);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyLiveCollectBean myCollectBean) {

        ImageLoader.load((ImageView) holder.getView(com.huancai.shuangyu.R.id.iv_user_head), myCollectBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man,
                88
        );
        holder.setText(R.id.tvLiveTitle, "" + myCollectBean.nickName);
        holder.setText(R.id.tv_describe, "" + myCollectBean.roomTitle);
        holder.setText(R.id.tvLiveType, "" + myCollectBean.chatTypeName);
        TextView tvLiveType = holder.getView(R.id.tvLiveType);
        tvLiveType.setBackground(GradientUtils.getGradientDrawable(mContext, myCollectBean.labelLeftColor, myCollectBean.labelRightColor));
        // setGone shows the view when its flag is true, so tvFindTa appears only when findHis is
        // 1.
        holder.setGone(R.id.tvFindTa, myCollectBean.findHis == 1);

        if (myCollectBean.noticeState == 1) {
            holder.setGone(R.id.llNotice, true);
            holder.setGone(R.id.tv_describe, false);

            // Both checks together mean the notice time lies in the future by less than 43200000
            // ms, which is 12 hours.
            if (Math.abs(System.currentTimeMillis() - myCollectBean.noticeTime) < 43200000 && myCollectBean.noticeTime > System.currentTimeMillis()) { // 直播开始准备12小时内
                // Seconds left are read from the clock again here, so a notice that passed between
                // the two clock reads gives zero or less and takes the signature branch.
                long time = (myCollectBean.noticeTime - TimeUtils.getNowMills()) / 1000;
                if (time > 0) {
                    holder.setText(R.id.txt_notice_title, "即将开始");
                    // For 3725 seconds left this prints 01:02:05: 3725/3600 = 1 hour, 3725%3600/60
                    // = 2 minutes, 3725%60 = 5 seconds.
                    holder.setText(R.id.tvNoticeTime, String.format(
                            "%02d:%02d:%02d",
                            time / 3600,
                            time % 3600 / 60,
                            time % 60
                            )
                    );
                } else {
                    holder.setGone(R.id.llNotice, false);
                    holder.setGone(R.id.tv_describe, true);
                    holder.setText(R.id.tv_describe, TextUtils.isEmpty(myCollectBean.signName) ? "ta很懒，什么都没有留下" : myCollectBean.signName);
                }
            } else if (Math.abs(System.currentTimeMillis() - myCollectBean.noticeTime) > 43200000 && myCollectBean.noticeTime > System.currentTimeMillis()) { // 直播预告超过12小时
                // Notices further off show month-day and time of day instead of a countdown.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                holder.setText(R.id.tvNoticeTime, TimeUtils.millis2String(myCollectBean.noticeTime, sdf));
                holder.setText(R.id.txt_notice_title, "直播预告");
            } else {
                holder.setGone(R.id.llNotice, false);
                holder.setGone(R.id.tv_describe, true);
                holder.setText(R.id.tv_describe, TextUtils.isEmpty(myCollectBean.signName) ? "ta很懒，什么都没有留下" : myCollectBean.signName);
            }
        } else {
            holder.setGone(R.id.llNotice, false);
            holder.setGone(R.id.tv_describe, true);
            holder.setText(R.id.tv_describe, TextUtils.isEmpty(myCollectBean.signName) ? "ta很懒，什么都没有留下" : myCollectBean.signName);
        }
        holder.itemView.setOnClickListener(new UnLiveCategoryItemClickListener(this, myCollectBean));
    }
}
