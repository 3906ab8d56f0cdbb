/*
 * Shows two tabs over a ViewPager: page 0 is TimeRedpFragment and page 1 is CommandRedpFragment.
 * start puts the room id and room type into the intent, and initView copies the whole extras
 * bundle into each fragment's arguments. Tapping a tab label moves the pager. Page changes set the
 * labels' selected state, so the labels and pager stay in step whichever one the user touches.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.ui.live.view.fragment.CommandRedpFragment;
import com.cybetra.yami.ui.live.view.fragment.TimeRedpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发红包: a timed red packet or a command (password) red packet for a live room (room type 0) or
 * a party room (1), one tab each.
 */
public class SendRedPackageActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View {

    private TextView mTvTimeRedp;
    private TextView mTvCommandRedp;
    private ViewPager mVpRedp;

    public static void start(Context context, String roomId) {
        // Room type 0 is the default for callers that give only a room id.
        start(context, roomId, 0);
    }

    public static void start(Context context, String roomId, int roomType) {
        Intent intent = new Intent(context, SendRedPackageActivity.class);
        intent.putExtra("live_room_id", roomId);
        intent.putExtra("room_type", roomType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_red_package;
    }

    @Override
    public void initView() {
        mTvTimeRedp = findViewById(R.id.tv_time_redp);
        mTvCommandRedp = findViewById(R.id.tv_command_redp);
        mVpRedp = findViewById(R.id.vp_redp);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        mTvTimeRedp.setOnClickListener(this::onClick);
        mTvCommandRedp.setOnClickListener(this::onClick);
        // A launch without extras still gives each fragment a non-null, empty argument bundle.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        List<Fragment> pages = new ArrayList<>();
        Fragment timeRedp = new TimeRedpFragment();
        // Each fragment gets its own bundle copy, so one fragment editing its arguments does not
        // change the other's.
        timeRedp.setArguments(new Bundle(args));
        pages.add(timeRedp);
        Fragment commandRedp = new CommandRedpFragment();
        commandRedp.setArguments(new Bundle(args));
        pages.add(commandRedp);
        // The page order here is fixed; onClick and selectTab rely on index 0 for the timed tab
        // and 1 for the command tab.
        mVpRedp.setAdapter(new FragmentPagerAdapterWithIds(getSupportFragmentManager(), pages));
        mVpRedp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The pager does not report the initial page through onPageSelected, so the first tab is
        // marked by hand.
        selectTab(0);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_time_redp) {
            // setCurrentItem leads to onPageSelected, which updates the tab labels, so the click
            // handler does not call selectTab itself.
            mVpRedp.setCurrentItem(0);
        } else if (id == R.id.tv_command_redp) {
            mVpRedp.setCurrentItem(1);
        }
    }

    /**
     * Position 0 selects only the timed tab and 1 only the command tab; any other value leaves
     * both unselected.
     */
    private void selectTab(int position) {
        mTvTimeRedp.setSelected(position == 0);
        mTvCommandRedp.setSelected(position == 1);
    }
}
