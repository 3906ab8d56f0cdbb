/*
 * Collects a user's nickname, gender, birthday and, optionally, a new avatar, and submits them
 * through ProfilePresenter2. The save button is enabled only while updateSaveButtonState finds all
 * three of a non-empty nickname, a gender and a birthday. The birthday arrives only through an
 * EventBus subscriber; the nickname comes from the edit field, whose watcher is given this
 * activity. Tapping save calls updateAccount, and the presenter's view callbacks carry the flow
 * on: showPrivacyTip checks the nickname and calls savePrivacy, and showPrivacyName reports
 * success, posts events and closes both this page and the one-key login auth page.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract3.PrivacyContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.presenter4.ProfilePresenter2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UploadPictureType;
import com.cybetra.yami.ui.user.widget.ClearEditText;
import com.cybetra.yami.ui.user.widget.EditBirthDayDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class UserEditActivity extends BaseActivity<ProfilePresenter2> implements PrivacyContract.PrivacyView {

    /**
     * Intent extra keys written by start and read back in initViews2.
     */
    public static final String EXTRA_EDIT_TYPE = "editType";
    public static final String EXTRA_NIKE_NAME = "nikeName";
    @BindView(R.id.et_user_nick)
    ClearEditText etUserNick;
    @BindView(R.id.tv_save)
    ImageView tvSave;
    @BindView(R.id.rl_birthday)
    RelativeLayout mRlBirthday;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    private String nickName;
    /**
     * Read from the intent in initViews2, -1 when the extra is absent; it only reaches the
     * presenter as the boolean editType == 2 in savePrivacy.
     */
    private int editType;
    /**
     * Stays empty until birthdaySelect runs, and so keeps the save button disabled until then.
     */
    private String birthday = "";
    /**
     * Avatar URL captured once in initViews2; refreshUserInfo compares the current avatar against
     * it.
     */
    private String originalAvatarUrl = "";
    /**
     * True when the current user's avatar URL differs from originalAvatarUrl; passed to
     * savePrivacy.
     */
    private boolean headPortraitChanged;
    /**
     * Passed as the page-level argument to every tracking call made here.
     */
    private final String registerSucceedPage = "register_succeed_page";
    /**
     * 1 for the boy button and 0 for the girl button, starting at 1.
     */
    private int gender = 1;

    /**
     * Opens this screen with an edit type and a nickname to prefill; a null or empty nickname
     * leaves the field blank.
     */
    public static void start(Context mContext, int editType, String nickName) {
        Intent intent = new Intent(mContext, UserEditActivity.class);
        intent.putExtra(EXTRA_EDIT_TYPE, editType);
        intent.putExtra(EXTRA_NIKE_NAME, nickName);
        mContext.startActivity(intent);
    }

    /**
     * Wraps one key/value pair in a JSON object and sends it as the extra of a click event. If put
     * throws, the exception is printed and the event is still sent with whatever the object holds.
     */
    private void trackClickWithParam(String elementCode, String elementName, String paramKey, String paramValue) {
        JSONObject extra = new JSONObject();
        try {
            extra.put(paramKey, paramValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra(elementCode, elementName, sourcePage, registerSucceedPage, extra);
    }

    /**
     * Example: nickname "Amy", gender 0 and an empty birthday give false, and the button stays
     * disabled until a birthday arrives. Called after each gender or birthday change and once
     * during set-up.
     */
    final void updateSaveButtonState() {
        boolean nickValid = !TextUtils.isEmpty(etUserNick.getText().toString());
        boolean genderValid = gender != -1;
        boolean birthdayValid = !TextUtils.isEmpty(birthday);
        tvSave.setEnabled(nickValid && genderValid && birthdayValid);
    }

    @Override
    public void initListeners() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }

    @OnClick({com.huancai.shuangyu.R.id.iv_avatar, R.id.tv_save, R.id.img_boy, R.id.img_girl, R.id.rl_birthday, R.id.et_user_nick})
    public void onViewClicked(View v) {
        // Taps that isQuickTap treats as too close together are dropped before any branch runs.
        if (CommonUtils.isQuickTap()) return;
        switch (v.getId()) {
            case com.huancai.shuangyu.R.id.iv_avatar:
                // Without a camera the avatar page is not opened, and a toast is shown instead.
                if (DensityUtils.hasCamera(context)) {
                    UpdateAvatarActivity.start(UserEditActivity.this, "上传头像", UploadPictureType.UPDATEAVATAR, 0x1000);
                } else {
                    ToastUtils.showToast(getString(R.string.msg_camera_empty));
                }
                break;
            case R.id.tv_save:
                // Sends only the customer id and birthday; nickname and gender are not part of
                // this call and go to the presenter through savePrivacy in showPrivacyTip.
                presenter.updateAccount(AuthSession.getCustomerId(), birthday);
                // Gender 0 is tracked as "f" and any other value as "m".
                trackClickWithParam("register_enter_finish_click", "点击进入双鱼", "gender_title", gender == 0 ? "f" : "m");
                break;
            case R.id.img_boy:
                // Each sex button swaps the row background to show the choice, stores the gender
                // and rechecks the save state.
                mLlSex.setBackgroundResource(R.mipmap.user_boy_choose);
                gender = 1;
                updateSaveButtonState();
                break;
            case R.id.img_girl:
                mLlSex.setBackgroundResource(R.mipmap.user_girl_choose);
                gender = 0;
                updateSaveButtonState();
                break;
            case R.id.rl_birthday:
                // The chosen date is not read back from the dialog here; the birthday field only
                // changes in birthdaySelect.
                EditBirthDayDialog editBirthDayDialog = EditBirthDayDialog.newInstance();
                editBirthDayDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.et_user_nick:
                trackClick("register_nickname_click", "点击编辑昵称");
                break;
            default:
                break;
        }
    }

    @Override
    public void showPrivacyTip(String errorMessage) {
        // Both accepted branches make the same savePrivacy call. A nickname passes if isEmptyMatch
        // accepts it or its length is valid; otherwise a toast asks for 2 to 10 characters and
        // nothing is saved.
        String nickname = etUserNick.getText().toString();
        if (CommonUtils.isEmptyMatch(nickname)) {
            presenter.savePrivacy(nickname, gender, editType == 2, headPortraitChanged);
        } else if (CommonUtils.isNicknameLengthValid(nickname)) {
            presenter.savePrivacy(nickname, gender, editType == 2, headPortraitChanged);
        } else {
            showToast("用户名不符合规则，请输入2-10位用户名");
        }
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        resetBackground();
        // Attaches this view before any presenter call, since every click and callback here goes
        // through presenter.
        presenter.attachView(this);
        editType = getIntent().getIntExtra(EXTRA_EDIT_TYPE, -1);
        nickName = getIntent().getStringExtra(EXTRA_NIKE_NAME);
        if (!TextUtils.isEmpty(nickName)) {
            // Whitespace is stripped from the prefilled nickname before it is shown.
            etUserNick.setText(CommonUtils.stripWhitespace(nickName));
        }
        // Puts the cursor at the end of the prefill. The watcher and the filters are installed
        // after setText, so the prefill does not pass through them; later typing is capped at 10
        // characters and also goes through CommonUtils.createInputFilter.
        etUserNick.setSelection(etUserNick.length());
        etUserNick.addTextChangedListener(createNickTextWatcher());
        etUserNick.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10),
                CommonUtils.createInputFilter()
        });
        // Sets the initial enabled state once, because the watcher did not see the prefilled text.
        updateSaveButtonState();
        User currentUser = AuthSession.getCurrentUser();
        // With no current user the baseline avatar URL keeps its empty initial value.
        if (currentUser != null) {
            originalAvatarUrl = currentUser.headPortraitUrl;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-view tracking is paired: it starts here and ends in onPause under the same page
        // code.
        TrackingHelper.onPageStart("register_information_view_page", "输入基本资料页面", registerSucceedPage);
        // Each resume reloads the avatar and recomputes headPortraitChanged from the current user.
        refreshUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("register_information_view_page", "输入基本资料页面", sourcePage, registerSucceedPage);
    }

    @Subscriber(tag = "EVENT_REFRESH_BIRTH_DAY_SELECT")
    public void birthdaySelect(String birthday) {
        this.birthday = birthday;
        mTvBirthday.setText(birthday);
        mTvBirthday.setTextColor(ContextCompat.getColor(context, R.color.color_200D56));
        updateSaveButtonState();
    }

    @Override
    public void showPrivacyName(String personalText) {
        ToastUtils.showToast("保存成功");
        EventBusUtils.post("destory_login_code_activity_result", "true");
        EventBusUtils.post("EVENT_REGISTER_IN_SAVE_INFO", AuthSession.getCurrentUser());
        OneKeyLoginManager.getInstance().finishAuthActivity();
        finish();
    }

    // Back navigation is disabled on this page.
    @Override
    public void onBackPressed() {}

    /**
     * Example: original "a.jpg" and current "b.jpg" set the flag to true, while equal URLs set it
     * to false. A null user leaves both the flag and the image unchanged.
     */
    private void refreshUserInfo() {
        User user = AuthSession.getCurrentUser();
        if (user != null) {
            headPortraitChanged = !TextUtils.equals(originalAvatarUrl, user.headPortraitUrl);
            ImageLoader.loadImage(mIvAvatar, user.headPortraitUrl);
        }
    }

    private TextWatcher createNickTextWatcher() {
        return new UserEditNickWatcher(this);
    }

    private void trackClick(String elementCode, String elementName) {
        TrackingHelper.trackClickEvent(elementCode, elementName, sourcePage, registerSucceedPage);
    }

    /**
     * Confirm dismisses the dialog and finishes the page; cancel only dismisses it.
     */
    private void showSaveConfirmDialog() {
        PromptDialog.builder(context)
                .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                .setMessage("确定保存资料吗？", R.color.color_ff5d00, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setConfirmStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                .setConfirmButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setCancelButton("取消", (dialog, which) -> dialog.dismiss())
                .getDialog()
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
