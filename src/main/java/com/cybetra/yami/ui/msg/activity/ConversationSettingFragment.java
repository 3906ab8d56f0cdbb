/*
 * Fragment form of the conversation settings screen: it shows the other user's profile, opens
 * their home page or the report screen, and toggles blacklisting through UserBlackPresenter. The
 * customer id travels in the arguments Bundle built by newInstance. initListeners reads it and
 * requests the profile and blacklist state, and the results return through the CustomerHomeView
 * callbacks. The switch is non-clickable, so only onClick and those callbacks change it. Unlike
 * the activity form, ivBack finishes the host activity, the report row does nothing without a
 * login, and an empty description is skipped.
 */
package com.cybetra.yami.ui.msg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.chat.UserBlackPresenter;
import com.cybetra.yami.common.base.BaseFragment;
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

public class ConversationSettingFragment extends BaseFragment<UserBlackPresenter> implements CustomerHomeContract.CustomerHomeView {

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
     * Reflects the blacklist state and is set only from code, because initPresenter makes it
     * non-clickable.
     */
    @BindView(R.id.join_blank_cb)
    SwitchButton mJoinBlankCb;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;

    /**
     * The id is taken from com.huancai.shuangyu.R, the same class the binding's lookup uses.
     */
    @BindView(com.huancai.shuangyu.R.id.ivBack)
    ImageView ivBack;
    /**
     * Read from the arguments in initListeners. Every presenter request and navigation call below
     * uses it.
     */
    private String customerId;

    /**
     * The Bundle key must match the one initListeners reads back.
     */
    public static ConversationSettingFragment newInstance(String customerId){
        Bundle bundle = new Bundle();
        bundle.putString("extra_customer_id",customerId);
        ConversationSettingFragment fragment = new ConversationSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int isUserVisible() {
        return R.layout.fragment_conversation_setting;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view so its results reach the show*
        // callbacks, and disables direct taps on the switch.
        presenter.attachView(this);
        mJoinBlankCb.setClickable(false);
        // Back finishes the whole host activity rather than just popping this fragment.
        ivBack.setOnClickListener(v -> getActivity().finish());

    }

    @Override
    public void initListeners() {
        Bundle arguments = getArguments();
        // Relies on the Bundle set by newInstance; if the key is missing, customerId is null.
        customerId = arguments.getString("extra_customer_id");
        presenter.loadCustomerInfo(customerId);
        // Checks the logged-in user against this customer. The switch keeps its layout state until
        // a callback sets it.
        presenter.checkBlacklistStatus(AuthSession.getCustomerId(),customerId);
    }

    @OnClick({R.id.editor_user_ly, R.id.jubao_ly, R.id.stub_view})
    public void onClick(View view) {
        // When CommonUtils.isQuickTap() reports true, the tap is dropped, so rapid repeats do not
        // trigger an action twice.
        if (CommonUtils.isQuickTap()) return;
        int vId = view.getId();
        if (vId == R.id.editor_user_ly) {
            PersonalHomePageActivity.start(context,customerId,3,new String[]{"3"});

        } else if (vId == R.id.jubao_ly) { //举报
            // Without a logged-in user, the report tap is ignored; no login screen is opened from
            // here.
            if (AuthSession.hasCustomerId()) {
                ReportActivity.start(context,customerId);

            }
        } else if (vId == R.id.stub_view) { //加入黑名单
            // Checked means blacklisted, so the tap sends a removal with no confirmation and
            // leaves the switch for a callback to update.
            if (mJoinBlankCb.isChecked()){
                if (presenter!=null){
                    presenter.removeFromBlacklist(AuthSession.getCustomerId(),customerId);
                }
            }else {
                // The switch is set checked before the dialog shows. Cancel reverts it, and
                // Confirm sends addToBlacklist and keeps it checked.
                mJoinBlankCb.setChecked(true);
                PromptDialog.Builder builder = PromptDialog.builder(context);
                builder.setTitle("确定加入黑名单吗", R.color.color_262626, R.dimen.dimen_18sp)
                        .setContent("加入黑名单，你将收不到对方的消息", R.color.color_ff5d00, R.dimen.dimen_16sp)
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
    public void showCustomerHome(CustomerHomeBean dataBean) {
        // A null bean leaves every view unchanged.
        if (dataBean != null) {
            // identityStatus 2 shows mShiMingIv, vStatus 2 shows the big-V icon, and sex 1 selects
            // the male label. customerAppId goes in as the description argument.
            showUserProfile(dataBean.headPortraitUrl, dataBean.nickName, dataBean.identityStatus == 2, dataBean.vStatus == 2, dataBean.sex == 1, dataBean.age, dataBean.customerLevel, dataBean.customerAppId);
            // The badge hides when customerAppId is null, empty, or equal to viewUid. For example,
            // customerAppId "a" with viewUid null shows it, while an empty customerAppId hides it
            // whatever viewUid is.
            if (TextUtils.isEmpty(dataBean.customerAppId) || TextUtils.equals(dataBean.customerAppId,dataBean.viewUid)) {
                mImgSpecialNumber.setVisibility(View.GONE);
            }else {
                mImgSpecialNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Icon, nickname and description are replaced only when non-empty, so missing data keeps the
     * previous text. Visibility, label, age and level are always overwritten.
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

        // Concatenation turns the int into text; for example, age 25 shows "25".
        mAgeTv.setText(age + "");

        if (!TextUtils.isEmpty(cityName)) {
            mDescTv.setText(cityName);
        }

        TextViewUtils.setTextStyle(tvGrade);
        tvGrade.setText(level + "");

        // The badge background is chosen from the same level number shown in tvGrade.
        llLevel.setBackground(UserViewUtils.getLevelBackground(level));
    }

    @Override
    public void countTime(long time) {

    }

    @Override
    public void showHeader(String status) {
        // This null check covers callbacks that arrive after unbind has nulled the bound fields.
        if (mJoinBlankCb!=null){
            // Only the exact string "1" checks the switch; anything else, including null, unchecks
            // it.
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
