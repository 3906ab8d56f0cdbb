/*
 * Multi-type grid adapter for a live room list that mixes room cards (type 1) with floor banners
 * (type 2). When attached, it installs a LiveRoomSpanSizeLookup on the RecyclerView's
 * GridLayoutManager. The constructor sizes square cards from the scaled screen width. convert then
 * fills either the banner carousel or a room card: PK badge, tags, cover, heat, title, name, and a
 * cover click listener. That listener opens the room, records an analytics event in non-compact
 * mode and notifies an optional RoomClickListener. pkStateUrl and the listener are set from
 * outside and read at bind and click time.
 */
package com.cybetra.yami.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.utils.UrlUtils;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.quatatec.plus.statistic.banner.FloorBannerHolder;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.utils.view.RoomClickListener;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.List;

public class LiveRoomListAdapter extends BaseMultiItemQuickAdapter<HomeLiveBannerMultiBean, BaseViewHolder> {
    Context context;
    /**
     * Compact mode scales the card width by 0.8 with wider padding, cuts nicknames to 5 characters
     * and skips click tracking.
     */
    private boolean compact;
    private int screenWidth;
    private int cardWidth;
    private float scaleFactor;
    /**
     * Created on the first banner bind and then shared by every banner page.
     */
    private FloorBannerHolder bannerPageCreator;
    private RoomClickListener roomClickListener;
    /**
     * Badge image used when a room has pkState 0 and a non-zero gameState; null until
     * setPkStateUrl is called.
     */
    private String pkStateUrl;

    /**
     * Sent with the click analytics event as sort_id and sort_title.
     */
    private String sortId = "";
    private String sortTitle = "";

    public LiveRoomListAdapter(Context context, String sortId, String sortTitle, List<HomeLiveBannerMultiBean> data) {
        this(context, sortId, sortTitle, data, false);
    }

    /**
     * Only cards bound after this call use the new URL; cards already on screen keep their badge
     * until rebound.
     */
    public void setPkStateUrl(String pkStateUrl) {
        this.pkStateUrl = pkStateUrl;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires a GridLayoutManager to be set before the adapter is attached; any
        // other manager throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new LiveRoomSpanSizeLookup(this));
    }

    public LiveRoomListAdapter(Context context, String sortId, String sortTitle, List<HomeLiveBannerMultiBean> data,
                               boolean compact) {
        super(data);
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenWidth();
        this.scaleFactor = compact ? 0.8f : 1.0F;
        if (compact) {
            // Example: on a 1080 px screen where 54 dp converts to 162 px, the compact width is
            // (864 - 162) / 2 = 351 px. If 30 dp converts to 90 px, the normal width is (1080 -
            // 90) / 2 = 495 px.
            this.cardWidth = ((int) (screenWidth * scaleFactor) - DensityUtils.dip2px(context, 54f)) / 2;
        } else {
            this.cardWidth = ((int) (screenWidth * scaleFactor) - DensityUtils.dip2px(context, 30f)) / 2;
        }
        this.sortId = sortId;
        this.sortTitle = sortTitle;
        this.compact = compact;

        // These ids must match the item type each bean reports, since BaseMultiItemQuickAdapter
        // chooses the layout by that value.
        addItemType(1, R.layout.item_live_list_room);
        addItemType(2, R.layout.item_live_hot_banner); //添加banner

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBannerMultiBean item) {
        if (helper.getItemViewType() == 2) {
            FloorBannerBean floorBannerBean = (FloorBannerBean) item;
            MZBannerView bannerViewFloor = helper.getView(R.id.mz_banner_view);
            int width = ScreenUtils.getScreenWidth();

            // The height keeps a 351:72 ratio over the screen width minus 12 dp per side. For
            // example, a 1080 px width with 12 dp as 36 px gives (1080 - 72) * 72 / 351 = 206 px
            // after truncation; the view itself still spans the full width.
            int height = (int) ((width - DensityUtils.dip2px(mContext, 12.0F) * 2) * 72.0F / 351.0F);
            bannerViewFloor.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            // Pages are set only for a non-empty list; with a null or empty list, a recycled view
            // keeps the pages from its previous bind.
            if (floorBannerBean != null && floorBannerBean.getBanners() != null && floorBannerBean.getBanners().size() > 0) {
                // A single banner neither loops nor shows an indicator.
                if (floorBannerBean.getBanners().size() == 1) {
                    bannerViewFloor.setCanLoop(false);
                    bannerViewFloor.setIndicatorVisible(false);
                } else {
                    bannerViewFloor.setCanLoop(true);
                    bannerViewFloor.setIndicatorVisible(true);
                }

                // Every call of the creator returns the same FloorBannerHolder instance.
                bannerViewFloor.setPages(floorBannerBean.getBanners(), () -> {
                    if (bannerPageCreator == null) {
                        bannerPageCreator = new FloorBannerHolder();
                    }
                    return bannerPageCreator;
                });
            }
        } else if (helper.getItemViewType() == 1) {
            LiveRoomBean roomBean = (LiveRoomBean) item;

            //pk
            ImageView pkIV = helper.getView(R.id.iv_pk_state);
            ImageView coverIV = helper.getView(R.id.cover_iv);
            View frameView = helper.getView(R.id.bottom_frame_view);
            ImageView musicIv = helper.getView(R.id.music_iv);
            TextView hotTv = helper.getView(R.id.hot_value_tv);
            TextView liveTypeTv = helper.getView(R.id.live_type_tv);
            ImageView iv_right_tag = helper.getView(R.id.iv_right_tag);
            EmoticonTextView titleTv = helper.getView(R.id.title_tv);
            TextView nickNameTv = helper.getView(R.id.nick_name_tv);
            LabelViewSwitcher labelViewSwitcher = helper.getView(R.id.label_view_switcher);
            RelativeLayout cardView = helper.getView(R.id.card_view);
            // The card is set to a cardWidth square on every bind.
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(cardWidth, cardWidth));

            // The outline provider receives this adapter and, together with clipping, shapes the
            // card's corners.
            cardView.setOutlineProvider(new LiveRoomCardOutlineProvider(this));
            cardView.setClipToOutline(true);//圆角
            // The cast requires the music icon's drawable to be an AnimationDrawable. It is
            // started only when not already running, so rebinding does not restart it.
            AnimationDrawable animationDrawable = (AnimationDrawable) musicIv.getDrawable();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }

