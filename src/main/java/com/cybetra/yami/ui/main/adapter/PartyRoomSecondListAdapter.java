/*
 * Binds a mixed home-page list into four row layouts chosen by item type: 1 is a single room card,
 * 2 is a banner carousel, 3 is a recommendation block built from a list of rooms, and 4 is a
 * collection strip. The span lookup installed on attach makes types 2 and 3 fill two grid columns
 * while the others take one. convert switches on the view type and casts each item to
 * FloorBannerBean or LiveRoomBean, or reads its list fields. Room card clicks run the optional
 * preClickListener, stop at the login check when logged out, open a room screen, then send
 * tracking and notify roomClickListener. Border-effect SVGA files are decoded once per URL and
 * kept in svgaCache for the adapter's lifetime.
 */
package com.cybetra.yami.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.common.utils.Analytics;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.indicator.CircleIndicator;
import com.cybetra.yami.common.widget.indicator.CircleIndicatorType;
import com.cybetra.yami.common.widget.indicator.IndicatorConfig;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.adapter.holder.BannerPageHolder;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.utils.view.RoomClickListener;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.widget.GradientTextView;
import com.cybetra.yami.ui.payorder.bean.TabTagBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.view.CollectionInHomeView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each item's type must be one of the four registered in the constructor, because convert casts
 * the item according to that type.
 */
public class PartyRoomSecondListAdapter extends BaseMultiItemQuickAdapter<HomeLiveBannerMultiBean, BaseViewHolder> {

    /**
     * Source page name passed to the room screens opened from room cards, the PK target image and
     * the recommendation block.
     */
    private final String pageName = "home_party_page";
    /**
     * Created lazily on the first banner bind, then returned for every later banner page set.
     */
    private BannerPageHolder bannerHolderCreator;
    Context context;
    /**
     * Read once in the constructor, so every card width computed from it keeps the value from
     * construction time.
     */
    private int screenWidth;
    /**
     * Left and right margin of each room card, 3dp converted to pixels.
     */
    private int itemMargin;
    private int cardSpacing;
    /**
     * When non-empty, room card clicks also send an Analytics click string that starts with this
     * prefix.
     */
    String trackPrefix;
    /**
     * Compared with "100" and "50" to decide whether the category name shows an arrow and whether
     * tapping it posts an event.
     */
    private String sortId = "";
    String sortTitle = "";

    /**
     * Called first in the room card and PK image click handlers, before the login check, so it
     * runs even when the click then stops at login.
     */
    public OnPreClickListener preClickListener = null;

    /**
     * id and title are kept as sortId and sortTitle for the arrow check, the category event and
     * the tracking fields.
     */
    public PartyRoomSecondListAdapter(Context context, String id, String title, List<HomeLiveBannerMultiBean> datas) {
        super(datas);
        this.context = context;
        this.sortId = id;
        this.sortTitle = title;
        screenWidth = ScreenUtils.getScreenWidth();
        itemMargin = DensityUtils.dp2px(context, 3.0F);
        cardSpacing = DensityUtils.dp2px(context, 9.0F);
        addItemType(1, R.layout.item_home_hot_second_chatromm);
        addItemType(2, R.layout.item_live_hot_banner);
        addItemType(3, R.layout.adapter_home_new_part_recommend);
        addItemType(4, R.layout.adapter_home_collection_in_live);

    }


