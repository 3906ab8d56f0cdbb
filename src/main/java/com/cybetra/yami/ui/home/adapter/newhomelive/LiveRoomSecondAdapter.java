/*
 * Builds a two-column grid section of live-room cards, with full-width floor banners spliced in
 * after a configured number of rooms. replaceData rebuilds the list from a fresh room list and
 * banner list. appendRooms adds a further page and inserts any banner whose floor is now reached
 * but that is not yet shown. Each banner's show flag is the state the two methods share.
 * getItemViewType tells banner rows apart by type, and onBindViewHolder fills either a banner
 * carousel or a room card. A room card click opens AudienceActivity and records a tracking event.
 * Border animations are looked up in a URL-keyed cache before any parsing starts.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.quatatec.plus.statistic.avatar.RoomListPager;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.quatatec.plus.statistic.banner.FloorBannerHolder;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomSecondAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int liveRoomViewType = 666661;
    private static final int bannerViewType = 766661;
    /**
     * Holds LiveRoomBean and FloorBannerBean entries, both stored as HomeLiveBannerMultiBean.
     * Adapter positions are indexes here, so positions count banner rows as well.
     */
    private List<HomeLiveBannerMultiBean> items = new ArrayList<>();
    /**
     * This is the banner list from the last replaceData. Entries whose show flag is still false
     * are the ones appendRooms may insert.
     */
    private List<FloorBannerBean> floorBanners = new ArrayList<>();
    /**
     * Read once in the constructor and reused for card, cover and title sizing. The banner row
     * reads the screen width again on each bind.
     */
    private int screenWidth;
    private int cardMargin;
    private int sidePadding;
    private String sourceTag;
    private Context context;
    /**
     * Created on the first banner bind, then returned by the page factory for every page of every
     * banner.
     */
    private FloorBannerHolder bannerPageHolder;

    private RoomListPager roomBatcher;

    public LiveRoomSecondAdapter(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth();
        cardMargin = DensityUtils.dp2px(context, 3.0F);
        sidePadding = DensityUtils.dp2px(context, 4.0F);

        // replaceData gives it the whole room list. appendRooms adds whatever its nextPage
        // returns, not the raw page.
        roomBatcher = new RoomListPager(20);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with 4 dp left and right padding. Span sizes come from GridSpanLookup, which
        // is given this adapter.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(sidePadding, 0, sidePadding, 0);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setSpanSizeLookup(new GridSpanLookup(this));
        return gridLayoutHelper;
    }

    /**
     * Returns the live backing list itself. A caller that changes it must call a notify method, or
     * the view will not match the data.
     */
    public List<HomeLiveBannerMultiBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Banner rows get their own view type. Every other entry is treated as a room card.
        if (items.get(position) instanceof FloorBannerBean) {
            return bannerViewType;
        }
        return liveRoomViewType;
    }

    //替换数据，并按楼层插入横幅
    public void replaceData(List<LiveRoomBean> liveBeans, List<FloorBannerBean> bean) {
        // A null room list leaves both rooms and banners untouched. An empty list clears the rooms
        // and still places banners whose floor is 0.
        if (liveBeans != null) {

            // The same list object is kept, so the show flags set below are the ones appendRooms
            // checks later.
            floorBanners = bean;
            items.clear();
            items.addAll(liveBeans);

            if (bean != null && bean.size() > 0) {

                for (int j = 0; j < bean.size(); j++) {
                    int floorNum = bean.get(j).getFloorNum();

                    // A banner whose floor is beyond the current room count is left unshown here,
                    // so a later appendRooms can place it.
                    if (floorNum <= liveBeans.size()) {
                        // Each earlier banner in the list takes one slot, hence the added j.
                        // Example: 10 rooms with banners at floors 4 and then 8. The first goes to
                        // index 4 and the list grows to 11. The second goes to 8 + 1 = 9, which is
                        // still right after the eighth room.
                        int positionIndex = floorNum + j;
                        // This check keeps the insert index within the list. List.add allows an
                        // index equal to the size, which appends at the end.
                        if (positionIndex <= items.size()) {
                            items.add(positionIndex, bean.get(j));
                            floorBanners.get(j).setShow(true);
                        }
                    }
                }
            }

            roomBatcher.replaceRooms(liveBeans);
            // A full rebind, because rows are replaced and banners shift positions.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == liveRoomViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_new_live_second, parent, false);

            ConstraintLayout topView = view.findViewById(R.id.home_new_live_card_view);

            // Example: screenWidth 1080 at density 3 gives (1080 - 63) / 2 = 508 px per card.
            int contentWidth = (screenWidth - DensityUtils.dp2px(21.0F)) / 2;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A 3 dp margin on every side of each card, on top of the 4 dp section padding.
            lp.leftMargin = cardMargin;
            lp.rightMargin = cardMargin;
            lp.topMargin = cardMargin;
            lp.bottomMargin = cardMargin;
            topView.setLayoutParams(lp);

            return new BaseVLayoutViewHolder(view);
        } else if (viewType == bannerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_live_banner, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    //追加数据，并插入尚未展示的楼层横幅
    public void appendRooms(List<LiveRoomBean> liveBeans) {

        // An empty or null page changes nothing and triggers no rebind.
        if (liveBeans != null && liveBeans.size() > 0) {

            items.addAll(roomBatcher.nextPage(liveBeans));

            if (floorBanners != null && floorBanners.size() > 0) {
                for (int i = 0; i < floorBanners.size(); i++) {

                    FloorBannerBean bannerBean = floorBanners.get(i);
                    int floorNum = bannerBean.getFloorNum();
                    // Here floorNum is compared with items.size(), which already counts inserted
                    // banners, while replaceData compares it with the room count. The show check
                    // keeps a banner from being inserted twice.
                    if (floorNum <= items.size() && !bannerBean.isShow()) {
                        // i is the banner's index in the whole list, so every earlier banner is
                        // counted as one slot, just as in replaceData.
                        int positionIndex = floorNum + i;
                        if (positionIndex <= items.size()) {
                            items.add(positionIndex, bannerBean);
                            bannerBean.setShow(true);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        if (getItemViewType(position) == bannerViewType) {
            MZBannerView bannerView = holder.itemView.findViewById(R.id.mz_banner_view);

            int width = ScreenUtils.getScreenWidth();
            // Example: width 1080 at density 3 gives a 7 dp inset of 21 px, so (1080 - 42) / 3.76
            // = 276 px tall.
            int height = (int) ((width - DensityUtils.dp2px(context, 7.0F) * 2) / 3.76);
            RelativeLayout.LayoutParams flexboxParams = new RelativeLayout.LayoutParams(width, height);
            bannerView.setLayoutParams(flexboxParams);

            // getItemViewType returned bannerViewType for this position, so the entry is a
            // FloorBannerBean.
            FloorBannerBean bean = (FloorBannerBean) items.get(position);
            // A banner with no pages is only resized, and its view keeps whatever pages it had
            // before.
            if (bean != null && (bean.getBanners() != null && bean.getBanners().size() > 0)){
                // With one page, looping and the indicator are turned off. Two or more pages turn
                // both on.
                if (bean.getBanners().size() == 1) {
                    bannerView.setCanLoop(false);
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setCanLoop(true);
                    bannerView.setIndicatorVisible(true);
                }
                // The factory hands back the same FloorBannerHolder on every call.
                bannerView.setPages(bean.getBanners(), () -> {
                    if (bannerPageHolder == null) {
                        bannerPageHolder = new FloorBannerHolder();
                    }
                    return bannerPageHolder;
                });
            }
        } else {
            View rootView = holder.itemView;
            ConstraintLayout topView = rootView.findViewById(R.id.home_new_live_card_view);
            DynamicImageView coverIv = rootView.findViewById(R.id.cover_iv);
            CardView partImageFrame = rootView.findViewById(R.id.part_image_frame);
            SVGAImageView svgaImageView = rootView.findViewById(R.id.svg);
            svgaImageView.setClearFromWindow(true);
            ConstraintLayout.LayoutParams coverLp = (ConstraintLayout.LayoutParams) coverIv.getLayoutParams();
            // Example: 1080 / 2.3 = 469 px wide, and the height is that width scaled by
            // AppConfig.coverRatio.
            coverLp.width = (int) (screenWidth / 2.3);
            coverLp.height = (int) (coverLp.width * AppConfig.coverRatio);
            coverIv.setLayoutParams(coverLp);
            ((SVGAImageView) rootView.findViewById(com.huancai.shuangyu.R.id.svga)).setClearFromWindow(true);
            View bottomFrameView = rootView.findViewById(R.id.bottom_frame_view);
            TextView hotValueTv = rootView.findViewById(R.id.hot_value_tv);
            TextView liveTypeTv = rootView.findViewById(R.id.live_type_tv);
            ImageView ivRightTag = rootView.findViewById(R.id.iv_right_tag);
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            TextView nickNameTv = rootView.findViewById(R.id.nick_name_tv);
            ImageView ivLiveLogo = rootView.findViewById(R.id.iv_pk_state);
            LabelViewSwitcher labelViewSwitcher = rootView.findViewById(R.id.label_view_switcher);

            if (items.size() > position) {
                LiveRoomBean bean = (LiveRoomBean) items.get(position);
                rootView.setTag(bean);
                if (bean != null) {
                    // A PK state wins over the guessing-game state. Either icon can still be
                    // hidden further down when a recommend label is present.
                    if (bean.pkState == 0) {//是否pk中
                        if (bean.gameState == 0) {//是否猜拳中
                            ivLiveLogo.setVisibility(View.GONE);
                        } else {//展示猜拳动效
                            ivLiveLogo.setVisibility(View.VISIBLE);
                            // sourceTag, set through setSourceTag, is what is loaded into the icon
                            // here.
                            ImageLoader.display(ivLiveLogo, sourceTag);
                        }
                    } else {//展示PK标识
                        ivLiveLogo.setVisibility(View.VISIBLE);
                        ivLiveLogo.setImageResource(R.drawable.ic_pk_tag);
                    }
                    hotValueTv.setVisibility(View.VISIBLE);
                    // Nulls are swapped for empty lists on the bean itself, so later binds of the
                    // same bean skip this step.
                    if (bean.labelPool == null) {
                        bean.labelPool = new ArrayList<>();
                    }
                    if (bean.labels == null) {
                        bean.labels = new ArrayList<>();
                    }
                    // If any label is missing from the pool, the whole labels list is appended.
                    // Because the bean is changed in place, this sticks for later binds.
                    if (!bean.labelPool.containsAll(bean.labels)) {
                        bean.labelPool.addAll(bean.labels);
                    }

                    if (bean.labelPool != null && bean.labelPool.size() > 0) {
                        //华为渠道不显示标签
                        if (TextUtils.equals(ChannelUtils.getChannel(context),"syhuawei") && AppConfig.hideLabelOnChannel){
                            labelViewSwitcher.setVisibility(View.GONE);
                        }else {
                            labelViewSwitcher.setVisibility(View.VISIBLE);
                            labelViewSwitcher.setData(bean);
                        }

                    } else {
                        labelViewSwitcher.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(bean.borderEffectNew)) {
                        // INVISIBLE rather than GONE, so the frame keeps its space in the card.
                        partImageFrame.setVisibility(View.INVISIBLE);
                    } else {
                        partImageFrame.setVisibility(View.VISIBLE);
                        svgaImageView.setLoops(-1);
                        loadBorderEffect(svgaImageView, bean.borderEffectNew);
                    }
                    try {
                        liveTypeTv.setText(!TextUtils.isEmpty(bean.liveTypeName) ? bean.liveTypeName : "");
                        liveTypeTv.setCompoundDrawablePadding(DensityUtils.dp2px(3));
                        liveTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_tv_arrow, 0);
                        // The type label's click posts EVENT_MAIN_ENT_START with type 1, but only
                        // when the room has a live type id.
                        liveTypeTv.setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(bean.liveTypeId)) {
                                EventMainEnt eventEnt = new EventMainEnt();
                                eventEnt.setType(1);
                                eventEnt.setLiveTypeId(bean.liveTypeId);
                                EventBusHelper.post("EVENT_MAIN_ENT_START", eventEnt);
                            }
                        });
                    } catch (Exception e) {

                    }
                    // The same drawable is passed for both image arguments.
                    coverIv.loadImage(bean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280);
                    // A missing hot value is shown as "0".
                    hotValueTv.setText(!TextUtils.isEmpty(bean.hotValue) ? bean.hotValue : "0");
                    if (bean.propertyLabels != null && bean.propertyLabels.size() > 0) {
                        ivRightTag.setVisibility(View.VISIBLE);
                        // Only the first property label is shown, loaded from its content field.
                        com.quatatec.lib_component_common.util.ImageLoader.loadImage(ivRightTag, bean.propertyLabels.get(0).content, 0, 0);
                    } else {
                        ivRightTag.setVisibility(View.GONE);
                    }
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleTv.getLayoutParams();
                    // Example: 1080 / 46.875 gives 23 px above and below the title.
                    lp.topMargin = (int) (screenWidth / 46.875);
                    lp.bottomMargin = (int) (screenWidth / 46.875);
                    titleTv.setLayoutParams(lp);
                    titleTv.setText(!TextUtils.isEmpty(bean.title) ? bean.title : "");
                    nickNameTv.setText(!TextUtils.isEmpty(bean.nickName) ? bean.nickName : "");
                    topView.setOnClickListener(v -> {
                        // position is fixed when the card is bound. This guard stops a stale click
                        // after the list has shrunk.
                        if (position >= items.size()) {
                            return;
                        }
                        if (ClickUtils.isFastClick())
                            return;
                        if (!TextUtils.isEmpty(bean.roomId)) {
                            // A room with no roomId does nothing on click: no activity starts and
                            // nothing is tracked.
                            AudienceActivity.start(rootView.getContext(), null, bean.roomId, "9");

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("room_id", bean.roomId);
                                // This is 1-based and counts banner rows too. For example, a card
                                // at index 5 with one banner before it reports 6.
                                jsonObject.put("recommend_position_party", position+1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EventTracker.track("home_recommenfed_live_click", "推荐页直播点击", "home_page", "home_recommenfed_page", jsonObject);
                        }
                    });
                } else {
                    // For a null entry, the card is blanked and shows a default cover.
                    labelViewSwitcher.setVisibility(View.GONE);
                    ivLiveLogo.setVisibility(View.GONE);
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
                    rootView.setOnClickListener(null);
                }
                ImageView honorRecommend = rootView.findViewById(R.id.honor_recommend);
                // This runs for null and non-null beans. A recommend label hides the PK or game
                // icon set above.
                if (bean != null && !TextUtils.isEmpty(bean.recommendLabelPool)) {
                    ivLiveLogo.setVisibility(View.GONE);
                    honorRecommend.setVisibility(View.VISIBLE);
                    ImageLoader.display(honorRecommend, bean.recommendLabelPool);
                } else {
                    honorRecommend.setVisibility(View.GONE);
                }
            } else {
                // A position past the end of items gets the same blank card.
                ivLiveLogo.setVisibility(View.GONE);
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
                rootView.setOnClickListener(null);
            }
        }
    }

    //加载边框动效，按地址缓存解析结果
    private void loadBorderEffect(SVGAImageView svgaImageView, String svgaUrl) {
        try {
            // The parser is created the first time a border is needed and then reused.
            if (svgaParser == null) {
                svgaParser = new SVGAParser(context);
            }
            // The URL being loaded is recorded on the view under the R.id.svg key. It is set
            // before the cache lookup, so it is in place on both paths.
            svgaImageView.setTag(R.id.svg, svgaUrl);
            SVGAVideoEntity cachedVideoItem = svgaCache.get(svgaUrl);
            // On a miss the parse is handed to SvgaLoadCallback with the URL and view, and the
            // previous border is cleared meanwhile.
            if (cachedVideoItem == null) {
                svgaImageView.stopAnimation(true);
                svgaParser.decodeFromURL(new URL(svgaUrl), new SvgaLoadCallback(this, svgaUrl, svgaImageView));
                return;
            }
            // On a cache hit, playback starts straight away without parsing.
            svgaImageView.setVideoItem(cachedVideoItem);
            svgaImageView.startAnimation();
        } catch (MalformedURLException e) {
            // A malformed URL is only logged. No animation starts, and the frame stays visible.
            e.printStackTrace();
        }
    }

    SVGAParser svgaParser;
    /**
     * Parsed border animations, keyed by URL, which loadBorderEffect reads before it decides to
     * parse.
     */
    HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>();

    @Override
    public void onViewRecycled(@NonNull BaseVLayoutViewHolder holder) {
        super.onViewRecycled(holder);
        // Only live cards load their cover into a DynamicImageView; other layouts return early.
        View coverView = holder.itemView.findViewById(R.id.cover_iv);
        if (!(coverView instanceof DynamicImageView)) {
            return;
        }
        ImageView coverIv = ((DynamicImageView) coverView).getStaticImageView();
        // Glide.with throws for a destroyed Activity, so the clear is skipped when
        // ImageLoader2.isAlive reports the context is gone.
        if (ImageLoader2.isAlive(coverIv.getContext())) {
            Glide.with(coverIv.getContext()).clear(coverIv);
        }
    }

}
