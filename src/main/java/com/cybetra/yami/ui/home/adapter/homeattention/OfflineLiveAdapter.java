/*
 * Binds followed streamers who are not live into a BaseQuickAdapter list with one fixed layout.
 * Each row shows the avatar, nickname, room title, a gradient type tag and a tvFindTa marker. When
 * a notice is set, the description gives way to that notice: a countdown if it is under 12 hours
 * away, a date if it is later. Otherwise the row shows the signature.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.text.SimpleDateFormat;

public class OfflineLiveAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    public OfflineLiveAdapter() {
        super(R.layout.item_live_dynamic_unline);
    }

    /**
     * Gives NotLiveFollowClickListener the adapter's mContext for starting the personal home page.
     */
    Context getAdapterContext() {
        return mContext;
    }

    @Override protected void convert(BaseViewHolder h, MyLiveCollectBean item) {
        ImageLoader.loadResized((ImageView)h.getView(com.huancai.shuangyu.R.id.iv_user_head), item.headPortraitUrl, R.mipmap.icon_man,R.mipmap.icon_man, 88);
        h.setText(R.id.tvLiveTitle, "" + item.nickName);
        h.setText(R.id.tv_describe, "" + item.roomTitle);
        h.setText(R.id.tvLiveType, "" + item.chatTypeName);
        TextView tvLiveType = h.getView(R.id.tvLiveType);
        tvLiveType.setBackground(DrawableUtils.createGradientDrawable(mContext, item.labelLeftColor, item.labelRightColor));
        // tvFindTa is shown only when findHis equals 1, and hidden for any other value.
        h.setGone(R.id.tvFindTa, item.findHis == 1);

        if (item.noticeState==1) {
            h.setGone(R.id.llNotice,true);
            h.setGone(R.id.tv_describe,false);
                // notice within the next 12 hours: show a countdown, later ones show the date
                if (Math.abs(System.currentTimeMillis()-item.noticeTime)<12*60*60*1000&&item.noticeTime>System.currentTimeMillis()) {
                    // The countdown is computed once per bind, so it only moves when the list is
                    // rebound. Example: 3,725,000 ms ahead gives second = 3725, shown as 01:02:05.
                    long second=(item.noticeTime-TimeUtils.getNowMills())/1000;
                    if (second>0) {
                        h.setText(R.id.txt_notice_title,"即将开始");
                        h.setText(R.id.tvNoticeTime, String.format("%02d:%02d:%02d", second / 3600, (second % 3600) / 60, (second % 60)));
                    }else {
                        // With under one second left, second rounds down to 0. The row then shows
                        // the signature, or the placeholder when the signature is null or empty.
                        h.setGone(R.id.llNotice,false);
                        h.setGone(R.id.tv_describe,true);
                        h.setText(R.id.tv_describe, !TextUtils.isEmpty(item.signName)?item.signName:"ta很懒，什么都没有留下");
                    }
                }else if (Math.abs(System.currentTimeMillis()-item.noticeTime)>12*60*60*1000&&item.noticeTime>System.currentTimeMillis()) {
                    // A new formatter on each bind turns noticeTime into month, day and time using
                    // the default locale and time zone.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
                    h.setText(R.id.tvNoticeTime, TimeUtils.millis2String(item.noticeTime, sdf1));
                    h.setText(R.id.txt_notice_title,"直播预告");
                }else {
                    // Past notices also show the signature. So does a notice exactly 12 hours
                    // ahead, which matches neither comparison.
                    h.setGone(R.id.llNotice,false);
                    h.setGone(R.id.tv_describe,true);
                    h.setText(R.id.tv_describe,!TextUtils.isEmpty(item.signName)?item.signName:"ta很懒，什么都没有留下");
                }

        }else {
            h.setGone(R.id.llNotice,false);
            h.setGone(R.id.tv_describe,true);
            h.setText(R.id.tv_describe,!TextUtils.isEmpty(item.signName)?item.signName:"ta很懒，什么都没有留下");
        }
        h.itemView.setOnClickListener(new NotLiveFollowClickListener(this, item));
    }

}
