/*
 * Panel for starting a PK challenge from a live room. Arguments set by newInstance carry the
 * remaining PK count and the gift-per-time value. initPresenter attaches the view, then
 * refreshPkState picks either the launch panel or the not-eligible panel. An opponent is chosen in
 * one of two ways: through the app-id dialog, whose result arrives as a "pkIdInput" event, or
 * through the presenter's showPkUser. The user then picks a length and taps launch, which calls
 * presenter.onInvite with customerId and pkLength. Presenter replies arrive through showPkTip,
 * showPkProgress and showLaunchPk.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.LivePkContract.LivePkView;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom.LaunchPkPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.live.model.LaunchPkBean;
import com.cybetra.yami.ui.live.model.PkUserBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

import org.simple.eventbus.Subscriber;

public class LaunchPkFragment extends BaseFragment<LaunchPkPresenter> implements LivePkView {

    @BindView(R.id.tv_times)
    TextView mTvTimes;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rl_launch)
    RelativeLayout mRlLaunch;
    @BindView(R.id.rl_no_zg)
    RelativeLayout mRlNoZg;
    @BindView(R.id.tv_pk_empty_tip)
    TextView mTvEmptyTip;
    /**
     * A negative value means not eligible and 0 means none left today. A positive value is shown
     * as the remaining count.
     */
    private int pkCount;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_select_time)
    TextView mTvLength;
    @BindView(R.id.tv_launck_pk)
    TextView mTvLaunchPk;
    @BindView(R.id.tv_change_user)
    TextView mTvChangeUser;
    @BindView(R.id.line_view)
    View mLineView;
    @BindView(R.id.ll_live_id)
    LinearLayout mLlLiveId;
    @BindView(R.id.ll_pk_with_id)
    LinearLayout mLlPkWithId;
    @BindView(R.id.et_live_id)
    TextView mEtAppId;
    @BindView(R.id.ll_pk_length)
    LinearLayout mLlPkLength;

    /**
     * Set only by showPkUser, even for a null user. It decides which check the launch button
     * applies.
     */
    private boolean hasSelectedUser;
    private PkUserBean selectedUser;
    /**
     * Starts empty and is replaced by fillSelectedUser or showPkUser. It is sent as the invite
     * target.
     */
    private String customerId = "";
    private long giftPerTime;

    public static LaunchPkFragment newInstance(int count, long giftPerTime) {
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putLong("giftPerTime", giftPerTime);
        LaunchPkFragment fragment = new LaunchPkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Without arguments, pkCount and giftPerTime keep their values, 0 at first, and the zero-count
     * branch runs.
     */
    private void refreshPkState() {
        if (getArguments() != null) {
            pkCount = getArguments().getInt("count", 0);
            giftPerTime = getArguments().getLong("giftPerTime", 0);
        }
        // giftPerTime is added after the fixed prefix, so a value of 500 ends the tip with "500".
        mTvTips.setText("注：昨日收益每满" + giftPerTime + "");
        // The count picks the panel. -1 and 0 each show the no-entitlement panel with their own
        // message, and 3 shows the launch panel with "3".
        if (pkCount < 0) {
            mRlLaunch.setVisibility(View.GONE);
            mRlNoZg.setVisibility(View.VISIBLE);
            mTvEmptyTip.setText("你没有满足PK资格哦～");
        } else if (pkCount == 0) {
            mRlLaunch.setVisibility(View.GONE);
            mRlNoZg.setVisibility(View.VISIBLE);
            mTvEmptyTip.setText("你今日的PK次数已经用完了哦～");
        } else {
            mRlNoZg.setVisibility(View.GONE);
            mRlLaunch.setVisibility(View.VISIBLE);
            mTvTimes.setText(String.valueOf(pkCount));
        }
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        refreshPkState();
    }

    @OnClick({R.id.tv_pk_id, R.id.tv_random_match, R.id.tv_known, R.id.tv_launck_pk, R.id.tv_change_user, R.id.tv_select_time, R.id.et_live_id})
    public void onClick(View v) {
        // Taps that come too quickly after the last one are dropped before any branch runs.
        if (CommonUtils.isQuickTap()) {
            return;
        }

        switch (v.getId()) {
            // Choosing by id hides the launch panel, shows the id row and opens the input dialog.
            // Tapping the id field (next case) only reopens the dialog.
            case R.id.tv_pk_id:
                mRlLaunch.setVisibility(View.GONE);
                mLlPkWithId.setVisibility(View.VISIBLE);
                InputPkIdDialogFragment.newInstance().show(getChildFragmentManager(), "");
                break;
            case R.id.et_live_id:
                InputPkIdDialogFragment.newInstance().show(getChildFragmentManager(), "");
                break;
            case R.id.tv_random_match:
                presenter.onPkEnd();
                break;
            // The cast assumes the parent is a LaunchPkMainFragment.
            case R.id.tv_known:
                if (getParentFragment() != null) {
                    ((LaunchPkMainFragment) getParentFragment()).dismiss();
                }
                break;
            case R.id.tv_launck_pk:
                // If the presenter has not chosen a user, the typed app id must not be empty. If
                // it has, the user object must not be null. Either failure shows a toast and
                // stops.
                if (!hasSelectedUser) {
                    if (TextUtils.isEmpty(mEtAppId.getText().toString())) {
                        ToastUtils.show("");
                        return;
                    }
                } else {
                    if (selectedUser == null) {
                        ToastUtils.show("");
                        return;
                    }
                }
                // The invite uses whatever pkLength holds, 1 by default.
                presenter.onInvite(customerId, pkLength);
                break;
            case R.id.tv_change_user:
                presenter.onPkEnd();
                break;
            case R.id.tv_select_time:
                // The length dialog is given a PkLengthListener wrapping this fragment.
                SelectPkLengthDialogFragment.newInstance(context, new PkLengthListener(this)).show(getChildFragmentManager(), "");
                break;
        }
    }

    /**
     * Default PK length. It is package-private, so other classes in this package can read or write
     * it.
     */
    int pkLength = 1;

    public interface OnPkLengthSelectedListener {
        void onLengthSelected(int length);
    }

    @Subscriber(tag = "SHOW_KEY_BORD_EVENT")
    public void showKeyBord(Object object) {
        // The event object must be an Integer or the cast throws. Code 1 hides the app-id field
        // and any other code shows it. INVISIBLE keeps its layout space.
        int code = (Integer) object;
        if (code == 1) {
            mEtAppId.setVisibility(View.INVISIBLE);
        } else {
            mEtAppId.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "pkIdInput")
    public void updateTreasureList(Object object) {
        // The object must be a PkUserBean. hasSelectedUser is left unchanged, so launch still
        // checks the app-id text, which fillSelectedUser fills in.
        fillSelectedUser((PkUserBean) object);
    }

    @Override
    public void showPkTip(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showPkProgress(String msg, int code) {
        // Code 104 opens a prompt with two outcomes. The positive button returns to the launch
        // panel, and the negative one closes the parent dialog. Any other code only shows a toast.
        if (104 == code) {
            PromptDialog.builder(context)
                    .setCancelable(true)
                    .setMessage(msg, R.color.color_262626, R.dimen.dimen_16sp)
                    .setMessagePadding(R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_24dp)
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton("", (dialog, which) -> {
                        dialog.dismiss();
                        mRlLaunch.setVisibility(View.VISIBLE);
                        mRlNoZg.setVisibility(View.GONE);
                        mLlPkWithId.setVisibility(View.GONE);
                    })
                    .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_262626_60, R.color.color_FFFFFF)
                    .setNegativeButton("", (dialog, which) -> {
                        dialog.dismiss();
                        if (getParentFragment() !=null){
                            ((LaunchPkMainFragment)getParentFragment()).dismiss();
                        }
                    }).create().showDialog();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void showLaunchPk(LaunchPkBean bean) {
        // Skipped when detached. The cast assumes the host is LiveActivity.
        if (getActivity() != null)
            ((LiveActivity) getActivity()).handleLaunchPk(bean);
    }

    public void fillSelectedUser(PkUserBean bean) {
        // A null bean is ignored and the previous selection stays.
        if (bean != null) {
            mEtAppId.setText(bean.getAppId());
            customerId = bean.getCustomerId();
            ImageLoader.loadAvatar(mIvAvatar, bean.getHeadPortraitUrl());
            mTvNick.setText(bean.getNickName());
            mLlPkLength.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPkUser(PkUserBean pkUserBean) {
        // The default avatar is set first. It stays for a null user and is otherwise replaced once
        // the load finishes.
        mIvAvatar.setImageResource(R.drawable.ic_pk_default_avatar);
        hasSelectedUser = true;
        selectedUser = pkUserBean;
        if (pkUserBean != null) {
            customerId = pkUserBean.getCustomerId();
            mRlLaunch.setVisibility(View.GONE);
            mLlPkWithId.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(mIvAvatar, pkUserBean.getHeadPortraitUrl());
            mTvNick.setText(pkUserBean.getNickName());
            mLlPkLength.setVisibility(View.VISIBLE);
            mLlLiveId.setVisibility(View.GONE);
            mTvLaunchPk.setVisibility(View.VISIBLE);
            mTvChangeUser.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);

        } else {
            // With a null user, the launch and change buttons still show but the length row is
            // hidden. Launch then stops at the null-user check because hasSelectedUser is already
            // true.
            mRlLaunch.setVisibility(View.GONE);
            mLlPkWithId.setVisibility(View.VISIBLE);
            mTvNick.setText("");
            mLlPkLength.setVisibility(View.GONE);
            mLlLiveId.setVisibility(View.GONE);
            mTvLaunchPk.setVisibility(View.VISIBLE);
            mTvChangeUser.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int isUserVisible() {
        // Returns the PK launch layout resource id, not a visibility value.
        return R.layout.fragment_launch_pk_fragment;
    }
}
