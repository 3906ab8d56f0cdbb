/*
 * Hosts a party chat room. initView adds this activity to the app-wide activity list, finishes any
 * AudienceActivity, attaches the presenter and its ViewPager, and listens for wired and Bluetooth
 * headset changes. Rooms are opened through the static start overloads. They refuse to launch
 * while a live stream runs, or while PlaybackState shows both a playing and a loading id above
 * zero. Otherwise they open this activity with the room id and source page. A room id arriving
 * through onNewIntent reports page views, and only a room id that differs from currentRoomId asks
 * the presenter to show that room's notice. Event-bus subscribers swap the static and SVGA
 * backgrounds and open the recharge dialog, and the lifecycle callbacks switch the presenter
 * fragment's party mode on and off.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import com.cybetra.yami.ui.live.view.activity.HeadsetReceiver;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.PlaybackState;
import com.quatatec.plus.statistic.presenter3.ChatRoomPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.InputMethodLeakFixer;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.home.bean.RoomViewPageBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.utils.SvgaMemoryCache;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * @description 聊天室
 */
public class ChatRoomActivity extends BaseActivity<ChatRoomPresenter> implements com.quatatec.plus.statistic.contract.ChatRoomContract.View {
    /**
     * Room shown now. It is set from the launch intent in initView and replaced in onNewIntent, so
     * a repeat intent for the same room skips showRoomNotice.
     */
    private String currentRoomId;
    /**
     * These three views are assigned by ChatRoomActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.svga_live_background)
    SVGAImageView mSvgaLiveBackground;
    @BindView(R.id.iv_live_background)
    ImageView ivLiveBackground;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    boolean isRoomSwitching = false;

    /**
     * Posts page-view events for entering a room. If a stream is open for a different room, it
     * posts END, carrying the new roomId and sourcePage, and then START. If the stream is for the
     * same room, nothing is posted. If there is no open stream, only START is posted.
     */
    private void reportRoomPageView(String roomId) {
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        if (mediaInfo != null && mediaInfo.isOpenStream()) {
            // TextUtils.equals treats two nulls as equal, so a null roomId against a stream whose
            // room id is also null posts nothing.
            if (!TextUtils.equals(mediaInfo.getRoomId(), roomId)) {
                RoomViewPageBean bean = new RoomViewPageBean(1);
                bean.roomId = roomId;
                bean.sourcePage = this.sourcePage;
                EventBusUtils.post("ON_VIEW_PAGE_END", bean);
                EventBusUtils.post("ON_VIEW_PAGE_START", new RoomViewPageBean(1));
            }
        } else {
            EventBusUtils.post("ON_VIEW_PAGE_START", new RoomViewPageBean(1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data is posted whatever the requestCode or resultCode, so a
        // cancelled result that carries data is still forwarded.
        if (null != data) {
            Intent intentData = data;
            EventBusUtils.post("RECHARGE_YINLIAN_SUCCESS", intentData);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so the window has it from the start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);        // 保持屏幕长亮
        super.onCreate(savedInstanceState);
        StatUploader.flushPending();
        UserCache.getInstance().setUrls((ArrayList<String>) null);
        if (null != getIntent()) {
            // The extra can be null here; reportRoomPageView then compares null against the open
            // stream's room id.
            reportRoomPageView(getIntent().getStringExtra("chat_room_id"));
        }
        // Party mode starts on at creation; onPause turns it off and onResume turns it back on,
        // each after null-checking both the presenter and its fragment.
        if (null != this.presenter && null != this.presenter.getChatRoomFragment()) {
            this.presenter.getChatRoomFragment()
                    .setPartyModeActive(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this instance from the app-wide list that initView added it to, so later scans
        // of that list no longer find it.
        if (null != App.getInstance().getActivities()) {
            if (App.getInstance().getActivities().contains(this)) {
                App.getInstance().getActivities().remove(this);
            }
        }

        if (null != roomReceiver) {
            // A single unregister removes both filters that registerHeadsetReceivers attached to
            // this receiver.
            unregisterReceiver(roomReceiver);
        }
        SvgaMemoryCache.getInstance().recycleAll();

        InputMethodLeakFixer.clearInputMethodLeak(this);

        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing intent or an empty room id skips the page view, the keyboard hiding and the
        // notice.
        if (intent == null) {
            return;
        }
        String roomId = intent.getStringExtra("chat_room_id");
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        reportRoomPageView(roomId);

        if (null != ivLiveBackground) {
            // After 300 ms the soft keyboard is hidden, but only if it is still showing and the
            // activity is not finishing.
            ivLiveBackground.postDelayed(() -> {
                if (KeyboardUtils.isSoftInputVisible(ChatRoomActivity.this) && !isFinishing()) {
                    KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                }
            }, 300);
        }
        // The page view and keyboard steps above run even for the same room; only the notice and
        // the stored id are skipped.
        if (TextUtils.equals(this.currentRoomId, roomId)) {
            return;
        }
        if (null != this.presenter) {
            this.presenter.showRoomNotice(roomId);
        }
        this.currentRoomId = intent.getStringExtra("chat_room_id");
    }


    @Override
    protected void onPause() {
        super.onPause();

        if (null != this.presenter && null != this.presenter.getChatRoomFragment()) {
            this.presenter.getChatRoomFragment()
                    .setPartyModeActive(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (null != this.presenter && null != this.presenter.getChatRoomFragment()) {
            this.presenter.getChatRoomFragment()
                    .setPartyModeActive(true);
        }
    }

    @Subscriber(tag = "ON_ROOM_BACKGROUND_INFO_CHANGE")
    public void onRoomBackgroundChange(BackgroundBean bgBean) {


        // 静态图背景
        if (!TextUtils.isEmpty(bgBean.getBgUrl())) {
            // A non-empty bgUrl is loaded scaled to the screen width, with the default layer shape
            // as both placeholder and error image; an empty one resets to that shape.
            ImageLoader.loadResized(ivLiveBackground,
                    bgBean.getBgUrl(),
                    R.drawable.shape_fragment_live_layer_bg,
                    R.drawable.shape_fragment_live_layer_bg,
                    DensityUtils.getScreenWidth(context));
        } else {
            ivLiveBackground.setImageResource(R.drawable.shape_fragment_live_layer_bg);
        }

        // SVGA动态背景
        if (!TextUtils.isEmpty(bgBean.getBgUrlSvga())) {
            mSvgaLiveBackground.setVisibility(View.VISIBLE);
            // A new VoiceGiftUtil is built for each event and loads the SVGA path into the same
            // background view.
            VoiceGiftUtil voiceGiftUtil = new VoiceGiftUtil(this, mSvgaLiveBackground);
            voiceGiftUtil.loadPath(bgBean.getBgUrlSvga());
        } else {
            // With no SVGA URL, any running animation is stopped before the view is hidden;
            // exceptions here are only printed.
            try {
                if (mSvgaLiveBackground.isAnimating()) {
                    mSvgaLiveBackground.stopAnimation();
                }
                mSvgaLiveBackground.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    public void showRechargeDialog(Object object) {

        // Skips the dialog once the activity is finishing or destroyed, where committing a
        // fragment transaction can throw.
        if (isFinishing() || isDestroyed()) {
            return;
        }


        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance("party_room_page");
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows or hides the room's bottom bar (the wish gift panels hide it while they are open).
     */
    public void setBottomVisible(boolean visible) {
        // The bar is looked up on each call, and a layout without llBottomBar makes this a no-op.
        // Hiding uses INVISIBLE, so the bar keeps its space.
        View bottomBar = findViewById(R.id.llBottomBar);
        if (bottomBar != null) {
            bottomBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_singe_chatroom;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    /**
     * 耳机插拔及蓝牙耳机连接状态监听
     */
    private BroadcastReceiver roomReceiver = new HeadsetReceiver(this);

    private void registerHeadsetReceivers() {
        // The same receiver is registered twice, once for wired headset plug events and once for
        // Bluetooth headset connection changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(roomReceiver, filter);

        IntentFilter filter2 = new IntentFilter("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(roomReceiver, filter2);
    }

    @Override
    public void initView() {
        LogUtils.debug("chatroom initPresenter" + SystemClock.elapsedRealtime());
        // Pages opened from this room get party_room_page as their source.
        this.nextSourcePage = "party_room_page";

        Activity tempActivity = null;
        // Every AudienceActivity in the list is finished. The last ChatRoomActivity found is only
        // removed from the list, not finished, and then this instance is added.
        for (Activity activity : App.getInstance().getActivities()) {

            if (null != activity && activity instanceof ChatRoomActivity) {
                tempActivity = activity;
            } else if (null != activity && activity instanceof AudienceActivity) {
                activity.finish();
            }
        }
        if (null != tempActivity) {
            App.getInstance().getActivities().remove(tempActivity);
        }
        App.getInstance().getActivities().add(this);


        setStatusBarVisibility(View.GONE);
        // The view is attached before setupPager builds the pages.
        this.presenter.attachView(this);

        this.presenter.setupPager(viewpager);
        if (null != getIntent()) {
            // Seeds currentRoomId so onNewIntent can recognise an intent for the same room.
            currentRoomId = getIntent().getStringExtra("chat_room_id");
        }
        registerHeadsetReceivers();
    }

    /**
     * 跳转到聊天室
     *
     * @param chatRoomId 聊天室ID
     */
    public static void start(Context context, String chatRoomId) {
        // Each shorter overload passes null for its missing arguments, so every call ends in the
        // five-argument start.
        start(context, chatRoomId, null);
    }

    /**
     * 跳转到聊天室
     *
     * @param chatRoomId 聊天室ID
     */
    public static void start(Context context, String chatRoomId, String sourcePage) {
        start(context, chatRoomId, sourcePage, null);
    }

    /**
     * 跳转到聊天室
     *
     * @param chatRoomId 聊天室ID
     */
    public static void start(Context context, String chatRoomId, String sourcePage, MessageGiftAnimationBean messageGiftAnimationBean) {
        start(context, chatRoomId, sourcePage, messageGiftAnimationBean, null);
    }

    /**
     * 跳转到聊天室
     *
     * @param chatRoomId 聊天室ID
     */
    public static void start(Context context, String chatRoomId, String sourcePage, MessageGiftAnimationBean messageGiftAnimationBean, MessageRedPackageMarqueeBean messageRedPackageMarqueeBean) {

        // While LiveActivity reports a running live stream, only a toast is shown and nothing
        // launches.
        if (LiveActivity.isLiveRunning) {
            ToastUtils.showToast("\u6b63\u5728\u76f4\u64ad,\u8fdb\u5165\u623f\u95f4\u53ef\u80fd\u5f71\u54cd\u89c2\u4f17\u4f53\u9a8c\u54e6~");
            return;
        }

        // The launch is blocked only when both ids are above zero. For example, playingId 3 with
        // loadingId 0 passes, posts the exit event below and launches.
        if (PlaybackState.playingId > 0) {
            if (PlaybackState.loadingId > 0) {
                ToastUtils.showToast("\u4f60\u6b63\u5728\u6e38\u620f\u4e2d,\u65e0\u6cd5\u8df3\u8f6c\u623f\u95f4");
                return;
            }
        }


        // A playingId of 0 or more posts the exit event. Negative values post nothing and still
        // go on.
        if (PlaybackState.playingId >= 0) {
            EventBusUtils.post("ON_USER_EXIT_GAME_ROOM", "1");// 离开游戏房
        }

        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("chat_room_id", chatRoomId);
        // sourcePage can be null and is stored as is under source_page.
        intent.putExtra("source_page", sourcePage);
        // The gift and red-package extras are added only when they are given.
        if (null != messageGiftAnimationBean) {
            intent.putExtra("room_gift_info", messageGiftAnimationBean);
        }
        if (null != messageRedPackageMarqueeBean) {
            intent.putExtra("room_red_package_info", messageRedPackageMarqueeBean);
        }
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing ChatRoomActivity in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
