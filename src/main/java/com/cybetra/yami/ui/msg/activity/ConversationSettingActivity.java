/*
 * Shows the other user's profile summary, with rows to open their home page, report them, and
 * toggle blacklisting. The customer id comes from the intent extra written by start. initListeners
 * asks UserBlackPresenter for the profile and the current blacklist state, and the results come
 * back through the CustomerHomeView callbacks at the bottom. The blacklist switch is made
 * non-clickable, so its state changes only in onClick and in those callbacks.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.chat.UserBlackPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

/**
 * 会话设置页面/信息
 */
public class ConversationSettingActivity extends BaseActivity<UserBlackPresenter> implements CustomerHomeContract.CustomerHomeView {

    @BindView(R.id.user_icon_iv)
    DynamicImageView mUserIconIv;
    @BindView(R.id.big_v_status_iv)
    ImageView mBigVStatusIv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.shiming_iv)
    ImageView mShiMingIv;
    @BindView(R.id.sale_ly)
    LinearLayout saleLy;
    @BindView(R.id.sale_label_iv)
    ImageView mSaleLabelIv;
    @BindView(R.id.age_tv)
    TextView mAgeTv;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    /**
     * Mirrors the blacklist state for customerId. Because it is non-clickable, taps reach
     * stub_view instead, and code alone sets its checked state.
     */
    @BindView(R.id.join_blank_cb)
    SwitchButton mJoinBlankCb;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    /**
     * Id of the other user, read in initListeners. Every presenter request and navigation target
     * on this screen uses it.
     */
    private String customerId;

    /**
     * The extra key must match the one initListeners reads back. A null customerId is stored as is
     * and later reaches the presenter.
     */
    public static void start(Context context, String customerId) {
        Intent intent = new Intent();
        intent.putExtra("extra_customer_id", customerId);
        intent.setClass(context, ConversationSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews2() {
        // Registers this screen as the presenter's view so its results reach the show* callbacks
        // below. The switch is disabled for direct taps so that stub_view handles them.
        presenter.attachView(this);
        mJoinBlankCb.setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_setting;
    }

    @Override
    public void initListeners() {
        // getStringExtra returns null when the activity was started without this extra, so
        // customerId can be null here.
        customerId = getIntent().getStringExtra("extra_customer_id");
        presenter.loadCustomerInfo(customerId);
        // Compares the logged-in user against this customer. Until a callback below sets the
        // switch, it stays in its layout state.
        presenter.checkBlacklistStatus(AuthSession.getCustomerId(),customerId);

    }

    @OnClick({R.id.editor_user_ly, R.id.jubao_ly, R.id.stub_view})
    public void onClick(View view) {
        // When CommonUtils.isQuickTap() reports true, the tap is dropped, so a burst of taps does
        // not open a screen or dialog twice.
        if (CommonUtils.isQuickTap()) return;
        int vId = view.getId();
        if (vId == R.id.editor_user_ly) {
            PersonalHomePageActivity.start(context,customerId,3,new String[]{"3"});

        } else if (vId == R.id.jubao_ly) { //举报
            // Reporting needs a logged-in user. Without one, the tap goes to the login flow
            // instead of ReportActivity.
            if (!AuthSession.hasCustomerId()) {
                goLogin();
            }else {
                ReportActivity.start(context,customerId);
            }
        } else if (vId == R.id.stub_view) { //加入黑名单
            // Checked means currently blacklisted, so a tap sends a removal with no confirmation.
            // The switch is not flipped here and waits for a callback.
            if (mJoinBlankCb.isChecked()){
                if (presenter!=null){
                    presenter.removeFromBlacklist(AuthSession.getCustomerId(),customerId);
                }
            }else {
                // The switch is set checked before the dialog appears. Cancel unchecks it again,
                // while Confirm sends addToBlacklist and leaves it checked.
                mJoinBlankCb.setChecked(true);
                PromptDialog.Builder builder = PromptDialog.builder(context);
                builder.setTitle("确定加入黑名单吗", R.color.color_262626, R.dimen.dimen_18sp)
                        .setContent("加入黑名单，你将收不到对方的消息", R.color.color_FF2F31, R.dimen.dimen_16sp)
                        .setContentPadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_25dp)
                        .setContentGravity(Gravity.CENTER)
                        .setConfirmStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                        .setConfirmButton("确认", ((dialog, which) -> {
                            if (presenter!=null){
                                presenter.addToBlacklist(AuthSession.getCustomerId(),customerId);
                            }
                            dialog.dismiss();
                        }))
                        .setCancelStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                        .setCancelButton("取消", ((dialog, which) -> {
                            dialog.dismiss();
                            mJoinBlankCb.setChecked(false);
                        }))
                        .build()
                        .show();
            }
        }

    }

    @Override
    public void showCustomerHome(CustomerHomeBean data) {
        // A null bean leaves every view unchanged.
        if (data != null) {
            // identityStatus 2 shows mShiMingIv and vStatus 2 shows the big-V icon. sex 1 selects
            // the male label and any other value the female one. customerAppId is passed as the
            // last argument and fills the description text.
            showUserProfile(data.headPortraitUrl, data.nickName, data.identityStatus == 2, data.vStatus == 2, data.sex == 1, data.age, data.customerLevel, data.customerAppId);
            // TextUtils.equals is null-safe. The badge shows when viewUid and customerAppId
            // differ, for example one null and one set. It hides when they match, including both
            // null.
            if (!TextUtils.equals(data.viewUid,data.customerAppId)) {
                mImgSpecialNumber.setVisibility(View.VISIBLE);
            }else {
                mImgSpecialNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Icon and nickname are replaced only when non-empty, so an empty value keeps what is already
     * shown. Every other view is overwritten on each call.
     */
    public void showUserProfile(String url, String nickName, boolean live, boolean bigV, boolean man, int age, int level, String cityName) {
        if (!TextUtils.isEmpty(url)) {
            mUserIconIv.loadImage(url, R.mipmap.icon_man);
        }
        if (!TextUtils.isEmpty(nickName)) {
            mNickNameTv.setText(nickName);
        }

        mShiMingIv.setVisibility(live ? View.VISIBLE : View.GONE);
        mBigVStatusIv.setVisibility(bigV ? View.VISIBLE : View.GONE);

        saleLy.setBackgroundResource(man ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mSaleLabelIv.setImageResource(man ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        // Concatenation turns the int into text; for example, age 25 shows "25" and 0 shows "0".
        mAgeTv.setText(age + "");

        // Set even when null or empty, which clears the text.
        mDescTv.setText(cityName);

        TextViewUtils.setTextStyle(tvGrade);
        tvGrade.setText(level + "");

        // The badge background is chosen from the same level number that tvGrade displays.
        llLevel.setBackground(UserViewUtils.getLevelBackground(level));
    }

    @Override
    public void countTime(long time) {

    }

    @Override
    public void showHeader(String status) {
        // This null check covers callbacks that arrive after unbind has cleared the bound fields.
        if (mJoinBlankCb!=null){
            // Only the exact string "1" checks the switch; any other value, including null,
            // unchecks it.
            mJoinBlankCb.setChecked(TextUtils.equals("1",status));
        }
    }

    @Override
    public void showNotBlacklisted() {
        if (mJoinBlankCb!=null){
            mJoinBlankCb.setChecked(false);
        }
    }

    @Override
    public void clearBlacklistSwitch() {
        if (mJoinBlankCb!=null){
            mJoinBlankCb.setChecked(false);
        }
    }

    @Override
    public void showBlacklisted() {
        if (mJoinBlankCb!=null){
            mJoinBlankCb.setChecked(true);
        }
    }
}
