/*
 * Builds a popup with two five-column grids of room actions and reports a tap by posting
 * "ON_LIVER_CLICK_MORE" with an item code. The constructor stores the room type, music flag, 爱意值
 * state and room mode, fills moreItems and secondaryItems, and gives each list its own adapter.
 * The setters only store values; the grids change only when updateRoomState rebuilds the first
 * list or updateJumpStatus rebuilds the second. Callers therefore set flags before one of those
 * calls. Toggle items can first open a PromptDialog, whose confirm button posts through
 * MoreItemClickCallback.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.listener.ClickAction;
import com.quatatec.plus.statistic.listener.ClickCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.PreferenceHelper;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.live.adapter.RoomMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LiveMorePopup extends BasePopupWindow {
    private View rootView;
    private boolean showPrivateChat;
    private boolean muteEnabled;
    /**
     * Copied onto the 私聊 item as its red point, but only when that item is built.
     */
    private boolean privateChatRedPoint;
    private RecyclerView moreList;
    private RecyclerView moreList2;
    /**
     * A value of 1 adds 宝藏探险 to the second grid; any other value leaves it out.
     */
    private int toolsTreasure;
    private int dice;
    private int rockPaperScissors;
    /**
     * When this is non-empty, a tap on secondary position 12 or 13 shows it as a toast and neither
     * posts nor dismisses.
     */
    private String jumpUrl;
    /**
     * Set by setJumpInfo and read by buildSecondaryItems; 1 shows 养花.
     */
    private int flowerState;
    private int eggGameState;

    /**
     * type, canMusic, isOpenAIValue and roomMode are assigned before buildMoreItems runs because
     * it reads them. The private chat, mute, pk and jump flags still hold their defaults here, so
     * items that depend on them appear only after a later rebuild.
     */
    public LiveMorePopup(@androidx.annotation.NonNull Context context, int type, int canMusic, boolean isOpenAIValue, int roomMode) {
        super(context);
        this.type = type;
        this.canMusic = canMusic;
        this.isOpenAIValue = isOpenAIValue;
        this.roomMode = roomMode;

        rootView = findViewById(R.id.rl_root);

        moreList = findViewById(R.id.more_list);
        // Sets the first grid to the full screen width so its five columns share that width.
        ViewGroup.LayoutParams layoutParams = moreList.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        moreList.setLayoutParams(layoutParams);


        moreList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        moreList2 = findViewById(R.id.more_list2);
        moreList2.setLayoutManager(new GridLayoutManager(getContext(), 5));

        moreItems.clear();
        secondaryItems.clear();
        buildMoreItems();
        buildSecondaryItems();

        RoomMoreAdapter adapter = new RoomMoreAdapter(R.layout.item_live_more, moreItems, context);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (CommonUtils.isQuickTap()) return;
            RoomMoreBean item = moreItems.get(position);
            // Toggle codes are position * 100 + 1 to switch on and position * 100 to switch off.
            // For 爱意值 (position 6) that is 601 to switch on, or 600 after the user confirms
            // switching off.
            if (TextUtils.equals("爱意值", item.name)) {
                if (item.isSelect) {
                    // Switching off clears the values on the mic, so it waits for confirmation;
                    // cancelling posts nothing and leaves the popup open.
                    showConfirmPrompt("关闭后会清空当前麦上的爱意值", new MoreItemClickCallback(this, item), null);
                } else {
                    EventBusUtils.post("ON_LIVER_CLICK_MORE", item.position * 100 + 1);
                    dismiss();
                }
            } else if (TextUtils.equals("静音", item.name)) {
                // 静音 (position 31) needs no confirmation: a selected item posts 3100 and an
                // unselected one posts 3101.
                if (item.isSelect) {
                    EventBusUtils.post("ON_LIVER_CLICK_MORE", item.position * 100);
                } else {
                    EventBusUtils.post("ON_LIVER_CLICK_MORE", item.position * 100 + 1);
                }
                dismiss();
            } else {
                // Other items post their raw position; for example, 分享 posts 8.
                EventBusUtils.post("ON_LIVER_CLICK_MORE", item.position);
                dismiss();
            }
        });
        moreList.setAdapter(adapter);
        if (moreList != null) {
            moreList.getAdapter().notifyDataSetChanged();
        }
        RoomMoreAdapter adapter2 = new RoomMoreAdapter(R.layout.item_live_more, secondaryItems, context);
        adapter2.setOnItemClickListener((adapter1, view, position) -> {
            if (CommonUtils.isQuickTap()) return;
            int temp = secondaryItems.get(position).position;
            // items 12 and 13 use the jump url when one is set
            if (temp == 12 || temp == 13) {
                if (!TextUtils.isEmpty(jumpUrl)) {
                    ToastUtils.show(jumpUrl);
                    return;
                }
            }
            EventBusUtils.post("ON_LIVER_CLICK_MORE", secondaryItems.get(position).position);
            dismiss();
        });
        moreList2.setAdapter(adapter2);

    }

    /**
     * Builds the second grid in a fixed order: 砸蛋 (14), 养花 (11), 宝藏探险 (15). Each item appears only
     * when its state equals exactly 1.
     */
    private void buildSecondaryItems() {
        secondaryItems.clear();
        if (eggGameState == 1) {
            secondaryItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "砸蛋", 14));
        }
        if (flowerState == 1){
            secondaryItems.add(new RoomMoreBean(R.drawable.ic_flower, "养花", 11));
        }
        if (toolsTreasure == 1) {
            secondaryItems.add(new RoomMoreBean(R.drawable.expedition_enter_iv, "宝藏探险", 15));
        }
    }

    /**
     * Backing lists for the two adapters; tap handlers index them by adapter position, so the list
     * order is the grid order.
     */
    List<RoomMoreBean> moreItems = new ArrayList<>();
    List<RoomMoreBean> secondaryItems = new ArrayList<>();
    /**
     * Public and read only inside buildMoreItems, so a change shows only after updateRoomState
     * rebuilds the list.
     */
    public boolean pkEnabled = false;

    /**
     * Fills moreItems in display order. Example: type 5, roomMode 0, canMusic 0 and the other
     * flags off give 红包, 爱意值, 派对设置, 派对管理, 耳机监听, 分享, 更换背景, 静音, 特效管理 and 个性装扮, which makes two full
     * rows of five.
     */
    private ArrayList<RoomMoreBean> buildMoreItems() {
        moreItems.clear();
        if (this.showPrivateChat) {
            RoomMoreBean bean = new RoomMoreBean(R.mipmap.icon_chat_room_pm, "私聊", 10);
            bean.isShowRedPoint = this.privateChatRedPoint;
            moreItems.add(bean);
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_more_red_p, "红包", 0));
        // Room modes 1 and 3 never get 爱意值; other modes get it only for type 1 or 5.
        if (this.roomMode != 1 && this.roomMode != 3) {
            if (this.type == 1 || this.type == 5) {
                moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_ay_value, R.mipmap.icon_cr_ay_value_on, "爱意值", 6, this.isOpenAIValue));
            }
        }
        // Types 1 and 5 add the same two items and differ only in the 派对管理 icon; other types add
        // neither.
        switch (type) {
            case 1:
                moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_setting, "派对设置", 1));
                moreItems.add(new RoomMoreBean(R.mipmap.icon_live_jinyanlist, "派对管理", 3));
                break;
            case 5:
                moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_setting, "派对设置", 1));
                moreItems.add(new RoomMoreBean(R.mipmap.icon_cr_management, "派对管理", 3));
                break;
        }

        if (this.canMusic == 1) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_live_music, "音乐", 4));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_more_mic_back, "耳机监听", 5));
        // 麦位收益 requires both roomMode 1 and canMusic 1.
        if (this.roomMode == 1 && this.canMusic == 1) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_mic_earnings, "麦位收益", 7));
        }
        // The task item appears only when the stored "user_task_config" is non-zero; a non-zero
        // "chat_room_task_point_status" adds its red point.
        if (SpHelper.getInt(getContext(), "user_task_config", 0) != 0) {
            int chatRoomTaskView = PreferenceHelper.getIntOrZero("chat_room_task_point_status");
            RoomMoreBean bean = new RoomMoreBean(R.mipmap.icon_user_task_white, "任务", 9);
            if (chatRoomTaskView != 0) {
                bean.isShowRedPoint = true;
            }
            moreItems.add(bean);
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_share, "分享", 8));
        if (this.canMusic == 1) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_meisheng, "美声", 28));
            moreItems.add(new RoomMoreBean(R.mipmap.icon_change_meisheng, "均衡器", 29));
        }
        switch (type) {
            case 1:
                moreItems.add(new RoomMoreBean(R.mipmap.icon_change_bg, "更换背景", 30));
                break;
            case 5:
                moreItems.add(new RoomMoreBean(R.mipmap.icon_change_bg, "更换背景", 30));
                break;
        }
        // Built with on and off icons, and muteEnabled sets its selected state, which decides
        // whether a tap posts 3100 or 3101.
        moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_open_v, R.mipmap.icon_chat_room_close_v,
                "静音", 31, this.muteEnabled));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_pbtx, "特效管理", 32));
        if (this.pkEnabled) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_setting_pk, "厅战设置", 33));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_personal_decorate, "个性装扮", 34));
        return null;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return super.onCreateShowAnimation();
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return super.onCreateShowAnimator();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_live_more);
    }

    private int type;
    private int canMusic;
    public boolean isOpenAIValue;
    private int roomMode;

    /**
     * Stores the mode only; no list is rebuilt and the adapter is not refreshed.
     */
    public void setRoomMode(int i) {
        roomMode = i;
    }

    public void setPrivateChatEnabled(boolean showPrivateChat) {
        this.showPrivateChat = showPrivateChat;
    }

    public void setMuteEnabled(boolean muteEnabled) {
        this.muteEnabled = muteEnabled;
    }

    public void setPrivateChatRedPoint(boolean redPoint) {
        this.privateChatRedPoint = redPoint;
    }

    /**
     * A null bean changes nothing. Otherwise the stored states are replaced, the second grid is
     * rebuilt, and its adapter is refreshed when one is attached.
     */
    public void updateJumpStatus(JumpStatusBean item) {
        if (item == null) return;
        toolsTreasure = item.getToolsTreasure();
        dice = item.getDice();
        rockPaperScissors = item.getRockPaperScissors();
        eggGameState = item.getStatus();
        buildSecondaryItems();
        if (moreList2 != null) {
            if (moreList2.getAdapter() != null) {
                moreList2.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the flower state and URL only; 养花 appears after the next updateJumpStatus rebuild.
     */
    public void setJumpInfo(int status, String jumpUrl) {
        this.jumpUrl = jumpUrl;
        flowerState = status;
    }

    private PromptDialog promptDialog;

    /**
     * Confirm dismisses the dialog before running callback, while cancel runs cancelCallback
     * before dismissing. Touching outside also closes the dialog.
     */
    private void showConfirmPrompt(String content, ClickAction callback, ClickCallback cancelCallback) {
        promptDialog = PromptDialog.with(getContext())
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp)
                .setTouchOutsideDismiss(true)
                .setContent(content, R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp,
                        R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setContentGravity(Gravity.CENTER)
                .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setConfirmButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onClick();
                    }
                })
                .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setCancelButton("取消", (dialog, which) -> {
                    if (cancelCallback != null) {
                        cancelCallback.onClick();
                    }
                    dialog.dismiss();
                }).build();
        promptDialog.showDialog();

    }

    /**
     * Rebuilds and refreshes only the first grid; roomMode keeps its stored value.
     */
    public void updateRoomState(int type, int canMusic, boolean isOpenAIValue) {
        this.type = type;
        this.canMusic = canMusic;
        this.isOpenAIValue = isOpenAIValue;
        if (moreList != null) {
            buildMoreItems();
            moreList.getAdapter().notifyDataSetChanged();
        }
    }
}
