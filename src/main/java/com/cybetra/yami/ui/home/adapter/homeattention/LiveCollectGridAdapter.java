/*
 * Binds followed live rooms into square grid cells, sized so that two fit across the screen,
 * through BaseQuickAdapter's convert callback. Each cell shows the cover, hot value, type tag,
 * title and nickname of a MyLiveCollectBean. A cover tap records the click and then opens
 * AudienceActivity, and a null bean blanks the cell.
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
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/**
 * 直播 列表
 */
public class LiveCollectGridAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    private int itemSize;
    private int itemMargin;

    public LiveCollectGridAdapter() {
        super(R.layout.adapter_home_new_live);
        // Two columns share the width left after 29 dp. With a 1080-pixel screen and 29 dp at 87
        // pixels, (1080 - 87) / 2 = 496 after integer division.
        itemSize = (DensityUtils.getScreenWidth(App.getInstance()) -  DensityUtils.dp2px(29)) / 2;
        itemMargin = DensityUtils.dp2px(5);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveCollectBean bean) {
        View itemView = helper.itemView;
        // Assumes the item sits in a RecyclerView; the params object is edited in place, and no
        // setLayoutParams call follows.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = itemSize;
        lp.height = itemSize;
        // Only right and bottom margins are set, so each gap falls after a cell rather than on
        // both sides.
        lp.bottomMargin = lp.rightMargin = itemMargin;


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

            // The same preloading drawable is passed for both fallback images.
            ImageLoader.loadResized(coverIv, bean.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 280);
            liveTypeTv.setVisibility(View.VISIBLE);
            // Unlike the hot live grid, the type tag here always shows chatTypeName text on a
            // gradient from the bean's label colors.
            liveTypeTv.setText(!TextUtils.isEmpty(bean.chatTypeName) ? bean.chatTypeName : "");
            liveTypeTv.setBackground(DrawableUtils.createGradientDrawable(liveTypeTv.getContext(), bean.labelLeftColor,
                    bean.labelRightColor));
            titleTv.setText(!TextUtils.isEmpty(bean.roomTitle) ? bean.roomTitle : "");
            nickNameTv.setText(!TextUtils.isEmpty(bean.nickName) ? bean.nickName : "");

            // Quick repeated taps are dropped before anything else happens.
            coverIv.setOnClickListener(v -> {
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (!TextUtils.isEmpty(String.valueOf(bean.roomId))) {
                    // The click is recorded with both the anchor user id and the room id, before
                    // the audience screen opens.
                    TrackingHelper.trackClickEventWithMap("living_live_performance_click", "直播中心内容点击", "1", "follow_page",
                            NSMap.create().put("anchor_user_id", bean.customerId+"").put("room_id", bean.roomId + "").get());
                    // mContext is the context held by BaseQuickAdapter.
                    AudienceActivity.start(mContext, null, bean.roomId+"", "1","follow_page");
                }
            });


        }else{
            // A null bean hides the overlays, resets the cover to the preloading image and removes
            // the cover's click listener.
            bottomFrameView.setVisibility(View.GONE);
            hotValueTv.setVisibility(View.GONE);
            hotValueTv.setText("");
            coverIv.setImageResource(R.drawable.iv_yujiazai_home);
            coverIv.setOnClickListener(null);

            liveTypeTv.setVisibility(View.GONE);
            liveTypeTv.setText("");
            titleTv.setText("");
            nickNameTv.setText("");
        }



    }


}
