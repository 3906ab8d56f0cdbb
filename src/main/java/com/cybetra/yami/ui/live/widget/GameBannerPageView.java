/*
 * Builds a game banner with one page per entry from a room's jump status, and shows the entries in
 * a pager with a dot indicator. setupRoom must run first: it records the room type and the
 * fragment manager, creates the presenter and starts checkJumpStatus. The contract callbacks put
 * locally built entries into extraBanners. setBanners copies them into banners, rebuilds the dots,
 * installs a fresh adapter and arms the autoplay message. The adapter, handler and listeners
 * receive this view, so its package fields banners, position, scrollable and keepMillis are
 * visible to them. release stops the presenter and drops pending messages.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.plus.statistic.contract.JumpStatusContract;
import com.quatatec.plus.statistic.listener.JumpStatusListener;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.presenter3.JumpStatusPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.view.fragment.EggGameFragment;
import com.cybetra.yami.ui.home.hotchat.expedition.WealthExpeditionFragment;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner strip for room game entries. The egg and expedition entries are built locally in
 * onJumpStatus and onJumpStatusChecked, not read from a server list.
 */
public class GameBannerPageView extends RelativeLayout implements JumpStatusContract.JumpStatusView {
    /**
     * Created lazily in setupRoom and set to null in release. loadStatus and onJumpStatus call it
     * without a null check, so they rely on setupRoom having run and on release not having run
     * yet.
     */
    JumpStatusPresenter presenter;
    @BindView(R.id.vp_banner)
    BannerPager mPicturePager;
    @BindView(R.id.ll_indicator_container)
    LinearLayout mIndicatorContainer;
    ImageView imageView;

    private String roomId;
    private String sourcePage;
    private int roomType;
    private String roomTypeName;
    private FragmentManager fragmentManager;

    /**
     * Milliseconds between autoplay ticks: 4000 until setBanners replaces it with the first
     * entry's keepSecond times 1000.
     */
    long keepMillis = 4000;
    ArrayList<LiveAdvertisingBean> banners = new ArrayList<>();
    int position;
    boolean scrollable;

    private boolean autoScroll;
    int[] indicatorIcons = new int[]{R.mipmap.icon_point_normal, R.mipmap.icon_point_selected};

    PagerAdapter adapter;

    public GameBannerPageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    List<LiveAdvertisingBean> tempBanners = new ArrayList<>();
    /**
     * Holds the entries built in the jump-status callbacks. setBanners copies them, so this list
     * and banners stay separate objects.
     */
    List<LiveAdvertisingBean> extraBanners = new ArrayList<>();

    /**
     * Runs on the main looper. Message 1 is the autoplay tick, which setBanners, hideAndStop and
     * release remove.
     */
    Handler autoPlayHandler = new BannerHandler2(this, Looper.getMainLooper());

