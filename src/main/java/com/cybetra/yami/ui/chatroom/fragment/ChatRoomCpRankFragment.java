/*
 * A bottom-sheet dialog that pages between two CP rank lists for one room. newInstance stores the
 * room id and login manage level as arguments. initListener2 reads them back and builds two
 * CpRankTabFragment pages with rank types 1 and 2 inside the ViewPager. Taps on tv_today or
 * tv_week go through onClick to selectTab, which moves the pager and restyles both labels. onStart
 * docks the window at the bottom with a height scaled from the screen.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;

import java.util.ArrayList;

public class ChatRoomCpRankFragment extends BaseDialogFragment {
    @BindView(R.id.vp_cp_rank)
    ViewPager mVpCpRank;
    @BindView(R.id.tv_today)
    TextView mTvDoday;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    private ArrayList<Fragment> fragments;
    private String roomId="";
    private  int loginManageLevel;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_chat_room_cp_rank_layout;
    }



    @Override
    protected void initView(View view) {

    }



    @Override
    protected void initData() {

    }

    /**
     * Position 0 styles tv_today as selected and any other position styles tv_week. The selected
     * label always gets the ic_cp_rank_today background and white text, and the other gets
     * ic_cp_rank_week and color_FF0183.
     */
    final void selectTab(int pos) {
        mVpCpRank.setCurrentItem(pos);
        if (pos == 0) {
            mTvDoday.setBackgroundResource(R.mipmap.ic_cp_rank_today);
            mTvDoday.setTextColor(context.getResources().getColor(R.color.white));
            mTvWeek.setBackgroundResource(R.mipmap.ic_cp_rank_week);
            mTvWeek.setTextColor(context.getResources().getColor(R.color.color_FF0183));
        } else {
            mTvDoday.setBackgroundResource(R.mipmap.ic_cp_rank_week);
            mTvDoday.setTextColor(context.getResources().getColor(R.color.color_FF0183));
            mTvWeek.setBackgroundResource(R.mipmap.ic_cp_rank_today);
            mTvWeek.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * The argument keys must match the ones read in initListener2, since arguments are the only
     * route for these values into the fragment.
     */
    public static ChatRoomCpRankFragment newInstance(String roomId,int loginManageLevel) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("loginManageLevel",loginManageLevel);
        ChatRoomCpRankFragment fragment = new ChatRoomCpRankFragment();

        fragment.setArguments(bundle);
        return fragment;
    }
    @OnClick({R.id.tv_today, R.id.tv_week,com.huancai.shuangyu.R.id.iv_close})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_today:
                selectTab(0);
                break;
            case R.id.tv_week:
                selectTab(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // w is the window height. The multiply comes before the division, so truncation happens
        // once; a 1334 px screen gives 1334 * 542 / 667 = 1084 px.
        int w = DensityUtils.getScreenHeight(context) * 542 / 667;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, w);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @Override
    protected void initListener2() {
        // This assumes the fragment was created through newInstance; without arguments,
        // getArguments() is null and this line throws.
        roomId =getArguments().getString("roomId");
        loginManageLevel = getArguments().getInt("loginManageLevel");

        fragments = new ArrayList<>();
        // Page order matters: index 0 (type 1) and index 1 (type 2) match selectTab positions 0
        // and 1.
        fragments.add(CpRankTabFragment.newInstance(1, roomId,loginManageLevel));
        fragments.add(CpRankTabFragment.newInstance(2, roomId,loginManageLevel));
        CommonFragmentListPagerAdapter rightAdapter = new CommonFragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mVpCpRank.setAdapter(rightAdapter);
        mVpCpRank.setOnPageChangeListener(new RankPageChangeListener(this));
    }


}
