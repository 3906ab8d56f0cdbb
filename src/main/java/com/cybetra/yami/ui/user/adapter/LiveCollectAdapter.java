/*
 * Binds a grouped list of followed live rooms. Section headers (types 1 and 2) share one layout.
 * Rooms that are live now (type 3) get a cover, an animated heat icon and a rank label. Offline
 * rooms (type 4) get either a signature or a scheduled broadcast notice. convert picks one bind
 * method from each bean's item type, and every room row gets a click listener that holds the
 * adapter and its bean. The host sets sourcePage through setSourcePage, and the offline click
 * listener reads it for tracking.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * description ：直播收藏适配器
 */
public class LiveCollectAdapter extends BaseMultiItemQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    /**
     * Tracking source page that click listeners read from the adapter; it stays null until
     * setSourcePage is called.
     */
    String sourcePage;

    /**
     * Registers one layout per item type; types 1 and 2 share the header layout and differ only in
     * the text bindHeaderItem writes.
     */
    public LiveCollectAdapter(List<MyLiveCollectBean> data) {
        super(data);
        addItemType(1, R.layout.item_head_chatroomdynamic);
        addItemType(2, R.layout.item_head_chatroomdynamic);
        addItemType(3, R.layout.item_live_dynamic_ing_inner);
        addItemType(4, R.layout.item_live_dynamic_unline);
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveCollectBean item) {
        // There is no default branch, so a bean whose type is outside 1 to 4 is left unbound.
        switch (item.getItemType()) {
            case 1:
            case 2:
                bindHeaderItem(helper, item);
                break;
            case 3:
                bindLiveItem(helper, item);
                break;
            case 4:
                bindOfflineItem(helper, item);
                break;
        }
    }

    /**
     * 绑定直播中的item
     */
    private void bindLiveItem(BaseViewHolder helper, MyLiveCollectBean item) {

        ImageView ivLiveLogo = helper.getView(R.id.iv_live_logo);//直播封面
        ImageView ivUserHead = helper.getView(com.huancai.shuangyu.R.id.iv_user_head);//头像
        ImageView hotIcon = helper.getView(R.id.tv_hot_icon);//热力值动画图标
        // The heat icon's drawable in the layout must be an AnimationDrawable or this cast throws;
        // starting it only when it is not running keeps a rebind from restarting the frame
        // sequence.
        final AnimationDrawable drawable = (AnimationDrawable) hotIcon.getDrawable();
        //播放动画
        if (!drawable.isRunning()) {
            drawable.start();
        }
        ImageLoader.loadResized(ivUserHead, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 88);//加载头像
        // The cover is requested at half the screen width, e.g. 540 px on a 1080 px wide screen.
        int width = ScreenUtils.getScreenWidth(mContext) / 2;
        ImageLoader.loadResized(ivLiveLogo, item.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, width);// 加载直播封面
        // A null heat value shows "0"; otherwise the number is turned into text.
        helper.setText(R.id.tv_hot_number, item.hotValue == null ? "0" : item.hotValue + "");//热力值
        helper.setText(R.id.tv_party_type, item.chatTypeName + "");//聊天气氛
        helper.setText(R.id.tvLiveTitle, StringUtils.truncateWithEllipsis(item.nickName, 9) + "");//主播昵称
        helper.setText(R.id.tv_describe, StringUtils.truncateWithEllipsis(item.roomTitle, 10) + "");//标题

        //设置类型标签的背景色
        TextView tvPartyType = helper.getView(R.id.tv_party_type);
        // The badge gradient runs between the bean's two label colours, so each chat type carries
        // its own badge colour.
        Drawable gradientDrawable = DrawableUtils.createGradientDrawable(mContext, item.labelLeftColor, item.labelRightColor);
        tvPartyType.setBackground(gradientDrawable);

        //热搜榜单
        TextView textView = helper.getView(R.id.home_live_rank_label_tv);
        // Both branches set visibility and text because holders are reused; without the else a
        // recycled row would keep the previous room's rank label.
        if (!TextUtils.isEmpty(item.label)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.label);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
        helper.itemView.setOnClickListener(new LiveCollectClickListener(this, item));
    }

    /**
     * 分组标题的Item
     */
    private void bindHeaderItem(BaseViewHolder helper, MyLiveCollectBean item) {
        ImageView ivHint = helper.getView(R.id.ivHint);
        // titleIcon is a drawable resource id carried on the header bean itself.
        ivHint.setImageResource(item.titleIcon);
        // The count comes from totalCount, e.g. a type 1 header with totalCount 3 reads 直播中(3).
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_party_count, "直播中" + "(" + item.totalCount + ")");
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_party_count, "未直播" + "(" + item.totalCount + ")");
        }
    }

    /**
     * 未直播的item
     */
    private void bindOfflineItem(BaseViewHolder helper, MyLiveCollectBean item) {
        //头像 直播状态
        ImageView ivUserHead = helper.getView(com.huancai.shuangyu.R.id.iv_user_head);
        // The avatar is requested at 88 px, with the male icon as both placeholder and error
        // image.
        ImageLoader.loadResized(ivUserHead, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 88);
        helper.setText(R.id.tvLiveTitle, item.nickName + "");
        helper.setText(R.id.tv_describe, item.roomTitle + "");
        helper.setText(R.id.tvLiveType, item.chatTypeName + "");
        TextView tvLiveType = helper.getView(R.id.tvLiveType);
        Drawable gradientDrawable = DrawableUtils.createGradientDrawable(mContext, item.labelLeftColor, item.labelRightColor);
        tvLiveType.setBackground(gradientDrawable);
        // 设置找ta标签
        helper.setGone(R.id.tvFindTa, item.findHis == 1);

        //获取直播公告
        if (item.noticeState == 1) {  //预告状态：1-正在预告
            helper.setGone(R.id.llNotice, true);
            helper.setGone(R.id.tv_describe, false);
            // 43200000 ms is 12 hours, so a start time that is in the future and less than 12
            // hours away gets a countdown.
            if (Math.abs(System.currentTimeMillis() - item.noticeTime) < 43200000 && item.noticeTime > System.currentTimeMillis()) {//12小时内显示 即将开始倒计时
                // Whole seconds left, e.g. 2 h 5 min 30 s ahead gives 7530, printed as 02:05:30;
                // the 12‑hour window keeps the hour field below 12.
                long noticeTime = (item.noticeTime - TimeUtils.getNowMills()) / 1000;
                // A start less than one second away truncates to 0, and the clock can also pass it
                // between the two reads; both cases fall back to the signature.
                if (noticeTime > 0) {
                    helper.setText(R.id.txt_notice_title, "即将开始");
                    helper.setText(R.id.tvNoticeTime, String.format("%02d:%02d:%02d", noticeTime / 3600, noticeTime % 3600 / 60, noticeTime % 60));
                } else {
                    helper.setGone(R.id.llNotice, false);
                    helper.setGone(R.id.tv_describe, true);
                    helper.setText(R.id.tv_describe, !TextUtils.isEmpty(item.signName) ? item.signName : "ta很懒，什么都没有留下");
                }
            } else if (Math.abs(System.currentTimeMillis() - item.noticeTime) > 43200000 && item.noticeTime > System.currentTimeMillis()) {//超过12小时显示 日期+时间
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                helper.setText(R.id.tvNoticeTime, TimeUtils.millis2String(item.noticeTime, sdf));
                helper.setText(R.id.txt_notice_title, "直播预告");
            } else {
                helper.setGone(R.id.llNotice, false);
                helper.setGone(R.id.tv_describe, true);
                helper.setText(R.id.tv_describe, !TextUtils.isEmpty(item.signName) ? item.signName : "ta很懒，什么都没有留下");
            }
        } else {
            helper.setGone(R.id.llNotice, false);
            helper.setGone(R.id.tv_describe, true);
            helper.setText(R.id.tv_describe, !TextUtils.isEmpty(item.signName) ? item.signName : "ta很懒，什么都没有留下");
        }
        // Only the last bean in the whole data list hides bottom_view, and every other row shows
        // it; the position is found with indexOf, which matches by equals.
        if (this.getData().size() - 1 == this.getData().indexOf(item)) {
            helper.setGone(R.id.bottom_view, false);
        } else {
            helper.setGone(R.id.bottom_view, true);
        }
        // A tap sends a tracking event tagged with sourcePage and then opens the streamer's
        // personal page.
        helper.itemView.setOnClickListener(new OfflineLiveClickListener(this, item));
    }

    // 供同包的点击监听器取得适配器的上下文
    Context getAdapterContext() {
        return mContext;
    }

    /**
     * OfflineLiveClickListener reads this field at click time, so a later call also applies to
     * rows that are already bound.
     */
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }
}
