/*
 * Shows a bottom-sheet dialog with two ranking lists, treasure and charm, in a pager that ignores
 * swipes, plus an icon that toggles hiding the user in the monthly ranking. newInstance packs the
 * room id, anchor id and optional login level and room type. initArguments reads them back, and
 * initView builds both child lists from them and asks the presenter for the current hiding state.
 * The presenter answers through setRecordEnabled, which sets the icon and, when AuthSession allows
 * it, arms a confirm dialog. Confirming sends the change, and setPrivateEnabled then flips the
 * local state and posts REFRESH_MONTH_RANK.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.framework.res.view.CommonNoTouchViewPager;
import com.quatatec.plus.statistic.contract2.LiveSettingContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.LiveManagePresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.FragmentListPagerAdapter;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.fragment.ChatRankingCharmListFragment;
import com.cybetra.yami.ui.user.fragment.ChatRankingTreasureListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 直播间排行榜
 */

public class ChatRankingDialogFragment extends BaseDialogFragment<LiveManagePresenter> implements LiveSettingContract.LiveSettingView {

    @BindView(R.id.txt_rank_treasure)
    TextView mTxtTreasure;
    @BindView(R.id.txt_rank_charm)
    TextView mTxtCharm;
    @BindView(R.id.view_pager_chat)
    CommonNoTouchViewPager mNoTouchViewPager;
    @BindView(R.id.sb)
    ImageView mSb;
    private int selectedPosition;
    /**
     * Set in initData; selectTab, onStart and the confirm dialog read it, so they depend on
     * initData having run first.
     */
    private Context context;
    private String roomId = "";
    private String loginLevel;
    private String roomType;
    private String anchorId = "";

    List<Fragment> fragments;

