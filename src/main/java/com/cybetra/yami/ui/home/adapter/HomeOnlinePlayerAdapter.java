/*
 * Shows online players in a BaseQuickAdapter list and keeps a map keyed by customerId beside the
 * list, so appended pages skip players already shown. convert binds each row and stores two view
 * tags on the row and on the operate button: the player and its position at bind time. The shared
 * onClick reads those tags back and forwards them to the OnItemActionListener. Each row's
 * relative-time text is computed against serverTime, so setServerTime should be called before rows
 * bind; otherwise they use the default 0.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.ArticleVideo;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页-在线玩家adapter
 */
public class HomeOnlinePlayerAdapter extends BaseQuickAdapter<OnlinePlayerBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Receives row and operate-button clicks; while null, clicks are dropped.
     */
    private OnItemActionListener listener;
    /**
     * Index of shown players by customerId, rebuilt or extended by updatePlayers and used there as
     * the dedupe check for appends.
     */
    private Map<String, OnlinePlayerBean> playerMap;
    /**
     * Reference time for each row's relative-minutes text; it stays 0 until setServerTime is
     * called.
     */
    private long serverTime;
    private Context context;

    public HomeOnlinePlayerAdapter(Context context) {
        super(R.layout.item_home_online_player_list, new ArrayList<OnlinePlayerBean>());
        this.context = context;
        playerMap = new HashMap<>();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both clickable views carry the same two tags set in convert: tag_1 holds the player and
        // tag_2 the adapter position at bind time. A click with no player tag or no listener does
        // nothing.
        switch (v.getId()) {
            case R.id.root_view:
                final OnlinePlayerBean infoBean = (OnlinePlayerBean) v.getTag(R.id.tag_1);
                final int pos = (int) v.getTag(R.id.tag_2);
                if (infoBean != null && listener != null) {
                    listener.onRootClick(pos, infoBean);
                }
                break;
            case R.id.tv_opera:
                final OnlinePlayerBean dataBean = (OnlinePlayerBean) v.getTag(R.id.tag_1);
                final int position = (int) v.getTag(R.id.tag_2);
                if (dataBean != null && listener != null) {
                    listener.onOperaClick(position, dataBean);
                }
                break;
        }
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * With replace, the map is rebuilt from the collection and the list is replaced wholesale.
     * Otherwise each incoming player is appended only if its customerId is not yet in the map. A
     * null collection is ignored.
     */
    public void updatePlayers(boolean replace, Collection<? extends OnlinePlayerBean> collection) {
        if (collection != null) {
            if (replace) {
                playerMap.clear();
                // Duplicate customerIds inside one replace collection leave one map entry, the
                // last one, while replaceData still keeps every element in the list.
                for (OnlinePlayerBean playerBean : collection) {
                    playerMap.put(playerBean.customerId, playerBean);
                }
                replaceData(collection);
            } else {
                Iterator<? extends OnlinePlayerBean> iterator = collection.iterator();
                if (getData() != null) {
                    while (iterator.hasNext()) {
                        final OnlinePlayerBean onlinePlayerBean = iterator.next();
                        // The map is updated inside the loop, so duplicates within the same batch
                        // are dropped too: with A and B shown, appending B, C, C adds C once.
                        if (!playerMap.containsKey(onlinePlayerBean.customerId)) {
                            getData().add(onlinePlayerBean);
                            playerMap.put(onlinePlayerBean.customerId, onlinePlayerBean);
                        }
                    }
                    // This is a full refresh rather than a range insert, so every visible row
                    // rebinds and its position tags are rewritten.
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnlinePlayerBean dataBean) {
        final View rootView = baseViewHolder.getView(R.id.root_view);
        rootView.setOnClickListener(this);
        rootView.setTag(R.id.tag_1, dataBean);
        // The click reports this stored position, not a fresh lookup made at click time.
        rootView.setTag(R.id.tag_2, baseViewHolder.getAdapterPosition());
        DynamicImageView headView = baseViewHolder.getView(R.id.iv_head);
        headView.loadImage(dataBean.headPortraitUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dpToPx(60));
        baseViewHolder.setText(R.id.tv_name, dataBean.nickName);
        // The real-name badge shows only when identityStatus is 2.
        baseViewHolder.setVisible(R.id.iv_real_name, dataBean.identityStatus == 2);
        TextView tvSexAge = baseViewHolder.getView(R.id.tv_sex_and_constellation);
        tvSexAge.setText(dataBean.age + " " + dataBean.starSign);
        // sex "1" picks the man label and one background color; any other value, null included,
        // picks the woman label and the other color.
        if ("1".equals(dataBean.sex)) {
            tvSexAge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_label, 0, 0, 0);
            tvSexAge.setBackground(DrawableUtils.createSolidRoundRectFromHex("#84A5FF", DensityUtils.dpToPx(App.getInstance(), 3f)));
        } else {
            tvSexAge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_woman_label, 0, 0, 0);
            tvSexAge.setBackground(DrawableUtils.createSolidRoundRectFromHex("#FF84A5", DensityUtils.dpToPx(App.getInstance(), 3f)));
        }
        TextView tv_opera = baseViewHolder.getView(R.id.tv_opera);
        tv_opera.setTag(R.id.tag_1, dataBean);
        tv_opera.setTag(R.id.tag_2, baseViewHolder.getAdapterPosition());
        tv_opera.setOnClickListener(this);
        // The button is reset to invisible first because views are recycled; only inRoomType 1, 2
        // or 3 makes it visible again.
        tv_opera.setVisibility(View.INVISIBLE);
        TextView taDes = baseViewHolder.getView(com.huancai.shuangyu.R.id.tv_des);
        // inRoomType chooses the status line. Types 1 and 2 give fixed texts with their own
        // colors, and 3 picks a text by gaming codes 1 to 6. Any other room type, or an unknown
        // gaming code, falls back to the signature.
        if (dataBean.inRoomType == 2) {
            tv_opera.setVisibility(View.VISIBLE);
            taDes.setTextColor(context.getResources().getColor(R.color.color_FFA627));
            taDes.setText("正在玩派对");
        } else if (dataBean.inRoomType == 1) {
            tv_opera.setVisibility(View.VISIBLE);
            taDes.setTextColor(context.getResources().getColor(R.color.color_11E682));
            taDes.setText("正在玩听听");
        } else if (dataBean.inRoomType == 3) {
            tv_opera.setVisibility(View.VISIBLE);
            if (dataBean.gaming == 1) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩你画我猜");
            } else if (dataBean.gaming == 2) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩谁是卧底");
            } else if (dataBean.gaming == 3) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩狼人杀");
            } else if (dataBean.gaming == 4) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩你说我猜");
            } else if (dataBean.gaming == 5) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩闪弹猫");
            } else if (dataBean.gaming == 6) {
                taDes.setTextColor(context.getResources().getColor(R.color.color_867BFF));
                taDes.setText("正在玩真爱桌球");
            } else {
                taDes.setTextColor(context.getResources().getColor(R.color.color_868EAD));
                // An empty or null signature is replaced by a default sentence; the outer else
                // branch does the same.
                final String signName = TextUtils.isEmpty(dataBean.signName) ? "Ta很懒，什么都没有留下。" : dataBean.signName;
                taDes.setText(signName);
            }
        } else {
            taDes.setTextColor(context.getResources().getColor(R.color.color_868EAD));
            final String signName = TextUtils.isEmpty(dataBean.signName) ? "Ta很懒，什么都没有留下。" : dataBean.signName;
            taDes.setText(signName);
        }

        // DateUtils measures the minutes from serverTime to the player's timestamp.
        baseViewHolder.setText(R.id.tv_time, DateUtils.getRelativeMinutes(serverTime, dataBean.timestamp));
        final ViewGroup viewGroup = baseViewHolder.getView(R.id.ll_articles);
        final List<String> articles = dataBean.articles;
        // The strip is shown whenever articles is non-empty, but the thumbnails themselves come
        // from articleVideo, matched to the child frames by index.
        if (articles == null || articles.size() == 0) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
            // Each child of ll_articles must be a FrameLayout whose child 0 is the image and child
            // 1 the video tag. Frames beyond articleVideo's size, or with a null entry, are
            // hidden: three frames and two entries show two and hide the third.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final FrameLayout itemView = (FrameLayout) viewGroup.getChildAt(i);
                if (i < dataBean.articleVideo.size()) {
                    ArticleVideo articleVideo = dataBean.articleVideo.get(i);
                    if (articleVideo == null) {
                        itemView.setVisibility(View.GONE);
                    } else {
                        itemView.setVisibility(View.VISIBLE);
                        ImageView iv_locked = (ImageView) itemView.getChildAt(0);
                        ImageView tag_video = (ImageView) itemView.getChildAt(1);
                        // A video value of 1 shows the video marker; any other value hides it.
                        if (articleVideo.video == 1) {
                            tag_video.setVisibility(View.VISIBLE);
                        } else {
                            tag_video.setVisibility(View.GONE);
                        }
                        ImageLoader.loadImage(iv_locked, articleVideo.url, R.drawable.default_image, R.drawable.default_image, 120);
                    }
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both callbacks receive the position stored at bind time and the bound player.
     */
    public interface OnItemActionListener {
        void onOperaClick(int position, OnlinePlayerBean dataBean);

        void onRootClick(int position, OnlinePlayerBean dataBean);
    }

}
