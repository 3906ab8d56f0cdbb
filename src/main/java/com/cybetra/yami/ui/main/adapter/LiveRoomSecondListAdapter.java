/*
 * Binds a mixed home list of four row kinds inside a RecyclerView that must use a
 * GridLayoutManager: a banner carousel, a live-room card, a recommendation block of up to five
 * rooms, and a collection strip. The constructor maps each view type number to a layout and caches
 * the screen width and margins. convert then branches on the holder's view type and casts the item
 * to the bean that type carries. Hosts push tracking, live-type and game-tag values and a room
 * click listener through setters, and the card and recommend branches read them at bind or click
 * time. SVGA border animations go through a lazily built parser and a per-adapter cache keyed by
 * URL.
 */
package com.cybetra.yami.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.common.utils.Analytics;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.adapter.banner.BannerPageHolder;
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
import com.cybetra.yami.ui.user.view.CollectionInHomeView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveRoomSecondListAdapter extends BaseMultiItemQuickAdapter<HomeLiveBannerMultiBean, BaseViewHolder> {


    /**
     * Single banner page holder, created on the first banner bind and returned by every later page
     * factory call, so all banner rows share one instance.
     */
    private BannerPageHolder pagerAdapter;
    /**
     * Parsed SVGA border animations keyed by their URL string; on a hit, loadSvga plays the entity
     * directly instead of decoding the URL again.
     */
    HashMap<String, com.opensource.svgaplayer.SVGAVideoEntity> svgaCache = new HashMap<>();

    /**
     * Created lazily in loadSvga with the adapter's context.
     */
    SVGAParser svgaParser;
    Context context;
    private int screenWidth;//屏幕宽度
    /**
     * Pixel value of 3dp, computed once; convert applies it as the left and right margin of
     * live-room cards.
     */
    private int smallMargin;
    private int largeMargin;


    /**
     * Caches the screen width and dp-to-px margins so convert does not recompute them for each
     * row. It registers a layout for each item type: 1 live-room card, 2 banner, 3 recommendation
     * block, 4 collection strip. Items must report one of these types, because convert casts by
     * type.
     */
    public LiveRoomSecondListAdapter(Context context, List<HomeLiveBannerMultiBean> data) {
        super(data);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        smallMargin = DensityUtils.dp2px(context, 3.0f);
        largeMargin = DensityUtils.dp2px(context, 9.0f);

        addItemType(1, R.layout.adapter_home_new_live_second);
        addItemType(2, R.layout.item_live_hot_banner);
        addItemType(3, R.layout.adapter_home_new_live_recommend);
        addItemType(4, R.layout.adapter_home_collection_in_live);
    }

    /**
     * Installs a span size lookup built from this adapter on attach; the cast requires the
     * RecyclerView's layout manager to be a GridLayoutManager and throws ClassCastException
     * otherwise.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new LiveRoomSpanSizeLookup(this));
    }

    /**
     * Second segment of the analytics string sent when a live-room cover is clicked; it is filled
     * from the channels argument of setTrackingParams.
     */
    String trackingFrom;

    /**
     * First segment of that string; while it is empty, cover clicks send no analytics report.
     */
    String trackingPage;

    /**
     * Values are read when a cover is tapped, not copied into views, so a later call affects rows
     * that are already bound.
     */
    public void setTrackingParams(String channels, String tab) {
        this.trackingFrom = channels;
        this.trackingPage = tab;
    }

    /**
     * When this equals "100", live-room cards show their type label with a trailing arrow
     * drawable; any other value, including null, shows the label as plain text.
     */
    String liveTypeId;

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    /**
     * Image source loaded into the status badge of game rooms that are not in PK.
     */
    private String gameTag;

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    /**
     * Most branches set visibility for both outcomes of each check, because holders are recycled
     * between rows of the same type and would otherwise keep a previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeLiveBannerMultiBean item) {

        if (holder.getItemViewType() == 2) {
            // Banner rows must carry a FloorBannerBean; any other item reporting type 2 throws
            // ClassCastException here.
            FloorBannerBean bean = (FloorBannerBean) item;
            MZBannerView mzBannerView = holder.getView(R.id.mz_banner_view);

            int screenWidth = ScreenUtils.getScreenWidth();
            // Height is the screen width less 7dp on each side, divided by 3.76. Example: a 1080px
            // screen at density 3 has 7dp as 21px, so (1080 - 42) / 3.76 = 276.06, truncated to
            // 276px high, while the width stays the full 1080px.
            int radio = DensityUtils.dp2px(mContext, 7.0f) * 2;
            int width = (int) ((screenWidth - radio) / 3.76);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, width);

            // The size is applied before the empty check, so a banner row with no pages still
            // keeps its height.
            mzBannerView.setLayoutParams(layoutParams);
            if (bean == null || bean.getBanners() == null || bean.getBanners().size() <= 0) {
                return;
            }
            // A single page neither loops nor shows an indicator, and two or more pages enable
            // both. Both flags are set on every bind because a recycled banner may have held a
            // different page count.
            if (bean.getBanners().size() == 1) {
                mzBannerView.setCanLoop(false);
                mzBannerView.setIndicatorVisible(false);
            } else {
                mzBannerView.setCanLoop(true);
                mzBannerView.setIndicatorVisible(true);
            }
            // The factory returns the shared pagerAdapter and creates it only the first time any
            // banner binds.
            mzBannerView.setPages(bean.getBanners(), () -> {
                if (pagerAdapter == null) {
                    pagerAdapter = new BannerPageHolder();
                }
                return pagerAdapter;
            });
        } else if (holder.getItemViewType() == 1) {
            // Card width is half of the screen less 21dp. Example: 1080px at density 3 gives (1080
            // - 63) / 2 = 508px, and integer division drops the half pixel. This local name
            // shadows the field, which is still read through this.screenWidth.
            int screenWidth = (this.screenWidth - DensityUtils.dp2px(21f)) / 2;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, RecyclerView.LayoutParams.WRAP_CONTENT);


                // Both side margins use the 3dp value, and 6dp separates rows vertically.
                layoutParams.rightMargin = layoutParams.leftMargin = smallMargin;
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 6.0f);

            holder.itemView.setLayoutParams(layoutParams);
            ((SVGAImageView) holder.itemView.findViewById(com.huancai.shuangyu.R.id.svga)).setClearFromWindow(true);
            // 直播房item
            LiveRoomBean liveRoomBean = (LiveRoomBean) item;
            DynamicImageView cover = (DynamicImageView) holder.getView(R.id.cover_iv);
            CardView partImageFrame = (CardView) holder.getView(R.id.part_image_frame);
            SVGAImageView svg = (SVGAImageView) holder.getView(R.id.svg);
            svg.setClearFromWindow(true);
            // The cover is resized on each bind to half of the screen less 49dp, and its height
            // scales by AppConfig.COVER_ASPECT_RATIO. Example: 1080px at density 3 gives (1080 -
            // 147) / 2 = 466px wide.
            ConstraintLayout.LayoutParams coverLp = (ConstraintLayout.LayoutParams) cover.getLayoutParams();
            coverLp.width = (this.screenWidth - DensityUtils.dp2px(49f)) / 2;
            coverLp.height = (int) (coverLp.width * AppConfig.COVER_ASPECT_RATIO);
            cover.setLayoutParams(coverLp);
            // With no border effect the frame is INVISIBLE rather than GONE, so the card layout
            // keeps its space; otherwise the effect URL is passed to loadSvga for looping
            // playback.
            if (TextUtils.isEmpty(liveRoomBean.borderEffectNew)) {
                partImageFrame.setVisibility(View.INVISIBLE);
            } else {
                partImageFrame.setVisibility(View.VISIBLE);
                svg.setLoops(-1);
                loadSvga(svg, liveRoomBean.borderEffectNew);
            }
            TextView hotValue = (TextView) holder.getView(R.id.hot_value_tv);
            TextView liveTagView = holder.getView(R.id.live_type_tv);
            ImageView ivRightTag = holder.getView(R.id.iv_right_tag);
            EmoticonTextView titleTxt = holder.getView(R.id.title_tv);
            EmoticonTextView titleTxtBalck = holder.getView(R.id.title_tv_balck);
            TextView nickName = holder.getView(R.id.nick_name_tv);
            ImageView ivPkState = holder.getView(R.id.iv_pk_state);
            LabelViewSwitcher labelView = holder.getView(R.id.label_view_switcher);


            // A nonzero pkState shows the PK icon; with pkState 0, gameState 0 hides the badge and
            // any other gameState loads gameTag into it. A source of 1 further down can still hide
            // the badge.
            if (liveRoomBean != null) {
                if (liveRoomBean.pkState == 0) {
                    if (liveRoomBean.gameState == 0) {//非游戏
                        ivPkState.setVisibility(View.GONE);
                    } else {//游戏
                        ivPkState.setVisibility(View.VISIBLE);
                        ImageLoader.load(ivPkState, gameTag);
                    }
                } else {
                    ivPkState.setVisibility(View.VISIBLE);
                    ivPkState.setImageResource(R.drawable.ic_pk_tag);
                }

                hotValue.setVisibility(View.VISIBLE);
                // Null label lists are replaced with empty lists on the bean itself, so later
                // binds and the merge below never see null.
                if (liveRoomBean.labelPool == null) {
                    liveRoomBean.labelPool = new ArrayList<>();
                }

                if (liveRoomBean.labels == null) {
                    liveRoomBean.labels = new ArrayList<>();
                }
                // labels is merged into labelPool on the shared bean, and the containsAll check
                // stops a rebind from appending it again. If only some labels are already present,
                // all of them are appended, so the pool can hold duplicates.
                if (!liveRoomBean.labelPool.containsAll(liveRoomBean.labels)) {
                    liveRoomBean.labelPool.addAll(liveRoomBean.labels);
                }

                // Labels whose from value is "heat_rank" are dropped; only the rest reach the
                // switcher, and an empty result hides it.
                List<LabelBean> filterList = new ArrayList<>();
                for (LabelBean label : liveRoomBean.labelPool) {
                    if (!TextUtils.equals(label.from, "heat_rank")) {//去掉热度标签
                        filterList.add(label);
                    }
                }
                //控制标签
                if (filterList.size() > 0) {
                    // One specific channel name together with the hide-labels flag in AppConfig
                    // hides the switcher even when labels remain.
                    if (TextUtils.equals(ChannelUtils.getChannel(mContext), "syhuawei") && AppConfig.HUAWEI_HIDE_LABELS) {
                        labelView.setVisibility(View.GONE);
                    } else {
                        labelView.setData(filterList);
                        labelView.setVisibility(View.VISIBLE);
                    }
                } else {
                    labelView.setVisibility(View.GONE);
                }

                // Any exception while setting the type label or its click listener is swallowed;
                // the rest of the bind continues, and the label may keep partial or earlier
                // content.
                try {
                    String liveTypeName = TextUtils.isEmpty(liveRoomBean.liveTypeName) ? "" : liveRoomBean.liveTypeName;
                    if (TextUtils.equals("100", liveTypeId)) {
                        liveTagView.setText(liveTypeName);
                        liveTagView.setCompoundDrawablePadding(DensityUtils.dp2px(3));
                        liveTagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_tv_arrow, 0);
                    } else {
                        liveTagView.setText(liveTypeName);
                        liveTagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    liveTagView.setOnClickListener(new LiveTypeClickListener(this, liveRoomBean));
                } catch (Exception ex) {

                }

                cover.loadImage(liveRoomBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280);
                // A missing hot value shows "0".
                hotValue.setText(TextUtils.isEmpty(liveRoomBean.hotValue) ? "0" : liveRoomBean.hotValue);
                // Only the first property label is shown, and its content is loaded as the image
                // of the right-hand tag.
                if (liveRoomBean.propertyLabels != null && liveRoomBean.propertyLabels.size() > 0) {
                    ivRightTag.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(ivRightTag, liveRoomBean.propertyLabels.get(0).content, 0, 0);
                } else {
                    ivRightTag.setVisibility(View.GONE);
                }
                titleTxt.setText(TextUtils.isEmpty(liveRoomBean.title) ? "" : liveRoomBean.title);
                titleTxtBalck.setText(TextUtils.isEmpty(liveRoomBean.title) ? "" : liveRoomBean.title);
                ConstraintLayout liver = holder.getView(R.id.home_new_live_card_view);
                // A stored value of 1 selects the black variant: the black title and the dark
                // background, with the normal title kept INVISIBLE so both titles reserve the same
                // space. Any other value selects the normal variant, and
                // AppConfig.DEFAULT_THIRD_BAG applies when nothing is stored.
                int mPos = Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG);
                if (mPos == 1) {
                    titleTxtBalck.setVisibility(View.VISIBLE);
                    titleTxt.setVisibility(View.INVISIBLE);
                    liver.setBackgroundResource(R.drawable.bg_home_new_live_black);
                } else {
                    titleTxt.setVisibility(View.VISIBLE);
                    titleTxtBalck.setVisibility(View.INVISIBLE);
                    liver.setBackgroundResource(R.drawable.bg_home_new_live);
                }
                nickName.setText(TextUtils.isEmpty(liveRoomBean.nickName) ? "" : liveRoomBean.nickName);
                // Clicks with an empty roomId do nothing. roomFlag 3 opens the chat room check
                // screen and any other flag opens the audience screen; both report analytics first
                // when trackingPage is set, then notify roomClickListener.
                cover.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(liveRoomBean.roomId)) {
                        if (liveRoomBean.roomFlag == 3) {
                            if (!TextUtils.isEmpty(trackingPage)) {
                                // The report string is page_from_position_roomId, with a 1-based
                                // position taken at click time. Example: trackingPage "home",
                                // trackingFrom "hot", adapter position 2 and roomId "88" give
                                // "home_hot_3_88".
                                Analytics.INSTANCE.report(trackingPage + "_" + trackingFrom + "_" + (holder.getAdapterPosition() + 1) + "_" + liveRoomBean.roomId);
                            }
                            ChatRoomCheckActivity.start(mContext, liveRoomBean.roomId, "follow_page");
                        } else {
                            if (!TextUtils.isEmpty(trackingPage)) {
                                Analytics.INSTANCE.report(trackingPage + "_" + trackingFrom + "_" + (holder.getAdapterPosition() + 1) + "_" + liveRoomBean.roomId);
                            }
                            AudienceActivity.start(mContext, null, liveRoomBean.roomId, "9");
                        }
                        if (roomClickListener != null) {
                            roomClickListener.onRoomClick(liveRoomBean);
                        }
                    }
                });
            }
            // Rooms with source 1 show the first-place image and hide the PK badge, overriding the
            // badge decision above.
            ImageView mImageView = (ImageView) holder.getView(R.id.first_place);
            if (liveRoomBean.source == 1) {
                ivPkState.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
            } else {
                mImageView.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == 3) {
            // Recommendation block: the first room fills the left card, the second fills the right
            // card, and rooms from index 2 fill up to three rows. A null or empty list hides the
            // whole block.
            LinearLayout partLinear = holder.getView(R.id.partLinear);
            if (item.getList() != null && item.getList().size() > 0) {
                partLinear.setVisibility(View.VISIBLE);

                DynamicImageView leftImage = holder.getView(R.id.left_image);
                LiveRoomBean tempLiveRoomBean = item.getList().get(0);
                // Gender 1 picks the male placeholder for both loading and error, and any other
                // value picks the female one; every avatar in this block follows the same rule.
                if (UserUtils.getGender() == 1) {
                    leftImage.loadImage(getAvatarUrl(tempLiveRoomBean), R.mipmap.icon_man, R.mipmap.icon_man);
                } else {
                    leftImage.loadImage(getAvatarUrl(tempLiveRoomBean), R.mipmap.icon_woman, R.mipmap.icon_woman);
                }
                View left_vs = holder.getView(R.id.left_vs);
                updatePkVisibility(tempLiveRoomBean, left_vs);

                TextView leftName = holder.getView(R.id.left_name);
                leftName.setText(tempLiveRoomBean.title);
                TextView leftNameBalck = holder.getView(R.id.left_name_black);
                leftNameBalck.setText(tempLiveRoomBean.title);

                TextView supName = holder.getView(R.id.left_room_id);
                GradientTextView leftGradient = holder.getView(R.id.left_gradient);
                SVGAImageView leftGradSvgaBg = holder.getView(R.id.left_grad_svga_bg);
                leftGradSvgaBg.setClearFromWindow(true);
                leftGradSvgaBg.setClearsAfterStop(false);
                // With a room app id, GradientSvgaLoader.bindRoomId receives the colour fields,
                // the id and the three id views; without one, the id text is hidden.
                if (!TextUtils.isEmpty(tempLiveRoomBean.roomAppId)) {
                    GradientSvgaLoader.bindRoomId(tempLiveRoomBean.dazzleColour, tempLiveRoomBean.colorCoding,
                            tempLiveRoomBean.roomAppId, supName,
                            leftGradient, leftGradSvgaBg);
                } else {
                    supName.setVisibility(View.GONE);
                }

                holder.getView(R.id.left_cons).setOnClickListener(new RecommendLeftClickListener(this, tempLiveRoomBean));

                ConstraintLayout rightCon = holder.getView(R.id.right_con);
                // Without a second room the right card is INVISIBLE rather than GONE, so it still
                // occupies its space.
                if (item.getList().size() > 1) {
                    rightCon.setVisibility(View.VISIBLE);
                    LiveRoomBean liveRoomBean = item.getList().get(1);
                    DynamicImageView rightImage = holder.getView(R.id.right_image);
                    if (UserUtils.getGender() == 1) {
                        rightImage.loadImage(getAvatarUrl(liveRoomBean), R.mipmap.icon_man, R.mipmap.icon_man);
                    } else {
                        rightImage.loadImage(getAvatarUrl(liveRoomBean), R.mipmap.icon_woman, R.mipmap.icon_woman);
                    }
                    View right_vs = holder.getView(R.id.right_vs);
                    updatePkVisibility(liveRoomBean, right_vs);
                    TextView rightName = holder.getView(R.id.right_name);
                    rightName.setText(liveRoomBean.title);
                    TextView rightNameBalck = holder.getView(R.id.right_name_black);
                    rightNameBalck.setText(liveRoomBean.title);

                    TextView rightSupName = holder.getView(R.id.right_room_id);
                    GradientTextView rightGradient = holder.getView(R.id.right_gradient);
                    SVGAImageView rightGradSvgaBg = holder.getView(R.id.right_grad_svga_bg);
                    rightGradSvgaBg.setClearFromWindow(true);
                    rightGradSvgaBg.setClearsAfterStop(false);
                    if (!TextUtils.isEmpty(liveRoomBean.roomAppId)) {
                        GradientSvgaLoader.bindRoomId(liveRoomBean.dazzleColour,
                                liveRoomBean.colorCoding, liveRoomBean.roomAppId,
                                rightSupName,
                                rightGradient, rightGradSvgaBg);
                    } else {
                        rightSupName.setVisibility(View.GONE);
                    }
                    rightCon.setOnClickListener(new RecommendRightClickListener(this, liveRoomBean));
                } else {
                    rightCon.setVisibility(View.INVISIBLE);
                }
                // Rows are rebuilt from scratch on each bind; removeAllViews clears rows left on
                // this recycled holder by a previous item.
                LinearLayout liveLine = holder.getView(R.id.live_linear);
                liveLine.removeAllViews();
                // Read once here and applied to every inflated row and to the block's title and
                // backgrounds below.
                int mPos = Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG);
                if (item.getList().size() > 2) {
                    liveLine.setVisibility(View.VISIBLE);
                    // At most three rows are added: the loop breaks once the container holds three
                    // children, and that third row hides its divider. Example: six rooms give rows
                    // for indexes 2, 3 and 4, and index 5 is skipped. With four rooms, both rows
                    // keep their dividers.
                    for (int i = 2; i < item.getList().size(); i++) {
                        LiveRoomBean liveRoomBean = item.getList().get(i);
                        View child = LayoutInflater.from(context).inflate(R.layout.item_recommend_live, null);
                        DynamicImageView dynamicImageView = child.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
                        if (UserUtils.getGender() == 1) {
                            dynamicImageView.loadImage(getAvatarUrl(liveRoomBean), R.mipmap.icon_man, R.mipmap.icon_man);
                        } else {
                            dynamicImageView.loadImage(getAvatarUrl(liveRoomBean), R.mipmap.icon_woman, R.mipmap.icon_woman);
                        }
                        View child_vs = child.findViewById(R.id.icon_vs);
                        updatePkVisibility(liveRoomBean, child_vs);

                        TextView tv = child.findViewById(R.id.live_name);
                        tv.setText(liveRoomBean.title);

                        TextView live_name_black = child.findViewById(R.id.live_name_black);
                        live_name_black.setText(liveRoomBean.title);


                        if (mPos == 1) {
                            live_name_black.setVisibility(View.VISIBLE);
                            tv.setVisibility(View.GONE);
                        } else {
                            tv.setVisibility(View.VISIBLE);
                            live_name_black.setVisibility(View.GONE);
                        }
                        View lint_v = child.findViewById(R.id.view_line);
                        // Each row takes the full width with weight 1 inside the container.
                        child.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        child.setOnClickListener(new RecommendItemClickListener(this, liveRoomBean));
                        liveLine.addView(child);
                        int childCount = liveLine.getChildCount();
                        if (childCount >= 3) {
                            lint_v.setVisibility(View.GONE);
                            break;
                        } else {
                            lint_v.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    liveLine.setVisibility(View.GONE);
                }
                // A tap on the title posts an EventMainEnt with type 4 and live type "100" under
                // the EVENT_MAIN_ENT_LIVE_START key, then reports the click.
                holder.getView(R.id.lay_title).setOnClickListener(view -> {
                    EventMainEnt mainActivtyEntBean = new EventMainEnt();
                    mainActivtyEntBean.setType(4);
                    mainActivtyEntBean.setLiveTypeId("100");
                    EventBusHelper.post("EVENT_MAIN_ENT_LIVE_START", mainActivtyEntBean);
                    Analytics.INSTANCE.reportRecommendTitleClick();
                });
                // The title comes from a TabTagBean stored in Hawk when that bean has a non-empty
                // recommTitle; otherwise both title views get a fixed default text.
                TabTagBean mTabTagBean = Hawk.get("MEETTAPTabTagBean");
                if (mTabTagBean != null && !TextUtils.isEmpty(mTabTagBean.recommTitle)) {
                    holder.setText(R.id.tv_recooment_black, mTabTagBean.recommTitle);
                    holder.setText(R.id.tv_recooment, mTabTagBean.recommTitle);
                } else {
                    holder.setText(R.id.tv_recooment_black, "派对推荐");
                    holder.setText(R.id.tv_recooment, "派对推荐");
                }
                // Same mode value as the rows: 1 shows every black view and hides its normal
                // counterpart, and any other value does the reverse.
                if (mPos == 1) {//黑色项显示
                    holder.setVisible(R.id.tv_recooment_black, true);
                    holder.setVisible(R.id.left_bg_black, true);
                    holder.setVisible(R.id.right_bg_black, true);
                    holder.setVisible(R.id.left_name_black, true);
                    holder.setVisible(R.id.right_name_black, true);
                    //普通项隐藏
                    holder.setVisible(R.id.tv_recooment, false);
                    holder.setVisible(R.id.left_bg, false);
                    holder.setVisible(R.id.right_bg, false);
                    holder.setVisible(R.id.left_name, false);
                    holder.setVisible(R.id.right_name, false);
                } else {//普通项显示
                    holder.setVisible(R.id.tv_recooment_black, false);
                    holder.setVisible(R.id.left_bg_black, false);
                    holder.setVisible(R.id.right_bg_black, false);
                    holder.setVisible(R.id.left_name_black, false);
                    holder.setVisible(R.id.right_name_black, false);

                    holder.setVisible(R.id.tv_recooment, true);
                    holder.setVisible(R.id.left_bg, true);
                    holder.setVisible(R.id.right_bg, true);
                    holder.setVisible(R.id.left_name, true);
                    holder.setVisible(R.id.right_name, true);
                }
            } else {
                partLinear.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == 4) {
            // Collection rows only pass the item's collection list to the view along with true;
            // nothing else is bound for this type.
            CollectionInHomeView collectionInHomeView = holder.itemView.findViewById(R.id.collection_in_live);
            collectionInHomeView.setCollectList(item.getCollectionList(), true);
        }
    }

    /**
     * Plays a cached entity at once; otherwise it starts a decode of the URL with a callback that
     * holds this adapter, the URL and the target view. A malformed URL only prints its stack
     * trace, and the view gets no new animation.
     */
    private void loadSvga(SVGAImageView svga, String borderEffectNew) {
        try {
            if (svgaParser == null) {
                svgaParser = new SVGAParser(context);
            }
            com.opensource.svgaplayer.SVGAVideoEntity customV = svgaCache.get(borderEffectNew);
            if (customV != null) {
                svga.setVideoItem(customV);
                svga.startAnimation();
            } else {
                svgaParser.decodeFromURL(new URL(borderEffectNew), new BorderSvgaParseCallback(this, borderEffectNew, svga));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Optional; it is notified after a cover click has started navigation and is skipped when
     * null.
     */
    private RoomClickListener roomClickListener;


    public void setRoomClickListener(RoomClickListener listener) {
        roomClickListener = listener;
    }

    /**
     * Returns the first non-empty entry of avatrList, else headPortraitUrl, which may itself be
     * empty or null. Example: ["", "b.png", "c.png"] yields "b.png", while [""] or a null list
     * yields headPortraitUrl.
     */
    private String getAvatarUrl(LiveRoomBean liveRoomBean) {
        String firstAvatar = "";

        if (liveRoomBean.avatrList != null && liveRoomBean.avatrList.size() > 0) {

            for (String avatarUrl : liveRoomBean.avatrList) {
                if (!TextUtils.isEmpty(avatarUrl)) {
                    firstAvatar = avatarUrl;
                    break;
                }
            }
        }
        return TextUtils.isEmpty(firstAvatar) ? liveRoomBean.headPortraitUrl : firstAvatar;
    }

    /**
     * Shows the marker only when pkTargetRoom is non-null and crossPkState is 1; every other
     * combination sets it to GONE.
     */
    private void updatePkVisibility(LiveRoomBean liveRoomBean, View view) {
        boolean isPk = liveRoomBean.pkTargetRoom != null
                && liveRoomBean.crossPkState == 1;
        view.setVisibility(isPk ? View.VISIBLE : View.GONE);
    }
}