    /**
     * params[0] is stored as the login level and params[1] as the room type; extra values are
     * ignored, and missing ones leave their keys unset.
     */
    public static ChatRankingDialogFragment newInstance(String roomId, String anchorId, String... params) {
        Bundle args = new Bundle();
        ChatRankingDialogFragment fragment = new ChatRankingDialogFragment();
        args.putString("params_room_id", roomId);
        args.putString("auchor_id", anchorId);
        if (params.length > 0) {
            args.putString("paramrs_login_level", params[0]);
        }
        if (params.length > 1) {
            args.putString("paramrs_login_level", params[0]);
            args.putString("params_room_type", params[1]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            roomId = bundle.getString("params_room_id");
            loginLevel = bundle.getString("paramrs_login_level");
            // A missing room type becomes "2"; a missing login level or anchor id stays null.
            roomType = bundle.getString("params_room_type", "2");
            anchorId = bundle.getString("auchor_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_ranking;
    }

    @Override
    protected void initView(View view) {
        // Page 0 is the treasure list and page 1 the charm list, matching the positions selectTab
        // uses; only the treasure list receives anchorId.
        fragments = new ArrayList<>();
        fragments.add(ChatRankingTreasureListFragment.newInstance(roomId, anchorId, loginLevel, roomType));
        fragments.add(ChatRankingCharmListFragment.newInstance(roomId, loginLevel, roomType));
        mNoTouchViewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        mNoTouchViewPager.addOnPageChangeListener(new ChatRankingPageChangeListener(this));

        // 查询月榜隐身状态
        mPresenter.setRoomLimit(roomId, 25);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        context = getContext();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.txt_rank_treasure, R.id.txt_rank_charm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_rank_treasure:
                selectTab(0);
                // A tab click restyles the labels and moves the pager in the same step.
                mNoTouchViewPager.setCurrentItem(0);
                break;
            case R.id.txt_rank_charm:
                selectTab(1);
                mNoTouchViewPager.setCurrentItem(1);
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onClose(SimpleBundleEvent event) {
        // Any SimpleBundleEvent closes the dialog while it is showing, whatever the event holds.
        if (getDialog().isShowing()) {
            dismiss();
        }
    }


    /**
     * 切换榜单标签样式
     */
    public void selectTab(int position) {
        // The selected label becomes dark, 18sp and bold, and the other grey, 16sp and normal;
        // positions other than 0 and 1 leave both labels unchanged.
        if (position == 0) {
            mTxtTreasure.setTextColor(context.getResources().getColor(R.color.color_262626));
            mTxtTreasure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTxtTreasure.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mTxtCharm.setTextColor(context.getResources().getColor(R.color.color_727375));
            mTxtCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTxtCharm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (position == 1) {
            mTxtCharm.setTextColor(context.getResources().getColor(R.color.color_262626));
            mTxtCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTxtCharm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mTxtTreasure.setTextColor(context.getResources().getColor(R.color.color_727375));
            mTxtTreasure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTxtTreasure.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Height is the screen height scaled by 543/667, for example 1334 * 543 / 667 = 1086
        // pixels; multiplying before dividing avoids losing precision in integer math.
        int height = DensityUtils.getScreenHeight(context) * 543 / 667;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @Override
    public void setRecordEnabled(Boolean b) {
        // Records the state the presenter reported, which the confirm dialog and setPrivateEnabled
        // start from.
        monthRankingHidden = b;
        if (b) {
            mSb.setImageResource(R.drawable.hide_on);
        } else {
            mSb.setImageResource(R.drawable.hide_off);
        }

        // A new click listener is set on every call and replaces the previous one.
        setupMonthRankingToggle(b);
    }

    private Boolean monthRankingHidden;

    private void setupMonthRankingToggle(Boolean b) {
        // When AuthSession reports the feature off, no listener is attached here.
        if (!AuthSession.isInvisibleEnabled()) {
            return;
        }
        this.mSb.setOnClickListener(view -> {
            // The message and button label are chosen when the icon is clicked, so they reflect
            // the state at that moment.
            String msg = monthRankingHidden ? "是否取消你在<font color='#FF5D00'>月榜</font>的隐身设置" : "开启<font color='#FF5D00'>月榜</font>隐身后，只有你和该厅的厅主可查看到你的榜单信息";
            PromptDialog.builder(context)
                    .setTitle("榜单隐身设置")
                    .setCancelable(false)
                    .setContent(msg, R.color.color_262626, R.dimen.dimen_16dp)
                    .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                    .setContentGravity(17)
                    .setPositiveStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton(monthRankingHidden ? "确认取消" : "确认开启", (di, i) -> {
                        di.dismiss();
                        // Sends 2 when currently hidden and 1 otherwise; roomId must parse as a
                        // long or Long.valueOf throws. The local flag only changes later, in
                        // setPrivateEnabled.
                        mPresenter.setRoomPrice(Long.valueOf(roomId), 25, monthRankingHidden ? 2 : 1);
                    })
                    .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    })
                    .build()
                    .show();
        });
    }

    @Override
    public void setPrivateEnabled(Boolean b) {
        // A null result is ignored, and false leaves the state and icon as they were.
        if (b == null) {
            return;
        }

        if (b) { //隐身设置成功
            // Flips the local value rather than reading one back, so it depends on
            // monthRankingHidden matching the state from before the request.
            monthRankingHidden = !monthRankingHidden;

            if (monthRankingHidden) {
                mSb.setImageResource(R.drawable.hide_on);
            } else {
                mSb.setImageResource(R.drawable.hide_off);
            }

            // Lets REFRESH_MONTH_RANK subscribers reload their monthly ranking.
            EventBusUtils.post("REFRESH_MONTH_RANK");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 恢复月榜隐身显示
     */
    @Subscriber(tag = "ON_MONTH_RANKING_RESUME_CHANGE")
    public void onMonthRankingResume(boolean isShow) {
        // With the feature off, the icon's visibility is left as it is.
        if (!AuthSession.isInvisibleEnabled()) {
            return;
        }
        // 控制月榜隐身按钮恢复显示
        if (isShow) {
            mSb.setVisibility(View.VISIBLE);
        } else {
            mSb.setVisibility(View.GONE);
        }
    }

}
