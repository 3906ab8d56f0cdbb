/*
 * Pre-live setup screen driven by LiveStartPresenter. initView attaches the presenter and calls
 * startLive(); the answer comes back in startLiveShow, which fills the cover, title, review label,
 * categories, topic, fan-notice switch, booked time and background pages. Changing the topic,
 * booking a time or removing the booking sends the preparation at once through submitPrepareLive.
 * The start button runs the title through TextCheckHelper, with StartLiveRoomCallback taking the
 * result. startLive() asks the presenter to create the room, and onLiveToStart opens LiveActivity
 * and closes this screen. EventBus tags bring in a new cover URL and the chosen room background.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.helper.text.check.TextCheckHelper;
import com.cybetra.yami.ui.community.utils.SoftKeyBoardHelper;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.fragment.LiveBgItemFragment;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.widget.StartLiveClock;
import com.cybetra.yami.ui.live.widget.TimePickerHelper;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.quatatec.plus.statistic.liveroom.LiveStartPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;

import org.simple.eventbus.Subscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * 开播准备: the anchor sets cover, title, category, topic, music and room background, may book a
 * start time for the fans to be told of, and starts the live (LiveActivity).
 */
public class StartLiveActivity extends BaseActivity<LiveStartPresenter> implements LiveStartContract.View2 {

