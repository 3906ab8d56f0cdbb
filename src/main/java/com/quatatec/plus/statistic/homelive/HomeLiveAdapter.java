/*
 * Binds a two-column grid that mixes live room cards (type 1) and banners (type 2). convert picks
 * the branch from the view type. Banners are sized from the screen width, and they loop and show
 * an indicator only when there is more than one page. Room cards get a square size, PK or game
 * tags, labels, a cover image, hot value, type tag, title and nickname. A cover click opens the
 * audience screen and sends a tracking event with the sort id, the sort title and the 1-based
 * position. onAttachedToRecyclerView installs HomeSpanSizeLookup, so banners take the full row;
 * this requires a GridLayoutManager.
 */
package com.quatatec.plus.statistic.homelive;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.quatatec.plus.statistic.banner.FloorBannerHolder;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.List;

public class HomeLiveAdapter extends BaseMultiItemQuickAdapter<HomeLiveBannerMultiBean, BaseViewHolder> {

    Context context;
    private String sortId = "";
    private String sortTitle = "";
    private int screenWidth;
    private int cardSize;
    private FloorBannerHolder indicatorProvider;

    public HomeLiveAdapter(Context context, String sortId, String sortTitle, List<HomeLiveBannerMultiBean> data) {
        super(data);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        // Half of the screen width after 30dp is removed. Example: on a 1080 px screen where 30dp
        // converts to 90 px, each card is (1080 - 90) / 2 = 495 px.
        cardSize = (screenWidth - DensityUtils.dp2px(context, 30.0F)) / 2;
        this.sortId = sortId;
        this.sortTitle = sortTitle;
        // HomeSpanSizeLookup relies on type 2 being the banner type.
        addItemType(1, R.layout.item_live_list_room);
        addItemType(2, R.layout.item_live_hot_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBannerMultiBean item) {
        if (helper.getItemViewType() == 2) {
            // Assumes every type-2 item is a FloorBannerBean.
            FloorBannerBean floorBannerBean = (FloorBannerBean) item;
            MZBannerView mMZBannerView = helper.getView(R.id.mz_banner_view);
            int mWidth = ScreenUtils.getScreenWidth();
            // Keeps a 351:72 ratio over the width minus a 12dp margin on each side. Example: 1080
            // px with 12dp = 36 px gives (1080 - 72) * 72 / 351 ≈ 206 px.
            int height = (int) ((mWidth - DensityUtils.dp2px(mContext, 12.0F) * 2) * 72f / 351f);
            // Size is applied before the empty check, so a banner with no pages still keeps its
            // height.
            mMZBannerView.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, height));
            if (floorBannerBean == null || floorBannerBean.getBanners() == null || floorBannerBean.getBanners().size() <= 0) {
                return;
            }
            // A single page neither loops nor shows an indicator; two or more pages enable both.
            if (floorBannerBean.getBanners().size() == 1) {
                mMZBannerView.setCanLoop(false);
                mMZBannerView.setIndicatorVisible(false);
            } else {
                mMZBannerView.setCanLoop(true);
                mMZBannerView.setIndicatorVisible(true);
            }
            // The holder factory creates one FloorBannerHolder on its first call and returns that
            // same instance for every later page.
            mMZBannerView.setPages(floorBannerBean.getBanners(), () -> {
                if (indicatorProvider == null) {
                    indicatorProvider = new FloorBannerHolder();
                }
                return indicatorProvider;
            });
        } else if (helper.getItemViewType() == 1) {
            // Assumes every type-1 item is a LiveRoomBean.
            LiveRoomBean data = (LiveRoomBean) item;
            ImageView ivPkState = helper.getView(R.id.iv_pk_state); //PK 图片
            ImageView mCoverIv = helper.getView(R.id.cover_iv); //封面图片
            View bottomFrameView = helper.getView(R.id.bottom_frame_view);
            ImageView mMusicIv = helper.getView(R.id.music_iv); //音乐显示
            TextView mHotValueTv = helper.getView(R.id.hot_value_tv); //热度信息
            TextView mLiveTypeTv = helper.getView(R.id.live_type_tv); //直播类型
            ImageView ivRightTag = helper.getView(R.id.iv_right_tag); //右侧标签
            TextView mTitleTv = (EmoticonTextView) helper.getView(R.id.title_tv); //标题
            TextView mNickNameTv = helper.getView(R.id.nick_name_tv); //房主昵称
            LabelViewSwitcher mLabelViewSwitcher = helper.getView(R.id.label_view_switcher);

            CardView mCardView = helper.getView(R.id.card_view);

            // Width and height are both cardSize, so each card is square.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cardSize, cardSize);
            mCardView.setLayoutParams(lp);

            // Assumes the music icon's drawable is an AnimationDrawable; the isRunning check
            // avoids restarting it when a recycled row is bound again.
            AnimationDrawable animation = (AnimationDrawable) mMusicIv.getDrawable();
            if (!animation.isRunning()) {
                animation.start();
            }

            bottomFrameView.setVisibility(View.VISIBLE);
            mHotValueTv.setVisibility(View.VISIBLE);
            // A new listener is set on every bind and captures this row's item; a room with an
            // empty roomId does nothing on click.
            mCoverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.roomId)) {
                        AudienceActivity.start(mContext, null, data.roomId, "9");
                        // location_id is the adapter position at click time plus one, so the first
                        // row reports "1".
                        TrackingHelper.trackClickEventWithMap("room_sort_home_live_click", "\u70b9\u51fb\u76f4\u64ad\u5206\u7c7b\u4e0b\u7684\u623f\u95f4", "live_page", "live_page", NSMap.create()
                                .put("sort_id", sortId)
                                .put("sort_title", sortTitle)
                                .put("location_id", (helper.getAdapterPosition()+ 1) + "")
                                .put("room_id", data.roomId)
                                .put("anchor_user_id", data.customerId)
                                .get());
                    }
                }
            });

            // PK state takes priority over game state; the tag is hidden only when both are 0.
            if (data.pkState == 0) {
                if (data.gameState == 0) {
                    ivPkState.setVisibility(View.GONE);
                } else {
                    ivPkState.setVisibility(View.VISIBLE);
                    ivPkState.setImageResource(R.drawable.ic_live_game_tag);
                }
            } else {
                ivPkState.setVisibility(View.VISIBLE);
                ivPkState.setImageResource(R.drawable.ic_pk_tag);
            }

            // The label switcher is shown only when the room has at least one label.
            if (data.labels != null && data.labels.size() > 0) {
                mLabelViewSwitcher.setData(data);
                mLabelViewSwitcher.setVisibility(View.VISIBLE);
            } else {
                mLabelViewSwitcher.setVisibility(View.GONE);
            }
            //图片
            ImageLoader.loadImage(mCoverIv,
                    data.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 280);

            //热度信息
            String hotValueStr = "0";
            // An empty hot value is shown as "0".
            if (!TextUtils.isEmpty(data.hotValue)) {
                hotValueStr = data.hotValue;
            }
            mHotValueTv.setText(hotValueStr);
            //直播类型名称
            if (data.propertyLabels != null && data.propertyLabels.size() > 0) {
                // A property label replaces the text type tag: the first label's content is loaded
                // as an image. Without one, the text tag is shown with a gradient built from the
                // two label colours.
                mLiveTypeTv.setVisibility(View.GONE);
                ivRightTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(ivRightTag, data.propertyLabels.get(0).content);
            } else {
                mLiveTypeTv.setVisibility(View.VISIBLE);
                ivRightTag.setVisibility(View.GONE);
                String typeName = "";
                if (!TextUtils.isEmpty(data.liveTypeName)) {
                    typeName = data.liveTypeName;
                }
                mLiveTypeTv.setText(typeName);
                mLiveTypeTv.setBackground(DrawableUtils.createGradientDrawable(mLiveTypeTv.getContext(), data.labelLeftColor, data.labelRightColor));
            }
            //标题
            String titleStr = "";
            if (!TextUtils.isEmpty(data.title)) {
                titleStr = data.title;
            }
            mTitleTv.setText(titleStr);
            //昵称
            String nickNameStr = "";
            if (!TextUtils.isEmpty(data.nickName)) {
                nickNameStr = data.nickName;
            }
            mNickNameTv.setText(nickNameStr);
        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // item跨度全屏设置
        GridLayoutManager manager = ((GridLayoutManager) recyclerView.getLayoutManager());
        manager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
    }
}
