/*
 * Binds live rooms into the horizontal row hosted by AttentionLivingListAdapter, through
 * BaseQuickAdapter's convert callback. Cell width, height and spacing come from the owner's
 * itemWidth and itemSpacing, which the owner fills in onCreateLayoutHelper. A cover tap records a
 * focus-page click and opens AudienceActivity, and a null bean blanks the cell.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/**
 * 直播 列表
 */
class LivingRoomAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    /**
     * Read on each bind, so changes to the owner's sizes apply to cells bound later.
     */
    final AttentionLivingListAdapter owner;

    LivingRoomAdapter(AttentionLivingListAdapter owner,int layoutResId) {
        super(layoutResId);
        this.owner = owner;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveCollectBean bean) {
        View itemView = helper.itemView;
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The float width is truncated to int, so 432.6 becomes 432; the cell stays square because
        // height uses the same value.
        lp.width = (int) owner.itemWidth;
        lp.height = (int) owner.itemWidth;
        // Only a right margin is set, since the items run in one horizontal line.
        lp.rightMargin = owner.itemSpacing;


        ImageView coverIv = (ImageView) itemView.findViewById(R.id.cover_iv);
        View bottomFrameView = itemView.findViewById(R.id.bottom_frame_view);
        ImageView musicIv = (ImageView) itemView.findViewById(R.id.music_iv);
        TextView hotValueTv = (TextView) itemView.findViewById(R.id.hot_value_tv);
        TextView liveTypeTv = (TextView) itemView.findViewById(R.id.live_type_tv);
        TextView titleTv = (EmoticonTextView) itemView.findViewById(R.id.title_tv);
        TextView nickNameTv = (TextView) itemView.findViewById(R.id.nick_name_tv);

        ((AnimationDrawable) musicIv.getDrawable()).start();//播放音量动画

        if(bean != null){
            bottomFrameView.setVisibility(View.VISIBLE);
            hotValueTv.setVisibility(View.VISIBLE);
            hotValueTv.setText(!TextUtils.isEmpty(bean.hotValue+"") ? bean.hotValue+"" : "0");

            ImageLoader.loadResized(coverIv, bean.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 280);
            liveTypeTv.setVisibility(View.VISIBLE);
            // The type tag shows chatTypeName on a gradient built from the bean's left and right
            // label colors.
            liveTypeTv.setText(!TextUtils.isEmpty(bean.chatTypeName) ? bean.chatTypeName : "");
            liveTypeTv.setBackground(DrawableUtils.createGradientDrawable(liveTypeTv.getContext(), bean.labelLeftColor,
                    bean.labelRightColor));
            titleTv.setText(!TextUtils.isEmpty(bean.roomTitle) ? bean.roomTitle : "");
            nickNameTv.setText(!TextUtils.isEmpty(bean.nickName) ? bean.nickName : "");

            // Quick repeated taps are dropped.
            coverIv.setOnClickListener(v -> {
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (!TextUtils.isEmpty(String.valueOf(bean.roomId))) {
                    // Records the click with only the room id, then opens the audience screen
                    // tagged with home_focus_page.
                    TrackingHelper.trackClickEventWithMap("home_focus_live_click", "点击直播中的直播间", "home_page", "home_focus_page",
                            NSMap.create().put("room_id", bean.roomId + "").get());
                    // mContext is BaseQuickAdapter's context for this adapter.
                    AudienceActivity.start(mContext, null, bean.roomId+"", "1","home_focus_page");
                }
            });


        }else{
            // A null bean removes the click listener first, then resets the cover and hides the
            // overlays.
            coverIv.setOnClickListener(null);
            coverIv.setImageResource(R.drawable.iv_yujiazai_home);
            bottomFrameView.setVisibility(View.GONE);
            hotValueTv.setVisibility(View.GONE);
            hotValueTv.setText("");

            liveTypeTv.setVisibility(View.GONE);
            liveTypeTv.setText("");
            titleTv.setText("");
            nickNameTv.setText("");
        }



    }


}
