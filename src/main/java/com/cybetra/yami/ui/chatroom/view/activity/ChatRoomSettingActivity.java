/*
 * Fetches a party room's settings through the presenter, shows them, and keeps each edit in a
 * plain field. isSettingChanged compares those fields with the stored ChatRoomSettingBean to
 * enable or dim the save button. The CRBean from the intent fills the title and both modes first,
 * and onChatRoomSettingLoaded then overwrites them with the server's values. Saving first runs the
 * title through TextCheckHelper, with SettingsSubmitCallback taking the result. A picked cover
 * goes to the presenter for upload and comes back through onImageUploaded. Background picks come
 * from the paged LiveBgItemFragment lists as an EventBus event.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.live.utils.CoverImagePicker;
import com.cybetra.yami.ui.live.view.PhotoPickActivity;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.helper.text.check.TextCheckHelper;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.fragment.LiveBgItemFragment;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.NoticeEditDialog;
import com.cybetra.yami.ui.live.view.RichPkTimePopupView;
import com.cybetra.yami.ui.live.view.CoverSourcePopupView;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.quatatec.plus.statistic.contract.ChatRoomSettingContract;
import com.quatatec.plus.statistic.contract.RoomSettingContract;
import com.quatatec.plus.statistic.presenter3.RoomPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;

import org.devio.takephoto.model.TResult;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Party room settings: title, cover, lock with password, recommendation, seat mode (queue or free),
 * public chat, notice, room mode (normal, heartbeat, PK with its duration, wedding) and background.
 * Edits are kept in the fields below and compared with the loaded settings; save sends them all.
 */
