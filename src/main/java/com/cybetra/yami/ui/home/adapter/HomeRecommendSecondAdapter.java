/*
 * Renders one home-page recommendation block as a single vlayout item: a gift-rank banner, a party
 * section with one large card on the left and two small rows on the right, and a row of up to
 * three ranked live rooms. Data arrives through setRecommendData, clearRecommend and
 * setGiftRankList, each of which may raise notifyOnce and ask for a rebind. onBindViewHolder then
 * rebuilds the whole block from recommendBean and giftRankList and clears the flag. The re and
 * banner views saved during a bind let setGiftRankList update the banner in place when the item
 * count is unchanged, without rebuilding the child rows.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.ClickTracker;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.widget.shaderImageView.StarFiveImageView;
import com.cybetra.yami.common.widget.youbanner.Banner;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.widget.GradientTextView;

import java.util.Iterator;
import java.util.List;

/**
 * 首页-推荐的二级界面
 */
public class HomeRecommendSecondAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * The only view type this adapter reports; onCreateViewHolder inflates the item layout only
     * for this value and returns null for any other.
     */
    private static final int viewType = 666667;

    /**
     * Gift-rank container from the most recently rebuilt item view, null until the first bind;
     * setGiftRankList toggles its visibility directly, and onBindViewHolder compares it with the
     * bound view's container to detect a rebind of the same view.
     */
    private RelativeLayout re;

    /**
     * Entries for the banner; a null list together with a null recommendBean makes the adapter
     * empty.
     */
    private List<GiftRankItemBean> giftRankList;

    Context context;

    /**
     * Payload read on every rebuild; the bind removes the referral room from the party or live
     * list that the getters return.
     */
    private TodayRecommendBean recommendBean;

    /**
     * Set by setRecommendData and clearRecommend, and cleared by the first bind after that. Any
     * other rebind of the same item view leaves the views as they are.
     */
    private boolean notifyOnce;

    /**
     * Banner from the last rebuilt item view; while it is null, setGiftRankList always requests a
     * full rebind because there is nothing to update in place.
     */
    private Banner banner;

    private String title;

    public HomeRecommendSecondAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single vertical run, which here holds at most one item.
        return new LinearLayoutHelper();
    }

    public void clearRecommend() {
        // Forces the next bind to rebuild even if it lands on the same item view as before.
        notifyOnce = true;
        // The item stays (count 1) while giftRankList is non-null, and the rebuild then hides the
        // party section because recommendBean is null.
        recommendBean = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One block when either source is non-null, for example a gift list alone gives 1; both
        // null gives 0. An empty but non-null list still counts.
        return recommendBean == null && giftRankList == null ? 0 : 1;
    }

    public void setRecommendData(TodayRecommendBean bean) {
        // Raised before notifyDataSetChanged so the rebind is not skipped by the same-view check
        // in onBindViewHolder.
        notifyOnce = true;
        recommendBean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        BaseVLayoutViewHolder viewHolder = null;
        if (this.viewType == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_second, parent, false);
            viewHolder = new BaseVLayoutViewHolder(view);
        }
        return viewHolder;
    }

    public void setGiftRankList(List<GiftRankItemBean> data) {
        // Taken before the list is replaced so that a change between 0 and 1 items can be
        // detected.
        int oldCount = getItemCount();
        this.giftRankList = data;
        // A full rebind happens only when no item view has been bound yet or the item appears or
        // disappears; otherwise only the banner below is updated, leaving the party and live rows
        // untouched.
        if (banner == null || oldCount != getItemCount()) {
            notifyOnce = true;
            notifyDataSetChanged();
        }
        // When a rebind was just requested, banner still refers to the previously bound view here;
        // the coming bind repeats this setup on the view it binds.
        if (banner != null && data != null && data.size() > 0) {
            if (re != null) {
                re.setVisibility(View.VISIBLE);
            }
            // Autoplay is off for a list of size 1 and on for two or more entries.
            if (data.size() == 1) {
                banner.setAutoPlay(false);
            } else {
                banner.setAutoPlay(true);
            }
            banner.setAdapter(new HomeLabaBannerAdapter(data, context));
        } else {
            if (re != null) {
                re.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View inflate = holder.itemView;

        ImageView svg = inflate.findViewById(R.id.svg);
        // Rebuilding inflates new child rows each time, so this only happens once per data change
        // or new item view.
        if (!notifyOnce && re != null && re == inflate.findViewById(R.id.re)) {
            return;
        }
        notifyOnce = false;
        // Saved for setGiftRankList and for the same-view check at the start of the next bind.
        re = inflate.findViewById(R.id.re);
        banner = inflate.findViewById(com.huancai.shuangyu.R.id.banner_view);
        // Same rules as setGiftRankList: hidden when the list is null or empty, autoplay only with
        // more than one entry.
        if (giftRankList != null && giftRankList.size() > 0) {
            re.setVisibility(View.VISIBLE);
            if (giftRankList.size() == 1) {
                banner.setAutoPlay(false);
            } else {
                banner.setAutoPlay(true);
            }
            banner.setAdapter(new HomeLabaBannerAdapter(giftRankList, context));
        } else {
            re.setVisibility(View.GONE);
        }
        //内容
        LinearLayout rightLinear = inflate.findViewById(R.id.right_linear);
        StarFiveImageView primaryImage = inflate.findViewById(R.id.photo_image);
        TextView red_id = inflate.findViewById(R.id.red_id);
        TextView tv_name = inflate.findViewById(com.huancai.shuangyu.R.id.tv_name);
        GradientTextView gradient_tv_id = inflate.findViewById(R.id.gradient_tv_id);
        LinearLayout linear = inflate.findViewById(R.id.linear);
        View top_view = inflate.findViewById(R.id.top_view);
        View boton_view = inflate.findViewById(R.id.boton_view);
        ViewUtils.setupTextView(red_id);
        // Both separators are hidden on every rebuild.
        top_view.setVisibility(View.INVISIBLE);
        boton_view.setVisibility(View.INVISIBLE);
        // First holds the referral room's type, and is later reused as the end bound of the
        // right-hand row loop.
        int roomType = 0;
        RelativeLayout left_relat = inflate.findViewById(R.id.left_relat);
        if (recommendBean == null) {
            linear.setVisibility(View.GONE);
        } else {
            // The referral room is taken out of the list it would repeat in: type 2 removes
            // matching party entries, type 1 matching live entries, comparing each roomId with the
            // referral roomNo as a string. This happens before the size checks below, so it can
            // lower the counts they see.
            if (recommendBean.getReferralCardRoom() != null) {
                roomType = recommendBean.getReferralCardRoom().getRoomType();
                if (roomType == 2) {
                    if (recommendBean.getParty() != null && recommendBean.getParty().size() > 0) {
                        Iterator<LiveRoomBean> iterator = recommendBean.getParty().iterator();
                        while (iterator.hasNext()) {
                            LiveRoomBean next = iterator.next();
                            if (next.roomId.equals(String.valueOf(recommendBean.getReferralCardRoom().getRoomNo()))) {
                                iterator.remove();
                            }
                        }
                    }
                }
                if (roomType == 1) {
                    if (recommendBean.getLiveRoom() != null && recommendBean.getLiveRoom().size() > 0) {
                        Iterator<LiveRoomBean> iterator = recommendBean.getLiveRoom().iterator();
                        while (iterator.hasNext()) {
                            LiveRoomBean next = iterator.next();
                            if (next.roomId.equals(String.valueOf(recommendBean.getReferralCardRoom().getRoomNo()))) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            // The party section shows only when the party list exists and has at least three
            // entries, or has exactly two with a referral room. Traced: referral present and size
            // 2 makes both sides of the && false, so it shows; no referral and size 2 gives true
            // && true, so it hides; size 3 fails the size < 3 test, so it shows.
            if (recommendBean.getParty() == null ||
                    (recommendBean.getReferralCardRoom() == null || recommendBean.getParty().size() < 2)
                    && (recommendBean.getParty().size() < 3)) {
                linear.setVisibility(View.GONE);
            } else {
                linear.setVisibility(View.VISIBLE);
                svg.setVisibility(View.VISIBLE);
                int indexCount = 0;
                String roomAvator = null;
                SVGAImageView svgaImageView = inflate.findViewById(R.id.grad_svga_bg);

                // With a referral room, the referral fills the left card and the right rows use
                // party entries 0 and 1; without one, party entry 0 fills the left card and the
                // right rows use entries 1 and 2.
                if (recommendBean.getReferralCardRoom() != null) {
                    svgaImageView.setVisibility(View.GONE);
                    roomType = recommendBean.getReferralCardRoom().getRoomType();
                    // Type 1 referral: the left card shows the room image and nickname and opens
                    // AudienceActivity with the referral roomNo, while the id views and the SVGA
                    // background are hidden.
                    if (roomType == 1) {
                        roomAvator = recommendBean.getReferralCardRoom().getRoomImgUrl();

                        //点击事件
                        left_relat.setOnClickListener(v -> {
                            AudienceActivity.start(context, null, String.valueOf(recommendBean.getReferralCardRoom().getRoomNo()), "12");
                        });
                        tv_name.setVisibility(View.VISIBLE);
                        gradient_tv_id.setVisibility(View.GONE);
                        red_id.setVisibility(View.GONE);
                        svgaImageView.setVisibility(View.GONE);
                        String nickname = recommendBean.getReferralCardRoom().getNickName();
                        if (!TextUtils.isEmpty(nickname)) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_name.getLayoutParams();
                            // Width is capped at the measured width of the first six characters,
                            // so an eight-character name gets the width of six; names of six or
                            // fewer wrap their content.
                            if (nickname.length() > 6) {
                                layoutParams.width = (int) tv_name.getPaint().measureText(nickname.substring(0, 6));
                            } else {
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            tv_name.setLayoutParams(layoutParams);
                            tv_name.setText(nickname);
                            tv_name.setSelected(true);
                        }
                    } else if (roomType == 2) {
                        // Type 2 referral: the avatar is the first entry of its avatar list,
                        // falling back to the room image, and GradientSvgaLoader fills the id
                        // views and the background from the referral's colour fields.
                        if (recommendBean.getReferralCardRoom().getAvatrList() != null && recommendBean.getReferralCardRoom().getAvatrList().size() > 0) {
                            roomAvator = recommendBean.getReferralCardRoom().getAvatrList().get(0);
                        } else {
                            roomAvator = recommendBean.getReferralCardRoom().getRoomImgUrl();
                        }
                        tv_name.setVisibility(View.GONE);
                        svgaImageView.setClearFromWindow(true);
                        svgaImageView.setClearsAfterStop(false);
                        GradientSvgaLoader.bindRoomId(recommendBean.getReferralCardRoom().getDazzleColour(), recommendBean.getReferralCardRoom().getColorCoding()
                                , String.valueOf(recommendBean.getReferralCardRoom().getRoomAppId()), red_id, gradient_tv_id, svgaImageView);
                        //点击事件
                        left_relat.setOnClickListener(v -> {
                            ChatRoomCheckActivity.start(context, String.valueOf(recommendBean.getReferralCardRoom().getRoomNo()), "home");
                        });
                    }
                    // 推荐卡片占左侧位置，右侧展示派对列表的前两项
                    indexCount = 0;
                    // From here roomType is only the exclusive end of the right-row loop:
                    // indexCount 0 up to 2 gives rows for party entries 0 and 1, which the
                    // visibility check guarantees exist.
                    roomType = 2;
                } else {
                    // No referral: the left card takes party entry 0 (its first avatar, or else
                    // the host portrait), and its click reports position 1 before opening the
                    // room.
                    if (recommendBean.getParty().get(0).avatrList != null && recommendBean.getParty().get(0).avatrList.size() > 0) {
                        roomAvator = recommendBean.getParty().get(0).avatrList.get(0);
                    } else {
                        roomAvator = recommendBean.getParty().get(0).hostPortraitUrl;
                    }
                    tv_name.setVisibility(View.GONE);
                    svgaImageView.setClearFromWindow(true);
                    svgaImageView.setClearsAfterStop(false);
                    GradientSvgaLoader.bindRoomId(recommendBean.getParty().get(0).dazzleColour, recommendBean.getParty().get(0).colorCoding
                            , recommendBean.getParty().get(0).roomAppId, red_id, gradient_tv_id, svgaImageView);
                    //点击事件
                    left_relat.setOnClickListener(v -> {
                        ClickTracker.StatsTracker.reportRoomClick("1", recommendBean.getParty().get(0).roomId);
                        ChatRoomCheckActivity.start(context, recommendBean.getParty().get(0).roomId, "home");
                    });
                    indexCount = 1;
                    // The loop runs for i = 1 and 2, showing party entries 1 and 2; in this case
                    // the visibility check required at least three entries.
                    roomType = 3;
                }

                // A URL containing .gif is loaded through Glide's asBitmap, which yields a still
                // image; any other value, including null or empty, goes to ImageLoader with the
                // default avatar.
                if (!TextUtils.isEmpty(roomAvator) && roomAvator.contains(".gif")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(roomAvator)
                            .into(new RoomImageTarget(this, primaryImage, primaryImage));
                } else {
                    ImageLoader.loadImage(primaryImage, roomAvator, R.mipmap.common_ic_def_avatar);
                }
                // Old rows are dropped first because each rebuild inflates new ones; without this
                // they would pile up on every data change.
                rightLinear.removeAllViews();
                for (int i = indexCount; i < roomType; i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_second_recomend_small, null);
                    TextView tv_id = view.findViewById(com.huancai.shuangyu.R.id.tv_id);
                    GradientTextView gradient_tv_id1 = view.findViewById(R.id.gradient_tv_id);
                    TextView title = view.findViewById(cn.udesk.R.id.title);
                    title.setText(recommendBean.getParty().get(i).title);
                    DynamicImageView iv_left_user_head = view.findViewById(com.huancai.shuangyu.R.id.iv_left_user_head);
                    //svga
                    SVGAImageView grad_svga_bg = view.findViewById(R.id.grad_svga_bg);
                    grad_svga_bg.setClearFromWindow(true);
                    grad_svga_bg.setClearsAfterStop(false);
                    GradientSvgaLoader.bindRoomId(recommendBean.getParty().get(i).dazzleColour, recommendBean.getParty().get(i).colorCoding,
                            recommendBean.getParty().get(i).roomAppId, tv_id, gradient_tv_id1, grad_svga_bg);
                    String roomBagImage = "";
                    if (recommendBean.getParty().get(i).avatrList != null && recommendBean.getParty().get(i).avatrList.size() > 0) {
                        roomBagImage = recommendBean.getParty().get(i).avatrList.get(0);
                    } else {
                        roomBagImage = recommendBean.getParty().get(i).hostPortraitUrl;
                    }
                    iv_left_user_head.loadImage(roomBagImage, R.mipmap.common_ic_def_avatar, R.mipmap.common_ic_def_avatar);

                    // Copy of i for the click lambda, which needs an effectively final value.
                    // Reported positions are 1-based: with a referral the rows report 1 and 2,
                    // without one they report 2 and 3 after the left card's 1.
                    int finalIndexCount = i;
                    view.setOnClickListener(v -> {
                        ClickTracker.StatsTracker.reportRoomClick(String.valueOf(finalIndexCount + 1), recommendBean.getParty().get(finalIndexCount).roomId);
                        ChatRoomCheckActivity.start(context, recommendBean.getParty().get(finalIndexCount).roomId, "home");
                    });
                    rightLinear.addView(view);
                }
            }

            // Live rows are rebuilt whenever recommendBean is set, whether or not the party
            // section is shown.
            LinearLayout live_linear = holder.itemView.findViewById(R.id.live_linear);
            live_linear.removeAllViews();
            // Only the first three live rooms are shown, and only when at least three remain after
            // the referral removal above. For example, three live rooms with one matching a type 1
            // referral leaves two, so none are shown.
            if (recommendBean.getLiveRoom() != null && recommendBean.getLiveRoom().size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_live_second, null);
                    DynamicImageView icon_avatar = view.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
                    icon_avatar.loadImage(recommendBean.getLiveRoom().get(i).headPortraitUrl, R.drawable.person_home_header);
                    TextView live_name = view.findViewById(R.id.live_name);
                    live_name.setText(recommendBean.getLiveRoom().get(i).title);
                    TextView content = view.findViewById(cn.udesk.R.id.content);
                    GradientDrawable bgShape = (GradientDrawable) content.getBackground();
                    // Indexes 0, 1 and 2 get the first, second and third live rank labels, each
                    // with its own text colour and background drawable.
                    if (i == 0) {
                        content.setText("直播1st");
                        content.setTextColor(Color.parseColor("#BD9600"));
                        content.setBackgroundResource(R.drawable.shape_home_recommend_live_bag_1);
                    } else if (i == 1) {
                        content.setText("直播2nd");
                        content.setTextColor(Color.parseColor("#78A29C"));
                        content.setBackgroundResource(R.drawable.shape_home_recommend_live_bag_2);
                    } else {
                        content.setText("直播3rd");
                        content.setTextColor(Color.parseColor("#A1958D"));
                        content.setBackgroundResource(R.drawable.shape_home_recommend_live_bag_3);
                    }

                    final String roomId = recommendBean.getLiveRoom().get(i).roomId;
                    // The row index and room id are fixed when the row is built, for use by the
                    // click handler.
                    view.setOnClickListener(new LiveRoomClickListener(this, i, roomId));
                    // Weight 1 on each row, so the three rows share live_linear's space equally.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(linearParams);
                    live_linear.addView(view);
                }
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, matching the check in onCreateViewHolder.
        return this.viewType;
    }

}
