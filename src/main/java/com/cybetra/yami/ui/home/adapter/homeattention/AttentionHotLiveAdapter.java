/*
 * Shows hot live rooms as a two-column grid of square cards inside a vlayout DelegateAdapter.
 * setLiveRooms replaces the room list and appendLiveRooms extends it, and each is followed by a
 * full rebind. onCreateViewHolder sizes each card from the screen width read in the constructor.
 * onBindViewHolder fills the tags, cover, hot value, title and nickname from the LiveRoomBean at
 * that position. Tapping a cover opens AudienceActivity for the room and records a click event,
 * and onViewRecycled cancels a pending Glide load on recycled rows.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 热门直播 列表
 */
public class AttentionHotLiveAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_HOT_LIVE = 100008;
    /**
     * The adapter owns this list: callers' lists are copied in with addAll, and the list objects
     * themselves are not kept.
     */
    private List<LiveRoomBean> liveRooms = new ArrayList<>();
    private int screenWidth ;
    private int sidePadding ;
    private int cardMargin ;

    /**
     * Sizes are read once here, so a later change in screen width is not picked up by cards
     * created afterwards.
     */
    public AttentionHotLiveAdapter(Context context) {
        screenWidth = ScreenUtils.getScreenWidth();
        cardMargin = DensityUtils.dpToPx(context, 3.0F);
        sidePadding = DensityUtils.dpToPx(context, 9.0F);
    }

    public void appendLiveRooms(List<LiveRoomBean> liveRooms) {
        // Null or empty input is ignored, so no rebind happens when nothing was added.
        if (liveRooms != null && liveRooms.size() > 0) {
            this.liveRooms.addAll(liveRooms);
            notifyDataSetChanged();
        }
    }

    public void setLiveRooms(List<LiveRoomBean> liveRooms) {
        // Only null is ignored; an empty list clears all rooms and rebinds.
        if (liveRooms != null) {
            this.liveRooms.clear();
            this.liveRooms.addAll(liveRooms);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, so each row holds two cards.
        return new GridLayoutHelper(2);
    }

    @Override
    public int getItemCount() {
        return liveRooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_HOT_LIVE;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_HOT_LIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_new_live, parent, false);
            CardView cardView = view.findViewById(R.id.home_new_live_card_view);
            // Each card has a left and a right margin, so a row of two loses four margins plus the
            // side padding on both edges. With a 1080-pixel screen, 27-pixel padding and 9-pixel
            // margins, (1080 - 54 - 36) / 2 = 495, giving a 495 by 495 card.
            int itemWidth = (screenWidth - sidePadding * 2 - cardMargin * 4) / 2;
            RelativeLayout.LayoutParams cardlp = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            cardlp.leftMargin = cardMargin;
            cardlp.rightMargin = cardMargin;
            cardlp.topMargin = cardMargin;
            cardlp.bottomMargin = cardMargin;
            cardView.setLayoutParams(cardlp);

            return new BaseViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        View itemView = holder.itemView;
        ImageView ivPkState = (ImageView) itemView.findViewById(R.id.iv_pk_state);
        ImageView coverIv = (ImageView) itemView.findViewById(R.id.cover_iv);
        View bottomFrameView = itemView.findViewById(R.id.bottom_frame_view);
        ImageView musicIv = (ImageView) itemView.findViewById(R.id.music_iv);
        TextView hotValueTv = (TextView) itemView.findViewById(R.id.hot_value_tv);
        TextView liveTypeTv = (TextView) itemView.findViewById(R.id.live_type_tv);
        ImageView ivRightTag = (ImageView) itemView.findViewById(R.id.iv_right_tag);
        TextView titleTv = (EmoticonTextView) itemView.findViewById(R.id.title_tv);
        TextView nickNameTv = (TextView) itemView.findViewById(R.id.nick_name_tv);
        LabelViewSwitcher labelViewSwitcher = itemView.findViewById(R.id.label_view_switcher);

        ((AnimationDrawable) musicIv.getDrawable()).start();//播放音量动画

        // Handles a position past the end of the list; such rows fall through to the blanked state
        // at the end.
        if(liveRooms.size() > position) {
            LiveRoomBean liveRoomBean = liveRooms.get(position);
            // A null entry blanks the card and removes both click listeners before returning.
            if(liveRoomBean == null){
                bottomFrameView.setVisibility(View.GONE);
                hotValueTv.setVisibility(View.GONE);
                labelViewSwitcher.setVisibility(View.GONE);
                coverIv.setImageResource(R.drawable.community_default);
                hotValueTv.setText("");
                liveTypeTv.setText("");
                liveTypeTv.setVisibility(View.GONE);
                ivRightTag.setVisibility(View.GONE);
                titleTv.setText("");
                nickNameTv.setText("");
                itemView.setOnClickListener(null);
                coverIv.setOnClickListener(null);
                return;
            }
            //PK&游戏
            if(liveRoomBean.pkState == 0){
                if(liveRoomBean.gameState == 0){
                    ivPkState.setVisibility(View.GONE);
                }else{
                    ivPkState.setVisibility(View.VISIBLE);
                    ivPkState.setImageResource(R.drawable.ic_live_game_tag);
                }
            }else{
                ivPkState.setVisibility(View.VISIBLE);
                ivPkState.setImageResource(R.drawable.ic_pk_tag);
            }
            bottomFrameView.setVisibility(View.VISIBLE);
            hotValueTv.setVisibility(View.VISIBLE);
            // The label switcher receives the whole bean and stays hidden when there are no
            // labels.
            if(liveRoomBean.labels != null && liveRoomBean.labels.size() > 0){
                labelViewSwitcher.setData(liveRoomBean);
                labelViewSwitcher.setVisibility(View.VISIBLE);
            }else{
                labelViewSwitcher.setVisibility(View.GONE);
            }
            ImageLoader.loadResized(coverIv, liveRoomBean.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 280);
            // A null or empty hot value is shown as 0.
            hotValueTv.setText(!TextUtils.isEmpty(liveRoomBean.hotValue) ? liveRoomBean.hotValue : "0");
            //自定义标签
            if (liveRoomBean.propertyLabels != null && liveRoomBean.propertyLabels.size() > 0) {
                // When property labels are present, the first label's content is loaded as an
                // image into the right tag and the text type tag is hidden.
                liveTypeTv.setVisibility(View.GONE);
                ivRightTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(ivRightTag, liveRoomBean.propertyLabels.get(0).content);

            } else {
                // Otherwise the text type tag is shown on a gradient built from the bean's left
                // and right label colors.
                liveTypeTv.setVisibility(View.VISIBLE);
                ivRightTag.setVisibility(View.GONE);
                liveTypeTv.setText(!TextUtils.isEmpty(liveRoomBean.liveTypeName) ? liveRoomBean.liveTypeName : "");
                liveTypeTv.setBackground(DrawableUtils.createGradientDrawable(liveTypeTv.getContext(), liveRoomBean.labelLeftColor,
                        liveRoomBean.labelRightColor));
            }
            titleTv.setText(!TextUtils.isEmpty(liveRoomBean.title) ? liveRoomBean.title : "");
            nickNameTv.setText(!TextUtils.isEmpty(liveRoomBean.nickName) ? liveRoomBean.nickName : "");

            // The lambda keeps the bind-time position and bean. The size check skips the tap if
            // the list has since shrunk to that position or below, and quick repeated taps are
            // dropped.
            coverIv.setOnClickListener(v -> {
                if(position >= liveRooms.size()) return;
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Without a room id the tap does nothing; otherwise the audience screen opens
                // before the click event is recorded.
                if (!TextUtils.isEmpty(liveRoomBean.roomId)) {
                    AudienceActivity.start(itemView.getContext(), null, liveRoomBean.roomId, "9");
                    TrackingHelper.trackClickEventWithMap("home_focus_recommenfed_click", "点击推荐的直播", "home_page", "home_focus_page",
                            NSMap.create().put("room_id", liveRoomBean.roomId + "").get());
                }
            });


        }else{
            // Blanks a row whose position lies beyond the current list.
            bottomFrameView.setVisibility(View.GONE);
            hotValueTv.setVisibility(View.GONE);
            labelViewSwitcher.setVisibility(View.GONE);
            coverIv.setImageResource(R.drawable.community_default);
            hotValueTv.setText("");
            liveTypeTv.setText("");
            liveTypeTv.setVisibility(View.GONE);
            ivRightTag.setVisibility(View.GONE);
            titleTv.setText("");
            nickNameTv.setText("");
            itemView.setOnClickListener(null);
        }

    }


    @Override
    public void onViewRecycled(@NonNull BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        // A recycled view with no iv_live_logo child returns without clearing anything.
        ImageView coverView = (ImageView) holder.itemView.findViewById(R.id.iv_live_logo);
        if (coverView == null){
            return;
        }
        // Glide.with refuses a destroyed activity, so the clear runs only while the view's context
        // is still alive.
        if (ImageLoader2.isContextAlive(coverView.getContext())) {
            Glide.with(coverView.getContext()).clear(coverView);
        }
    }

}
