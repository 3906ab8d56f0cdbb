/*
 * Shows and edits the current session user's profile: avatar and frame, nickname, sex, birthday,
 * city, signature, a cover picture and a voice card. A UserInfoPresenter2 supplies data through
 * the UserEditContract.UserEditView callbacks, chiefly showUserEditInfo, which stores the info in
 * userEditInfo and fills the views. On each window focus change the screen also redraws from the
 * presenter's cache. Taps go through onClick, which opens edit dialogs or starts
 * UpdateAvatarActivity with a request code. An OK result for request 4103 becomes a delete-photo
 * prompt. initViews2 must run first, since it attaches the presenter and sets userId.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract3.UserEditContract;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter2;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.bean.UserEditInfo;
import com.cybetra.yami.ui.user.fragment.dialog.ModifyBrithDayDialog;
import com.cybetra.yami.ui.user.fragment.dialog.ModifyCityDialog;
import com.cybetra.yami.ui.user.fragment.dialog.ModifyNickNameDialog;
import com.cybetra.yami.ui.user.fragment.dialog.ModifySignDialog;
import com.cybetra.yami.ui.user.utils.UploadPictureType;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class EditUserInfoActivity extends BaseActivity<UserInfoPresenter2> implements UserEditContract.UserEditView {


    /**
     * Public and not final, so it can be reassigned; KEY_USER_EDIT_INFO copies the value cacheKey
     * holds when the class is initialised and does not follow later changes.
     */
    public static String cacheKey = "CACHE_EDITUSERINFO";
    public static final String KEY_USER_EDIT_INFO = cacheKey;

    @BindView(com.cybetra.yami.R.id.root_view)
    ViewGroup mRootView;

    @BindView(com.cybetra.yami.R.id.iv_cover)
    RadiusImageView mIvCover;

    @BindView(R.id.iv_edit_user_cover)
    View mIvEditUserCover;

    @BindView(com.cybetra.yami.R.id.iv_edit_user_head)
    View mIvEditUserHead;

    @BindView(R.id.group_status)
    Group mGroupCoverStatus;

    @BindView(R.id.tv_status)
    TextView mTvCoverStatus;

    @BindView(com.cybetra.yami.R.id.user_icon_iv)
    CircleImageView mUserIconIv;

    @BindView(com.cybetra.yami.R.id.nick_name_tv)
    TextView mNickNameTv;

    @BindView(com.cybetra.yami.R.id.user_birthday_tv)
    TextView mTvBirthday;

    @BindView(com.cybetra.yami.R.id.sale_tv)
    TextView mSaleTv;
    @BindView(com.cybetra.yami.R.id.sign_tv)
    TextView mSignTv;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(com.cybetra.yami.R.id.modify_nick_name_ly)
    LinearLayout modifyNickNameLy;

    @BindView(com.cybetra.yami.R.id.sign_ly)
    LinearLayout signLy;

    @BindView(com.cybetra.yami.R.id.modify_birthday_ly)
    LinearLayout modifyBirthdayLy;

    @BindView(com.cybetra.yami.R.id.ll_voice)
    ViewGroup mVgVoice;

    @BindView(com.cybetra.yami.R.id.img_user_voice)
    RadiusImageView mImgUserVoice;

    @BindView(com.cybetra.yami.R.id.img_user_voice_bg)
    RadiusImageView mImgUserVoiceBg;

    @BindView(com.cybetra.yami.R.id.tv_voice_state)
    TextView tv_voice_state;

    @BindView(com.cybetra.yami.R.id.img_avatar_border)
    GifImageView mImgAvatarPendant;

    //城市的选择
    @BindView(com.cybetra.yami.R.id.city_tv)
    TextView tvCity;


    /**
     * Last info passed to showUserEditInfo and null until then, which is why checkCoverAndReload
     * and the 4103 result branch test it before reading imgId or viceCard.
     */
    private UserEditInfo userEditInfo;

    private String userId;

    /**
     * Window width in pixels, filled in onWindowFocusChanged before it shows cached info;
     * showUserEditInfo sizes the voice card from it.
     */
    private int screenWidth;

    private static final String statusIntentKey = "INTENT_KEY_STATUS";

    private String pageSource;

    public EditUserInfoActivity() {
        pageSource = "personal_page";
    }


    /**
     * Launches this screen from any context, passing status as an int extra under statusIntentKey.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra(statusIntentKey, status);
        context.startActivity(intent);
    }

    /**
     * With vStatus 2 it asks isVoiceRestricted first and shows the restriction dialog when that is
     * true. Otherwise, and for any other vStatus, it opens the presenter's delete dialog for imgId
     * with type 1, but only when imgId is non-empty; type 2 is used for the voice card in
     * onActivityResult.
     */
    private void checkCoverAndReload(int vStatus) {
        if (userEditInfo == null) {
            return;
        }
        if (userEditInfo.vStatus == 2) {
            if (!isVoiceRestricted()) {
                if (!TextUtils.isEmpty(userEditInfo.imgId)) {
                    presenter.showDeletePhotoDialog(userEditInfo.imgId, 1);
                }
            } else {
                showAnchorRestrictedDialog();
            }
        } else {
            if (!TextUtils.isEmpty(userEditInfo.imgId)) {
                presenter.showDeletePhotoDialog(userEditInfo.imgId, 1);
            }
        }
    }


    private boolean isVoiceRestricted() {
        return false;
    }

    /**
     * With no URL the status group is hidden and the cover cleared. With a URL, status 0 or 2
     * shows the status group and any other value hides it; status 1, for example, hides it.
     */
    private void updateCoverStatus(int status, String imageUrl) {

        if (TextUtils.isEmpty(imageUrl)) {
            mGroupCoverStatus.setVisibility(View.GONE);
            mIvCover.setImageDrawable(null);
        } else {
            if (status == 0) {
                mGroupCoverStatus.setVisibility(View.VISIBLE);
                mTvCoverStatus.setText("");
            } else if (status == 2) {
                mGroupCoverStatus.setVisibility(View.VISIBLE);
                mTvCoverStatus.setText("");
            } else {
                mGroupCoverStatus.setVisibility(View.GONE);
            }
            // Posting defers the CoverLoadRunnable, built from this activity and the URL, to the
            // view's message queue, so it runs after showUserEditInfo has returned rather than
            // inside it.
            mIvCover.post(new CoverLoadRunnable(this, imageUrl));
        }
    }

    /**
     * Cancelable prompt used when a voice-status user taps to change the cover and
     * isVoiceRestricted is true; its confirm button only dismisses it.
     */
    public void showAnchorRestrictedDialog() {
        PromptDialog.builder(context)
                .setTitle("", com.cybetra.yami.R.color.color_111111, com.cybetra.yami.R.dimen.dimen_18sp)
                .setCancelable(true)
                .setContent("考虑到你的声优身份\n无法进行此操作", com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_15sp)
                .setContentPadding(com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_5dp, com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_16dp)
                .setContentGravity(Gravity.CENTER)
                .setButtonStyle(com.cybetra.yami.R.dimen.dimen_18sp, com.cybetra.yami.R.color.color_FF5D00, com.cybetra.yami.R.color.white)
                .setConfirmButton("", (dialog, which) -> {
                    dialog.dismiss();
                }).create()
                .show();

    }

    @Override
    public void onUserEditStart() {
        // Tip dialog with no title and no listener, built from the minor_warning and i_know
        // strings; the birthday picker calls it for ages under 18.
        DialogUtils.showTipDialog((Context) this, (String) null, (CharSequence) EditUserInfoActivity.this.getString(com.cybetra.yami.R.string.minor_warning), EditUserInfoActivity.this.getString(com.cybetra.yami.R.string.i_know), (DialogUtils.OnConfirmListener) null);
    }

    /**
     * This, onUserEditSaved and showUserEditTip each only call removeUserEdit with userId, which
     * is set in initViews2.
     */
    @Override
    public void onUserEditEnd() {
        //刷新个人数据
        presenter.removeUserEdit(userId);
    }

    @Override
    public void onUserEditSaved() {
        //刷新个人数据
        presenter.removeUserEdit(userId);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
    }



    @Override
    public void countTime(long s) {

    }


    @Override
    public void showUserEditTip(String message) {
        //刷新个人数据
        presenter.removeUserEdit(userId);
    }



    @Override
    public void showUserEditError(String errorCode) {
        // Shows a toast, resets the sex label by whether errorCode equals "1", and strips any
        // drawables set around that label.
        ToastUtils.show("");
        String sexTxt = TextUtils.equals("1",errorCode) ? "" : "";
        mSaleTv.setText(sexTxt);
        mSaleTv.setCompoundDrawables(null,null,null,null);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_edit_user_info;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        userId = AuthSession.getCustomerId();
        titleBar.setTitleBackground(Color.TRANSPARENT);
        titleBar.setLeftActionDrawable(com.cybetra.yami.R.mipmap.icon_left_arrow_black);
        setStatusBarVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the content from starting under the
        // status bar.
        mRootView.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both gaining and losing focus, since hasFocus is not checked, so each change
        // re-reads the width, calls removeUserEdit and redraws from cache; the width is read first
        // because showUserEditInfo uses it.
        super.onWindowFocusChanged(hasFocus);
        // 获取屏幕宽度
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        //刷新个人数据
        presenter.removeUserEdit(userId);
        //从本地取缓存的编辑信息来更新ui
        UserEditInfo cachedUserInfo = presenter.getCachedUserInfo();
        if (cachedUserInfo != null){
            showUserEditInfo(cachedUserInfo);
        }
    }


    @Override
    public void showUserEditName(String detailMsg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for every result, whatever the request or result code.
        presenter.removeUserEdit(userId);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request 4103, started by tapping the voice card image, is handled; the card
                // id is passed as a string with type 2.
                case 4103://删除声优封面
                    if (userEditInfo != null && userEditInfo.viceCard != null) {
                        presenter.showDeletePhotoDialog(userEditInfo.viceCard.id + "", 2);
                    }

                    break;
            }
        }
    }

    @OnClick({
            com.cybetra.yami.R.id.img_user_voice,
            R.id.iv_edit_user_cover,
            com.cybetra.yami.R.id.modify_nick_name_ly,
            com.cybetra.yami.R.id.user_icon_iv,
            com.cybetra.yami.R.id.modify_birthday_ly,
            com.cybetra.yami.R.id.sign_ly,
            com.cybetra.yami.R.id.tv_voice_state,
            com.cybetra.yami.R.id.modify_city,
            com.cybetra.yami.R.id.img_user_voice_bg
    })
    public void onClick(View view) {
        // Each tap either opens a dialog fragment under its own tag or starts a picture upload; a
        // tap on tv_voice_state is bound but falls to default and does nothing.
        switch (view.getId()) {
            case com.cybetra.yami.R.id.modify_nick_name_ly:
                ModifyNickNameDialog.newInstance(mNickNameTv.getText().toString()).show(getSupportFragmentManager(),"ModifyNickNameDialog");
                break;
            case R.id.iv_edit_user_cover:
                // Cover, voice background and avatar all use request code 4096, which
                // onActivityResult does not act on beyond removeUserEdit.
                startPictureUpload(UploadPictureType.UPDATEPICTURE, 4096);
                break;
            case com.cybetra.yami.R.id.img_user_voice_bg:
                startPictureUpload(UploadPictureType.UPDATECARD, 4096);
                break;
            case com.cybetra.yami.R.id.img_user_voice:
                startPictureUpload(UploadPictureType.UPDATECARD_EDIT, 4103);
                break;
            case com.cybetra.yami.R.id.user_icon_iv:
                startPictureUpload(UploadPictureType.UPDATEAVATAR, 4096);
                break;
            case com.cybetra.yami.R.id.modify_birthday_ly:
                // The picker calls back with the chosen date and constellation; age check, save
                // and constellation update all run before the dialog is dismissed.
                ModifyBrithDayDialog.Companion.newInstance((dialog, date, constellationEnumValue, constellation) -> {

                    int age = DateUtils.getAge(date);
                    // A minor's date is still saved; the warning is only shown alongside.
                    if (age < 18) {
                        onUserEditStart();
                    }
                    // The date is saved as year, month and day separated by slashes, with month
                    // and day zero-padded to two digits.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                    if (null != presenter) {
                        presenter.saveUserEdit(userId, formatter.format(date));
                        //更新星座
                        presenter.updateUserEdit(AuthSession.getCurrentUser().customerId, constellation);
                    }
                    dialog.dismissAllowingStateLoss();
                    // The callback's interface returns a reference type, so null is returned once
                    // the work is done.
                    return null;
                }).show(getSupportFragmentManager(),"ModifyBrithDayDialog");
                break;
            case com.cybetra.yami.R.id.sign_ly:
                ModifySignDialog.newInstance(mSignTv.getText().toString()).show(getSupportFragmentManager(),"ModifySignDialog");
                break;
            case com.cybetra.yami.R.id.modify_city:
                // The callback receives province, city and district and returns null without using
                // them, so tvCity changes only through showUserEditInfo.
                ModifyCityDialog.Companion
                        .newInstance((province, city, district) -> {
                            return null;
                        })
                        .show(getSupportFragmentManager(),"ModifyCityDialog");
                break;
            default:
                break;
        }
    }

    private void startPictureUpload(UploadPictureType uploadPictureType, int requestCode) {
        // Upload starts only when DensityUtils.hasCamera reports a camera; otherwise a toast shows
        // msg_camera_empty and no activity starts, so no result follows.
        if (DensityUtils.hasCamera(context)) {
            UpdateAvatarActivity.start(this, "", uploadPictureType, requestCode);
        } else {
            ToastUtils.showToast(getString(com.cybetra.yami.R.string.msg_camera_empty));
        }
    }

    @Override
    public void showUserEditInfo(UserEditInfo userInfoDTO) {
        userEditInfo = userInfoDTO;
        // The third argument is the default avatar, chosen by sex.
        ImageLoader2.load(mUserIconIv, userInfoDTO.headPortraitUrl, UserViewUtils.getDefaultAvatar(userInfoDTO.sex));
        if (TextUtils.isEmpty(userInfoDTO.headFrameUrl)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.load(mImgAvatarPendant, userInfoDTO.headFrameUrl, com.cybetra.yami.R.drawable.transparent);
        }
        mNickNameTv.setText(userInfoDTO.nickName);
        String sexTxt = userInfoDTO.sex == 1 ? "" : "";
        mSaleTv.setText(sexTxt);

        long birthday = userInfoDTO.birthday;
        // A birthday of 0 or less counts as unset and resets the text instead of being formatted.
        if (birthday > 0) {
            mTvBirthday.setText(DateUtils.formatMillis("", birthday));
        }else {
            mTvBirthday.setText("");
        }

        if (TextUtils.isEmpty(userInfoDTO.location)) {
            tvCity.setText("");
        } else {
            tvCity.setText(userInfoDTO.location);
        }

        if (!TextUtils.isEmpty(userInfoDTO.signName)) {
            mSignTv.setText(userInfoDTO.signName);
        } else {
            mSignTv.setText("");
        }


        // A cover URL sets the aspect ratio from getImgProportion, capped at 1.7; without one the
        // ratio is reset and updateCoverStatus gets a null URL, hiding the status group and
        // clearing the image.
        if (userInfoDTO != null &&  !TextUtils.isEmpty(userInfoDTO.url)) {
            float proportion = userInfoDTO.getImgProportion();
            if (proportion > 0) {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) mIvCover.getLayoutParams();
                // Example: proportion 2.4 gives "1.7:1" and proportion 1.25 gives "1.25:1". The
                // params object is changed in place, so requestLayout below is needed for the
                // ratio to apply.
                constraintParams.dimensionRatio = ("" + (proportion > 1.7f ? 1.7f : proportion)) + ":1";
            } else {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) mIvCover.getLayoutParams();
                constraintParams.dimensionRatio = "";
            }
            mIvCover.requestLayout();
            updateCoverStatus(userInfoDTO.checkState, userInfoDTO.url);
        } else {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) mIvCover.getLayoutParams();
            constraintParams.dimensionRatio = "";
            mIvCover.requestLayout();
            updateCoverStatus(0, null);
        }

        //未申请声优，不显示声优展示
        if (userInfoDTO.vStatus == 2) {
            // vStatus 2 shows the voice section; any other value hides all three of its views.
            mVgVoice.setVisibility(View.VISIBLE);
            mImgUserVoice.setVisibility(View.VISIBLE);
            mImgUserVoiceBg.setVisibility(View.VISIBLE);

            // The card is the screen width less 24dp at a 4:3 ratio in integer pixels: 1080 px at
            // density 3 gives 1080 - 72 = 1008 wide and 1008 * 3 / 4 = 756 high.
            int width = screenWidth - DensityUtils.dp2px(context, 24);
            mImgUserVoice.getLayoutParams().width = width;
            int height = width * 3 / 4;
            mImgUserVoice.getLayoutParams().height = height;
            mImgUserVoiceBg.getLayoutParams().width = width;
            mImgUserVoiceBg.getLayoutParams().height = height;
            // A missing card or audit status shows only the background image, whose tap starts an
            // UPDATECARD upload.
            if (userInfoDTO.viceCard == null || userInfoDTO.viceCard.auditStatus == null) {
                //空状态没封面
                mImgUserVoice.setVisibility(View.GONE);
                mImgUserVoiceBg.setVisibility(View.VISIBLE);
                tv_voice_state.setText("");
            } else {
                mImgUserVoiceBg.setVisibility(View.GONE);
                mImgUserVoice.setVisibility(View.VISIBLE);
                String url = "";
                UserEditInfo.ViceCardBean viceCardBean = userInfoDTO.viceCard;
                // Status 0 and 2 load auditAppearance and 1 loads appearance; any other status
                // keeps url at its initial value.
                if (viceCardBean.auditStatus == 0) {
                    tv_voice_state.setText("");
                    url = viceCardBean.auditAppearance;
                } else if (viceCardBean.auditStatus == 1) {
                    tv_voice_state.setText("");
                    url = viceCardBean.appearance;
                } else if (viceCardBean.auditStatus == 2) {
                    tv_voice_state.setText("");
                    url = viceCardBean.auditAppearance;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImgUserVoice.getLayoutParams();
                // Height is set again from the resources' display width rather than screenWidth,
                // as a float times 0.75 truncated to int; with the numbers above it is also 756,
                // and setLayoutParams requests the layout.
                params.height = (int) ((getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 24)) * 0.75f);
                mImgUserVoice.setLayoutParams(params);

                ImageLoader2.loadWithoutPlaceholder(mImgUserVoice, url);
            }
        } else {
            mVgVoice.setVisibility(View.GONE);
            mImgUserVoice.setVisibility(View.GONE);
            mImgUserVoiceBg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