    /**
     * Returns a new adapter on each call; setBanners relies on this to make the pager rebuild its
     * pages.
     */
    private PagerAdapter getAdapter() {
        return new BannerPagerAdapter2(this);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public GameBannerPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    Context context;

    private int dpToPx(int dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }

    /**
     * Adds one dot per entry and highlights the dot at curPos modulo the size, so a pager position
     * past the end of the list still maps to a dot: with 3 entries, curPos 4 highlights dot 1.
     * With no entries the loop never runs, so the modulo never meets a zero size.
     */
    private void updateIndicator(int curPos) {
        mIndicatorContainer.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            ImageView iView = new ImageView(getContext());
            iView.setPadding(6, 0, 6, 0);
            if (i == curPos % banners.size()) {
                iView.setImageResource(indicatorIcons[1]);
            } else {
                iView.setImageResource(indicatorIcons[0]);
            }
            iView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(11), dpToPx(2)));
            mIndicatorContainer.addView(iView);
        }
    }

    JumpStatusListener showListener;

    public void setShowListener(JumpStatusListener showListener) {
        this.showListener = showListener;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public String getSourcePage() {
        return sourcePage;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void requestCustomerService(String message) {

    }

    @Override
    public void shareRoom(String shareUrl, String shareMsg) {

    }

    /**
     * 点击蛋游戏
     */
    final void onEggClick() {
        // Room type 1 reports the live-room click event and any other type reports the party-room
        // event. Both carry the roomId field.
        if (roomType == 1) {
            TrackingHelper.trackClickEventWithMap("live_room_smash_eggs_click", "砸蛋小图标点击", sourcePage, "live_room_page", NSMap.create().put("room_id", "" + roomId).get());
        } else {
            TrackingHelper.trackClickEventWithMap("party_room_smash_eggs_click", "砸蛋小图标点击", sourcePage, "party_room_page", NSMap.create().put("room_id", "" + roomId).get());
        }
        // Signed-in users get the egg dialog through showDialogFragment, which needs the fragment
        // manager from setupRoom; other users are sent to login.
        if (AuthSession.hasCustomerId()) {
            EggGameFragment shareFragment = EggGameFragment.newInstance(roomType, roomTypeName, sourcePage);
            showDialogFragment(shareFragment, "EggGameFragment");
        } else {
            LoginActivity.launchLoginIfNeeded(context);

        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_live_banner_pageview, this);
        ButterKnife.bind(this, view);
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);
        mPicturePager.addOnPageChangeListener(new IndicatorPageListener(this));
        mPicturePager.setOnTouchListener(new BannerTimerCallback(this));
    }

    public void openEggGame() {
        EggGameFragment shareFragment = EggGameFragment.newInstance(roomType, roomTypeName, sourcePage);
        showDialogFragment(shareFragment, "EggGameFragment");
    }

    /**
     * Needs the presenter from setupRoom. Both flags are passed as true, unlike the false, false
     * call in onJumpStatus.
     */
    public void loadStatus() {
        presenter.loadJumpStatus(true, true);
    }

    /**
     * INVISIBLE keeps the view's layout space. Only the pending autoplay tick is removed; the
     * presenter stays alive.
     */
    public void hideAndStop() {
        setVisibility(INVISIBLE);
        if (autoPlayHandler != null) {
            autoPlayHandler.removeMessages(1);
        }
    }


    /**
     * A null list counts as empty. Zero entries hide the view, one entry shows it without dots or
     * autoplay, and two or more show the dots and schedule the first tick, e.g. egg plus
     * expedition gives 4 x 1000 = 4000 ms.
     */
    public void setBanners(List<LiveAdvertisingBean> list) {
        banners.clear();
        if (list == null) {
            list = new ArrayList<>();
        }
        banners.addAll(list);
        if (banners.size() <= 1) {
            mIndicatorContainer.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorContainer.setVisibility(View.VISIBLE);
        }
        if (banners.size() == 0) {
            this.setVisibility(View.INVISIBLE);
        } else {
            this.setVisibility(View.VISIBLE);
        }
        updateIndicator(0);
        // The pending tick is cleared before rescheduling so repeated calls do not stack timers.
        autoPlayHandler.removeMessages(1);
        if (banners.size() > 1) {
            scrollable = true;
            autoScroll = true;
            // Only the first entry's keepSecond sets the interval; a keepSecond of 4 gives 4000
            // ms.
            keepMillis = (long) (banners.get(0).getKeepSecond() * 1000.0);
            autoPlayHandler.sendEmptyMessageDelayed(1, keepMillis);
        } else {
            scrollable = false;
            autoScroll = false;
        }
        adapter = getAdapter();
        mPicturePager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set only when onJumpStatus sees status 1, so otherwise it keeps its previous value, 0 at
     * first. onJumpStatusChecked copies it into the data it forwards.
     */
    int lastStatus;

    /**
     * Any fragment already under the tag is removed in the same transaction that shows the new
     * dialog. DialogFragment.show(ft, tag) commits that transaction together with the back-stack
     * entry.
     */
    public void showDialogFragment(DialogFragment dialog, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack((String) null);
        if (!dialog.isAdded()) {
            dialog.show(ft, tag);
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message and callback. Nulling the
     * presenter makes the next setupRoom create a new one.
     */
    public void release() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (autoPlayHandler != null) {
            autoPlayHandler.removeMessages(1);
            autoPlayHandler.removeCallbacksAndMessages(null);
        }
        presenter = null;
    }

    /**
     * Only types 1 and 2 set roomTypeName; any other type keeps the previous name, which is null
     * on first use. The roomId argument goes only to the check, while tracking reads the field set
     * by setRoomId.
     */
    public void setupRoom(String roomId, int initRoomType, String sourcePage, FragmentManager supportFragmentManager) {
        roomType = initRoomType;
        this.fragmentManager = supportFragmentManager;

        if (roomType == 1) {
            this.roomTypeName = "直播间";
        } else if (roomType == 2) {
            this.roomTypeName = "聊天室";
        }
        if (presenter == null) {
            presenter = new JumpStatusPresenter(this);
        }
        presenter.checkJumpStatus(roomId, "" + initRoomType, roomTypeName, sourcePage, "");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onNotice(String msg) {

    }

    @Override
    public void onMessage(String title, String msg) {

    }

    @Override
    public void onJumpStatus(JumpStatusBean response) {
        if (showListener != null) {
            showListener.onJumpStart(response);
        }
        // Status 1 resets extraBanners to the egg entry alone, which also drops any expedition
        // entry added earlier.
        if (response != null && response.getStatus() == 1) {
            this.lastStatus = response.getStatus();
            extraBanners.clear();
            LiveAdvertisingBean bean = new LiveAdvertisingBean();
            bean.imgRes = R.mipmap.ic_egg_game_room;
            bean.adTitle = "砸蛋";
            bean.keepSecond = 4;
            extraBanners.add(bean);
            this.setBanners(extraBanners);
        }
        presenter.loadJumpStatus(false, false);
    }

    @Override
    public void onJumpStatusChecked(JumpStatusBean data, boolean tryExplore, boolean isRoomToolsVerify) {
        // The explore path only decides entry. With isRoomToolsVerify the tools flag decides,
        // otherwise the room flag does. A value of 1 opens the expedition page; any other value,
        // or null data, shows the same toast.
        if (tryExplore) {
            if (data != null) {
                if (isRoomToolsVerify) {
                    if (data.getToolsTreasure() == 1) {
                        WealthExpeditionFragment.openFromManager(fragmentManager);
                    } else {
                        ToastUtils.showToast("条件不足，无法进入");
                    }
                } else {
                    if (data.getRoomTreasure() == 1) {
                        WealthExpeditionFragment.openFromManager(fragmentManager);
                    } else {
                        ToastUtils.showToast("条件不足，无法进入");
                    }
                }
            } else {
                ToastUtils.showToast("条件不足，无法进入");
            }

        } else {
            // Signed-out users, and users whose level is at or below openLevel, get both treasure
            // flags zeroed before the listener sees the data. With openLevel 10, level 10 is
            // zeroed and level 11 keeps its flags.
            if (data != null && !AuthSession.hasCustomerId()) {
                data.setRoomTreasure(0);
                data.setToolsTreasure(0);
            } else if (data != null) {
                if ((AuthSession.getCustomerLevel() <= data.getOpenLevel())) {
                    data.setRoomTreasure(0);
                    data.setToolsTreasure(0);
                }
            }

            if (showListener != null) {
                if (data != null) {
                    // Status is overwritten with lastStatus, so onJumpEnd sees the egg status from
                    // the last onJumpStatus rather than this response's own status.
                    data.setStatus(lastStatus);
                }
                showListener.onJumpEnd(data);
            }
            // Any earlier expedition entry, matched by its image, is removed before the new one is
            // appended. Repeated checks therefore keep one copy, and the egg entry stays first.
            if (data != null && data.getRoomTreasure() == 1) {
                LiveAdvertisingBean bean = new LiveAdvertisingBean();
                bean.imgRes = R.drawable.ic_room_tanxian;
                bean.adTitle = "探险";
                bean.keepSecond = 4;
                for (int i = extraBanners.size() - 1; i >= 0; i--) {
                    if (extraBanners.get(i).imgRes == R.drawable.ic_room_tanxian) {
                        extraBanners.remove(i);
                    }
                }
                extraBanners.add(bean);
                this.setBanners(extraBanners);
            }
            if (data != null) {
                int rockPaperScissors = data.getRockPaperScissors();
                int dice = data.getDice();
                SpHelper.putBoolean(getContext(), "ROCK_PAPER_SCISSORS_COLSE", rockPaperScissors == 0);
                SpHelper.putBoolean(getContext(), "DICE_COLSE", dice == 0);
            }
            // GONE here overrides the INVISIBLE that setBanners uses for an empty list. When no
            // expedition entry is added, the egg entry from onJumpStatus still makes the view
            // visible.
            if (extraBanners.size() == 0) {
                this.setVisibility(View.GONE);
            } else {
                this.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The room's switch config, as the video room passes it; stored only.
     */
    private AllLiveSwitchBean allSwitchBean;

    public void setAllSwitchBean(AllLiveSwitchBean allSwitchBean) {
        this.allSwitchBean = allSwitchBean;
    }

    /**
     * Called by the video room's more-menu item 17. This build has no warrior game page, so it
     * does nothing.
     */
    public void showWarrior() {
    }
}
