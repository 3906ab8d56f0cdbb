/*
 * Shows followed live rooms as a two-column grid of cards inside a vlayout DelegateAdapter.
 * Callers fill the grid with updateLiveList or empty it with clearLives, and each call replaces
 * the whole list and triggers a full rebind. onCreateViewHolder sizes the card frame once per
 * holder. onBindViewHolder then fills the cover, PK badge, labels, titles and click handlers from
 * the room at that position, or resets the card to a blank placeholder. Card colours follow the
 * SP_THIRD_BAG value read from Hawk on each bind, and the icon URL set through setPkIconUrl is
 * used only for rooms whose gameState is set while pkState is 0.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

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
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播
 */
public class AttentionLivingAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Single view type for every row. It differs from the sibling adapters' constants (99999,
     * 100001, 100002), so the types stay distinct when these adapters are combined.
     */
    private static final int ITEM_TYPE_LIVE = 100000;

    /**
     * Backing list for the grid; this class only replaces or empties it as a whole and never edits
     * single entries.
     */
    private List<MyLiveCollectBean> liveList = new ArrayList<>();
    private Context context;

    /**
     * Left and right margin of each card, 3 dp converted to pixels.
     */
    private int horizontalMargin;
    /**
     * Padding on the outer left and right edges of the grid, 4 dp converted to pixels.
     */
    private int sidePadding;
    /**
     * Read once at construction, so the card sizes computed from it do not follow later changes in
     * screen width.
     */
    private int screenWidth;
    /**
     * Remote icon for rooms with a non-zero gameState and a pkState of 0; it stays null until
     * setPkIconUrl is called.
     */
    private String pkIconUrl;

    public AttentionLivingAdapter(Context context) {
        this.context = context;
        this.screenWidth = ScreenUtils.getScreenWidth();
        horizontalMargin = DensityUtils.dp2px(context, 3.0F);
        sidePadding = DensityUtils.dp2px(context, 4.0F);
    }

    // 更新直播列表
    public void updateLiveList(List<MyLiveCollectBean> list) {
        // A null or empty list is ignored and the current cards stay on screen; use clearLives to
        // empty the grid.
        if (list != null && list.size() > 0) {
            liveList.clear();
            liveList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with each card taking exactly one span, so rooms fill the left cell and
        // then the right cell of each row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(sidePadding, 0, sidePadding, 0);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        return gridLayoutHelper;
    }

    /**
     * Empties the grid unconditionally, unlike updateLiveList, which refuses an empty list.
     */
    public void clearLives() {
        liveList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return liveList.size();
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();

        // 直播卡片样式
        if (viewType == ITEM_TYPE_LIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_new_live_second, viewGroup, false);
            ConstraintLayout cardView = view.findViewById(R.id.home_new_live_card_view);
            // Card width is half the screen minus 21 dp. For example, on a 1080 px screen where 21
            // dp is 63 px, it is (1080 - 63) / 2 = 508 px, with a 3 dp margin added on each side.
            int itemSize = (screenWidth - DensityUtils.dp2px(21.0F)) / 2;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            // 6 dp above and below each card adds up to 12 dp between rows.
            layoutParams.topMargin = DensityUtils.dp2px(context, 6.0F);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 6.0F);
            cardView.setLayoutParams(layoutParams);
            return new BaseVLayoutViewHolder(view);
        }

        // Reached only for a different view type; getItemViewType always returns ITEM_TYPE_LIVE,
        // so the branch above is the one taken.
        return null;
    }

    /**
     * Takes effect only on rows bound after this call, since it does not notify the adapter.
     */
    public void setPkIconUrl(String pkIconUrl) {
        this.pkIconUrl = pkIconUrl;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, final int position) {
        View itemView = holder.itemView;

        DynamicImageView cover_iv = itemView.findViewById(R.id.cover_iv);
        CardView part_image_frame = itemView.findViewById(R.id.part_image_frame);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cover_iv.getLayoutParams();
        // Cover width is half the screen minus 49 dp, e.g. (1080 - 147) / 2 = 466 px when 49 dp is
        // 147 px. The height is that width times AppConfig.coverHeightRatio, and both are
        // recomputed on every bind.
        lp.width = (screenWidth - DensityUtils.dp2px(49.0F)) / 2;
        lp.height = (int)(lp.width * AppConfig.coverHeightRatio);
        cover_iv.setLayoutParams(lp);

        SVGAImageView svgaImageView = itemView.findViewById(com.huancai.shuangyu.R.id.svga);
        svgaImageView.setClearFromWindow(true);

        View bottom_frame_view = itemView.findViewById(R.id.bottom_frame_view);
        TextView hot_value_tv = itemView.findViewById(R.id.hot_value_tv);
        TextView live_type_tv = itemView.findViewById(R.id.live_type_tv);
        ImageView iv_right_tag = itemView.findViewById(R.id.iv_right_tag);
        EmoticonTextView title_tv = itemView.findViewById(R.id.title_tv);
        EmoticonTextView title_tv_balck = itemView.findViewById(R.id.title_tv_balck);
        TextView nick_name_tv = itemView.findViewById(R.id.nick_name_tv);
        ImageView iv_pk_state = itemView.findViewById(R.id.iv_pk_state);

        LabelViewSwitcher labelViewSwitcher = itemView.findViewById(R.id.label_view_switcher);

        // A position inside the list binds real data; any other position falls to the placeholder
        // card at the end.
        if (liveList.size() > position) {    // 真实数据
            MyLiveCollectBean bean = liveList.get(position);
            itemView.setTag(bean);
            if (bean != null) {

                // PK badge: any non-zero pkState shows the local PK drawable. With pkState 0, a
                // non-zero gameState loads pkIconUrl, and both values at 0 hide the badge.
                if (bean.pkState == 0) {
                    if (bean.gameState == 0) {
                        iv_pk_state.setVisibility(View.GONE);
                    } else {
                        iv_pk_state.setVisibility(View.VISIBLE);
                        ImageLoader.load(iv_pk_state, pkIconUrl);
                    }
                } else {
                    iv_pk_state.setVisibility(View.VISIBLE);
                    iv_pk_state.setImageResource(R.drawable.ic_pk_tag);
                }

                // These are set visible on every bind because the empty-card branches hide them, and
                // a recycled holder would otherwise keep them hidden.
                hot_value_tv.setVisibility(View.VISIBLE);
                bottom_frame_view.setVisibility(View.VISIBLE);
                live_type_tv.setVisibility(View.VISIBLE);

                List<LabelBean> labels = bean.labels;
                // Labels show only when the room has some, and they are hidden when the channel
                // check and the AppConfig flag both hold.
                if (labels != null && labels.size() > 0) {
                    if (TextUtils.equals(ChannelUtils.getChannel(this.context), "syhuawei") && AppConfig.hideHuaweiLabels) {
                        labelViewSwitcher.setVisibility(View.GONE);
                    } else {
                        labelViewSwitcher.setData(bean.labels);
                        labelViewSwitcher.setVisibility(View.VISIBLE);
                    }
                } else {
                    labelViewSwitcher.setVisibility(View.GONE);
                }

                // Any exception while configuring the type label is caught and dropped, so binding
                // still goes on to the cover image below.
                try {
                    live_type_tv.setText(!TextUtils.isEmpty(bean.chatTypeName) ? bean.chatTypeName : "");
                    live_type_tv.setCompoundDrawablePadding(DensityUtils.dp2px(3));
                    live_type_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_tv_arrow, 0);

                    // Tapping the type label posts an EventMainEnt of type 1 carrying the room's
                    // liveTypeId under the EVENT_MAIN_ENT_START key. A room without a liveTypeId
                    // does nothing on tap.
                    live_type_tv.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(bean.liveTypeId)) {
                            EventMainEnt eventMainEnt = new EventMainEnt();
                            eventMainEnt.setType(1);
                            eventMainEnt.setLiveTypeId(bean.liveTypeId);
                            EventBusHelper.post("EVENT_MAIN_ENT_START", eventMainEnt);
                        }
                    });
                } catch (Exception e) {

                }
                cover_iv.loadImage(bean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 280);

                hot_value_tv.setText(bean.hotValue + "");

                // 右上角属性标签
                if (bean.propertyLabels != null && bean.propertyLabels.size() > 0) {
                    iv_right_tag.setVisibility(View.VISIBLE);
                    // Only the first property label's content is loaded into the corner tag.
                    com.quatatec.lib_component_common.util.ImageLoader.loadImage(iv_right_tag, bean.propertyLabels.get(0).content, 0, 0);
                } else {
                    iv_right_tag.setVisibility(View.GONE);
                }

                title_tv.setText(!TextUtils.isEmpty(bean.roomTitle) ? bean.roomTitle : "");
                title_tv_balck.setText(!TextUtils.isEmpty(bean.roomTitle) ? bean.roomTitle : "");

                // 该卡片背景会随着三包变更而变更
                ConstraintLayout bgCardView = itemView.findViewById(R.id.home_new_live_card_view);
                // Read from Hawk on every bind, with AppConfig.defaultThirdBag as the fallback, so
                // a changed value shows once the rows are rebound.
                int type = Hawk.get("SP_THIRD_BAG", AppConfig.defaultThirdBag);
                // Value 1 shows title_tv_balck with the black card background, and any other value
                // shows title_tv with the normal background. INVISIBLE rather than GONE keeps the
                // hidden title's space in the layout.
                if (type == 1) {
                    title_tv.setVisibility(View.INVISIBLE);
                    title_tv_balck.setVisibility(View.VISIBLE);
                    bgCardView.setBackgroundResource(R.drawable.bg_home_new_live_black);
                } else {
                    title_tv.setVisibility(View.VISIBLE);
                    title_tv_balck.setVisibility(View.INVISIBLE);
                    bgCardView.setBackgroundResource(R.drawable.bg_home_new_live);
                }

                nick_name_tv.setText(!TextUtils.isEmpty(bean.nickName) ? bean.nickName : "");

                // The listener captures this bind's position and room. The size check ignores a
                // tap once the list has shrunk below that position, and isFastClick drops rapid
                // repeat taps.
                cover_iv.setOnClickListener(view -> {
                    if (position >= liveList.size()) {
                        return;
                    }
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    if (!TextUtils.isEmpty(bean.roomId.toString())) {

                        // Opens the audience screen for this room, passing "9" as the source
                        // argument.
                        AudienceActivity.start(itemView.getContext(), null, bean.roomId.toString(), "9");

                        JSONObject object = new JSONObject();
                        try {
                            object.put("room_id", bean.roomId);
                            // The position is reported 1-based, so the first card sends 1.
                            object.put("recommend_position_party", position + 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventTracker.trackClick("home_recommenfed_live_click",
                                "推荐页直播点击", "home_page", "home_recommenfed_page", object);
                    }
                });
            } else {
                // A null room resets every field to a blank placeholder and removes the click
                // handlers, so a recycled holder shows nothing from its previous room.
                labelViewSwitcher.setVisibility(View.GONE);
                iv_pk_state.setVisibility(View.GONE);
                bottom_frame_view.setVisibility(View.GONE);
                hot_value_tv.setVisibility(View.GONE);
                labelViewSwitcher.setVisibility(View.GONE);
                cover_iv.setImageResource(R.drawable.community_default);
                hot_value_tv.setText("");
                live_type_tv.setText("");
                live_type_tv.setVisibility(View.GONE);

                iv_right_tag.setVisibility(View.GONE);

                title_tv.setText("");
                title_tv_balck.setText("");
                nick_name_tv.setText("");

                itemView.setOnClickListener(null);
                cover_iv.setOnClickListener(null);
            }
        } else {

            // Placeholder card for positions past the end of the list: everything is hidden or
            // blanked and the default community image is shown.
            iv_pk_state.setVisibility(View.GONE);
            bottom_frame_view.setVisibility(View.GONE);
            hot_value_tv.setVisibility(View.GONE);
            labelViewSwitcher.setVisibility(View.GONE);
            cover_iv.setImageResource(R.drawable.community_default);
            hot_value_tv.setText("");
            live_type_tv.setText("");
            live_type_tv.setVisibility(View.GONE);

            iv_right_tag.setVisibility(View.GONE);

            title_tv.setText("");
            title_tv_balck.setText("");
            nick_name_tv.setText("");

            itemView.setOnClickListener(null);
        }
    }

    /**
     * 使用 svga 加载动画
     */
    private void loadSvgaAnimation(SVGAImageView pkImg, String url) {
        // Parses the SVGA file at url and, in the parser's completion callback, sets it as the
        // view's drawable and starts it. A parse error leaves the view unchanged.
        SVGAParser parser = new SVGAParser(pkImg.getContext());
        parser.parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                pkImg.setImageDrawable(drawable);
                pkImg.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the single live card type.
        return ITEM_TYPE_LIVE;
    }
}
