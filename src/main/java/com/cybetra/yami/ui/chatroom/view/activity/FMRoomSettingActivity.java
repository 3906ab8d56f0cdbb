/*
 * Shows a bottom-sliding settings panel for one chat room: title, cover image, lock and password,
 * recommend, chat and double-host switches, notice, and room background. start passes the room
 * number in the intent, onCreate slides the panel up, and only when that animation ends does it
 * ask the presenter to load the settings; onRoomSettingLoaded then fills the views and builds the
 * background pages. Edits go into the saved* fields while roomSetting keeps the loaded values, and
 * hasUnsavedChanges compares the two to enable the save button and to ask before leaving. Cover
 * pictures go through a permission-checking TakePhoto proxy and are uploaded by the presenter;
 * saving first runs the title through TextCheckHelper, and onRoomSettingSaved slides the panel
 * down and finishes.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.helper.text.check.TextCheckHelper;
import com.cybetra.yami.mvp.contract.chatroom.ChatRoomSettingContract;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean;
import com.cybetra.yami.ui.chatroom.presenter.ChatRoomSettingPresenter;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.fragment.LiveBgItemFragment;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.PasswordInputDialog;
import com.cybetra.yami.ui.live.view.CoverSourcePopupView;
import com.cybetra.yami.ui.live.view.StateUpdateListener;
import com.cybetra.yami.ui.user.utils.CallbackUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.simple.eventbus.Subscriber;

public class FMRoomSettingActivity extends BaseActivity<ChatRoomSettingPresenter> implements ChatRoomSettingContract.SettingView, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Key shared by start and initData.
     */
    private static final String extraRoomNumberKey = "extra_chat_room_number";
    /**
     * Created once in onCreate through getTakePhoto; pickCoverImage, onActivityResult and
     * onSaveInstanceState all dereference it, so they rely on onCreate having run.
     */
    private TakePhoto takePhoto;
    @BindView(R.id.title_et)
    EmojiIconEditText mTitleEt;
    @BindView(R.id.cover_iv)
    RadiusImageView mCoverIv;
    @BindView(R.id.chat_room_lock_cb)
    SwitchButton mChatRoomLockCb;
    @BindView(R.id.recommend_show_cb)
    SwitchButton mRecommendShowCb;
    @BindView(R.id.public_screen_cb)
    SwitchButton mPublicScreenCb;
    @BindView(R.id.notice_title_tv)
    TextView mNoticeTitleTv;
    @BindView(R.id.save_content_tv)
    TextView mSaveContentTv;
    @BindView(R.id.tv_tuijian)
    TextView mTvTuijian;
    @BindView(R.id.tv_dingzhi)
    TextView mTvDingzhi;
    @BindView(R.id.tv_custom)
    TextView mTvCustom;
    @BindView(R.id.vp_live_bg)
    NoScrollViewPager mVpLiveBg;
    @BindView(R.id.double_host_cb)
    SwitchButton doubleHostCb;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.constraint_ly)
    View constraintLy;
    @BindView(R.id.title_input_number_tv)
    TextView mTitleInputNumberTv;
    @BindView(R.id.check_status_tv)
    TextView mCheckStatusTv;
    @BindView(com.huancai.shuangyu.R.id.view_bg)
    View viewBg;
    String chatRoomNumber;
    ChatRoomSettingBean roomSetting;
    /**
     * Despite the names, these hold the values as the user is editing them, seeded from
     * roomSetting in bindRoomSettings; roomSetting itself keeps the loaded values for comparison.
     */
    String savedTitle, savedCoverUrl, savedLockState, savedPassword, savedRecommendState, savedNoticeTitle, savedNotice;
    String savedMicMode = "0";
    String savedChatState = "0";
    int savedDoubleHost = 0;
    /**
     * One animator is shared by the slide-in and every slide-out, so only one translation of
     * constraintLy runs at a time.
     */
    ObjectAnimator slideAnimator;
    /**
     * Pages of the background pager in tab order: recommend at 0, dingzhi at 1, and custom at 2
     * only when the room may use custom backgrounds.
     */
    private ArrayList<Fragment> bgFragments;
    private LiveBgItemFragment recommendBgFragment;
    private LiveBgItemFragment dingzhiBgFragment;
    private LiveBgItemFragment customBgFragment;
    /**
     * Index of the selected background tab, kept equal to the pager page shown.
     */
    private int bgTabIndex;
    RoomBgItemBean selectedBg;
    /**
     * Set by invoke when the permission check answers WAIT, so onRequestPermissionsResult can hand
     * the same call back to PermissionManager.
     */
    InvokeParam pendingPermissionRequest;
    /**
     * Titles longer than this are cut to this many characters when shown, and the counter is drawn
     * against it.
     */
    int maxTitleLength = 15;


    /**
     * With pending edits, the confirm dialog decides; otherwise the panel slides down by its own
     * measured height and finish runs only when that animation ends.
     */
    private void exitWithAnimation() {
        if (hasUnsavedChanges()) {
            showExitConfirmDialog();
        } else {
            animateTranslation(0, constraintLy.getMeasuredHeight(), () -> {
                finish();
            });
        }
    }

    /**
     * Runs after each successful load; it fills every control from roomSetting, seeds the saved*
     * working values, and only then attaches the change listeners, so the switches already hold
     * their loaded values when the listeners are added.
     */
    private void bindRoomSettings() {
        if (roomSetting != null) {
            String title;
            String strCheckStatusTv = "";
            // A name check status of "1" means the new title is still being checked: the pending
            // checkroomTitle is shown and the field is locked against edits.
            if (TextUtils.equals(roomSetting.nameCheckStatus, "1")) {
                if (!TextUtils.isEmpty(roomSetting.checkroomTitle)) {
                    if (roomSetting.checkroomTitle.length() > maxTitleLength) {
                        // For example, a 20-character pending title is shown as its first 15
                        // characters.
                        title = roomSetting.checkroomTitle.substring(0, maxTitleLength);
                    } else {
                        title = roomSetting.checkroomTitle;
                    }
                } else {
                    title = roomSetting.checkroomTitle;
                }
                strCheckStatusTv = "审核中";
                mTitleEt.setClickable(false);
                mTitleEt.setFocusable(false);
                mTitleEt.setEnabled(false);
            } else {
                mTitleEt.setClickable(true);
                mTitleEt.setEnabled(true);
                strCheckStatusTv = "";
                // Otherwise the live roomTitle is shown, cut the same way; an empty or null title
                // falls through unchanged and leaves the hint in place below.
                if (!TextUtils.isEmpty(roomSetting.roomTitle)) {
                    if (roomSetting.roomTitle.length() > maxTitleLength) {
                        title = roomSetting.roomTitle.substring(0, maxTitleLength);
                    } else {
                        title = roomSetting.roomTitle;
                    }
                } else {
                    title = roomSetting.roomTitle;
                }
            }
            // The working copy starts as the loaded title; under review it is the shown title.
            savedTitle = TextUtils.equals(roomSetting.nameCheckStatus, "1") ? title : roomSetting.roomTitle;
            if (!TextUtils.isEmpty(title)) {
                mTitleEt.setText(title);
                mTitleEt.setHint("");
                int titleLength = title.length();
                if (titleLength > maxTitleLength) {
                    mTitleEt.setSelection(maxTitleLength);
                } else {
                    mTitleEt.setSelection(titleLength);
                }
                // For a 9-character title under review the counter reads "(9/15)" followed by the
                // review label; when not under review the label is empty.
                mTitleInputNumberTv.setText("(" + titleLength + "/" + maxTitleLength + ")" + strCheckStatusTv);
            } else {
                mTitleEt.setHint("有趣的标题更吸引观众哦~");
            }
            String coverUrl = roomSetting.imgUrl;
            savedCoverUrl = coverUrl;
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoader.loadImage(mCoverIv, coverUrl, R.drawable.person_home_header, R.drawable.person_home_header, DensityUtils.dp2px(this, 120.0F));
            }
            String checkStatus = roomSetting.checkStatus;
            if (TextUtils.equals("0", checkStatus) || TextUtils.equals("3", checkStatus)) {
                // 封面审核状态：0、3 审核中，1 已通过，2 已拒绝
                mCheckStatusTv.setVisibility(View.VISIBLE);
                mCheckStatusTv.setText("审核中");
            } else if (TextUtils.equals("1", checkStatus)) {
                mCheckStatusTv.setVisibility(View.GONE);
                mCheckStatusTv.setText("已通过");
            } else if (TextUtils.equals("2", checkStatus)) {
                mCheckStatusTv.setVisibility(View.VISIBLE);
                mCheckStatusTv.setText("已拒绝");
            } else {
                mCheckStatusTv.setVisibility(View.GONE);
                mCheckStatusTv.setText("");
            }
            // Each switch shows "1" as checked; the raw string is kept as the working value so
            // hasUnsavedChanges compares like with like.
            boolean isChatRoomLock = TextUtils.equals("1", roomSetting.lockState);
            savedLockState = roomSetting.lockState;
            savedPassword = roomSetting.password;
            mChatRoomLockCb.setChecked(isChatRoomLock);
            boolean isRecommendShow = TextUtils.equals("1", roomSetting.recommendState);
            savedRecommendState = roomSetting.recommendState;
            mRecommendShowCb.setChecked(isRecommendShow);
            boolean isPublicScreen = TextUtils.equals("0", roomSetting.micMode);
            savedMicMode = roomSetting.micMode;
            boolean isChatState = TextUtils.equals("1", roomSetting.chatState);
            savedChatState = roomSetting.chatState;
            // The public-screen switch is driven by chatState, and its listener writes back to
            // savedChatState.
            mPublicScreenCb.setChecked(isChatState);
            boolean isDoubleHostState = (1 == roomSetting.doubleHost);
            savedDoubleHost = roomSetting.doubleHost;
            doubleHostCb.setChecked(isDoubleHostState);
            savedNoticeTitle = roomSetting.roomNoticeTitle;
            savedNotice = roomSetting.roomNotice;
            if (!TextUtils.isEmpty(roomSetting.roomNoticeTitle)) {
                mNoticeTitleTv.setText(savedNoticeTitle);
            }

            // Turning the lock on opens the password dialog, whose callback is expected to update
            // the password; turning it off only records "0". Either way the save button is
            // re-evaluated.
            mChatRoomLockCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    PasswordInputDialog.show(buttonView.getContext(), "设置派对密码", new RoomPasswordCallback(this));
                }
                savedLockState = isChecked ? "1" : "0";
                mSaveContentTv.setEnabled(hasUnsavedChanges());
            });
            mRecommendShowCb.setOnCheckedChangeListener(new RecommendCheckedListener(this));
            mPublicScreenCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                savedChatState = isChecked ? "1" : "0";
                mSaveContentTv.setEnabled(hasUnsavedChanges());
            });

            doubleHostCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                savedDoubleHost = isChecked ? 1 : 0;
                mSaveContentTv.setEnabled(hasUnsavedChanges());
            });
            // The title watcher is added after setText above, so filling in the loaded title does
            // not pass through it.
            mTitleEt.addTextChangedListener(new TitleTextWatcher(this));
        }
    }

    /**
     * Makes the ScrollView itself focusable in both modes so that, together with the
     * before-descendants setting, the title field does not take focus on its own.
     */
    private void initScrollView() {
        ViewUtils.initEditText(mTitleEt);
        // 让 ScrollView 先于子控件获取焦点
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    /**
     * Compares each working value to the loaded one and returns true at the first difference. The
     * title counts only when the name check status is "0", so a locked title under review never
     * counts as an edit. Example: lockState loaded as "0", the user turns the lock on,
     * savedLockState becomes "1", and this returns true. Before any load (roomSetting null) or on
     * any exception it returns false.
     */
    final boolean hasUnsavedChanges() {
        try {
            // 比较当前各项配置与已保存状态
            if (roomSetting != null) {
                if (TextUtils.equals(roomSetting.nameCheckStatus, "0")) {
                    if (!TextUtils.equals(savedTitle, roomSetting.roomTitle)) {
                        return true;
                    }
                }
                if (!TextUtils.equals(savedCoverUrl, roomSetting.imgUrl)) {
                    return true;
                }
                if (!TextUtils.equals(savedLockState, roomSetting.lockState)) {
                    return true;
                }
                if (!TextUtils.equals(savedPassword, roomSetting.password)) {
                    return true;
                }
                if (!TextUtils.equals(savedRecommendState, roomSetting.recommendState)) {
                    return true;
                }
                if (!TextUtils.equals(savedMicMode, roomSetting.micMode)) {
                    return true;
                }
                if (!TextUtils.equals(savedChatState, roomSetting.chatState)) {
                    return true;
                }
                if (!TextUtils.equals(savedNoticeTitle, roomSetting.roomNoticeTitle)) {
                    return true;
                }
                if (!TextUtils.equals(savedNotice, roomSetting.roomNotice)) {
                    return true;
                }
                // doubleHost is an int, so it is compared directly rather than through
                // TextUtils.equals.
                if (savedDoubleHost != roomSetting.doubleHost) {
                    return true;
                }

            }
        } catch (Exception e) {
        }
        return false;
    }

    private void showExitConfirmDialog() {
        PromptDialog.builder(mContext)
                .setTitle("是否退出设置", R.color.color_262626, R.dimen.dimen_18sp)
                .setMessage("你还未保存，确认退出？", R.color.color_727375, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_4dp, R.dimen.dimen_13dp, R.dimen.dimen_4dp, R.dimen.dimen_21dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The slide-out starts before the dialog is dismissed; finish waits for the
                    // animation to end.
                    animateTranslation(0, constraintLy.getMeasuredHeight(), () -> {
                        finish();
                    });
                    dialog.dismiss();
                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Reads the room number passed by start, which the settings request uses.
     */
    @Override
    public void initData() {
        // Created before any load, because initBgFragments adds pages to this list when the
        // settings arrive.
        bgFragments = new ArrayList<>();
        mPresenter.attachView(this);
        if (getIntent() != null) {
            // The room number is read here and used later by loadRoomSetting, the background pages
            // and each update request; it stays null if the extra is absent.
            chatRoomNumber = getIntent().getStringExtra(extraRoomNumberKey);
        }
        initScrollView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fm_room_setting;
    }

    // 懒加载带权限代理的 TakePhoto 实例
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through this activity's invoke, which checks
            // the needed permission before the real TakePhotoImpl runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    /**
     * Delivered by the event bus by tag; only the custom page is told, and it exists only when the
     * room may use custom backgrounds.
     */
    @Subscriber(tag = "EVENT_DELETE_SELECT_ROOM_BG")
    public void deleteSelectRoomImgBg(RoomBgItemBean selectedBg) {
        if (customBgFragment != null) {
            customBgFragment.deleteBg(selectedBg);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * The activity slides itself in and out, so system window transitions are turned off here and
     * in start.
     */
    @Override
    public void finish() {
        // Turning off the window animation after super.finish keeps the system transition from
        // playing on top of the slide-out that already ran.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * type comes from the cover source popup; values other than 1 and 2 do nothing. The output
     * file is named by the current time in the external cache, so each pick gets a new file.
     */
    public void pickCoverImage(int type) {
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Uri imageUri = Uri.fromFile(file);
        CropOptions options = new CropOptions.Builder().b(1).a(1).setWithOwnCrop(true).create();
        LubanOptions luban = new LubanOptions.Builder().a(1080).c(1080).b(1024 * 512).create();
        CompressConfig config = CompressConfig.ofLuban(luban);
        // Compression is switched on before either call, so the result passed to takeSuccess
        // carries a compressed path.
        takePhoto.onEnableCompress(config, true);
        if (type == 1) {
            takePhoto.a(imageUri, options);
        } else if (type == 2) {
            takePhoto.c(imageUri, options);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePhoto needs the result of the picker or camera activity it started, so every result
        // is forwarded to it.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the back icon, but with no pending edits it
        // leaves through the default path instead of the slide-out.
        if (hasUnsavedChanges()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.back_iv, R.id.cover_iv, R.id.modify_cover_tv, R.id.notice_title_tv, R.id.save_content_tv, R.id.tv_tuijian, R.id.tv_dingzhi, R.id.cover_frame_view, com.huancai.shuangyu.R.id.view_bg, R.id.tv_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            // Tapping the dimmed background outside the panel counts as back.
            case com.huancai.shuangyu.R.id.view_bg:
                exitWithAnimation();
                break;
            case R.id.cover_iv:
            case R.id.modify_cover_tv:
            case R.id.cover_frame_view:
                // Repeated fast taps are dropped so that only one cover source popup opens.
                if (com.cybetra.yami.common.utils.ClickUtils.isFastClick()) {
                    return;
                }
                CoverSourcePopupView coverSourcePopupView = new CoverSourcePopupView(this).setup("更换封面", (type) -> pickCoverImage(type));
                PopupAnimations.showFromBottom(coverSourcePopupView);
                break;
            case R.id.notice_title_tv:
                // The dialog starts with the current working notice; on confirm both parts are
                // stored, the title text is updated and the save button is re-evaluated.
                StateUpdateListener.show(view.getContext(), savedNoticeTitle, savedNotice, (title, detail) -> {
                    savedNoticeTitle = title;
                    savedNotice = detail;
                    mNoticeTitleTv.setText(savedNoticeTitle);
                    mSaveContentTv.setEnabled(hasUnsavedChanges());
                });
                break;
            case R.id.save_content_tv:
                String userId = UserUtils.getUserId();
                // Saving starts with a text check of the working title; what happens after the
                // check is up to RoomNameCheckCallback.
                TextCheckHelper.getInstance().check(userId, savedTitle, "ROOM_NAME", new RoomNameCheckCallback(this));

                break;
            case R.id.tv_tuijian:
                bgTabIndex = 0;
                mTvTuijian.setSelected(true);
                mTvDingzhi.setSelected(false);
                mTvCustom.setSelected(false);
                mVpLiveBg.setCurrentItem(bgTabIndex);
                break;
            case R.id.tv_dingzhi:
                bgTabIndex = 1;
                mTvTuijian.setSelected(false);
                mTvDingzhi.setSelected(true);
                mTvCustom.setSelected(false);
                mVpLiveBg.setCurrentItem(bgTabIndex);
                break;
            case R.id.tv_custom:
                // The custom tab opens only when the room may use custom backgrounds, which is
                // also the only case in which initBgFragments adds page 2; otherwise a dialog
                // explains that permission is needed.
                if (roomSetting != null && roomSetting.background != null &&
                        roomSetting.background.bgCustom) {
                    bgTabIndex = 2;
                    mTvTuijian.setSelected(false);
                    mTvDingzhi.setSelected(false);
                    mTvCustom.setSelected(true);
                    mVpLiveBg.setCurrentItem(bgTabIndex);
                } else {
                    PromptDialog.builder(this)
                            .setTitle("暂无使用权限", R.color.color_111111, R.dimen.dimen_18sp)
                            .setMessage("您可联系公会长申请权限，若您尚未加入任何公会，请先加入公会后再进行申请，谢谢合作。", R.color.color_262626, R.dimen.dimen_15sp)
                            .setMessagePadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                            .setMessageGravity(Gravity.CENTER)
                            .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                            .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                            .create()
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBg is dereferenced right after super.onCreate, so the views must already be bound at
        // that point.
        viewBg.setAlpha(0.5f);
        takePhoto = getTakePhoto();
        // Handing the saved state to TakePhoto lets it pick up a capture that was in progress when
        // the activity was recreated.
        takePhoto.onCreate(savedInstanceState);
        // The panel starts one screen height below its place and slides up; the settings are
        // requested only after the slide-in ends.
        animateTranslation(DensityUtils.getScreenHeight(mContext), 0, () -> {
            mPresenter.loadRoomSetting(chatRoomNumber);
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // Listeners are removed before cancel because cancel also ends the animation, and the
            // end listener would otherwise run finish or loadRoomSetting on a destroyed activity.
            if (slideAnimator != null) {
                slideAnimator.removeAllUpdateListeners();
                slideAnimator.removeAllListeners();
                slideAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is always parsed, but it is passed on only when invoke stored a pending
        // request.
        PermissionManager.TPermissionType permissionType = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != pendingPermissionRequest) {
            PermissionManager.handlePermissionsResult(this, permissionType, pendingPermissionRequest, this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so that TakePhoto's state is stored in the same bundle that onCreate
        // later hands back to it.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Subscriber(tag = "EVENT_REFRESH_ROOM_BG_SELECT")
    public void refreshSelectBg(RoomBgItemBean selectedBg) {
        this.selectedBg = selectedBg;
        // Enabled without calling hasUnsavedChanges, since the background choice is not one of the
        // values that method compares.
        mSaveContentTv.setEnabled(true);
        if (selectedBg.getSelectType() == 1) {
            dingzhiBgFragment.clearSelect();
            if (customBgFragment != null) {
                customBgFragment.clearSelect();
            }
        } else if (selectedBg.getSelectType() == 2) {
            recommendBgFragment.clearSelect();
            if (customBgFragment != null) {
                customBgFragment.clearSelect();
            }
        } else if (selectedBg.getSelectType() == 3) {
            recommendBgFragment.clearSelect();
            dingzhiBgFragment.clearSelect();
        }
    }

    /**
     * Sent after a custom background upload; the custom page reloads its list so the new picture
     * shows.
     */
    @Subscriber(tag = "EVENT_UPLOAD_IMG_SELECT_SUCCESS")
    public void selectImgToUploadSuccess(String list) {
        if (customBgFragment != null) {
            customBgFragment.refreshList();
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessage(String s) {
        // The presenter may report from a worker thread, so the message is shown on the UI thread.
        runOnUiThread(new ShowMessageTask(this, s));
    }

    public static void start(Activity ctx, String chatRoomNumber) {
        Intent starter = new Intent(ctx, FMRoomSettingActivity.class);
        starter.putExtra(extraRoomNumberKey, chatRoomNumber);
        ctx.startActivity(starter);
        // The caller's transition is turned off because the new activity slides its own panel in
        // from the bottom.
        ctx.overridePendingTransition(0, 0);
    }

    @Override
    public void onSettingUpdated(String field, String value) {
        // Only the value is sent with the room number; field is not passed on.
        mPresenter.updateRoomSetting(chatRoomNumber, value);
    }

    /**
     * Reuses the single animator, retargeting it to translationY of constraintLy on first use.
     * Each call sets new start and end values and attaches an end listener that runs callback,
     * then plays for 300 ms. For example, slide-out goes from 0 to the panel's measured height.
     */
    private void animateTranslation(int from, int to, CallbackUtils.Callback callback) {
        if (slideAnimator == null) {
            slideAnimator = new ObjectAnimator();
            slideAnimator.setPropertyName("translationY");
            slideAnimator.setTarget(constraintLy);
        }
        slideAnimator.setFloatValues(from, to);
        slideAnimator.addListener(new AnimatorEndListener(this, callback));
        slideAnimator.setDuration(300).start();
    }

    private void initBgFragments(ChatRoomSettingBean setting) {
        // A missing background is replaced by a default object so the checks below can read it;
        // the recommend tab is selected up front.
        if (setting.background == null) {
            setting.background = new ChatRoomSettingBean.RoomBackground();
            bgTabIndex = 0;
            mTvTuijian.setSelected(true);
            mTvDingzhi.setSelected(false);
            mTvCustom.setSelected(false);
        }

        // Each page gets the room's current background id only if its type matches bgType, and -1
        // otherwise. For bgType 2 with bgId 7: the recommend page gets -1, the dingzhi page gets
        // 7, and tab index 1 is selected.
        if (setting.background.bgType == 1) {
            bgTabIndex = 0;
            mTvTuijian.setSelected(true);
            mTvDingzhi.setSelected(false);
            mTvCustom.setSelected(false);
            recommendBgFragment = LiveBgItemFragment.newInstance(1, chatRoomNumber, setting.background.bgId, 2);
            bgFragments.add(recommendBgFragment);
        } else {
            recommendBgFragment = LiveBgItemFragment.newInstance(1, chatRoomNumber, -1, 2);
            bgFragments.add(recommendBgFragment);
        }
        if (setting.background.bgType == 2) {
            bgTabIndex = 1;
            mTvTuijian.setSelected(false);
            mTvDingzhi.setSelected(true);
            mTvCustom.setSelected(false);
            dingzhiBgFragment = LiveBgItemFragment.newInstance(2, chatRoomNumber, setting.background.bgId, 2);
            bgFragments.add(dingzhiBgFragment);
        } else {
            dingzhiBgFragment = LiveBgItemFragment.newInstance(2, chatRoomNumber, -1, 2);
            bgFragments.add(dingzhiBgFragment);
        }
        if (setting.background.bgCustom) {
            if (setting.background.bgType == 3) {
                bgTabIndex = 2;
                mTvTuijian.setSelected(false);
                mTvDingzhi.setSelected(false);
                mTvCustom.setSelected(true);
                customBgFragment = LiveBgItemFragment.newInstance(3, chatRoomNumber, setting.background.bgId, 2);
                bgFragments.add(customBgFragment);
            } else {
                customBgFragment = LiveBgItemFragment.newInstance(3, chatRoomNumber, -1, 2);
                bgFragments.add(customBgFragment);
            }
        }
        // A limit of 3 keeps every page alive so each can clear its selection when refreshSelectBg
        // asks, and paging by swipe is disabled so only the tab texts switch pages.
        mVpLiveBg.setOffscreenPageLimit(3);
        mVpLiveBg.setNoScroll(true);
        CommonFragmentListPagerAdapter adapter = new CommonFragmentListPagerAdapter(getSupportFragmentManager(), bgFragments);
        mVpLiveBg.setAdapter(adapter);
        // Page index is bgType minus one, matching the tab order above.
        mVpLiveBg.setCurrentItem(setting.background.bgType - 1);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is used unless that path ends in ".gif", in which case the original
        // file is uploaded instead.
        String filePath = result.getImage().getCompressPath();
        if (filePath.endsWith(".gif")) {
            filePath = result.getImage().getOriginalPath();
        }
        String finalFilePath = filePath;
        // The upload is started on the UI thread, since this callback may arrive from elsewhere.
        runOnUiThread(() -> {
            mPresenter.uploadImage(finalFilePath, "9");
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each call; a WAIT answer means a permission request
        // is now out, so the call is kept to be resumed in onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingPermissionRequest = invokeParam;
        }

        return type;
    }

    @Override
    public void onRoomSettingLoaded(ChatRoomSettingBean setting) {
        if (setting != null) {
            try {
                this.roomSetting = setting;
                bindRoomSettings();
                initBgFragments(setting);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRoomSettingSaved(String id, String title, String lockState, String password, String recommendState, String micMode, String chatState, String noticeTitle, String notice, String message) {
        CRBean crBean = new CRBean();
        crBean.chatRoomId = id;
        crBean.roomTitle = title;
        try {
            crBean.micMode = Integer.parseInt(micMode);
            crBean.chatState = Integer.parseInt(chatState);
        } catch (Exception e) {
        }
        crBean.roomNoticeTitle = noticeTitle;
        crBean.roomNotice = notice;
        if (!TextUtils.isEmpty(message)) {
            PromptDialog.builder(this)
                    .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                    .setMessage(message, R.color.color_262626, R.dimen.dimen_15sp)
                    .setMessagePadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton("知道了", (dialog, which) -> {
                        dialog.dismiss();
                        animateTranslation(0, constraintLy.getMeasuredHeight(), () -> {
                            finish();
                        });
                    })
                    .create()
                    .show();
        } else {
            animateTranslation(0, constraintLy.getMeasuredHeight(), () -> {
                finish();
            });
        }
    }
}
