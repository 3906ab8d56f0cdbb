package com.cybetra.yami.ui.live.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.ui.chatroom.view.view.ChatViewPager;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;
import com.cybetra.yami.ui.live.view.fragment.CrLoadingFragment;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.plus.statistic.liveroom.ScreenshotDetector;
import com.quatatec.plus.statistic.util5.ToastUtils;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 观众直播间: the viewer's side of a live room. Page 0 is a loading placeholder and page 1 the
 * room (AudienceFragment, which gets this screen's extras as its arguments).
 */
public class AudienceActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View {

    private ChatViewPager viewpager;

    private AudienceFragment audienceFragment;

    private ScreenshotDetector shareHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBarVisibility(View.GONE);
        viewpager = findViewById(R.id.viewpager);
        audienceFragment = new AudienceFragment();
        audienceFragment.setArguments(getIntent().getExtras());
        List<Fragment> pages = new ArrayList<>();
        pages.add(new CrLoadingFragment());
        pages.add(audienceFragment);
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapterWithIds(getSupportFragmentManager(), pages));
        viewpager.setCurrentItem(1);
        shareHelper = new ScreenshotDetector();
        shareHelper.startObserving(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareHelper != null) {
            shareHelper.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shareHelper != null) {
            shareHelper.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (shareHelper != null) {
            shareHelper.stopObserving(this);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audience;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    public ScreenshotDetector getShareHelper() {
        return shareHelper;
    }

    /**
     * Turns the sideways swipe between the pages on or off (off while a game runs in the room).
     */
    public void setScrollEnabled(boolean enabled) {
        viewpager.setCanScroll(enabled);
    }

    public void switchRoom(int roomId) {
        audienceFragment.switchRoom(roomId);
    }

    /**
     * Leaves the screen while the room's stream goes on in the floating window.
     */
    public void minimizeRoom() {
        finish();
    }

    /**
     * The room's close button, or the close dialog of a room in a game: the viewer leaves the room and
     * the screen closes, with no floating window.
     */
    @Subscriber(tag = "ON_CLOSE_LIVE")
    public void onCloseLive(String roomId) {
        audienceFragment.exitRoom(2);
        finish();
    }

    public static void start(Context context, MessageGiftAnimationBean giftInfo, String roomId) {
        start(context, giftInfo, roomId, "");
    }

    /**
     * @param source where the room was entered from (e.g. "9" a list, "12" a user)
     */
    public static void start(Context context, MessageGiftAnimationBean giftInfo, String roomId, String source) {
        start(context, giftInfo, null, roomId, source, null);
    }

    public static void start(Context context, MessageGiftAnimationBean giftInfo, String roomId, String source, String sourcePage) {
        start(context, giftInfo, null, roomId, source, sourcePage);
    }

    public static void start(Context context, MessageGiftAnimationBean giftInfo, MessageRedPackageMarqueeBean redPackageInfo,
                             String roomId, String source) {
        start(context, giftInfo, redPackageInfo, roomId, source, null);
    }

    private static void start(Context context, MessageGiftAnimationBean giftInfo, MessageRedPackageMarqueeBean redPackageInfo,
                              String roomId, String source, String sourcePage) {
        // As for the party rooms: no room can be entered while the user's own live is on.
        if (LiveActivity.isLiveRunning) {
            ToastUtils.showToast("\u6b63\u5728\u76f4\u64ad,\u8fdb\u5165\u623f\u95f4\u53ef\u80fd\u5f71\u54cd\u89c2\u4f17\u4f53\u9a8c\u54e6~");
            return;
        }
        Intent intent = new Intent(context, AudienceActivity.class);
        intent.putExtra("live_room_id", roomId);
        intent.putExtra("source", source);
        if (sourcePage != null) {
            intent.putExtra("source_page", sourcePage);
        }
        if (giftInfo != null) {
            intent.putExtra("room_gift_info", giftInfo);
        }
        if (redPackageInfo != null) {
            intent.putExtra("room_red_package_info", redPackageInfo);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
