/*
 * Shows live rooms as cards in a two-column vlayout grid. setRooms copies the list and refreshes
 * the grid. onCreateViewHolder sizes each card to half the screen width. onBindViewHolder fills
 * the card: cover, title, up to three avatars, PK preview, room id, labels and click listeners.
 * The svgaParser and videoCache fields are shared by every bind through playBorderSvga. That
 * method tags each border view with its URL, so a decode that finishes after the view was rebound
 * is only cached and never shown on the wrong card.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher;
import com.cybetra.yami.ui.live.widget.GradientTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotChatRoomSecondAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    /**
     * The only type getItemViewType reports; onCreateViewHolder inflates a card only for this
     * value.
     */
    private static final int VIEW_TYPE_LIVE_CARD = 123666664;

    final String pageTag;
    /**
     * Decoded border animations keyed by SVGA URL, shared across all cards. playBorderSvga reads
     * it before decoding and adds to it when a decode finishes for a view that has moved to
     * another URL.
     */
    HashMap<String, SVGAVideoEntity> videoCache = new HashMap<>();
    /**
     * Created on the first playBorderSvga call and reused for every later decode.
     */
    SVGAParser svgaParser;
    Context context;
    private int screenWidth;
    private int sideMargin;
    private int itemSpacing;
    private List<LiveRoomBean> rooms = new ArrayList<>();

    public HotChatRoomSecondAdapter(Context context) {
        this.context = context;
        pageTag = "home_page";
        screenWidth = ScreenUtils.getScreenWidth();
        // The 3dp side margin of each card and the 4dp grid padding are converted to pixels once
        // here and reused on every create.
        sideMargin = DensityUtils.dp2px(context, 3F);
        itemSpacing = DensityUtils.dp2px(context, 4F);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with the 4dp padding on the left and right edges of the grid only.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(itemSpacing, 0, itemSpacing, 0);
        gridLayoutHelper.setAutoExpand(true);
        return gridLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the room id as a stable id when one is present, so roomId "1024" gives 1024; a null
        // or empty id falls back to the position.
        if (!TextUtils.isEmpty(rooms.get(position).roomId)) {
            return Long.parseLong(rooms.get(position).roomId);
        } else {
            return position;
        }
    }

    public void setRooms(List<LiveRoomBean> list) {
        // A null list is ignored and the current rooms stay. Any other list is copied, so later
        // changes to the caller's list are not seen until setRooms is called again.
        if (list != null) {
            rooms.clear();
            rooms.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root;
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_LIVE_CARD) {
            root = LayoutInflater.from(context).inflate(R.layout.item_home_hot_second_chatromm, parent, false);
            ConstraintLayout constraintLayout = root.findViewById(R.id.home_new_live_card_view);
            // Card width is half the screen after 21dp is taken off. With a 1080px screen where
            // 21dp is 63px, (1080 - 63) / 2 gives 508px by integer division. Each card also gets
            // 6dp above and below.
            int imgWidth = (screenWidth - DensityUtils.dp2px(21F)) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = sideMargin;
            params.topMargin = DensityUtils.dp2px(context, 6F);
            params.bottomMargin = DensityUtils.dp2px(context, 6F);
            constraintLayout.setLayoutParams(params);
        } else {
            return null;
        }
        return new BaseVLayoutViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View itemView = holder.itemView;
        ConstraintLayout constraintLayout = itemView.findViewById(R.id.home_new_live_card_view);

        DynamicImageView borderImage = itemView.findViewById(R.id.part_image);
        CardView borderFrame = itemView.findViewById(R.id.part_image_frame);
        SVGAImageView svg = itemView.findViewById(R.id.svg);
        svg.setClearFromWindow(true);
        svg.setClearsAfterStop(false);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) borderFrame.getLayoutParams();

        // The cover frame takes the card width and a height of width / 1.82, so 508px gives 279px.
        // This runs before the range check, so every bound holder gets a sized frame.
        params.width = (screenWidth - DensityUtils.dp2px(21F)) / 2;
        params.height = (int) (params.width / 1.82);
        borderFrame.setLayoutParams(params);
        // A position past the end of the list leaves the other views showing whatever the reused
        // holder last held.
        if (rooms.size() > position) {
            LiveRoomBean room = rooms.get(position);

            // With no border effect the frame is INVISIBLE, which keeps its space in the layout
            // rather than collapsing it.
            if (TextUtils.isEmpty(room.borderEffectNew)) {
                borderFrame.setVisibility(View.INVISIBLE);
            } else {
                borderFrame.setVisibility(View.VISIBLE);
                int method = -1;
                // Passes -1 as the loop count before playBorderSvga either plays a cached
                // animation or starts a decode.
                svg.setLoops(method);
                playBorderSvga(svg, room.borderEffectNew);
            }
            borderImage.getStaticImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
            borderImage.loadImage(room.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);//直播封面图

            TextView iv_party_title = itemView.findViewById(com.huancai.shuangyu.R.id.name);
            iv_party_title.setText(room.title);

            DynamicImageView pk_image = itemView.findViewById(R.id.pk_image);
            SVGAImageView iv_svga_bg = itemView.findViewById(R.id.iv_svga_bg);
            iv_svga_bg.setClearsAfterStop(false);
            iv_svga_bg.startAnimation();
            // A null avatar list counts as zero avatars.
            int avatarCount = room.avatrList == null ? 0 : room.avatrList.size();
            LinearLayout llUserList = itemView.findViewById(R.id.llUserList);

            // Clears the avatars of the holder's previous room; without this, each bind would
            // append to them.
            llUserList.removeAllViews();
            // With no avatars, one slot is still inflated with its image INVISIBLE, so the row
            // keeps the space of one avatar.
            if (avatarCount == 0) {
                View avatarDate = LayoutInflater.from(context).inflate(R.layout.list_party_second_avatrlist_images, null);
                llUserList.addView(avatarDate);
                ImageView imageView = (ImageView) avatarDate.findViewById(R.id.iv_user01);
                imageView.setVisibility(View.INVISIBLE);
            } else {
                // At most three avatars are shown: five URLs show the first three, and two URLs
                // show two.
                for (int i = 0; i < 3; i++) {

                    if (avatarCount > i) {
                        String avatarUrl = room.avatrList.get(i);
                        View avatarItem = LayoutInflater.from(context).inflate(R.layout.list_party_second_avatrlist_images, null);
                        llUserList.addView(avatarItem);
                        ImageView imageView = (ImageView) avatarItem.findViewById(R.id.iv_user01);
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.loadWithPlaceholder(imageView, avatarUrl, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                    }
                }
            }

            // The PK preview and its animated background appear only when crossPkState is 1 and a
            // target room is present. Otherwise both are GONE and take no space.
            if (room.crossPkState == 1 && room.pkTargetRoom != null) {
                pk_image.setVisibility(View.VISIBLE);
                iv_svga_bg.setVisibility(View.VISIBLE);
                pk_image.loadImage(room.pkTargetRoom.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 192);
                pk_image.setOnClickListener(new PkTargetRoomClickListener(this, room));

            } else {
                pk_image.setVisibility(View.GONE);
                iv_svga_bg.setVisibility(View.GONE);
            }
            TextView ChrtName = itemView.findViewById(R.id.chtname);
            // A null or empty type name is shown as empty text.
            ChrtName.setText(TextUtils.isEmpty(room.liveTypeName) ? "" : room.liveTypeName);
            TextView tv_id = itemView.findViewById(com.huancai.shuangyu.R.id.tv_id);
            SVGAImageView ivSvgaBg = itemView.findViewById(R.id.grad_svga_bg);
            GradientTextView gradient_tv_id = itemView.findViewById(R.id.gradient_tv_id);
            ivSvgaBg.setClearFromWindow(true);
            ivSvgaBg.setClearsAfterStop(false);

            // The room id text, its gradient version and the background animation view are handed
            // to GradientSvgaLoader with the room's colour fields and app id.
            GradientSvgaLoader.bindRoomId(room.dazzleColour, room.colorCoding, room.roomAppId, tv_id, gradient_tv_id, ivSvgaBg);
            ChrtName.setCompoundDrawablePadding(DensityUtils.dp2px(3));
            ChrtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_live_tv_arrow, 0);
            // The type name is made INVISIBLE, keeping its space, when it equals the personal_room
            // string.
            if (context != null && TextUtils.equals(room.liveTypeName, context.getResources().getString(R.string.personal_room))) {
                ChrtName.setVisibility(View.INVISIBLE);
            } else {
                ChrtName.setVisibility(View.VISIBLE);
            }
            SVGAImageView paimai = itemView.findViewById(R.id.paimai);
            paimai.setClearsAfterStop(false);
            paimai.setClearFromWindow(true);
            // For linkMicMode "8", stopping before starting restarts the animation on every bind.
            // The other branch stops it so a reused holder does not keep playing.
            if (TextUtils.equals(room.linkMicMode, "8")) {

                paimai.setVisibility(View.VISIBLE);
                paimai.stopAnimation();
                paimai.startAnimation();
            } else {
                paimai.setVisibility(View.GONE);
                paimai.stopAnimation();
            }
            ChrtName.setOnClickListener(new LiveTypeClickListener(this, room));
            //图标
            LabelViewSwitcher liveRankLabelTv = itemView.findViewById(R.id.liveRankLabelTv);
            // The label switcher is shown only for a non-empty labelPool; a null or empty pool
            // hides it.
            if (room.labelPool != null && room.labelPool.size() != 0) {
                liveRankLabelTv.setVisibility(View.VISIBLE);
                liveRankLabelTv.setData(room.labelPool);
            } else {
                liveRankLabelTv.setVisibility(View.GONE);
            }
            // The listener captures this room and position at bind time; the next bind of the
            // holder replaces it.
            constraintLayout.setOnClickListener(new RoomCardClickListener(this, room, position));
            ImageView honor_recommend = itemView.findViewById(R.id.honor_recommend);
            // A non-empty recommendLabelPool is loaded as an image URL into the honor view.
            if (!TextUtils.isEmpty(room.recommendLabelPool)) {
                honor_recommend.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(honor_recommend, room.recommendLabelPool);
            } else {
                honor_recommend.setVisibility(View.GONE);
            }


        }
    }

    private void playBorderSvga(SVGAImageView borderSvg, String url) {
        try {
            if (svgaParser == null) {
                svgaParser = new SVGAParser(context);
            }
            // The tag is set before the cache lookup, so any decode still running for this view's
            // earlier URL sees a mismatch when it finishes.
            borderSvg.setTag(R.id.svg, url);
            SVGAVideoEntity videoItem = videoCache.get(url);
            // Cache hit: the animation plays at once, with no decode.
            if (videoItem != null) {
                borderSvg.setVideoItem(videoItem);
                borderSvg.startAnimation();
            } else {
                // Cache miss: the current animation is stopped and cleared, so the previous card's
                // border is not shown while this URL decodes.
                borderSvg.stopAnimation(true);
                String svgUrl = url;
                final SVGAParser.ParseCompletion borderCallback = new BorderSvgaParseCallback(this, url, borderSvg);
                // new URL throws for a malformed string. The catch below prints the exception and
                // the view stays stopped.
                svgaParser.decodeFromURL(new URL(svgUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity entity) {
                        // If the view was rebound to another URL meanwhile, the result is only
                        // cached for a later bind of this URL. Otherwise it goes to the
                        // BorderSvgaParseCallback made for this url and view.
                        if (url.equals(borderSvg.getTag(R.id.svg))) {
                            borderCallback.onComplete(entity);
                        } else {
                            videoCache.put(url, entity);
                        }
                    }

                    @Override
                    public void onError() {
                        // Errors for a view that has since moved to another URL are dropped.
                        if (url.equals(borderSvg.getTag(R.id.svg))) {
                            borderCallback.onError();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseVLayoutViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any Glide load on the iv_party_logo view when the holder is recycled; a layout
        // without that view returns early.
        DynamicImageView imageView = holder.itemView.findViewById(R.id.iv_party_logo);
        if (imageView == null) {
            return;
        }
        // Only clear the Glide request while the view's context is still usable
        if (ImageLoader2.isContextAlive(imageView.getContext())) {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same card type.
        return VIEW_TYPE_LIVE_CARD;
    }
}
