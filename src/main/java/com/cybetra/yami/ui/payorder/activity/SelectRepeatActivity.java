/*
 * Lets the user pick the weekdays on which something repeats. It reads a SkillInfoNewOuter from
 * the launch intent and shows each day's "1"/"0" flag as the selected state of a text and icon
 * pair. A tap toggles a day, and the flags are written back when the screen closes. The seven
 * boolean fields hold the working state, and the views only mirror them. On finish() the edited
 * object is posted on the event bus under "refresh_weekDataMap", so that event is how the choice
 * reaches other code.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;
import com.cybetra.yami.ui.user.bean.WeekDataBean;

/**
 * @desc 选择重复时间
 */
public class SelectRepeatActivity extends BaseActivity {
    /**
     * Intent extra key under which a caller puts a Serializable SkillInfoNewOuter.
     */
    public static final String EXTRA_ORDER_OUT = "extra_order_out";

    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.monday_iv)
    ImageView mMondayIv;
    @BindView(R.id.monday_tv)
    TextView mMondayTv;
    @BindView(R.id.tuesday_iv)
    ImageView mTuesdayIv;
    @BindView(R.id.tuesday_tv)
    TextView mTuesdayTv;
    @BindView(R.id.wednesday_iv)
    ImageView mWednesdayIv;
    @BindView(R.id.wednesday_tv)
    TextView mWednesdayTv;
    @BindView(R.id.thursday_iv)
    ImageView mThursdayIv;
    @BindView(R.id.thursday_tv)
    TextView mThursdayTv;
    @BindView(R.id.saturday_iv)
    ImageView mSaturdayIv;
    @BindView(R.id.saturday_tv)
    TextView mSaturdayTv;
    @BindView(R.id.sunday_iv)
    ImageView mSundayIv;
    @BindView(R.id.sunday_tv)
    TextView mSundayTv;
    @BindView(R.id.friday_iv)
    ImageView mFridayIv;
    @BindView(R.id.friday_tv)
    TextView mFridayTv;

    /**
     * Stays null when the intent has no such extra. In that case nothing is pre-selected and
     * finish() posts nothing.
     */
    public SkillInfoNewOuter orderOut;

    /**
     * True means the day is on. Each flag starts false and is saved as "1" or "0".
     */
    boolean mondaySelected;
    boolean tuesdaySelected;
    boolean wednesdaySelected;
    boolean thursdaySelected;
    boolean fridaySelected;
    boolean saturdaySelected;
    boolean sundaySelected;
    private long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_repeat;
    }

    @Override
    public void initViews2() {
        startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The extra must be a SkillInfoNewOuter, or this cast throws ClassCastException.
                orderOut = (SkillInfoNewOuter) extras.getSerializable(EXTRA_ORDER_OUT);
            }
        }

        // Only the exact string "1" selects a day; null, "0" or any other value leaves it off. For
        // example, monday="1" and tuesday=null gives Monday selected and Tuesday not.
        if (orderOut != null && orderOut.weekDataMap != null) {
            mondaySelected = TextUtils.equals("1", orderOut.weekDataMap.monday);
            mMondayTv.setSelected(mondaySelected);
            mMondayIv.setSelected(mondaySelected);

            tuesdaySelected = TextUtils.equals("1", orderOut.weekDataMap.tuesday);
            mTuesdayTv.setSelected(tuesdaySelected);
            mTuesdayIv.setSelected(tuesdaySelected);

            wednesdaySelected = TextUtils.equals("1", orderOut.weekDataMap.wednesday);
            mWednesdayTv.setSelected(wednesdaySelected);
            mWednesdayIv.setSelected(wednesdaySelected);

            thursdaySelected = TextUtils.equals("1", orderOut.weekDataMap.thursday);
            mThursdayTv.setSelected(thursdaySelected);
            mThursdayIv.setSelected(thursdaySelected);

            fridaySelected = TextUtils.equals("1", orderOut.weekDataMap.friday);
            mFridayTv.setSelected(fridaySelected);
            mFridayIv.setSelected(fridaySelected);

            saturdaySelected = TextUtils.equals("1", orderOut.weekDataMap.saturday);
            mSaturdayTv.setSelected(saturdaySelected);
            mSaturdayIv.setSelected(saturdaySelected);

            sundaySelected = TextUtils.equals("1", orderOut.weekDataMap.sunday);
            mSundayTv.setSelected(sundaySelected);
            mSundayIv.setSelected(sundaySelected);
        }
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.monday_ly, R.id.tuesday_ly, R.id.wednesday_ly, R.id.thursday_ly, R.id.friday_ly, R.id.saturday_ly, R.id.sunday_ly})
    public void OnClick(View view) {
        // The seven row layouts share this one handler, which picks the day by view id. The flag
        // is flipped first and both views then copy it, so the views cannot drift from the flag.
        // An unlisted id does nothing.
        switch (view.getId()) {
            case R.id.monday_ly:
                mondaySelected = !mondaySelected;
                mMondayTv.setSelected(mondaySelected);
                mMondayIv.setSelected(mondaySelected);
                break;
            case R.id.tuesday_ly:
                tuesdaySelected = !tuesdaySelected;
                mTuesdayTv.setSelected(tuesdaySelected);
                mTuesdayIv.setSelected(tuesdaySelected);
                break;
            case R.id.wednesday_ly:
                wednesdaySelected = !wednesdaySelected;
                mWednesdayTv.setSelected(wednesdaySelected);
                mWednesdayIv.setSelected(wednesdaySelected);
                break;
            case R.id.thursday_ly:
                thursdaySelected = !thursdaySelected;
                mThursdayTv.setSelected(thursdaySelected);
                mThursdayIv.setSelected(thursdaySelected);
                break;
            case R.id.friday_ly:
                fridaySelected = !fridaySelected;
                mFridayTv.setSelected(fridaySelected);
                mFridayIv.setSelected(fridaySelected);
                break;
            case R.id.saturday_ly:
                saturdaySelected = !saturdaySelected;
                mSaturdayTv.setSelected(saturdaySelected);
                mSaturdayIv.setSelected(saturdaySelected);
                break;
            case R.id.sunday_ly:
                sundaySelected = !sundaySelected;
                mSundayTv.setSelected(sundaySelected);
                mSundayIv.setSelected(sundaySelected);
                break;
        }
    }

    @Override
    public void finish() {
        // The flags are written back on every call to finish(), so closing the screen commits the
        // current toggles.
        if (orderOut != null) {
            WeekDataBean weekDataMap = orderOut.weekDataMap;
            // If weekDataMap is null nothing is written, but the unchanged orderOut is still
            // posted below.
            if (weekDataMap != null) {
                weekDataMap.monday = mondaySelected ? "1" : "0";
                orderOut.weekDataMap.tuesday = tuesdaySelected ? "1" : "0";
                orderOut.weekDataMap.wednesday = wednesdaySelected ? "1" : "0";
                orderOut.weekDataMap.thursday = thursdaySelected ? "1" : "0";
                orderOut.weekDataMap.friday = fridaySelected ? "1" : "0";
                orderOut.weekDataMap.saturday = saturdaySelected ? "1" : "0";
                orderOut.weekDataMap.sunday = sundaySelected ? "1" : "0";
            }
            // Subscribers get the same orderOut instance read in initViews2, now edited in place.
            EventBusUtils.post("refresh_weekDataMap", orderOut);
        }
        // super.finish() runs last, so the write-back and the post happen before the activity
        // closes.
        super.finish();
    }
}
