/*
 * Builds the live room's "more" popup from two five-column grids. The first holds a fixed list of
 * room actions plus optional game entries; the second holds extra tools switched on by the room's
 * status bean. The constructor stores the switches, then fills the main grid and after it the
 * extra grid. Taps go through AnchorMicItemClickListener and ExtraToolsClickListener, which post
 * item codes and dismiss the popup. ToolsStateListener sets msgVisible from the unread state and
 * refreshes the main grid, and the adapters read padding, msgVisible and updateMicItem back from
 * this window.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直播间-更多弹框
 */
public class LiveMorePopupWindow extends BasePopupWindow {

    /**
     * Order matters: the click listener and ExtraToolsAdapter single out index 2 as the mute
     * entry, and ExtraToolsAdapter shows the unread badge only at index 4.
     */
    List<RoomMoreBean> mainItems = new ArrayList<>();
    /**
     * Rebuilt from scratch by buildExtraItems, in the order egg game, flower, treasure.
     */
    List<RoomMoreBean> extraItems = new ArrayList<>();

    private RecyclerView moreList;
    private RecyclerView extraList;
    /**
     * Icon padding in pixels, 9dp, for entries with codes 10 or below; noPadding is the 0dp value
     * used for codes 15 and 16.
     */
    int padding;
    int noPadding;
    private boolean micMuted;
    private int flowerState;  //是种花功能开关状态
    private int toolsTreasure; //探险开关状态 1-开启
    private boolean gameEnabled;
    private int status; //砸蛋开关状态 1-开启
    private int rockPaperScissors; //石头剪刀布状态
    private int dice; //骰子状态
    /**
     * Whether the unread badge shows; false until ToolsStateListener reports a non-zero state for
     * a logged-in user.
     */
    boolean msgVisible;

    public LiveMorePopupWindow(@NonNull Context context, AnchorBottomView view, boolean isMicOmuted, JumpStatusBean bean, int state, boolean game) {
        super(context);
        padding = DensityUtils.dp2px(context, 9);
        noPadding = DensityUtils.dp2px(context, 0);
        micMuted = isMicOmuted;
        flowerState = state;
        gameEnabled = game;
        // Runs after micMuted, flowerState and gameEnabled are set, since the mute entry, the
        // flower entry and the game entries are built from them.
        initMoreList(context, view);
        initExtraList(bean);
    }

    /**
     * Each tool is added only when its switch equals exactly 1; clearing first keeps a second call
     * from duplicating entries.
     */
    private void buildExtraItems() {
        extraItems.clear();
        if (status == 1) {
            extraItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "砸蛋", 14));
        }
        if (flowerState == 1) {
            extraItems.add(new RoomMoreBean(R.drawable.ic_flower, "养花", 13));
        }
        if (toolsTreasure == 1) {
            extraItems.add(new RoomMoreBean(R.drawable.expedition_enter_iv, "宝藏探险", 12));
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return super.onCreateShowAnimation();
    }

    @Override
    protected Animator onCreateDismissAnimator() {
        return super.onCreateDismissAnimator();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_live_more);
    }

    private void initMoreList(@NonNull Context context, AnchorBottomView view) {
        moreList = (RecyclerView) findViewById(R.id.more_list);
        // Stretches the main grid to the full screen width before items are laid out five per row.
        ViewGroup.LayoutParams layoutParams = moreList.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        moreList.setLayoutParams(layoutParams);
        moreList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Sixteen fixed entries, or eighteen with games on, fill four rows: 5, 5, 5 and 1, or 5,
        // 5, 5 and 3.
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_share, "分享", 0));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_management, "我的管理", 1));
        RoomMoreBean first = new RoomMoreBean(R.drawable.check_live_mic_selector, "闭麦", 2);
        // The mute entry starts in the current mic state, so its first toggle flips the real
        // state.
        first.isSelect = micMuted;
        mainItems.add(first);
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_tzfs, "通知粉丝", 3));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_pm, "私信", 4));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_more_mic_back, "耳机监听", 5));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_jinyanlist, "禁言名单", 6));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_more_red_p, "红包", 7));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_send_pic, "发图片", 8));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_topic_set, "话题", 9));
        mainItems.add(new RoomMoreBean(R.mipmap.gift_icon, "送礼物", 10));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_live_pbtx, "特效管理", 11));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_meisheng, "美声", 28));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_change_meisheng, "自定义美声", 29));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_change_bg, "更换背景", 30));
        mainItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_personal_decorate, "个性装扮", 31));
        if (gameEnabled) {
            mainItems.add(new RoomMoreBean(R.mipmap.ic_live_game_switch, "游戏开关", 32));
            mainItems.add(new RoomMoreBean(R.mipmap.ic_live_game, "游戏", 33));
        }

        BaseQuickAdapter moreAdapter = new LiveRoomMoreAdapter(this, R.layout.item_live_more, mainItems);
        moreAdapter.setOnItemClickListener(new AnchorMicItemClickListener(this, moreAdapter, view));
        moreList.setAdapter(moreAdapter);
        if (moreList != null) {
            moreList.getAdapter().notifyDataSetChanged();
        }

        // The unread state is reported to ToolsStateListener, which sets msgVisible and rebinds
        // this adapter.
        ImMessageSender.fetchUnreadCount(new ToolsStateListener(this, moreAdapter));
    }

    private void initExtraList(JumpStatusBean bean) {
        // With a null bean the treasure and egg switches stay 0, so only the flower entry can
        // appear, and only when state was 1.
        if (bean != null) {
            toolsTreasure = bean.getToolsTreasure();
            status = bean.getStatus();
            rockPaperScissors = bean.getRockPaperScissors();
            dice = bean.getDice();
        }
        buildExtraItems();
        extraList = (RecyclerView) findViewById(R.id.more_list2);
        extraList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        final BaseQuickAdapter<RoomMoreBean, BaseViewHolder> adapter = new ExtraToolsAdapter(this, R.layout.item_live_more, extraItems);
        extraList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExtraToolsClickListener(this));
    }

    /**
     * Called while the mute row is bound: a selected row reads "取消闭麦" and an unselected one "闭麦",
     * and setSelected lets a state-list icon follow.
     */
    void updateMicItem(RoomMoreBean item, ImageView ivImage, TextView tvText) {
        tvText.setText(item.isSelect ? "取消闭麦" : "闭麦");
        ivImage.setSelected(item.isSelect);
    }
}