    /**
     * Casts the layout manager to GridLayoutManager, so this adapter requires one: any other
     * manager throws ClassCastException, and a missing manager fails on the cast result being
     * null.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 获取RecyclerView的布局管理器
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span is chosen per position from the view type, so banner and recommendation
                // rows cover two columns and room cards and collection rows one.
                int itemType = getItemViewType(position);
                if (itemType == 2) {
                    return 2;
                }
                if (itemType == 3) {
                    return 2;
                }
                return 1;
            }
        });

    }

    /**
     * Hides the marker only when both states are 0; for example pkState 0 with gameState 2 shows
     * it.
     */
    private void updatePkVisibility(LiveRoomBean live, View v) {
        if (live.pkState == 0 && live.gameState == 0) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read at click time, so setting it after binding still affects later clicks.
     */
    public void setTrackPrefix(String trackPrefix){
        this.trackPrefix = trackPrefix;
    }

    /**
     * Every branch rebinds all views it touches, because holders are recycled between positions of
     * the same type.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBannerMultiBean item) {
        if (helper.getItemViewType() == 2) {
            FloorBannerBean bannerEnt = (FloorBannerBean) item;
            MZBannerView bannerView = helper.getView(R.id.mz_banner_view);
            //根据屏幕宽度动态设置高度
            int sw = ScreenUtils.getScreenWidth();
            int marginDp5 = DensityUtils.dp2px(mContext, 7f);
            // Height is the inset width divided by 3.76; at 1080px wide and density 3, 7dp is
            // 21px, so (1080 - 42) / 3.76 ≈ 276.06, truncated to 276, while the width stays the
            // full 1080.
            int height = (int) ((sw - marginDp5 * 2) / 3.76);
            bannerView.setLayoutParams(new RelativeLayout.LayoutParams(sw, height));
            // A null or empty banner list skips setPages entirely.
            if (bannerEnt != null && bannerEnt.getBanners() != null && bannerEnt.getBanners().size() > 0) {
                // A single banner neither loops nor shows an indicator; two or more do both.
                if (bannerEnt.getBanners().size() == 1) {
                    bannerView.setCanLoop(false);
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setCanLoop(true);
                    bannerView.setIndicatorVisible(true);
                }
                // The holder factory lambda hands back the one shared BannerPageHolder instead of
                // a new one per call.
                bannerView.setPages(bannerEnt.getBanners(), () -> {
                    if (bannerHolderCreator == null) {
                        bannerHolderCreator = new BannerPageHolder();
                    }
                    return bannerHolderCreator;
                });
            }

        } else if (helper.getItemViewType() == 1) {
            LiveRoomBean live = (LiveRoomBean) item;

            // Card width is the screen minus 21dp, halved with integer division; at 1080px and
            // density 3 that is (1080 - 63) / 2 = 508.
            int adjustedWidth = (screenWidth - DensityUtils.dp2px(21.0F)) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adjustedWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
            // Bottom margin of 12dp separates card rows.
            params.bottomMargin = DensityUtils.dp2px(context, 12.0F);
            helper.itemView.setLayoutParams(params);

            DynamicImageView listPartImage = helper.getView(R.id.part_image);
            CardView imageFrame = helper.getView(R.id.part_image_frame);
            SVGAImageView svgaImage = helper.getView(R.id.svg);
            // Set on every bind before any branch, since the same SVGA view is reused by other
            // rooms.
            svgaImage.setClearFromWindow(true);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) imageFrame.getLayoutParams();
            // The border frame uses the same width as the card, and its height is width / 1.82;
            // 508 / 1.82 ≈ 279.1 becomes 279.
            params2.width = (screenWidth - DensityUtils.dp2px(21.0F)) / 2;
            params2.height = (int) ((params2.width) / 1.82);
            imageFrame.setLayoutParams(params2);
            // Every view update below runs only for a non-null room.
            if (live != null) {
                // An empty border effect hides the frame with INVISIBLE, which keeps its space in
                // the layout; otherwise it loops forever (-1) and is loaded through the cache.
                if (TextUtils.isEmpty(live.borderEffect)) {
                    imageFrame.setVisibility(View.INVISIBLE);
                } else {
                    imageFrame.setVisibility(View.VISIBLE);
                    svgaImage.setLoops(-1);
                    loadSvga(svgaImage, live.borderEffect);
                }
                listPartImage.getStaticImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The same drawable is used while loading and on failure.
                listPartImage.loadImage(live.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);
                //pk车
                DynamicImageView pkImage = helper.getView(R.id.pk_image);
                SVGAImageView ivSvgaBg = helper.getView(R.id.iv_svga_bg);

                // This background animation starts on every bind, even when the PK branch below
                // then hides it.
                ivSvgaBg.setClearsAfterStop(false);
                ivSvgaBg.startAnimation();

                // A null avatar list counts as zero.
                int avatrSize = live.avatrList == null ? 0 : live.avatrList.size();
                LinearLayout linearLayout = helper.getView(R.id.llUserList);
                // Needed because recycled holders still hold the previous room's avatar views;
                // without it avatars would pile up.
                linearLayout.removeAllViews();
                // With no avatars one placeholder child is still added, hidden with INVISIBLE so
                // it keeps its space.
                if (avatrSize == 0) {
                    View childview = LayoutInflater.from(context).inflate(R.layout.list_party_second_avatrlist_images, null);
                    linearLayout.addView(childview);
                    ImageView iv_user = childview.findViewById(R.id.iv_user01);
                    iv_user.setVisibility(View.INVISIBLE);
                } else {
                    // At most three avatars: five entries give three views, two entries give two.
                    for (int i = 0; i < 3; i++) {
                        if (avatrSize > i) {
                            String imagePath = live.avatrList.get(i);
                            View childview = LayoutInflater.from(context).inflate(R.layout.list_party_second_avatrlist_images, null);
                            linearLayout.addView(childview);

                            ImageView iv_user = childview.findViewById(R.id.iv_user01);

                            iv_user.setVisibility(View.VISIBLE);

                            ImageLoader.load(iv_user, imagePath, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                        }
                    }
                }
                // The PK target preview appears only when crossPkState is 1 and a target room is
                // present; both views are hidden otherwise.
                if (live.crossPkState == 1 && live.pkTargetRoom != null) {
                    pkImage.setVisibility(View.VISIBLE);
                    ivSvgaBg.setVisibility(View.VISIBLE);
                    pkImage.loadImage(live.pkTargetRoom.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 192);
                    // Opens AudienceActivity with the target room id and this room's id, after the
                    // pre-click hook and the login check.
                    pkImage.setOnClickListener((v) -> {
                        if (preClickListener != null)
                            preClickListener.onPreClick();
                        if (!UserUtils.isLogin()) {
                            LoginActivity.startLoginIfNeeded(mContext);
                            return;
                        }
                        AudienceActivity.start(mContext, null, live.pkTargetRoom.roomId + "", live.roomId + "", pageName);
                    });
                } else {
                    pkImage.setVisibility(View.GONE);
                    ivSvgaBg.setVisibility(View.GONE);
                }
                LabelViewSwitcher liveRankLabelTv = helper.getView(R.id.liveRankLabelTv);
                // A null or empty label pool hides the switcher.
                if (live.labelPool == null || live.labelPool.size() == 0) {
                    liveRankLabelTv.setVisibility(View.GONE);
                } else {
                    // Labels whose from is "heat_rank" are dropped; if all are dropped the
                    // switcher is still shown with an empty list.
                    List<LabelBean> showList = new ArrayList<>();
                    for (LabelBean labelBean : live.labelPool) {
                        if (TextUtils.equals(labelBean.from, "heat_rank")) {
                            continue;
                        }
                        showList.add(labelBean);
                    }
                    liveRankLabelTv.setData(showList);
                    liveRankLabelTv.setVisibility(View.VISIBLE);
                }

                TextView chatromm_name = helper.getView(R.id.chtname);
                // A null or empty type name shows as empty text.
                chatromm_name.setText(TextUtils.isEmpty(live.liveTypeName) ? "" : live.liveTypeName);

                SVGAImageView greaterStarY1 = helper.getView(R.id.grad_svga_bg);

                greaterStarY1.setClearFromWindow(true);

                TextView tv_id = helper.getView(com.huancai.shuangyu.R.id.tv_id);
                View vg_id = helper.getView(R.id.gradient_tv_id);

                // Passes the room's colour fields and app id with both id text views and the SVGA
                // view, so GradientSvgaLoader decides what is shown in them.
                GradientSvgaLoader.load(live.dazzleColour, live.colorCoding, live.roomAppId, tv_id, (GradientTextView) vg_id, greaterStarY1);

                // Only sortId "100" or "50" puts the arrow drawable with 3dp padding after the
                // name; other ids clear the drawables.
                if (TextUtils.equals("100", sortId) || TextUtils.equals("50", sortId)) {
                    chatromm_name.setCompoundDrawablePadding(DensityUtils.dp2px(3));
                    chatromm_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_tv_arrow, 0);
                } else {
                    chatromm_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // A type name equal to the personal_room string is hidden with INVISIBLE, keeping
                // its space.
                if (context != null && TextUtils.equals(live.liveTypeName, context.getResources().getString(R.string.personal_room))) {
                    chatromm_name.setVisibility(View.INVISIBLE);
                } else {
                    chatromm_name.setVisibility(View.VISIBLE);
                }
                chatromm_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Since && binds tighter than ||, this means sortId is "100" or "50" and
                        // liveTypeId is non-empty; then a type 2 EventMainEnt carrying that id is
                        // posted.
                        if (TextUtils.equals("100", sortId) && !TextUtils.isEmpty(live.liveTypeId) || TextUtils.equals("50", sortId) && !TextUtils.isEmpty(live.liveTypeId)) {
                            EventMainEnt eventMainEnt = new EventMainEnt();
                            eventMainEnt.setType(2);
                            eventMainEnt.setLiveTypeId(live.liveTypeId);
                            EventBusHelper.post("EVENT_MAIN_ENT_LIVE_START", eventMainEnt);
                        }
                    }
                });

                // Both title views get the text; the Hawk flag below decides which one is visible.
                helper.setText(com.huancai.shuangyu.R.id.name, live.title);
                helper.setText(R.id.title_tv_balck, live.title);
                // A stored SP_THIRD_BAG of 1 shows title_tv_balck and hides the name view, any
                // other value does the reverse; AppConfig.DEFAULT_THIRD_BAG applies when nothing
                // is stored.
                if (Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG) == 1) {
                    helper.setVisible(R.id.title_tv_balck, true);
                    helper.setVisible(com.huancai.shuangyu.R.id.name, false);
                } else {
                    helper.setVisible(R.id.title_tv_balck, false);
                    helper.setVisible(com.huancai.shuangyu.R.id.name, true);
                }
                SVGAImageView svgaPartImage = helper.getView(R.id.paimai);
                svgaPartImage.setClearsAfterStop(false);

                svgaPartImage.setClearFromWindow(true);
                // Mode "8" shows the animation and restarts it by stopping first; other modes hide
                // and stop it.
                if (TextUtils.equals(live.linkMicMode, "8")) {
                    svgaPartImage.setVisibility(View.VISIBLE);
                    svgaPartImage.stopAnimation();
                    svgaPartImage.startAnimation();
                } else {
                    svgaPartImage.setVisibility(View.GONE);
                    svgaPartImage.stopAnimation();
                }

                ImageView firstPlay = helper.getView(R.id.first_place);
                // Only source 1 shows the first-place marker.
                if (live.source == 1) {
                    firstPlay.setVisibility(View.VISIBLE);
                } else {
                    firstPlay.setVisibility(View.GONE);
                }

            }


            // Order of the click: pre-click hook, login gate that returns before tracking, room
            // check screen, event tracking, optional Analytics, then roomClickListener.
            helper.itemView.setOnClickListener((v) -> {
                if (preClickListener != null)
                    preClickListener.onPreClick();
                if (!UserUtils.isLogin()) {
                    LoginActivity.startLoginIfNeeded(mContext);
                    return;
                }
                ChatRoomCheckActivity.start(mContext, live.roomId + "", pageName);


                // 点击派对分类下的房间
                EventTracker.trackEvent(
                        "room_sort_home_party_click",
                        "\u70b9\u51fb\u6d3e\u5bf9\u5206\u7c7b\u4e0b\u7684\u623f\u95f4",
                        "party_page",
                        "party_page",
                        NSMap.create()
                                .put("sort_id", sortId)
                                .put("sort_title", sortTitle)
                                .put("location_id", String.valueOf(helper.getAdapterPosition() + 1))
                                .put("room_id", live.roomId)
                                .get()
                );
                if (!TextUtils.isEmpty(trackPrefix)) {
                    // Fields join with underscores, location one-based; prefix "p", title "Hot",
                    // adapter position 4 and room 123 give "p_Hot_5_123".
                    Analytics.INSTANCE.trackClick(trackPrefix + "_" + sortTitle + "_" + (helper.getAdapterPosition() + 1) + "_" + live.roomId);
                }

                // Called last, after the room screen is started and tracking is sent.
                if (roomClickListener != null) {
                    roomClickListener.onRoomClick(live);
                }
            });

        } else if (helper.getItemViewType() == 3) {
            // The first room fills the left card, the second the right card, and rooms from index
            // 2 on fill the list below.
            LinearLayout partLinear = helper.getView(R.id.partLinear);
            if (item.getList() != null && item.getList().size() > 0) {
                View titleLay = helper.getView(R.id.lay_title);
                // A no-op listener makes the title clickable, so taps on it are consumed and do
                // nothing.
                titleLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                partLinear.setVisibility(View.VISIBLE);
                DynamicImageView leftimage = helper.getView(R.id.left_image);
                LiveRoomBean liveRoomBean = item.getList().get(0);
                // Sex 1 picks the man placeholder, any other value the woman placeholder; the same
                // rule repeats for every avatar in this block.
                if (UserUtils.getSex() == 1) {
                    leftimage.loadImage(liveRoomBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                } else {
                    leftimage.loadImage(liveRoomBean.headPortraitUrl, R.mipmap.icon_woman, R.mipmap.icon_woman);
                }

                TextView countmber = helper.getView(R.id.left_name);
                countmber.setText(liveRoomBean.title);
                TextView countmber_black = helper.getView(R.id.left_name_black);
                countmber_black.setText(liveRoomBean.title);
                // The PK marker follows updatePkVisibility: shown when pkState or gameState is
                // non-zero.
                updatePkVisibility(liveRoomBean, helper.getView(R.id.left_pk));
                ConstraintLayout cons_left = helper.getView(R.id.left_cons);
                // Unlike the room card, these clicks skip the pre-click hook and tracking; they
                // only check login and open the room check screen.
                cons_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtils.isLogin()) {
                            LoginActivity.startLoginIfNeeded(mContext);
                            return;
                        }
                        ChatRoomCheckActivity.start(mContext, liveRoomBean.roomId + "", pageName);

                    }
                });
                SVGAImageView leftlive = helper.getView(R.id.leftLive);
                // Stopping before starting restarts the live animation from the beginning on each
                // bind.
                leftlive.stopAnimation();
                leftlive.setClearsAfterStop(false);
                leftlive.setClearFromWindow(true);
                leftlive.startAnimation();

                ConstraintLayout rightCon = helper.getView(R.id.right_con);
                // The right card needs at least two rooms; with one it is INVISIBLE so the left
                // card keeps its position.
                if (item.getList().size() > 1) {
                    rightCon.setVisibility(View.VISIBLE);
                    LiveRoomBean liveRoomBean1 = item.getList().get(1);
                    DynamicImageView rightimage = helper.getView(R.id.right_image);
                    if (UserUtils.getSex() == 1) {
                        rightimage.loadImage(liveRoomBean1.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                    } else {
                        rightimage.loadImage(liveRoomBean1.headPortraitUrl, R.mipmap.icon_woman, R.mipmap.icon_woman);
                    }


                    TextView countmber1 = helper.getView(R.id.right_name);
                    countmber1.setText(liveRoomBean1.title);

                    TextView countmber_black_right = helper.getView(R.id.right_name_black);
                    countmber_black_right.setText(liveRoomBean1.title);
                    updatePkVisibility(liveRoomBean1, helper.getView(R.id.right_pk));
                    rightCon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserUtils.isLogin()) {
                                LoginActivity.startLoginIfNeeded(mContext);
                                return;
                            }
                            ChatRoomCheckActivity.start(mContext, liveRoomBean1.roomId + "", pageName);
                        }
                    });
                    SVGAImageView rightlive = helper.getView(R.id.rightLive);
                    rightlive.stopAnimation();
                    rightlive.setClearsAfterStop(false);
                    rightlive.setClearFromWindow(true);
                    rightlive.startAnimation();
                } else {
                    rightCon.setVisibility(View.INVISIBLE);
                }
                LinearLayout liveLinear = helper.getView(R.id.live_linear);
                // Cleared so rows from an earlier bind of this recycled holder are not kept.
                liveLinear.removeAllViews();
                // The flag is read once here and reused for every row and the header toggles.
                int blackColor = Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG);
                if (item.getList().size() > 2) {
                    liveLinear.setVisibility(View.VISIBLE);
                    // Rows start at index 2 and stop after three children; seven rooms add indices
                    // 2, 3 and 4, and the third row hides its divider before the break, while four
                    // rooms add two rows that both keep their divider.
                    for (int i = 2; i < item.getList().size(); i++) {
                        LiveRoomBean liveBean = item.getList().get(i);
                        View childview = LayoutInflater.from(context).inflate(R.layout.item_recommend_party, null);
                        DynamicImageView avatar = childview.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
                        if (UserUtils.getSex() == 1) {
                            avatar.loadImage(liveBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                        } else {
                            avatar.loadImage(liveBean.headPortraitUrl, R.mipmap.icon_woman, R.mipmap.icon_woman);
                        }

                        TextView title = childview.findViewById(R.id.live_name);
                        title.setText(liveBean.title);
                        TextView title_black = childview.findViewById(R.id.live_name_black);
                        title_black.setText(liveBean.title);
                        updatePkVisibility(liveBean, childview.findViewById(R.id.icon_pk));

                        if (blackColor == 1) {
                            title_black.setVisibility(View.VISIBLE);
                            title.setVisibility(View.GONE);

                        } else {
                            title_black.setVisibility(View.GONE);
                            title.setVisibility(View.VISIBLE);
                        }
                        View viewline = childview.findViewById(R.id.view_line);
                        // Weight 1 shares the row space evenly inside live_linear.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                        childview.setLayoutParams(params);
                        childview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!UserUtils.isLogin()) {
                                    LoginActivity.startLoginIfNeeded(mContext);
                                    return;
                                }
                                ChatRoomCheckActivity.start(mContext, liveBean.roomId + "", pageName);
                            }
                        });

                        liveLinear.addView(childview);
                        if (liveLinear.getChildCount() >= 3) {
                            viewline.setVisibility(View.GONE);
                            break;
                        } else {
                            viewline.setVisibility(View.VISIBLE);
                        }
                    }
                    // The header text comes from the TabTagBean stored under "MEETTAPTabTagBean"
                    // when its liveTitle is non-empty; otherwise a fixed default title is used.
                    TabTagBean tabTagBean = Hawk.get("MEETTAPTabTagBean");
                    if (tabTagBean != null && !TextUtils.isEmpty(tabTagBean.liveTitle)) {
                        helper.setText(R.id.tv_recooment_black, tabTagBean.liveTitle);
                        helper.setText(R.id.tv_recooment, tabTagBean.liveTitle);
                    } else {
                        helper.setText(R.id.tv_recooment_black, "直播推荐");
                        helper.setText(R.id.tv_recooment, "直播推荐");
                    }

                    // Header and side-card black/normal toggles run only here, so with one or two
                    // rooms they are left as the layout or a previous bind set them.
                    if (blackColor == 1) {
                        helper.setVisible(R.id.tv_recooment_black, true);
                        helper.setVisible(R.id.left_bg_black, true);
                        helper.setVisible(R.id.right_bg_black, true);
                        helper.setVisible(R.id.left_name_black, true);
                        helper.setVisible(R.id.right_name_black, true);
                        helper.setVisible(R.id.tv_recooment, false);
                        helper.setVisible(R.id.left_bg, false);
                        helper.setVisible(R.id.right_bg, false);
                        helper.setVisible(R.id.left_name, false);
                        helper.setVisible(R.id.right_name, false);
                    } else {
                        helper.setVisible(R.id.tv_recooment_black, false);
                        helper.setVisible(R.id.left_bg_black, false);
                        helper.setVisible(R.id.right_bg_black, false);
                        helper.setVisible(R.id.left_name_black, false);
                        helper.setVisible(R.id.right_name_black, false);
                        helper.setVisible(R.id.tv_recooment, true);
                        helper.setVisible(R.id.left_bg, true);
                        helper.setVisible(R.id.right_bg, true);
                        helper.setVisible(R.id.left_name, true);
                        helper.setVisible(R.id.right_name, true);
                    }
                } else {
                    // With two or fewer rooms the extra list is hidden.
                    liveLinear.setVisibility(View.GONE);
                }


            } else {
                // A null or empty room list hides the whole block.
                partLinear.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            // Hands the item's collection list to the view with false as its second argument.
            CollectionInHomeView view = helper.itemView.findViewById(R.id.collection_in_live);
            view.setCollectList(item.getCollectionList(), false);
        }
    }

    /**
     * Splits the rooms into pages of rowNum × columnNum; rowNum or columnNum of 0 makes the
     * division throw. Ten rooms with 2 rows and 3 columns give 10 / 6 = 1 plus remainder 4, so two
     * pages covering [0,6) and [6,10).
     */
    private void setupRecommendPager(CircleIndicator circle, ViewPager mRecommendPager, List<LiveRoomBean> dataList, int rowNum, int columnNum, String headerUrl) {
        int size = dataList.size();
        int pageSize = rowNum * columnNum;
        int totalPage = size / pageSize;
        if (size % pageSize > 0) {
            totalPage++;
        }
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // A null inflater skips building the page for that index.
            if (mLayoutInflater == null) continue;
            View view = mLayoutInflater.inflate(R.layout.live_room_recoomten_part_view, null);
            RecyclerView mPagerRecyclerView = view.findViewById(R.id.recyeview);
            mPagerRecyclerView.setLayoutManager(new GridLayoutManager(mContext, columnNum));
            // The last page's end is clamped to the list size, so ten rooms in pages of six end
            // the second page at 10, not 12.
            int start = i * pageSize;
            int end = (i + 1) * pageSize;
            if (end > dataList.size())
                end = dataList.size();
            // The sublist is copied into a new ArrayList, so the page adapter does not hold a view
            // backed by dataList.
            List<LiveRoomBean> subList = new ArrayList<>(dataList.subList(start, end));
            PartRoomSecondListRecommendAdapter adapter = new PartRoomSecondListRecommendAdapter(R.layout.live_room_recoomten_live_view_item);
            adapter.setHeaderUrl(headerUrl);
            adapter.setNewData(subList);
            adapter.bindToRecyclerView(mPagerRecyclerView);
            mPagerRecyclerView.setAdapter(adapter);
            // Opens AudienceActivity with source "home_page" only when the tapped room has a
            // non-empty id.
            adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
                LiveRoomBean liveRoomBean = adapter.getData().get(position);
                if (liveRoomBean != null && !TextUtils.isEmpty(liveRoomBean.roomId)) {
                    AudienceActivity.start(this.context, null, liveRoomBean.roomId, "", "home_page");
                }
            });
            views.add(view);
        }
        mRecommendPager.setAdapter(new MenuViewPagerAdapter(views));
        int itemHeight = DensityUtils.dp2px(83.0F);
        // More rooms than one row's worth gives 83dp × rowNum; otherwise the pager is one 83dp row
        // tall.
        mRecommendPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dataList.size() > columnNum ? itemHeight * rowNum : itemHeight));
        // A limit of totalPage - 1 keeps every page alive; three pages keep two neighbours.
        mRecommendPager.setOffscreenPageLimit(totalPage - 1);


        // 创建指示器
        IndicatorConfig config = new IndicatorConfig();
        // Selected dots are white and scaled by 1.5; normal dots use alpha 0x99, about 60% opaque
        // white.
        config.type = CircleIndicatorType.SCALE;
        config.radius = 10;
        config.scale = 1.5f;
        config.spacing = 7;
        config.selectedColor = Color.WHITE;
        config.normalColor = Color.parseColor("#99FFFFFF");

        circle.setConfig(config);
        // The indicator gets the computed page count and follows the pager's page changes.
        circle.setup(totalPage, mRecommendPager);

    }


    /**
     * Notified at the end of a room card click, after login has passed and tracking has been sent.
     */
    private RoomClickListener roomClickListener;

    public void setRoomClickListener(RoomClickListener roomClickListener) {
        this.roomClickListener = roomClickListener;
    }

    /**
     * Created on the first border-effect load and reused for all later decodes.
     */
    private com.opensource.svgaplayer.SVGAParser svgaParser;
    /**
     * Decoded effects keyed by URL string; the shown code only adds entries, so each URL is
     * fetched at most once after it succeeds.
     */
    HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>();

    /**
     * A cache hit plays at once on the given view; a miss decodes from the URL and plays on that
     * same view when the callback arrives, storing the result first.
     */
    private void loadSvga(SVGAImageView svgaImageView, String path) {

        try {
            if (svgaParser == null) {
                svgaParser = new com.opensource.svgaplayer.SVGAParser(context);
            }
            SVGAVideoEntity videoItem = svgaCache.get(path);
            if (videoItem != null) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.startAnimation();
            } else {
                // A path that is not a valid URL throws MalformedURLException before any request
                // and is only printed.
                svgaParser.decodeFromURL(new URL(path), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        svgaCache.put(path, svgaVideoEntity);
                        svgaImageView.setVideoItem(svgaVideoEntity);
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }


    }

    /**
     * Implemented by the owner to run work before a room card or PK image click is handled.
     */
    public interface OnPreClickListener {
        void onPreClick();
    }
}
