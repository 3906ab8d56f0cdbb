/*
 * Binds followed streamers who are not live into a BaseQuickAdapter list. Each item is sized from
 * the owning AttentionUnliveAdapter's itemWidth and spacing. For each bean the row shows either a
 * live notice or the streamer's signature: a countdown when the notice is under 12 hours away,
 * otherwise its date. Then come the type tag or find marker, the avatar, the name and a
 * NotLiveClickListener. The countdown text is computed once per bind, so it only advances when the
 * list is rebound.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.text.SimpleDateFormat;

//填充数据
class AvatarAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    final AttentionUnliveAdapter owner;

    AvatarAdapter(AttentionUnliveAdapter owner, int i) {

        super(i);
        this.owner = owner;
    }

    /**
     * Exposes BaseQuickAdapter's mContext to NotLiveClickListener, which uses it to start the
     * personal home page.
     */
    Context getAdapterContext() {
        return mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyLiveCollectBean MyLiveCollectBean) {
        View contentView = helper.itemView;
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) contentView.getLayoutParams();
        // The item's layout params must be RecyclerView.LayoutParams. The negative left margin
        // pulls each item left by the owner's spacing.
        layoutParams.width = (int) owner.itemWidth;
        layoutParams.leftMargin = -owner.spacing;
        DynamicImageView avatarView = contentView.findViewById(com.huancai.shuangyu.R.id.iv_avatar);
        TextView nameView = contentView.findViewById(R.id.tv_name);
        TextView typeImg = helper.getView(R.id.tvLiveType);
        MyLiveCollectBean bean = MyLiveCollectBean;
        if (bean != null) {
            helper.setText(R.id.tv_describe, "" + bean.roomTitle);
            if (bean.noticeState==1) {
                // setGone with true shows the view: llNotice appears and the description is hidden
                // while a notice is active.
                helper.setGone(R.id.llNotice,true);
                helper.setGone(R.id.tv_describe,false);
                    // notice within the next 12 hours: show a countdown, later ones show the date
                    if (Math.abs(System.currentTimeMillis()-bean.noticeTime)<12*60*60*1000&&bean.noticeTime>System.currentTimeMillis()) {
                        // Example: a notice 90 minutes ahead is 5,400,000 ms away, under the
                        // 43,200,000 ms limit. That gives second = 5400, shown as 01:30:00.
                        long second=(bean.noticeTime-TimeUtils.getNowMills())/1000;
                        if (second>0) {
                            helper.setText(R.id.txt_notice_title,"即将开始");
                            helper.setText(R.id.tvNoticeTime, String.format("%02d:%02d:%02d", second / 3600, (second % 3600) / 60, (second % 60)));
                        }else {
                            // Reached when less than one second remains, because integer division
                            // rounds 999 ms down to 0. The row then falls back to the signature or
                            // its placeholder text.
                            helper.setGone(R.id.llNotice,false);
                            helper.setGone(R.id.tv_describe,true);
                            helper.setText(R.id.tv_describe, !TextUtils.isEmpty(bean.signName)?bean.signName:"ta很懒，什么都没有留下");
                        }
                    }else if (Math.abs(System.currentTimeMillis()-bean.noticeTime)>12*60*60*1000&&bean.noticeTime>System.currentTimeMillis()) {
                        // Later notices are shown as month, day and time, formatted in the default
                        // locale and time zone.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
                        helper.setText(R.id.tvNoticeTime, TimeUtils.millis2String(bean.noticeTime, sdf1));
                        helper.setText(R.id.txt_notice_title,"直播预告");
                    }else {
                        // Past notices fall through to the signature. So does a notice exactly 12
                        // hours ahead, which matches neither comparison.
                        helper.setGone(R.id.llNotice,false);
                        helper.setGone(R.id.tv_describe,true);
                        helper.setText(R.id.tv_describe,!TextUtils.isEmpty(bean.signName)?bean.signName:"ta很懒，什么都没有留下");
                    }

            }else {
                helper.setGone(R.id.llNotice,false);
                helper.setGone(R.id.tv_describe,true);
                helper.setText(R.id.tv_describe,!TextUtils.isEmpty(bean.signName)?bean.signName:"ta很懒，什么都没有留下");
            }
            // findHis equal to 1 hides the type tag, and the setGone call below shows tvFindTa in
            // its place.
            if (bean.findHis == 1) {
                typeImg.setVisibility(View.GONE);
            } else {
                typeImg.setVisibility(View.VISIBLE);
                typeImg.setBackground(DrawableUtils.createGradientDrawable(mContext, bean.labelLeftColor, bean.labelRightColor));
                typeImg.setText(bean.chatTypeName);
            }
            helper.setGone(R.id.tvFindTa, bean.findHis==1);
            avatarView.loadImage(bean.headPortraitUrl);
            nameView.setText(bean.nickName);
            contentView.setOnClickListener(new NotLiveClickListener(this,bean));
        }
    }
}