            frameView.setVisibility(View.VISIBLE);
            hotTv.setVisibility(View.VISIBLE);

            // Any non-zero pkState shows the local ic_pk_tag drawable regardless of gameState.
            if (roomBean.pkState == 0) {
                //gameState  0 没有pk绿标 1 有pk绿标
                if (roomBean.gameState == 0) {
                    pkIV.setVisibility(View.GONE);
                } else {
                    pkIV.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(pkIV, pkStateUrl);
                }
            } else {
                pkIV.setVisibility(View.VISIBLE);
                pkIV.setImageResource(R.drawable.ic_pk_tag);
            }

            List<LabelBean> propertyLabels = roomBean.propertyLabels;
            // Only the first property label is used; its content is loaded as the right-corner tag
            // image.
            if (propertyLabels != null && propertyLabels.size() > 0) {
                iv_right_tag.setVisibility(View.VISIBLE);
                com.quatatec.lib_component_common.util.ImageLoader.loadImage(iv_right_tag, roomBean.propertyLabels.get(0).content, 0, 0);
            } else {
                iv_right_tag.setVisibility(View.GONE);
            }


            //标签
            List<LabelBean> labels = roomBean.labels;
            // The label switcher and the text tag are mutually exclusive. The switcher shows when
            // labels exist; otherwise a text tag with a gradient built from the room's two label
            // colours is shown.
            if (labels != null && labels.size() > 0) {
                labelViewSwitcher.setData(roomBean);
                labelViewSwitcher.setVisibility(View.VISIBLE);
                liveTypeTv.setVisibility(View.GONE);
            } else {
                labelViewSwitcher.setVisibility(View.GONE);
                // Any exception while filling the text tag is swallowed, leaving the tag visible
                // with whatever was set before the throw.
                try {
                    liveTypeTv.setVisibility(View.VISIBLE);
                    liveTypeTv.setText(!TextUtils.isEmpty(roomBean.liveTypeName) ? roomBean.liveTypeName : "");
                    liveTypeTv.setBackground(GradientUtils.createGradientDrawable(DensityUtils.dp2px(8), roomBean.labelLeftColor, roomBean.labelRightColor));
                } catch (Exception e) {
                }
            }
            ImageLoader.loadImageWithPlaceholder(coverIV, roomBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280);


            // Missing heat shows as 0, and a missing title or nickname becomes empty text, so
            // recycled views never keep an old room's values.
            hotTv.setText(!TextUtils.isEmpty(roomBean.hotValue) ? roomBean.hotValue : "0");
            titleTv.setText(!TextUtils.isEmpty(roomBean.title) ? roomBean.title : "");
            if (!TextUtils.isEmpty(roomBean.nickName)) {
                if (compact) {
                    //小屏的时候只显示5个字
                    nickNameTv.setText(UrlUtils.ellipsize(roomBean.nickName, 5));
                } else {
                    nickNameTv.setText(roomBean.nickName);
                }
            } else {
                nickNameTv.setText("");
            }

            // With an empty roomId a click does nothing, including no tracking and no listener
            // call.
            coverIV.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(roomBean.roomId)) {
                    // roomFlag 3 opens ChatRoomCheckActivity; every other value goes through
                    // AudienceActivity.start.
                    if (roomBean.roomFlag == 3) {
                        ChatRoomCheckActivity.start(mContext, roomBean.roomId,"follow_page");
                    } else {
                        AudienceActivity.start(mContext, null, roomBean.roomId, "9");
                    }

                    if (!compact) {
                        try {
                            // location_id is the item's 1-based position in the whole data list,
                            // banners included. If the bean is no longer in the list, indexOf
                            // returns -1 and the value becomes 0.
                            EventTracker.trackClick("room_sort_home_live_click",
                                    "点击直播分类下的房间", "live_page",
                                    "live_page", NSMap.create()
                                            .put("sort_id", sortId)
                                            .put("sort_title", sortTitle)
                                            .put("location_id", (getData().indexOf(roomBean)+1) +"")
                                            .put("room_type", "1")
                                            .put("room_id", roomBean.roomId)
                                            .put("anchor_user_id", roomBean.customerId)
                                            .get());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The listener is read at click time, so setting it after binding still takes
                    // effect.
                    if (roomClickListener != null) {
                        roomClickListener.onRoomClick(roomBean);
                    }
                }
            });
        }
    }

    public void setRoomClickListener(RoomClickListener listener) {
        roomClickListener = listener;
    }

}