public class ChatRoomSettingActivity extends PhotoPickActivity<RoomPresenter> implements RoomSettingContract.View,
        ChatRoomSettingContract.ChatRoomSettingView {

    /**
     * Intent keys written by launch and read back in onCreate; the room id is also what
     * loadRoomDetail is asked for.
     */
    private static final String EXTRA_ROOM_ID = "extra_chat_room_number";
    private static final String EXTRA_ROOM = "extra_chat_room";
    /**
     * A longer server title is cut to this length before it is shown; for example, a 20-character
     * title keeps its first 15 characters.
     */
    private static final int MAX_TITLE_LENGTH = 15;

    /**
     * Views bound from the layout named by getLayoutId; several of their ids are the ones onClick
     * dispatches on.
     */
    @BindView(R.id.constraint_ly)
    ConstraintLayout mContainerLy;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.title_et)
    EmojiIconEditText mTitleEt;
    @BindView(R.id.title_input_number_tv)
    TextView mTitleInputNumberTv;
    @BindView(R.id.cover_iv)
    RadiusImageView mCoverIv;
    @BindView(R.id.check_status_tv)
    TextView mCheckStatusTv;
    @BindView(R.id.chat_room_lock_cb)
    SwitchButton mChatRoomLockCb;
    @BindView(R.id.recommend_show_cb)
    SwitchButton mRecommendShowCb;
    @BindView(R.id.wheat_model_tv)
    RadiusTextView mWheatModelTv;
    @BindView(R.id.free_model_tv)
    RadiusTextView mFreeModelTv;
    @BindView(R.id.public_screen_cb)
    SwitchButton mPublicScreenCb;
    @BindView(R.id.notice_title_tv)
    TextView mNoticeTitleTv;
    @BindView(R.id.save_content_tv)
    TextView mSaveContentTv;
    @BindView(R.id.piTimeGroup)
    Group piTimeGroup;
    @BindView(R.id.tv_pkTime)
    TextView tvPkTime;
    @BindView(R.id.tv_mode_normal)
    RadiusTextView mTvModeNoraml;
    @BindView(R.id.tv_mode_wedding)
    RadiusTextView mTvModeWedding;
    @BindView(R.id.tv_mode_friends)
    RadiusTextView mTvModeFriends;
    @BindView(R.id.tv_mode_rich)
    RadiusTextView mTvModeRich;
    @BindView(R.id.cl_mode)
    ConstraintLayout mClMode;
    @BindView(R.id.tv_tuijian)
    TextView mTvTuijian;
    @BindView(R.id.tv_dingzhi)
    TextView mTvDingzhi;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.vp_live_bg)
    NoScrollViewPager mVpLiveBg;

    /**
     * Room number from the intent; it is passed to the presenter and to each background fragment.
     */
    String chatRoomNumber;
    /**
     * Last settings from the server, null until onChatRoomSettingLoaded; while it is null,
     * isSettingChanged reports no change.
     */
    ChatRoomSettingBean roomSetting;
    /** The edited values; "1"/"0" for the switches, linkMicMode 0 normal, 1 heartbeat, 2 PK, 3 wedding. */
    String roomTitle, coverUrl, lockState, roomPassword, recommendState, micMode, chatState, noticeTitle, notice;
    int linkMicMode;
    /**
     * PK duration in minutes; it is written into tvPkTime only when above zero.
     */
    int pkMinute;
    /**
     * Background picked in a fragment; any non-null value counts as a change, whatever was picked.
     */
    RoomBgItemBean selectedBg;

    /**
     * Pager pages in type order 1, 2 and, only when the room allows custom backgrounds, 3, so a
     * page's index is its type minus one.
     */
    private final ArrayList<Fragment> bgFragments = new ArrayList<>();
    private LiveBgItemFragment recommendBgFragment, dingzhiBgFragment, customBgFragment;

    /**
     * The CRBean travels as an extra and is read back with getSerializableExtra, so it has to be
     * Serializable.
     */
    public static void launch(Activity activity, String roomId, CRBean room) {
        Intent starter = new Intent(activity, ChatRoomSettingActivity.class);
        starter.putExtra(EXTRA_ROOM_ID, roomId);
        starter.putExtra(EXTRA_ROOM, room);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatRoomNumber = getIntent().getStringExtra(EXTRA_ROOM_ID);
        mScrollView.setOnTouchListener(new FocusOnTouchListener(this));
        mTitleEt.addTextChangedListener(new TitleTextWatcher(this));
        // Until the settings arrive the screen shows the room as the room screen has it.
        CRBean room = (CRBean) getIntent().getSerializableExtra(EXTRA_ROOM);
        if (room != null) {
            mTitleEt.setText(room.roomTitle);
            linkMicMode = room.linkMicMode;
            micMode = String.valueOf(room.micMode);
            showMicMode();
            showRoomMode();
        }
        // The view is attached before the request is sent, since the loaded settings are delivered
        // back to this view.
        presenter.attachView(this);
        presenter.loadRoomDetail(chatRoomNumber);
    }

    /** The settings of the room as the server has them. */
    public void onChatRoomSettingLoaded(ChatRoomSettingBean setting) {
        // A null result leaves the screen as onCreate filled it, with roomSetting still null.
        if (setting == null) {
            return;
        }
        roomSetting = setting;
        // With nameCheckStatus "1", the pending checkroomTitle is shown and the field is locked;
        // otherwise the live roomTitle is shown and can be edited.
        boolean titleInReview = TextUtils.equals(setting.nameCheckStatus, "1");
        String title = titleInReview ? setting.checkroomTitle : setting.roomTitle;
        if (title != null && title.length() > MAX_TITLE_LENGTH) {
            title = title.substring(0, MAX_TITLE_LENGTH);
        }
        mTitleEt.setEnabled(!titleInReview);
        mTitleEt.setText(title);
        // Set after the field is filled. While the title is in review it holds the shown, possibly
        // cut, pending title; otherwise it holds the full server title.
        roomTitle = titleInReview ? title : setting.roomTitle;
        coverUrl = setting.imgUrl;
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.loadWithPlaceholder(mCoverIv, coverUrl, R.drawable.person_home_header);
        }
        // Cover review label: checkStatus "0" or "3" shows under review, "2" shows rejected, and
        // any other value hides the label.
        if (TextUtils.equals("0", setting.checkStatus) || TextUtils.equals("3", setting.checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("审核中");
        } else if (TextUtils.equals("2", setting.checkStatus)) {
            mCheckStatusTv.setVisibility(View.VISIBLE);
            mCheckStatusTv.setText("已拒绝");
        } else {
            mCheckStatusTv.setVisibility(View.GONE);
        }
        lockState = setting.lockState;
        roomPassword = setting.password;
        recommendState = setting.recommendState;
        micMode = setting.micMode;
        chatState = setting.chatState;
        noticeTitle = setting.roomNoticeTitle;
        notice = setting.roomNotice;
        linkMicMode = setting.linkMicMode;
        pkMinute = setting.pkMinute;

        // Each switch's listener is removed before setChecked and attached again after. Filling
        // the switches from the server therefore leaves the edit fields untouched and opens no
        // password dialog.
        mChatRoomLockCb.setOnCheckedChangeListener(null);
        mChatRoomLockCb.setChecked(TextUtils.equals("1", lockState));
        // Switching the lock on also asks for a password through SetPwDialog; switching it off
        // only sets lockState to "0".
        mChatRoomLockCb.setOnCheckedChangeListener((button, isChecked) -> {
            lockState = isChecked ? "1" : "0";
            if (isChecked) {
                new SetPwDialog(this, "设置派对密码", new VerifyDialogCallback(this)).show();
            }
            mSaveContentTv.setEnabled(isSettingChanged());
        });
        mRecommendShowCb.setOnCheckedChangeListener(null);
        mRecommendShowCb.setChecked(TextUtils.equals("1", recommendState));
        mRecommendShowCb.setOnCheckedChangeListener(new SwitchCheckedListener(this));
        mPublicScreenCb.setOnCheckedChangeListener(null);
        mPublicScreenCb.setChecked(TextUtils.equals("1", chatState));
        mPublicScreenCb.setOnCheckedChangeListener((button, isChecked) -> {
            chatState = isChecked ? "1" : "0";
            mSaveContentTv.setEnabled(isSettingChanged());
        });
        if (!TextUtils.isEmpty(noticeTitle)) {
            mNoticeTitleTv.setText(noticeTitle);
        }
        // A zero or negative duration leaves the layout's own text in place.
        if (pkMinute > 0) {
            tvPkTime.setText(pkMinute + "分钟");
        }
        showMicMode();
        showRoomMode();
        // The pages are built only on the first load, so a later load adds no duplicate pages.
        if (bgFragments.isEmpty()) {
            initBgFragments(setting);
        }
        // Right after a load every edit equals the settings, so saving stays off unless a
        // background was already picked.
        mSaveContentTv.setEnabled(isSettingChanged());
    }

    private void showMicMode() {
        // micMode "1" queues for the seats, anything else lets users take a free seat.
        mWheatModelTv.setSelected(TextUtils.equals("1", micMode));
        mFreeModelTv.setSelected(!TextUtils.equals("1", micMode));
    }

    /**
     * Exactly one mode button is marked for linkMicMode 0 to 3; any other value marks none and
     * hides the duration row.
     */
    private void showRoomMode() {
        mTvModeNoraml.setSelected(linkMicMode == 0);
        mTvModeFriends.setSelected(linkMicMode == 1);
        mTvModeRich.setSelected(linkMicMode == 2);
        mTvModeWedding.setSelected(linkMicMode == 3);
        // Only the PK mode has a duration to choose.
        piTimeGroup.setVisibility(linkMicMode == 2 ? View.VISIBLE : View.GONE);
    }

    /** Whether any edited value differs from the loaded settings, which enables saving. */
    boolean isSettingChanged() {
        if (roomSetting == null) {
            return false;
        }
        // The title counts only while it isn't under review, since the field is locked then.
        // TextUtils.equals treats two nulls as equal. For example, locking a room loaded with
        // lockState "0" sets "1", and this returns true.
        return (!TextUtils.equals(roomSetting.nameCheckStatus, "1") && !TextUtils.equals(roomTitle, roomSetting.roomTitle))
                || !TextUtils.equals(coverUrl, roomSetting.imgUrl)
                || !TextUtils.equals(lockState, roomSetting.lockState)
                || !TextUtils.equals(roomPassword, roomSetting.password)
                || !TextUtils.equals(recommendState, roomSetting.recommendState)
                || !TextUtils.equals(micMode, roomSetting.micMode)
                || !TextUtils.equals(chatState, roomSetting.chatState)
                || !TextUtils.equals(noticeTitle, roomSetting.roomNoticeTitle)
                || !TextUtils.equals(notice, roomSetting.roomNotice)
                || linkMicMode != roomSetting.linkMicMode
                || pkMinute != roomSetting.pkMinute
                || selectedBg != null;
    }

    /**
     * Picks the action by view id. Every branch that doesn't return ends by re-evaluating the save
     * button below.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.cover_iv || id == R.id.modify_cover_tv || id == R.id.cover_frame_view) {
            PopupAnimations.showFromBottom(new CoverSourcePopupView(this).setup("更换封面", this::pickCoverImage));
        } else if (id == R.id.wheat_model_tv || id == R.id.free_model_tv) {
            // The queue button sets "1" and the free button sets "0".
            micMode = id == R.id.wheat_model_tv ? "1" : "0";
            showMicMode();
        } else if (id == R.id.tv_mode_normal || id == R.id.tv_mode_friends || id == R.id.tv_mode_rich || id == R.id.tv_mode_wedding) {
            // Normal 0, friends 1, rich 2, wedding 3; rich is the mode whose duration row
            // showRoomMode reveals.
            linkMicMode = id == R.id.tv_mode_normal ? 0 : id == R.id.tv_mode_friends ? 1 : id == R.id.tv_mode_rich ? 2 : 3;
            showRoomMode();
        } else if (id == R.id.tv_pkTime) {
            RichPkTimePopupView popup = new RichPkTimePopupView(this);
            // PkTimeDismissListener is handed the popup so it can read the chosen duration when
            // the popup closes.
            popup.setOnDismissListener(new PkTimeDismissListener(this, popup));
            PopupAnimations.showFromBottom(popup);
        } else if (id == R.id.notice_title_tv) {
            // The dialog opens with the current notice; the callback stores the returned title and
            // text and updates the label.
            NoticeEditDialog.showDialog(this, noticeTitle, notice, (title, detail) -> {
                noticeTitle = title;
                notice = detail;
                mNoticeTitleTv.setText(noticeTitle);
                mSaveContentTv.setEnabled(isSettingChanged());
            });
        } else if (id == R.id.save_content_tv) {
            // The title is checked as a room name for the current user before anything is saved;
            // SettingsSubmitCallback gets the outcome.
            TextCheckHelper.getInstance().check(UserUtils.getUserId(), roomTitle, "ROOM_NAME", new SettingsSubmitCallback(this));
        } else if (id == R.id.tv_tuijian || id == R.id.tv_dingzhi || id == R.id.tv_custom) {
            // Tab index matches the pager page: 0 tuijian, 1 dingzhi, 2 custom.
            int index = id == R.id.tv_tuijian ? 0 : id == R.id.tv_dingzhi ? 1 : 2;
            // The custom tab opens only when the loaded background allows it. Otherwise a toast
            // shows and the method returns before the save button is re-evaluated.
            if (index == 2 && (roomSetting == null || roomSetting.background == null || !roomSetting.background.bgCustom)) {
                ToastUtils.showToast("暂无使用权限");
                return;
            }
            mTvTuijian.setSelected(index == 0);
            mTvDingzhi.setSelected(index == 1);
            mTvCustom.setSelected(index == 2);
            mVpLiveBg.setCurrentItem(index);
        }
        mSaveContentTv.setEnabled(isSettingChanged());
    }

    private void initBgFragments(ChatRoomSettingBean setting) {
        // A missing background is replaced by an empty RoomBackground, so the pages still build
        // from its default values.
        ChatRoomSettingBean.RoomBackground background = setting.background != null ? setting.background : new ChatRoomSettingBean.RoomBackground();
        // A page gets the room's current background id only when its type matches bgType;
        // otherwise it gets -1.
        recommendBgFragment = LiveBgItemFragment.newInstance(1, chatRoomNumber, background.bgType == 1 ? background.bgId : -1, 2);
        dingzhiBgFragment = LiveBgItemFragment.newInstance(2, chatRoomNumber, background.bgType == 2 ? background.bgId : -1, 2);
        bgFragments.add(recommendBgFragment);
        bgFragments.add(dingzhiBgFragment);
        if (background.bgCustom) {
            customBgFragment = LiveBgItemFragment.newInstance(3, chatRoomNumber, background.bgType == 3 ? background.bgId : -1, 2);
            bgFragments.add(customBgFragment);
        }
        // The pager opens on page bgType - 1, clamped to the built pages. For example, bgType 3
        // with two pages opens page 1, and bgType 0 opens page 0.
        int index = Math.max(0, Math.min(bgFragments.size() - 1, background.bgType - 1));
        mTvTuijian.setSelected(index == 0);
        mTvDingzhi.setSelected(index == 1);
        mTvCustom.setSelected(index == 2);
        // A limit of 3 keeps every page alive, and with swiping off only the tabs change pages.
        mVpLiveBg.setOffscreenPageLimit(3);
        mVpLiveBg.setNoScroll(true);
        mVpLiveBg.setAdapter(new CommonFragmentListPagerAdapter(getSupportFragmentManager(), bgFragments));
        mVpLiveBg.setCurrentItem(index);
    }

    /**
     * Every built fragment except the one at index getSelectType() - 1 refreshes its list. For
     * example, select type 2 skips the dingzhi page at index 1.
     */
    @Subscriber(tag = "EVENT_REFRESH_ROOM_BG_SELECT")
    public void refreshSelectBg(RoomBgItemBean bg) {
        selectedBg = bg;
        for (LiveBgItemFragment fragment : new LiveBgItemFragment[]{recommendBgFragment, dingzhiBgFragment, customBgFragment}) {
            if (fragment != null && bgFragments.indexOf(fragment) != bg.getSelectType() - 1) {
                fragment.refreshAdapter();
            }
        }
        // Any pick enables saving, without the isSettingChanged comparison.
        mSaveContentTv.setEnabled(true);
    }

    private void pickCoverImage(int type) {
        // The source chosen in CoverSourcePopupView is passed on together with the external cache
        // directory.
        CoverImagePicker.pick(takePhoto, getExternalCacheDir(), type);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The picked file's path goes to the presenter for upload.
        String path = CoverImagePicker.path(result);
        presenter.assignCustomer(path, "9");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    /** The cover was uploaded: it shows at once and waits for review. */
    public void onImageUploaded(String path, String url) {
        // Posted to the UI thread because it changes views; ReviewStatusUpdateTask gets the
        // uploaded url.
        runOnUiThread(new ReviewStatusUpdateTask(this, url));
    }

    public void onRoomSettingsSaved(String roomId, String title, String lockState, String password, String recommendState,
                                    String micMode, String chatState, String noticeTitle, String notice, String message) {
        // Shows the server's message when there is one, and a default success text otherwise; the
        // screen then closes.
        ToastUtils.showToast(TextUtils.isEmpty(message) ? "保存成功" : message);
        finish();
    }

    public void onRoomBackgroundSet(String imgUrl) {
        // Re-evaluates the save button once the presenter reports a background set.
        mSaveContentTv.setEnabled(isSettingChanged());
    }
}
