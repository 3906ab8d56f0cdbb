/*
 * Feeds the two-column live-room grid of the home page inside a vlayout DelegateAdapter, mixing
 * LiveRoomBean cards and full-width FloorBannerBean banners in one items list. updateLiveRooms
 * replaces the list and inserts banners at their floor numbers. appendLiveRooms adds the next page
 * and inserts banners whose show flag is still false. getItemViewType tells the kinds apart by
 * class, LiveRoomSpanSizeLookup uses it to give banners both columns, and onBindViewHolder fills
 * banners or cards and wires each cover to open AudienceActivity.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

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
import com.quatatec.plus.statistic.avatar.RoomListPager;
import com.quatatec.plus.statistic.banner.FloorBannerHolder;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播列表adapter
 */
public class LiveRoomAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_LIVE = 666661;
    /**
     * LiveRoomSpanSizeLookup repeats this banner value literally, so both must change together.
     */
    private static final int VIEW_TYPE_BANNER = 766661;

    private Context context;
    private int screenWidth;
    private int cardSpacing;
    private int sideMargin;
    /**
     * Built with 20. updateLiveRooms hands it each fresh room list, and appendLiveRooms adds
     * whatever its nextPage returns for a new batch.
     */
    private RoomListPager liveListHelper;
    /**
     * Holds rows in display order, each a LiveRoomBean or a FloorBannerBean, and onBindViewHolder
     * casts each row by its view type.
     */
    private List<HomeLiveBannerMultiBean> items = new ArrayList<>();
    /**
     * This is the same list object the caller passes to updateLiveRooms, so setShow also marks the
     * caller's beans; it becomes null when null is passed.
     */
    private List<FloorBannerBean> floorBanners = new ArrayList<>();
    private FloorBannerHolder bannerPageCreator;

    public LiveRoomAdapter(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        cardSpacing = DensityUtils.dp2px(context, 3.0F);
        sideMargin = DensityUtils.dp2px(context, 9.0F);
        liveListHelper = new RoomListPager(20);
    }

    public void updateLiveRooms(List<LiveRoomBean> list, List<FloorBannerBean> floorBanner) {
        // A null list changes nothing, floorBanners included, while an empty list clears every
        // row.
        if (list == null) {
            return;
        }
        floorBanners = floorBanner;
        items.clear();
        items.addAll(list);

        if (floorBanner != null && floorBanner.size() > 0) {
            for (int i = 0; i < floorBanner.size(); i++) {
                int floorNum = floorBanner.get(i).getFloorNum();
                // Only banners whose floor falls inside the fetched room list are placed. The rest
                // are not marked shown here, so appendLiveRooms may place them later.
                if (floorNum < list.size()) {
                    // Each banner already inserted shifts later indexes by one, so the floor is
                    // offset by the banner's index i. With floors 4 and 10 over 20 rooms, the
                    // first banner goes to index 4 and the second to 11, which leaves 10 rooms
                    // before it.
                    int num = floorNum + i;
                    if (num <= items.size()) {
                        items.add(num, floorBanner.get(i));
                        floorBanners.get(i).setShow(true);
                    }
                }
            }
        }
        // Only rooms are passed here, never banners.
        liveListHelper.replaceRooms(list);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two spans per row, and the left and right sideMargin match what onCreateViewHolder
        // subtracts from the card width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMargin(sideMargin, 0, sideMargin, 0);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setSpanSizeLookup(new LiveRoomSpanSizeLookup(this));
        return gridLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position is local to this adapter, because LiveRoomSpanSizeLookup converts it before
        // calling.
        if (items.get(position) instanceof FloorBannerBean) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_LIVE;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_LIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_new_live, parent, false);
            CardView cardView = view.findViewById(R.id.home_new_live_card_view);
            // Square cards are sized so two of them, each with cardSpacing on both sides, fill the
            // width inside the grid margins. On a 1080 px screen at density 3 that gives (1080 -
            // 2*27 - 4*9) / 2 = 495 px.
            int itemWidth = (screenWidth - sideMargin * 2 - cardSpacing * 4) / 2;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            layoutParams.leftMargin = cardSpacing;
            layoutParams.rightMargin = cardSpacing;
            layoutParams.topMargin = cardSpacing;
            layoutParams.bottomMargin = cardSpacing;

            cardView.setLayoutParams(layoutParams);
            return new BaseViewHolder2(view);
        } else if (viewType == VIEW_TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_live_banner, parent, false);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    public void appendLiveRooms(List<LiveRoomBean> list) {
        // A null or empty batch does nothing and skips the notify.
        if (list != null && list.size() > 0) {
            items.addAll(liveListHelper.nextPage(list));

            if (floorBanners != null && floorBanners.size() > 0) {
                for (int i = 0; i < floorBanners.size(); i++) {
                    FloorBannerBean floorBanner = floorBanners.get(i);
                    int floorNum = floorBanner.getFloorNum();
                    // The bound here is items.size(), which already counts placed banners, whereas
                    // updateLiveRooms compares against the room count only.
                    if (floorNum < items.size() && !floorBanner.isShow()) {
                        // This uses the same offset by i as updateLiveRooms, which assumes every
                        // earlier banner in floorBanners is already in items.
                        int num = floorNum + i;
                        if (num <= items.size()) {
                            items.add(num, floorBanner);
                            floorBanner.setShow(true);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int pos) {
        if (getItemViewType(pos) == VIEW_TYPE_BANNER) {
            MZBannerView mzBannerView = holder.itemView.findViewById(R.id.mz_banner_view);
            int screenWidth = ScreenUtils.getScreenWidth();
            // The height keeps a 72:351 ratio to the screen width minus 12 dp on each side, while
            // the banner itself spans the full screen width. On a 1080 px screen at density 3 that
            // gives (1080 - 72) * 72 / 351 = 206 px after truncation.
            int height = (int) ((screenWidth - DensityUtils.dp2px(context, 12.0F) * 2) * 72F / 351F);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    screenWidth,
                    height);
            mzBannerView.setLayoutParams(layoutParams);
            FloorBannerBean bean = (FloorBannerBean) items.get(pos);
            if (bean != null && bean.getBanners() != null && bean.getBanners().size() > 0) {
                // A single banner neither loops nor shows the indicator; two or more banners do
                // both.
                if (bean.getBanners().size() == 1) {
                    mzBannerView.setCanLoop(false);
                    mzBannerView.setIndicatorVisible(false);
                } else {
                    mzBannerView.setCanLoop(true);
                    mzBannerView.setIndicatorVisible(true);
                }
                // The holder creator is built lazily once and shared by every banner row.
                mzBannerView.setPages(bean.getBanners(), () -> {
                    if (bannerPageCreator == null) {
                        bannerPageCreator = new FloorBannerHolder();
                    }
                    return bannerPageCreator;
                });
            }
        } else {
            View view = holder.itemView;
            ImageView coverIv = view.findViewById(R.id.cover_iv);
            View bottomFrameView = view.findViewById(R.id.bottom_frame_view);
            ImageView musicIv = view.findViewById(R.id.music_iv);
            TextView hotValueTv = view.findViewById(R.id.hot_value_tv);
            TextView liveTypeTv = view.findViewById(R.id.live_type_tv);
            ImageView rightTagView = view.findViewById(R.id.iv_right_tag);
            EmoticonTextView titleTv = view.findViewById(R.id.title_tv);
            TextView nickNameTv = view.findViewById(R.id.nick_name_tv);
            ImageView pkIv = view.findViewById(R.id.iv_pk_state);
            LabelViewSwitcher labelView = view.findViewById(R.id.label_view_switcher);

            ((AnimationDrawable) musicIv.getDrawable()).start();

            // An index past the list or a null bean resets every field, so a recycled card shows
            // nothing from an earlier room.
            if (items.size() > pos) {
                LiveRoomBean bean = (LiveRoomBean) items.get(pos);
                if (bean != null) {
                    // A non-zero pkState shows the PK tag whatever gameState is. Only when pkState
                    // is 0 does a non-zero gameState show the game tag, and with both at 0 the tag
                    // is hidden.
                    if (bean.pkState == 0) {
                        if (bean.gameState == 0) {
                            pkIv.setVisibility(View.GONE);
                        } else {
                            pkIv.setVisibility(View.VISIBLE);
                            pkIv.setImageResource(R.drawable.ic_live_game_tag);
                        }
                    } else {
                        pkIv.setVisibility(View.VISIBLE);
                        pkIv.setImageResource(R.drawable.ic_pk_tag);
                    }
                    bottomFrameView.setVisibility(View.VISIBLE);
                    hotValueTv.setVisibility(View.VISIBLE);

                    if (bean.labels != null && bean.labels.size() > 0) {
                        labelView.setData(bean);
                        labelView.setVisibility(View.VISIBLE);
                    } else {
                        labelView.setVisibility(View.GONE);
                    }

                    ImageLoader.loadResized(coverIv, bean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280);
                    // An empty or null hot value shows "0".
                    hotValueTv.setText(TextUtils.isEmpty(bean.hotValue) ? "0" : bean.hotValue);
                    // When property labels exist, the first label's content image replaces the
                    // live-type badge. Otherwise the badge shows liveTypeName on a gradient from
                    // labelLeftColor to labelRightColor.
                    if (bean.propertyLabels != null && bean.propertyLabels.size() > 0) {
                        liveTypeTv.setVisibility(View.GONE);
                        rightTagView.setVisibility(View.VISIBLE);
                        com.quatatec.plus.statistic.gift2.ImageLoader.loadImage(rightTagView, bean.propertyLabels.get(0).content);
                    } else {
                        liveTypeTv.setVisibility(View.VISIBLE);
                        rightTagView.setVisibility(View.GONE);
                        liveTypeTv.setText(TextUtils.isEmpty(bean.liveTypeName) ? "" : bean.liveTypeName);
                        liveTypeTv.setBackground(DrawableUtils.createGradientDrawable(liveTypeTv.getContext(), bean.labelLeftColor, bean.labelRightColor));
                    }
                    titleTv.setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
                    nickNameTv.setText(TextUtils.isEmpty(bean.nickName) ? "" : bean.nickName);

                    // pos and bean are captured at bind time, so the guard rejects taps after the
                    // list has shrunk to pos or below, and isQuickTap drops rapid repeat taps.
                    coverIv.setOnClickListener(v -> {
                        if (pos >= items.size()) {
                            return;
                        }
                        if (CommonUtils.isQuickTap()) {
                            return;
                        }

                        if (!TextUtils.isEmpty(bean.roomId)) {
                            AudienceActivity.start(view.getContext(), null, bean.roomId, "9");
                            JSONObject currentPage = new JSONObject();
                            try {
                                currentPage.put("room_id", bean.roomId);
                                // This is a 1-based slot in items that also counts banner rows, so
                                // pos 0 is reported as 1.
                                currentPage.put("recommend_position_party", pos + 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            TrackingHelper.trackClickEventWithExtra(
                                    "home_recommenfed_live_click",
                                    "推荐页直播点击",
                                    "home_page",
                                    "home_recommenfed_page",
                                    currentPage);
                        }
                    });
                } else {
                    pkIv.setVisibility(View.GONE);
                    bottomFrameView.setVisibility(View.GONE);
                    hotValueTv.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    coverIv.setImageResource(R.drawable.community_default);
                    hotValueTv.setText("");
                    liveTypeTv.setText("");
                    liveTypeTv.setVisibility(View.GONE);
                    rightTagView.setVisibility(View.GONE);
                    titleTv.setText("");
                    nickNameTv.setText("");
                    coverIv.setOnClickListener(null);
                }
            } else {
                pkIv.setVisibility(View.GONE);
                bottomFrameView.setVisibility(View.GONE);
                hotValueTv.setVisibility(View.GONE);
                labelView.setVisibility(View.GONE);
                coverIv.setImageResource(R.drawable.community_default);
                hotValueTv.setText("");
                liveTypeTv.setText("");
                liveTypeTv.setVisibility(View.GONE);
                rightTagView.setVisibility(View.GONE);
                titleTv.setText("");
                nickNameTv.setText("");
                view.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        // Only layouts that contain iv_live_logo get their Glide request cleared; other rows
        // return early.
        ImageView logoImageView = holder.itemView.findViewById(R.id.iv_live_logo);
        if (logoImageView == null) {
            return;
        }
        // Glide.with throws on a destroyed Activity, so the clear is skipped unless ImageLoader2
        // reports the context as alive.
        if (ImageLoader2.isContextAlive(logoImageView.getContext())) {
            Glide.with(logoImageView.getContext()).clear(logoImageView);
        }
    }
}