    @BindView(R.id.constraint_ly)
    ConstraintLayout mContainerLy;
    @BindView(R.id.cover_iv)
    RadiusImageView mCoverIv;
    @BindView(R.id.title_et)
    EmojiIconEditText mTitleEt;
    @BindView(R.id.category_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_topic_tv)
    TextView mTopicTv;
    @BindView(R.id.notify_fans_sb)
    SwitchButton mNotifyFansSb;
    @BindView(R.id.add_music_tv)
    TextView mAddMusicTv;
    @BindView(R.id.clock_ly)
    LinearLayout mClockLy;
    @BindView(R.id.chronometer_view)
    StartLiveClock mClockView;
    @BindView(R.id.live_prepare_ly)
    LinearLayout mLivePrepareLy;
    @BindView(R.id.live_prepare_tv)
    TextView mPrepareTimeTv;
    @BindView(R.id.prepare_tv)
    TextView mActionLeftTv;
    @BindView(R.id.delete_prepare_tv)
    TextView mDeletePrepareTv;
    @BindView(R.id.start_live_tv)
    TextView mStartLiveTv;
    @BindView(R.id.tv_tuijian)
    TextView mTvTuijian;
    @BindView(R.id.tv_dingzhi)
    TextView mTvDingzhi;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.vp_live_bg)
    NoScrollViewPager mVpLiveBg;
    @BindView(R.id.check_status_tv)
    TextView mCheckStatusTv;

    /**
     * A LiveTypeAdapter2 built with 72dp, 30dp and 8dp sizes, shown as a horizontal row.
     */
    BaseQuickAdapter categoryAdapter;
    /**
     * Null until the presenter's first answer. Cover taps do nothing before then.
     */
    StartToLiveShowBean liveInfo;
    /**
     * Starts as the first category's id; startLive refuses to start while it is empty.
     */
    String liveTypeId;
    /**
     * Hidden height of the window (keyboard or bars), and whether the keyboard is up.
     */
    int statusCode;
    boolean isLiveReady;
    /**
     * Set while the title fails the text check.
     */
    boolean isKeyboardVisible;

    /**
     * Null or empty shows the "添加话题" placeholder.
     */
    private String roomTopic;
    /**
     * Null means no booked start time, which is sent as an empty time string.
     */
    private Calendar prepareCalendar;
    /**
     * Null until a background event arrives. It is passed to createLiveRoom as it is.
     */
    private RoomBgItemBean selectedBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_live;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // The presenter is attached before any request, so its answers have a view to reach.
        presenter.attachView(this);
        categoryAdapter = new LiveTypeAdapter2(this, R.layout.item_live_category, DensityUtils.dp2px(72),
                DensityUtils.dp2px(30), DensityUtils.dp2px(8));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(categoryAdapter);
        View content = getWindow().getDecorView();
        // This listener runs on every layout pass of the whole window, not only when the keyboard
        // changes.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, content));
        SoftKeyBoardHelper.observeSoftKeyBoard(this, new LiveTypeSelectListener(this));
        // Loads the setup data. The answer fills the page in startLiveShow.
        presenter.startLive();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.cover_iv || id == R.id.cover_frame_view || id == R.id.modify_cover_tv) {
            if (liveInfo != null) {
                LiveToSetCoverActivity.start(this, liveInfo);
            }
        } else if (id == R.id.add_topic_tv) {
            // The dialog's callback stores the new topic, redraws its label and sends the
            // preparation straight away.
            new AddTopicDialog(this, roomTopic, topic -> {
                roomTopic = topic;
                showTopic();
                submitPrepareLive();
            });
        } else if (id == R.id.add_music_tv) {
            LocalMusicSelectActivity.start(this);
        } else if (id == R.id.live_prepare_ly || id == R.id.prepare_tv) {
            // The picker starts from the current booking, if any. A chosen time replaces it and is
            // sent at once.
            new TimePickerHelper(this, prepareCalendar).setOnTimeSelectListener((calendar, day, time) -> {
                prepareCalendar = calendar;
                submitPrepareLive();
            });
        } else if (id == R.id.delete_prepare_tv) {
            // Removing the booking clears it locally and sends the preparation with an empty time.
            prepareCalendar = null;
            showPrepareTime("");
            submitPrepareLive();
        } else if (id == R.id.start_live_tv) {
            // The start path checks the title as a ROOM_NAME before anything is created.
            TextCheckHelper.getInstance().check(AuthSession.getUserId(), mTitleEt.getText().toString(), "ROOM_NAME",
                    new StartLiveRoomCallback(this));
        } else if (id == R.id.tv_tuijian) {
            // Tab indexes 0, 1 and 2 match the background pages built in showBackgrounds.
            selectBgTab(0);
        } else if (id == R.id.tv_dingzhi) {
            selectBgTab(1);
        } else if (id == R.id.tv_custom) {
            selectBgTab(2);
        }
    }

    /**
     * The title passed the text check when the keyboard went down.
     */
    final void checkRoomName() {
        TextCheckHelper.getInstance().check(AuthSession.getUserId(), mTitleEt.getText().toString(), "ROOM_NAME",
                new StartLiveRoomStatusCallback(this));
    }

    /**
     * Saves title, category, topic and booked time as the live's preparation.
     */
    final void submitPrepareLive() {
        if (mTitleEt == null) {
            return;
        }
        // Formatted in the device's default time zone and locale as a 19-character "yyyy-MM-dd
        // HH:mm:ss" string, or "" when nothing is booked.
        String time = prepareCalendar == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(prepareCalendar.getTime());
        // Both the Calendar and its text form go to the presenter, together with the trimmed
        // title.
        presenter.scheduleLive(prepareCalendar, mTitleEt.getText().toString().trim(), liveTypeId, roomTopic, time);
    }

    /**
     * The title passed the check and the microphone may be used: the room is made and the live
     * starts.
     */
    final void startLive() {
        // Can happen when the server returned no categories, since liveTypeId is only set from the
        // first one.
        if (TextUtils.isEmpty(liveTypeId)) {
            ToastUtils.showToast("暂无选择的直播分类哦~");
            return;
        }
        String title = mTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            // A blank title falls back to the nickname followed by "的直播", the same default
            // startLiveShow puts in the field.
            title = AuthSession.getNickName() + "的直播";
        }
        // The fan-notice switch is sent as "1" when on and "0" when off.
        presenter.createLiveRoom(title, liveTypeId, roomTopic, mNotifyFansSb.isChecked() ? "1" : "0", selectedBg);
    }

    @Override
    public void startLiveShow(StartToLiveShowBean bean) {
        if (bean == null) {
            return;
        }
        liveInfo = bean;
        // With no cover from the server, the user's own avatar is shown.
        ImageLoader.load(mCoverIv, TextUtils.isEmpty(bean.imgUrl) ? AuthSession.getHeadPortraitUrl() : bean.imgUrl);
        mTitleEt.setText(TextUtils.isEmpty(bean.roomTitle) ? AuthSession.getNickName() + "的直播" : bean.roomTitle);
        showCheckStatus(bean.checkStatus);
        List<LiveShowTypeBean> types = new ArrayList<>();
        // Example: five categories give the first three plus a "更多" entry. Exactly three give just
        // those three. An empty or null list leaves the row empty and liveTypeId unset.
        if (bean.liveTypeList != null && !bean.liveTypeList.isEmpty()) {
            LiveShowTypeBean first = bean.liveTypeList.get(0);
            // The first bean is marked selected in place. It is the same object the sublist shows,
            // so it draws as selected.
            first.isSelect = true;
            liveTypeId = first.liveTypeId;
            types.addAll(bean.liveTypeList.subList(0, Math.min(3, bean.liveTypeList.size())));
            if (bean.liveTypeList.size() > 3) {
                // The entry without a type opens the dialog of all categories.
                LiveShowTypeBean more = new LiveShowTypeBean();
                more.liveTypeName = "更多";
                types.add(more);
            }
        }
        categoryAdapter.setNewData(types);
        roomTopic = bean.roomTopic;
        showTopic();
        // Only a noticeState of "1" turns the fan-notice switch on.
        mNotifyFansSb.setChecked(TextUtils.equals("1", bean.noticeState));
        showPrepareTime(bean.startLiveTime);
        showBackgrounds(bean);
    }

    @Override
    public void refreshCover() {
        // The new status arrives through showLiveCover, which leads to showCover.
        presenter.getLiveStatus();
    }

    @Override
    public void showCover(LiveCoverBean bean) {
        if (bean == null) {
            return;
        }
        showCheckStatus(bean.checkStatus);
        // An empty URL keeps the cover already shown, while the review label still updates.
        if (!TextUtils.isEmpty(bean.imgUrl)) {
            ImageLoader.load(mCoverIv, bean.imgUrl);
        }
    }

    @Override
    public void onLiveToStart(LiveToStartBean liveToStartBean) {
        LiveActivity.start(this, liveToStartBean);
        // The setup screen closes once the live screen is opened, so back does not return here.
        finish();
    }

    @Override
    public void onTimeSelected(Calendar calendar, String data) {
        // Unlike the picker in onClick, this path only shows the time and does not send the
        // preparation again.
        prepareCalendar = calendar;
        showPrepareTime(data);
    }

    // The presenter reports through these names as well; they lead to the handlers above.
    @Override
    public void showLiveCover(LiveCoverBean value) {
        showCover(value);
    }

    @Override
    public void showLiveToStart(LiveToStartBean value) {
        onLiveToStart(value);
    }

    @Override
    public void showScheduled(Calendar arg1, String arg2) {
        onTimeSelected(arg1, arg2);
    }

    @Override
    public void showStartToLive(StartToLiveShowBean value) {
        startLiveShow(value);
    }

    /** The start request failed; its message has been shown, so the page stays as it is. */
    @Override
    public void showStartError() {
    }

    @Subscriber(tag = "LIVE_COVER_URL_EVENT")
    public void onReceiverCoverUrl(String url) {
        // A new cover goes back to "0" (审核中), both in the cached bean and on the label.
        if (liveInfo != null) {
            liveInfo.imgUrl = url;
            liveInfo.checkStatus = "0";
        }
        showCheckStatus("0");
        ImageLoader.load(mCoverIv, url);
    }

    @Subscriber(tag = "EVENT_REFRESH_ROOM_BG_SELECT")
    public void refreshSelectBg(RoomBgItemBean bgItem) {
        selectedBg = bgItem;
    }

    /**
     * 0 审核中, 2 已拒绝; a passed cover shows no label.
     */
    private void showCheckStatus(String checkStatus) {
        // Any value other than "0" or "2", including null, hides the label.
        if (TextUtils.equals("0", checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("审核中");
        } else if (TextUtils.equals("2", checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("已拒绝");
        } else {
            mCheckStatusTv.setVisibility(View.GONE);
        }
    }

    private void showTopic() {
        if (TextUtils.isEmpty(roomTopic)) {
            // 0x66 alpha is about 40% white, to mark the placeholder text.
            mTopicTv.setTextColor(Color.parseColor("#66FFFFFF"));
            mTopicTv.setText("添加话题");
        } else {
            mTopicTv.setTextColor(Color.WHITE);
            mTopicTv.setText(roomTopic);
        }
    }

    /**
     * A booked time shows with its delete action; without one only the booking action shows.
     */
    private void showPrepareTime(String time) {
        // A null or empty time counts as no booking.
        boolean booked = !TextUtils.isEmpty(time);
        mPrepareTimeTv.setText(booked ? time : "");
        mDeletePrepareTv.setVisibility(booked ? View.VISIBLE : View.GONE);
        mActionLeftTv.setText(booked ? "修改预告" : "开播预告");
    }

    /**
     * Recommended (1), customised (2) and, where the room may have one, the user's own (3)
     * backgrounds, one page each.
     */
    private void showBackgrounds(StartToLiveShowBean bean) {
        StartToLiveShowBean.RoomBackground bg = bean.background;
        // With no background from the server, the id is -1 and the type is 1, so the recommended
        // tab opens with nothing selected.
        long bgId = bg == null ? -1L : bg.bgId;
        int bgType = bg == null ? 1 : bg.bgType;
        List<Fragment> pages = new ArrayList<>();
        // Each page is given the saved id only when its type matches the saved type, and -1
        // otherwise.
        pages.add(LiveBgItemFragment.newInstance(1, bean.roomId, bgType == 1 ? bgId : -1L, 1));
        pages.add(LiveBgItemFragment.newInstance(2, bean.roomId, bgType == 2 ? bgId : -1L, 1));
        // The user's own page and its tab exist only when bgCustom is set. Otherwise the tab is
        // hidden and the pager has two pages.
        if (bg != null && bg.bgCustom) {
            pages.add(LiveBgItemFragment.newInstance(3, bean.roomId, bgType == 3 ? bgId : -1L, 1));
        } else {
            mTvCustom.setVisibility(View.GONE);
        }
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild them.
        mVpLiveBg.setOffscreenPageLimit(2);
        mVpLiveBg.setAdapter(new FragmentPagerAdapterWithIds(getSupportFragmentManager(), pages));
        // Maps the saved type to a tab, capped at the page count. Type 3 with three pages gives
        // min(3,3)-1 = 2. Type 3 without the custom page gives min(3,2)-1 = 1. Type 0 gives
        // max(0,-1) = 0.
        selectBgTab(Math.max(0, Math.min(bgType, pages.size()) - 1));
    }

    private void selectBgTab(int index) {
        mTvTuijian.setSelected(index == 0);
        mTvDingzhi.setSelected(index == 1);
        mTvCustom.setSelected(index == 2);
        // The tab states always change, but the pager moves only when that page exists. For
        // example, index 2 is ignored when there are just two pages.
        if (mVpLiveBg.getAdapter() != null && index < mVpLiveBg.getAdapter().getCount()) {
            mVpLiveBg.setCurrentItem(index);
        }
    }
}
