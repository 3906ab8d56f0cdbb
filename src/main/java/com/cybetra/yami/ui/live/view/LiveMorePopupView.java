/*
 * Builds a popup with two five-column grids of tiles for a live room: a fixed tools grid and a
 * game grid whose entries depend on the switch bean, user level and local settings. The
 * constructor first records the mic, flower, game-switch and camera-flip flags. It then fills the
 * tools grid, then applies the bean, which stores the toggle values and builds the game grid. The
 * game rules read those stored toggles, so that order must hold. A call-status listener keeps
 * micOn in step and redraws the tools grid, and showBanner forwards a banner request to the banner
 * view.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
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
import com.libalum.shortvideo.util.DpUtils;
import com.orhanobut.hawk.Hawk;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppPrefKeys;
import com.cybetra.yami.core.audio.api.VoiceCardUtils;
import com.cybetra.yami.core.dialog.listener.CancelListener;
import com.cybetra.yami.core.dialog.listener.ConfirmListener;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.utils.PrefsUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.home.bean.AwardExchangeConfig;
import com.cybetra.yami.ui.live.adapter.ActivityBannerView;
import com.cybetra.yami.ui.live.model.BaseSwitchBean;
import com.cybetra.yami.ui.live.model.BreakEgg;
import com.cybetra.yami.ui.live.model.FerrisWheelSwitchListBean;
import com.cybetra.yami.ui.live.model.ToggleConfig;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LiveMorePopupView extends BasePopupWindow {

    /**
     * moreListView shows the tools tiles and moreList2View shows the game tiles.
     */
    private RecyclerView moreListView, moreList2View;
    /**
     * Filled from the bean in applyConfig and left at zero when the bean or its toggle part is
     * null; buildGameItems treats 1 in toolsTreasure and breakEggStatus as enabled.
     */
    private int toolsTreasure;
    private int rockPaperScissors;
    private int dice;
    private int breakEggStatus;
    private int waterFlowerType;//养花类型
    private int liveRoomSupplyPack;//补给站
    private int openLevelSupplyPack;//补给站

    /**
     * The two lists back the two adapters; buildGameItems clears gameItems and refills it each
     * time it runs.
     */
    List<RoomMoreBean> moreItems = new ArrayList<>(), gameItems = new ArrayList<>();//游戏
    /**
     * Pixel values converted once from 9dp and 0dp for the current display density.
     */
    int gridSpacing, edgeSpacing;
    /**
     * Set by the call-status listener to whether the latest status is non-zero.
     */
    boolean micOn;

    private ActivityBannerView activityBannerView;
    private boolean initialMicOn;
    private boolean gameSwitchEnabled;
    /**
     * When true, the tools grid replaces share with lens flip, drops image sending, background and
     * game switch, and adds a torch tile.
     */
    private boolean cameraFlipMode;

    public interface OnSwitchListener {
        void onSwitch(boolean switchOn);
    }

    public LiveMorePopupView(@NonNull Context context,
                             OnSwitchListener switchListener,
                             boolean initialMicOn,
                             BaseSwitchBean bean, int waterFlowerType, boolean gameSwitchEnabled, boolean cameraFlipMode) {
        super(context);
        gridSpacing = DpUtils.dpToPx(context, 9);
        edgeSpacing = DpUtils.dpToPx(context, 0);
        this.initialMicOn = initialMicOn;
        this.waterFlowerType = waterFlowerType;
        this.gameSwitchEnabled = gameSwitchEnabled;
        this.cameraFlipMode = cameraFlipMode;
        // The tools grid is built first; applyConfig must store the toggles before it builds the
        // game grid, because the game grid reads them.
        initMoreItems(context, switchListener);
        applyConfig(bean);
    }

    /**
     * Hands the flip to the media engine and writes CAMERA_FLIP_MODE as 1 for on and 2 for off.
     */
    private void setCameraFlip(boolean switchOn) {
        MediaEngine.getInstance().setCameraFlip(switchOn);
        PrefsUtils.SpHelper.edit().putInt(AppPrefKeys.CAMERA_FLIP_MODE, switchOn ? 1 : 2);
    }

    @Override
    public View onCreateContentView() {
        // Inflates the layout that holds the more_list, more_list2 and abv_banner ids, which are
        // looked up later.
        return createPopupById(R.layout.dialog_fragment_live_more);
    }

    @Override
    protected Animation K() {
        return super.K();
    }

    @Override
    protected Animator N() {
        return super.N();
    }

    /**
     * If the bean or its parts are null, the toggle fields keep their earlier values (zero on
     * first use), which hides the tiles that test them; the game grid is still built and attached.
     */
    private void applyConfig(BaseSwitchBean bean) {
        if (bean != null) {
            ToggleConfig toggleConfig = bean.toggleConfig;
            if (toggleConfig != null) {
                toolsTreasure = toggleConfig.toolsTreasure;
                rockPaperScissors = toggleConfig.rockPaperScissors;
                dice = toggleConfig.dice;
                liveRoomSupplyPack = toggleConfig.liveRoomSupplyPack;
                openLevelSupplyPack = toggleConfig.openLevelSupplyPack;
            }
            BreakEgg breakEgg = bean.breakEgg;
            if (breakEgg != null) {
                breakEggStatus = breakEgg.status;
            }
        }
        // Must run after the copying above, because the magic book and treasure rules read
        // breakEggStatus and toolsTreasure.
        buildGameItems(bean);
        moreList2View = (RecyclerView) findViewById(R.id.more_list2);
        moreList2View.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Both grids use the same item layout; the adapter and the click listener both receive
        // this popup.
        BaseQuickAdapter<RoomMoreBean, BaseViewHolder> gameItemAdapter = new MoreItemAdapter(this, R.layout.item_live_more, gameItems);
        moreList2View.setAdapter(gameItemAdapter);
        gameItemAdapter.setOnItemClickListener(new GameItemClickListener(this));
    }

    private void initMoreItems(@NonNull Context context, OnSwitchListener switchListener) {
        // These lookups expect the popup's content layout to exist by the time the constructor
        // body runs.
        moreListView = (RecyclerView) findViewById(R.id.more_list);
        activityBannerView = (ActivityBannerView) findViewById(R.id.abv_banner);

        ViewGroup.LayoutParams layoutParams = moreListView.getLayoutParams();
        // Stretches the tools grid to the full screen width in pixels.
        layoutParams.width = DpUtils.getScreenWidth(context);
        moreListView.setLayoutParams(layoutParams);

        moreListView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Add order is display order: tiles fill each row of five from left to right.
        if (!cameraFlipMode) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_live_share, "分享", 0));
        } else {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_flip, "镜头翻转", 34));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_management, "我的管理", 1));
        // Two-state tile whose selected flag starts from initialMicOn; updateMicState later labels
        // it from isSelect.
        RoomMoreBean micItem = new RoomMoreBean(R.drawable.icon_live_mic, R.drawable.icon_live_mic_close, "闭麦", 2, initialMicOn);
        moreItems.add(micItem);
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_tzfs, "通知粉丝", 3));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_pm, "私信", 4));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_more_mic_back, "耳机监听", 5));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_jinyanlist, "禁言名单", 6));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_more_red_p, "红包", 7));
        if (!cameraFlipMode) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_live_send_pic, "发图片", 8));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_topic_set, "话题", 9));
        moreItems.add(new RoomMoreBean(R.mipmap.gift_icon, "送礼物", 10));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_live_pbtx, "特效管理", 11));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_meisheng, "美声", 28));
        moreItems.add(new RoomMoreBean(R.mipmap.icon_change_meisheng, "自定义美声", 29));
        if (!cameraFlipMode) {
            moreItems.add(new RoomMoreBean(R.mipmap.icon_change_bg, "更换背景", 30));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.icon_chat_room_personal_decorate, "鱼尾商城", 31));
        // The game switch tile appears only when the caller enabled it and flip mode is off.
        if (gameSwitchEnabled && !cameraFlipMode) {
            moreItems.add(new RoomMoreBean(R.mipmap.ic_live_game_switch, "游戏开关", 32));
        }
        moreItems.add(new RoomMoreBean(R.mipmap.ic_danmu_price, "弹幕价格", 33));
        if (cameraFlipMode) {
            // The torch tile starts from the engine's torch state as read at build time.
            boolean isTorchOn = MediaEngine.getInstance().getEngine().getCameraTorchOn();
            moreItems.add(new RoomMoreBean(R.mipmap.icon_video_flash, R.mipmap.icon_video_flash_on, "闪光灯", 35, isTorchOn));
        }
        boolean voiceCardOn = VoiceCardUtils.isOn();
        // The virtual sound card tile reflects VoiceCardUtils.isOn() at the moment the list is
        // built.
        moreItems.add(new RoomMoreBean(R.mipmap.icon_3a_voice_close, R.mipmap.icon_3a_voice_open, "虚拟声卡", 35, voiceCardOn));
        BaseQuickAdapter<RoomMoreBean, BaseViewHolder> itemAdapter = new MoreListAdapter(this, R.layout.item_live_more, moreItems);
        itemAdapter.setOnItemClickListener(new MoreItemClickListener(this, itemAdapter, context, switchListener));
        moreListView.setAdapter(itemAdapter);
        if (moreListView != null) moreListView.getAdapter().notifyDataSetChanged();

        // On each call-status change, and only while logged in, micOn becomes true for any
        // non-zero status and the whole tools grid redraws; the listener is passed in wrapped in a
        // SoftReference.
        CallInviteSender.addStatusListener(new SoftReference<CallInviteSender.StatusListener>((status, message, type) -> {
            if (UserUtils.isLogin()) {
                micOn = status != 0;
                itemAdapter.notifyDataSetChanged();
            }
        }), false);
    }


    /**
     * Two-button prompt with an empty title. Confirm dismisses before running its listener, and
     * cancel runs its listener before dismissing; either listener may be null.
     */
    private void showConfirmDialog(String message, String doneButton, ConfirmListener listener, CancelListener cancelListener) {
        PromptDialog.newBuilder(getContext())
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp)
                .setCancelable(true)
                .setContent(message, R.color.color_262626, R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setContentGravity(Gravity.CENTER)
                .setConfirmButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setConfirmButton(doneButton, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick();
                    }
                })
                .setCancelButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setCancelButton("取消", (dialog, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick();
                    }
                    dialog.dismiss();
                }).build().show();
    }

    /**
     * Rebuilds gameItems from scratch in a fixed order, and each entry appears only when its own
     * check passes. Several checks sit in their own try block, so one bad value drops only that
     * entry.
     */
    private void buildGameItems(BaseSwitchBean configBean) {
        gameItems.clear();
        int level = UserUtils.getUserLevel();
        //破蛋
        boolean isSimulator = SpUtils.getBoolean(getContext(), "SP_DEVICE_IS_SIMULATOR" + UserUtils.getUserId(), false);
        if (!isSimulator && breakEggStatus == 1) {
            // The new badge is added only when the bean still reports red point 1 and status 1.
            if (configBean != null && configBean.breakEgg != null && configBean.breakEgg.breakEggRedPoint == 1 && configBean.breakEgg.status == 1) {
                gameItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "魔法书", 14, true, R.mipmap.img_gift_new));
            } else {
                gameItems.add(new RoomMoreBean(R.mipmap.icon_egg_game, "魔法书", 14));
            }
        }
        //养花
        if (waterFlowerType == 1) {
            if (configBean != null && configBean.waterFlower != null && configBean.waterFlower.waterRedPoint && configBean.waterFlower.isPermission == 1) {
                gameItems.add(new RoomMoreBean(R.drawable.ic_flower, "养花", 13, true, R.mipmap.img_gift_new));
            } else {
                gameItems.add(new RoomMoreBean(R.drawable.ic_flower, "养花", 13));
            }
        }
        //补给站
        if (null != configBean && null != configBean.toggleConfig && configBean.toggleConfig.liveRoomSupplyPack == 1 && level >= configBean.toggleConfig.openLevelSupplyPack) {
            gameItems.add(new RoomMoreBean(R.drawable.icon_supply_box, "补给站", 17));
        }

        //工具宝藏
        if (toolsTreasure == 1) {
            gameItems.add(new RoomMoreBean(R.drawable.expedition_enter_iv, "宝藏探险", 12));
        }
        //翻牌数字
        if (configBean != null && configBean.turnOverConfig != null && configBean.turnOverConfig.status == 1) {
            gameItems.add(new RoomMoreBean(R.drawable.ic_sj_game, "水晶X", 20));
        }
        // A non-numeric level is swallowed and the entry is left out.
        try {
            if (configBean != null && configBean.redBlueVs != null && configBean.redBlueVs.status == 1 && UserUtils.getUserLevel() >= Integer.parseInt(configBean.redBlueVs.level)) {
                RoomMoreBean roomMoreBean = new RoomMoreBean(R.drawable.icon_game_redblue_vs, "红蓝大作战", 80);
                roomMoreBean.gameSvgaUrl = configBean.redBlueVs.routerUrl;
                gameItems.add(roomMoreBean);
            }
        } catch (Exception e) {

        }
        //兑换商城
        try {
            // The exchange config is read from local Hawk storage, not from the bean.
            AwardExchangeConfig config = Hawk.get("SP_AWARD_EXCHANGE_CONFIG", null);
            // Status 1 shows the tile to everyone. Status 3 compares the user level with the
            // stored level: with level "20", users from level 20 up see it. A non-numeric level
            // throws, and the catch leaves the tile out.
            if (null != config && (config.status == 1 || (config.status == 3 && level >= Integer.valueOf(config.level)))) {
                RoomMoreBean roomMoreBean = new RoomMoreBean(R.drawable.ic_exchange_game, "兑换商城", 24);
                gameItems.add(roomMoreBean);
            }
        } catch (Exception e) {

        }

        try {
            // Same shape as the red-blue rule: status 1 and a numeric minimum level compared with
            // the current user level.
            if (null != configBean && configBean.wishAngel != null && configBean.wishAngel.getStatus() == 1 && UserUtils.getUserLevel() >= Integer.parseInt(configBean.wishAngel.getMinLevel())) {
                RoomMoreBean roomMoreBean = new RoomMoreBean(R.drawable.icon_game_pray_for_ange, "祈愿天使", 82);
                roomMoreBean.gameSvgaUrl = configBean.redBlueVs.routerUrl;
                gameItems.add(roomMoreBean);
            }
        } catch (Exception e) {

        }

        try {
            // With no bean this dereference throws, and the catch leaves the pk entry out; the
            // ferris wheel check below behaves the same way.
            if (configBean.pkTreasureBoxStatus == 1) {
                RoomMoreBean roomMoreBean = new RoomMoreBean(R.drawable.icon_pk_drop_more, "pk奖励", 81);
                gameItems.add(roomMoreBean);
            }
        } catch (Exception e) {

        }

        try {
            if (configBean.ferrisWheel != null && configBean.ferrisWheel.switchList != null && configBean.ferrisWheel.switchList.size() > 0) {
                boolean canClick = false;
                // One qualifying switch entry is enough, and the loop stops at the first. A
                // non-numeric minLevel met before that entry throws out of the loop and hides the
                // tile, even if a later entry would qualify.
                for (FerrisWheelSwitchListBean bean : configBean.ferrisWheel.switchList) {
                    if (bean.getStatus() == 1 && UserUtils.getUserLevel() >= Integer.parseInt(bean.getMinLevel())) {
                        canClick = true;
                        break;
                    }
                }
                if (canClick) {
                    RoomMoreBean roomMoreBean = new RoomMoreBean(R.drawable.icon_game_ferris_wheel, "摩天轮", 83);
                    gameItems.add(roomMoreBean);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * A selected tile reads "开麦" and an unselected one "闭麦", and the icon's selected state mirrors
     * the same flag.
     */
    private void updateMicState(RoomMoreBean roomMoreBean, ImageView view, TextView textView) {
        textView.setText(roomMoreBean.isSelect ? "开麦" : "闭麦");
        view.setSelected(roomMoreBean.isSelect);
    }

    /**
     * Uses the banner view found in initMoreItems, so it needs construction to have finished.
     */
    public void showBanner(String fromPage, String toPage) {
        activityBannerView.requestActivityBanner(fromPage, toPage, "1");
    }
}
