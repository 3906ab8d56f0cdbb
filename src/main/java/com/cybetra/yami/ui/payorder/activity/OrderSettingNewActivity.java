/*
 * Shows and edits a provider's order settings: a receive switch, an auto-receive switch with a
 * service time window and repeat days, per-skill switches with one major skill, and a separate
 * matching switch. The presenter loads the switch state and the skill info, and showSkillInfo
 * records a baseline in mOriginalValues and adds one OrderSettingItemView row per skill. Each edit
 * writes into the working copy mSkillInfoOuter and into mCurrentValues, then calls
 * onSettingChanged, which compares the two maps to set mHasChanged and enable the save button.
 * Saving sends buildOrderSetParams through the presenter, and showUpdateResult then rebuilds the
 * baseline from the working copy. The adapter and the event registration made in initViews2 must
 * exist before data or events arrive.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.quatatec.plus.statistic.order.MatchSettingPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.payorder.adapter.MajorSkillAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderSetParams;
import com.cybetra.yami.ui.payorder.bean.OrderSkillCommitItem;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.payorder.widget.TopSpacingItemDecoration;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;
import com.cybetra.yami.ui.user.bean.MajorSkill;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;
import com.cybetra.yami.ui.user.bean.WeekDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderSettingNewActivity extends BaseActivity<MatchSettingPresenter> implements MatchSettingView {
    @BindView(R.id.category_rv)
    RecyclerView mCategoryRv;
    @BindView(R.id.category_ly)
    LinearLayout mCategoryContentLy;
    @BindView(R.id.btn_order_matching)
    SwitchButton mBtnOrderMatching;
    @BindView(R.id.old_main_category_tv)
    TextView mOldMainCategoryTv;
    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;
    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;
    @BindView(R.id.order_set_sb)
    SwitchButton mOrderSetSb;
    @BindView(R.id.order_set_ly)
    LinearLayout mOrderSetLy;
    @BindView(R.id.order_set_ext_ly)
    LinearLayout mOrderSetExtLy;
    @BindView(R.id.auto_receive_order_time_cb)
    SwitchButton mAutoReceiveTimeCb;
    @BindView(R.id.auto_receive_order_time_line)
    View mAutoReceiveOrderTimeLine;
    @BindView(R.id.repeat_cycle_tv)
    TextView mRepeatCycleTv;
    @BindView(R.id.major_ly)
    LinearLayout mMajorLy;
    @BindView(R.id.save_content_tv)
    TextView saveContentTv;

    /**
     * Working copy of the loaded settings. Edits change it in place, buildOrderSetParams reads
     * from it, and after a successful save the new baseline is rebuilt from it.
     */
    public SkillInfoNewOuter mSkillInfoOuter;
    private MajorSkillAdapter majorSkillAdapter;
    /**
     * Set once in initViews2 and handed to every row's setUp.
     */
    private long mEnterTime;
    /**
     * Baseline values. Per-skill keys are the field name followed by customerSkillId; for example,
     * switchStatus of skill "12" is stored under "switchStatus12". "MatchingSwitch" is written
     * only by showSwitchState and showUpdateResult, never by saveOriginalValues.
     */
    HashMap<String, String> mOriginalValues = new HashMap<>();
    /**
     * Uses the same keys as mOriginalValues but holds only keys that some edit has written.
     * onSettingChanged ignores baseline keys that are absent here, so a value switched back to its
     * original no longer counts as a change.
     */
    HashMap<String, String> mCurrentValues = new HashMap<>();
    /**
     * Filled from customerSkillList in showSkillInfo and cleared first, so each load replaces the
     * previous list.
     */
    private List<CustomerSkillNewItem> mSkillItems = new ArrayList<>();

    /**
     * Recomputed by onSettingChanged and reset by showUpdateResult; it decides whether back and
     * the back icon ask for confirmation and whether save does anything.
     */
    boolean mHasChanged = false;
    /*为false时跳过下一次开关回调*/
    private boolean mTriggerByUser = true;

    public boolean createLoadingPage() {
        return mTriggerByUser;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_setting_new;
    }

    /**
     * A true argument expands the major-skill grid and shows the up arrow; false collapses it and
     * shows the down arrow.
     */
    public void showCategoryContent(boolean right) {
        int iconRes = right ? R.drawable.return_up_iv : R.drawable.return_down_iv;
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables draws the drawable with the bounds it already has, so the bounds
        // must be set to its minimum size first or the arrow is not drawn at that size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mOldMainCategoryTv.setCompoundDrawables(null, null, drawable, null);
        mCategoryContentLy.setVisibility(right ? View.VISIBLE : View.GONE);
    }

    /**
     * Set to false before a switch is changed in code, so the next receive or auto-receive
     * callback only resets the flag to true and records nothing. Each skipped callback consumes
     * the flag.
     */
    public void setTriggerByUser(boolean b) {
        this.mTriggerByUser = b;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The matching switch gets its listener here, while the receive and auto-receive switches
        // get theirs in showSkillInfo.
        mBtnOrderMatching.setOnCheckedChangeListener(new MatchingSwitchListener(this));
    }

    @Override
    public void showSkillInfo(SkillInfoNewOuter skillInfoNewOuter) {
        if (skillInfoNewOuter != null) {
            // The baseline is taken from the server values before any row is bound, so later edits
            // are compared against what was loaded.
            saveOriginalValues(skillInfoNewOuter);
            mSkillInfoOuter = skillInfoNewOuter;
            // Clearing the list and removing the old rows makes a reload replace the rows rather
            // than add to them.
            mSkillItems.clear();
            mOrderSetLy.removeAllViews();
            if (mSkillInfoOuter == null) {
                return;
            }
            String mainCategoryName = (mSkillInfoOuter == null || mSkillInfoOuter.majorSkill == null || TextUtils.isEmpty(mSkillInfoOuter.majorSkill.skillName)) ? "" : mSkillInfoOuter.majorSkill.skillName;
            mOldMainCategoryTv.setText(mainCategoryName);
            //设置技能
            List<CustomerSkillNewItem> customerSkillList = mSkillInfoOuter.customerSkillList;
            if (customerSkillList != null && customerSkillList != null) {
                for (CustomerSkillNewItem custumerSkill : customerSkillList) {
                    mSkillItems.add(custumerSkill);
                }
            }
            // One row per skill. The third setUp argument is true only for the last row; with 3
            // skills, only index 2 gets true.
            for (int i = 0; i < mSkillItems.size(); i++) {
                CustomerSkillNewItem customerSkillItem = mSkillItems.get(i);
                OrderSettingItemView itemView = new OrderSettingItemView(this);
                itemView.setUp(this, mEnterTime, i == mSkillItems.size() - 1);
                itemView.bindSkillItem(customerSkillItem);
                itemView.setOnSelectOrderListener(new SettingValueListener(this));
                itemView.setContentShowListener(new SkillChangeListener(this));
                mOrderSetLy.addView(itemView);
            }
            String majorSkillItemId = "";
            String majorSkillName = "";
            if (mSkillInfoOuter.majorSkill != null) {
                majorSkillItemId = mSkillInfoOuter.majorSkill.skillItemId;
                majorSkillName = mSkillInfoOuter.majorSkill.skillName;
            }
            // refreshMajorSkill reads the rows that were just added, so it has to run after the
            // loop.
            refreshMajorSkill(majorSkillItemId, majorSkillName);
            boolean s = TextUtils.equals("1", skillInfoNewOuter.receiveStatus);
            // On the first call no listener is attached to these switches yet, so setting the
            // loaded values does not count as an edit.
            mOrderSetSb.setChecked(s);
            boolean b = TextUtils.equals("1", skillInfoNewOuter.autoReceiveStatus);
            mAutoReceiveTimeCb.setChecked(b);
            mOrderSetExtLy.setVisibility(b ? View.VISIBLE : View.GONE);
            mAutoReceiveOrderTimeLine.setVisibility(b ? View.VISIBLE : View.GONE);
            mStartTimeTv.setText(skillInfoNewOuter.startServiceTimeStr);
            mEndTimeTv.setText(skillInfoNewOuter.endServiceTimeStr);
            String selectRepeatCycleContent = skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.getSelectRepeatCycleContent();
            boolean selectRepeat = !TextUtils.isEmpty(selectRepeatCycleContent);
            if (selectRepeat) {
                // Drops one trailing space from the repeat text; a 6-character text ending in a
                // space becomes substring(0, 5). Only the last character is checked.
                String betweenStr = selectRepeatCycleContent.substring(selectRepeatCycleContent.length() - 1, selectRepeatCycleContent.length());
                String str = TextUtils.equals(" ", betweenStr) ? selectRepeatCycleContent.substring(0, selectRepeatCycleContent.length() - 1) : selectRepeatCycleContent;
                mRepeatCycleTv.setText(str);
            } else {
                mRepeatCycleTv.setText("选择重复时间");
            }
            // Orange when repeat days are chosen, grey when the placeholder is shown.
            mRepeatCycleTv.setTextColor(selectRepeat ? Color.parseColor("#FF5D00") : Color.parseColor("#AEB0B3"));
        }
        // Writes "1" or "0" into the working copy and mCurrentValues, then either reports a change
        // with tag "1001" or, when the skip flag is set, only consumes it.
        mOrderSetSb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSkillInfoOuter != null) {
                mSkillInfoOuter.receiveStatus = isChecked ? "1" : "0";
                mCurrentValues.put("receiveStatus", mSkillInfoOuter.receiveStatus);
            }
            if (mTriggerByUser) {
                onSettingChanged(null, "1001");
            } else {
                mTriggerByUser = true;
            }
        });
        mAutoReceiveTimeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The time area follows the switch at once, even when the callback is skipped as a
            // user change.
            mOrderSetExtLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mAutoReceiveOrderTimeLine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (mSkillInfoOuter != null) {
                mSkillInfoOuter.autoReceiveStatus = isChecked ? "1" : "0";
                mCurrentValues.put("autoReceiveStatus", mSkillInfoOuter.autoReceiveStatus);
            }
            if (mTriggerByUser) {
                onSettingChanged(null, "4001");
            } else {
                mTriggerByUser = true;
            }
        });
    }

    /**
     * Rebuilds the major-skill grid from the rows whose switch status is "1". The row whose
     * skillItemId equals id is marked major and the others are not. When none matches, only the
     * first enabled bean gets isMajor, with no setMajor call on its view. With rows A on, B off, C
     * on and id of C, the grid gets A and C with C major; with id of B, A is flagged major.
     */
    public void refreshMajorSkill(String id, String majorSkillName) {
        List<CustomerSkillNewItem> mCustomerSkillNewItems = new ArrayList<>();
        boolean isMarjored = false;
        for (int i = 0; i < mOrderSetLy.getChildCount(); i++) {
            // The cast relies on showSkillInfo adding only OrderSettingItemView children to
            // mOrderSetLy.
            OrderSettingItemView itemView = (OrderSettingItemView) mOrderSetLy.getChildAt(i);
            if (itemView != null && TextUtils.equals("1", itemView.getSwitchStatus())) {
                if (TextUtils.equals(id, itemView.skillItem.skillItemId)) {
                    isMarjored = true;
                    itemView.skillItem.isMajor = true;
                    itemView.setMajor(true);
                } else {
                    itemView.skillItem.isMajor = false;
                    itemView.setMajor(false);
                }
                mCustomerSkillNewItems.add(itemView.skillItem);
            }
        }
        // With no enabled skill the grid section is hidden and the name label is emptied.
        if (mCustomerSkillNewItems.size() > 0) {
            mMajorLy.setVisibility(View.VISIBLE);
            if (!isMarjored) {
                mCustomerSkillNewItems.get(0).isMajor = true;
            }
            if (!TextUtils.isEmpty(majorSkillName)) {
                mOldMainCategoryTv.setText(majorSkillName);
            } else {
                mOldMainCategoryTv.setText("");
            }
        } else {
            mMajorLy.setVisibility(View.GONE);
            mOldMainCategoryTv.setText("");
        }
        // majorSkillAdapter is created in initViews2 and is used here without a null check, so
        // skill data must not be shown before that runs.
        majorSkillAdapter.setData(mCustomerSkillNewItems);
        // When a majorSkill exists its customerSkillId is recorded even if that skill is not among
        // the enabled rows; otherwise the first enabled skill is recorded.
        if (mSkillInfoOuter != null && mSkillInfoOuter.majorSkill != null) {
            mCurrentValues.put("majorSkill", mSkillInfoOuter.majorSkill.customerSkillId);
        } else if (!mCustomerSkillNewItems.isEmpty()) {
            mCurrentValues.put("majorSkill", mCustomerSkillNewItems.get(0).customerSkillId);
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes a confirm dialog is shown and SettingExitListener handles the
        // choice; otherwise the default back handling runs.
        if (mHasChanged) {
            DialogUtils.showConfirmDialog(this, "信息尚未保存，是否退出页面", "退出", "继续编辑", new SettingExitListener(this));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the save request from the working copy and returns empty params when nothing is
     * loaded. Colons are removed from the times, so "09:30" is sent as "0930"; both time strings
     * must be non-null here. Each skill sends its old discount rate and old ext id, and ifMajor is
     * "1" only where its customerSkillId equals the major skill's.
     */
    private OrderSetParams buildOrderSetParams() {
        OrderSetParams params = new OrderSetParams();
        if (mSkillInfoOuter != null) {
            params.customerId = AuthSession.getCustomerId();
            params.autoReceiveStatus = mSkillInfoOuter.autoReceiveStatus;
            params.startServiceTimeStr = mSkillInfoOuter.startServiceTimeStr.replace(":", "");
            params.endServiceTimeStr = mSkillInfoOuter.endServiceTimeStr.replace(":", "");
            params.receiveStatus = mSkillInfoOuter.receiveStatus;
            WeekDataBean weekDataMap = mSkillInfoOuter.weekDataMap;
            if (weekDataMap != null) {
                params.monday = weekDataMap.monday;//周一
                params.tuesday = weekDataMap.tuesday;
                params.wednesday = weekDataMap.wednesday;
                params.thursday = weekDataMap.thursday;
                params.friday = weekDataMap.friday;
                params.saturday = weekDataMap.saturday;//周六
                params.sunday = weekDataMap.sunday;
            }
            params.customerSkillList = new ArrayList<>();
            List<CustomerSkillNewItem> customerSkillList = mSkillInfoOuter.customerSkillList;
            if (customerSkillList != null) {
                for (int i = 0; i < customerSkillList.size(); i++) {
                    CustomerSkillNewItem customerSkillItem = customerSkillList.get(i);
                    if (customerSkillItem != null) {
                        OrderSkillCommitItem skillCommitItem = new OrderSkillCommitItem();
                        skillCommitItem.customerSkillId = customerSkillItem.customerSkillId;
                        skillCommitItem.discountRate = customerSkillItem.oldDiscountRate;
                        skillCommitItem.skillItemExtId = customerSkillItem.oldSkillItemExtId;
                        skillCommitItem.skillItemId = customerSkillItem.skillItemId;
                        skillCommitItem.switchStatus = customerSkillItem.switchStatus;
                        boolean skillItem = mSkillInfoOuter.majorSkill != null && TextUtils.equals(mSkillInfoOuter.majorSkill.customerSkillId, skillCommitItem.customerSkillId);
                        skillCommitItem.ifMajor = skillItem ? "1" : "0";
                        params.customerSkillList.add(skillCommitItem);
                    }
                }
            }
        }
        return params;
    }

    /*记录服务端返回的原始值*/
    private void saveOriginalValues(SkillInfoNewOuter skillInfoNewOuter) {
        if (skillInfoNewOuter == null) {
            return;
        }
        mOriginalValues.put("autoReceiveStatus", skillInfoNewOuter.autoReceiveStatus);
        mOriginalValues.put("receiveStatus", skillInfoNewOuter.receiveStatus);
        mOriginalValues.put("majorSkill", skillInfoNewOuter.majorSkill == null ? "" : skillInfoNewOuter.majorSkill.customerSkillId);
        mOriginalValues.put("friday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.friday);
        mOriginalValues.put("monday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.monday);
        mOriginalValues.put("saturday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.saturday);
        mOriginalValues.put("sunday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.sunday);
        mOriginalValues.put("thursday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.thursday);
        mOriginalValues.put("tuesday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.tuesday);
        mOriginalValues.put("wednesday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.wednesday);
        List<CustomerSkillNewItem> customerSkillList = skillInfoNewOuter.customerSkillList;
        if (customerSkillList != null) {
            for (CustomerSkillNewItem customerSkillItem : customerSkillList) {
                mOriginalValues.put("switchStatus" + customerSkillItem.customerSkillId, customerSkillItem.switchStatus);
                mOriginalValues.put("oldSkillItemExtId" + customerSkillItem.customerSkillId, customerSkillItem.oldSkillItemExtId);
                mOriginalValues.put("oldDiscountRate" + customerSkillItem.customerSkillId, customerSkillItem.oldDiscountRate);
            }
        }
        mOriginalValues.put("startServiceTimeStr", skillInfoNewOuter.startServiceTimeStr);
        mOriginalValues.put("endServiceTimeStr", skillInfoNewOuter.endServiceTimeStr);
    }

    @OnClick({2131297318, 2131299004, 2131298543, 2131298315, 2131298568, 2131298557, 2131299061})
    public void onClick(View view) {
        // Taps that CommonUtils.isQuickTap reports as too quick are ignored.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        int i = view.getId();
        if (i == com.huancai.shuangyu.R.id.ivBack) {
            // Same unsaved-change check as onBackPressed, but the dialog result goes to
            // SettingFinishListener.
            if (mHasChanged) {
                DialogUtils.showConfirmDialog(this, "信息尚未保存，是否退出页面", "退出", "继续编辑", new SettingFinishListener(this));
            } else {
                finish();
            }
        } else if (i == R.id.old_main_category_tv) {
            // Toggles the grid from its current visibility.
            boolean hasOpen = mCategoryContentLy.getVisibility() == View.VISIBLE;
            showCategoryContent(!hasOpen);
        } else if (i == R.id.order_end_time_ly) {
            // Preselects the hour and minute of the current end time. The parts are split only
            // when a colon is present, so index 1 exists.
            String startServiceTimeStr = mSkillInfoOuter != null ? mSkillInfoOuter.endServiceTimeStr : "";
            String selectHour = "";
            String selectMinute = "";
            if (!TextUtils.isEmpty(startServiceTimeStr) && startServiceTimeStr.contains(":")) {
                selectHour = startServiceTimeStr.split(":")[0].trim();
                selectMinute = startServiceTimeStr.split(":")[1].trim();
            }
            String stringStartTime = mSkillInfoOuter != null ? mSkillInfoOuter.startServiceTimeStr : "";
            String stringStartTime2 = "";
            String stringStartTime3 = "";
            if (!TextUtils.isEmpty(stringStartTime) && stringStartTime.contains(":")) {
                stringStartTime2 = stringStartTime.split(":")[0].trim();
                stringStartTime3 = stringStartTime.split(":")[1].trim();
            }
            // The start time is passed with its colon removed, so "09:30" becomes "0930".
            String compareTime = stringStartTime2 + stringStartTime3;
            // The picked end time is handled by EndTimeChangeListener.
            DialogUtils.showTimePickerDialog(this, "请选择结束时间", "",
                    selectHour,
                    selectMinute,
                    presenter.hours,
                    presenter.minutes, compareTime, new EndTimeChangeListener(this));
        } else if (i == R.id.order_start_time_ly) {
            // Mirrors the end-time branch: preselects the current start time and passes the end
            // time, without its colon, as compareTime.
            String endServiceTimeStr = mSkillInfoOuter != null ? mSkillInfoOuter.startServiceTimeStr : "";
            String selectHour = "";
            String selectMinute = "";
            if (!TextUtils.isEmpty(endServiceTimeStr) && endServiceTimeStr.contains(":")) {
                selectHour = endServiceTimeStr.split(":")[0].trim();
                selectMinute = endServiceTimeStr.split(":")[1].trim();
            }
            String startEndServiceTimeStr = mSkillInfoOuter != null ? mSkillInfoOuter.endServiceTimeStr : "";
            String startEndServiceTimeStr2 = "";
            String startEndServiceTimeStr3 = "";
            if (!TextUtils.isEmpty(startEndServiceTimeStr) && startEndServiceTimeStr.contains(":")) {
                startEndServiceTimeStr2 = startEndServiceTimeStr.split(":")[0].trim();
                startEndServiceTimeStr3 = startEndServiceTimeStr.split(":")[1].trim();
            }
            String compareTime = startEndServiceTimeStr2 + startEndServiceTimeStr3;
            DialogUtils.showTimePickerDialog(this, "请选择开始时间", "",
                    selectHour,
                    selectMinute,
                    presenter.hours,
                    presenter.minutes, compareTime, (hourStartTimeStr, minuteStartTimeStr) -> {
                        // The picked parts are trimmed and joined with a colon, so " 9 " and "30"
                        // give "9:30". The label always updates, but the value is stored and
                        // counted as a change only when settings are loaded.
                        mStartTimeTv.setText(hourStartTimeStr.trim() + ":" + minuteStartTimeStr.trim());
                        if (mSkillInfoOuter != null) {
                            mSkillInfoOuter.startServiceTimeStr = hourStartTimeStr.trim() + ":" + minuteStartTimeStr.trim();
                            mCurrentValues.put("startServiceTimeStr", mSkillInfoOuter.startServiceTimeStr);
                            onSettingChanged(null, "4002");
                        }
                    });
        } else if (i == R.id.select_repeat_ly) {
            // The whole working copy is passed as a serializable extra under "extra_order_out".
            Bundle b = new Bundle();
            b.putSerializable("extra_order_out", mSkillInfoOuter);
            openActivity(SelectRepeatActivity.class, b);
        } else if (i == R.id.save_content_tv) {
            // Save does nothing when no change is recorded or nothing is loaded.
            if (mHasChanged) {
                if (mSkillInfoOuter == null) {
                    return;
                }
                // The outcome comes back through showUpdateResult.
                presenter.updateOrderSetting(null, buildOrderSetParams());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews2, so refreshWeekDataMap is not delivered after
        // the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh_weekDataMap")
    public void refreshWeekDataMap(SkillInfoNewOuter skillInfoNewOuter) {
        if (skillInfoNewOuter != null) {
            // The received week map replaces the held one's; the skill rows keep their items.
            if (this.mSkillInfoOuter != null) {
                this.mSkillInfoOuter.weekDataMap = skillInfoNewOuter.weekDataMap;
            } else {
                this.mSkillInfoOuter = skillInfoNewOuter;
            }
            // Writes the seven day values into mCurrentValues so the change check sees them.
            updateWeekDataValues(skillInfoNewOuter);
            String selectRepeatCycleContent = skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.getSelectRepeatCycleContent();
            boolean selectRepeat = !TextUtils.isEmpty(selectRepeatCycleContent);
            if (selectRepeat) {
                String betweenStr = selectRepeatCycleContent.substring(selectRepeatCycleContent.length() - 1,
                        selectRepeatCycleContent.length());
                String str = TextUtils.equals(" ", betweenStr) ? selectRepeatCycleContent.substring(0,
                        selectRepeatCycleContent.length() - 1) : selectRepeatCycleContent;
                mRepeatCycleTv.setText(str);
            } else {
                mRepeatCycleTv.setText("选择重复时间");
            }
            mRepeatCycleTv.setTextColor(selectRepeat ? Color.parseColor("#FF5D00") : Color.parseColor("#AEB0B3"));
            // Tag "4004" has no special branch, so this call only recomputes the change state.
            onSettingChanged(null, "4004");
        }
    }

    public void onRequestFinished() {

    }

    @Override
    public void initViews2() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mEnterTime = System.currentTimeMillis();
        presenter.attachView(this);
        //初始化时间
        presenter.initTimeLists();
        showCategoryContent(true);
        // Fixes the grid width at 246dp in pixels and lays out three columns with 12dp top
        // spacing.
        int width = DensityUtils.dp2px(this, 246.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        mCategoryRv.setLayoutParams(params);
        mCategoryRv.addItemDecoration(new TopSpacingItemDecoration(DensityUtils.dp2px(this, 12.0F)));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mCategoryRv.setLayoutManager(manager);
        mCategoryRv.setHasFixedSize(true);
        // The adapter must exist before refreshMajorSkill runs, because it is used there without a
        // check.
        majorSkillAdapter = new MajorSkillAdapter();
        mCategoryRv.setAdapter(majorSkillAdapter);

        // Picks in the grid go to SkillSelectListener.
        majorSkillAdapter.setSelectListener(new SkillSelectListener(this));
    }

    @Override
    public void initListeners() {
        // The results arrive through showSwitchState and showSkillInfo.
        presenter.loadSwitchState(AuthSession.getCustomerId());
        presenter.loadSkillInfo();
    }

    /**
     * Stores "" for each day when the received week map is missing, then recomputes the change
     * state.
     */
    private void updateWeekDataValues(SkillInfoNewOuter skillInfoNewOuter) {
        mCurrentValues.put("friday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.friday);//周五
        mCurrentValues.put("monday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.monday);//周一
        mCurrentValues.put("saturday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.saturday);//周六
        mCurrentValues.put("sunday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.sunday);//周日
        mCurrentValues.put("thursday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.thursday);//周四
        mCurrentValues.put("tuesday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.tuesday);//周二
        mCurrentValues.put("wednesday", skillInfoNewOuter.weekDataMap == null ? "" : skillInfoNewOuter.weekDataMap.wednesday);
        onSettingChanged(null, null);
    }

    /**
     * Only tag "2001" does extra work: it makes sure the major skill is still enabled and records
     * the row's switch status, so view must be non-null for that tag. Every call then recomputes
     * mHasChanged.
     */
    public void onSettingChanged(OrderSettingItemView view, String tag) {
        //更新数据 v 先前的 w现在的
        if (TextUtils.equals("2001", tag)) {
            if (mSkillInfoOuter != null) {
                //是否选择不了主技能了
                boolean cannotSetMajor = true;
                CustomerSkillNewItem customItem = null;
                if (mSkillInfoOuter.customerSkillList != null) {
                    // customItem becomes the first enabled skill, and cannotSetMajor stays true
                    // unless the current major's skillItemId belongs to an enabled skill. With A
                    // and B enabled and C as major, A becomes the major.
                    for (CustomerSkillNewItem customerSkillItem : mSkillInfoOuter.customerSkillList) {
                        if (TextUtils.equals(customerSkillItem.switchStatus, "1")) {
                            if (customItem == null) {
                                customItem = customerSkillItem;
                            }
                            if (mSkillInfoOuter.majorSkill != null && TextUtils.equals(mSkillInfoOuter.majorSkill.skillItemId, customerSkillItem.skillItemId)) {
                                cannotSetMajor = false;
                            }
                        }
                    }
                }
                mCurrentValues.put("switchStatus" + view.skillItem.customerSkillId, view.skillItem.switchStatus);
                if (cannotSetMajor) {
                    if (mSkillInfoOuter.majorSkill == null) {
                        mSkillInfoOuter.majorSkill = new MajorSkill();
                    }
                    // With no enabled skill the majorSkill object is kept with whatever fields it
                    // had, or created empty.
                    if (customItem != null) {
                        mSkillInfoOuter.majorSkill.skillName = customItem.skillItemName;
                        mSkillInfoOuter.majorSkill.skillItemId = customItem.skillItemId;
                        mSkillInfoOuter.majorSkill.customerSkillId = customItem.customerSkillId;
                    }
                }
                if (mSkillInfoOuter.majorSkill != null) {
                    refreshMajorSkill(mSkillInfoOuter.majorSkill.skillItemId, mSkillInfoOuter.majorSkill.skillName);
                }
            }
        }
        mHasChanged = false;
        // Only baseline keys are checked. With receiveStatus "1" in the baseline, a current "0"
        // marks a change; switching back to "1" clears it if nothing else differs.
        for (Map.Entry<String, String> entry : mOriginalValues.entrySet()) {
            String key = entry.getKey();
            if (mCurrentValues.containsKey(key) && !TextUtils.equals(mOriginalValues.get(key), mCurrentValues.get(key))) {
                mHasChanged = true;
                break;
            }
        }
        // The save button is enabled only while a change exists.
        saveContentTv.setEnabled(mHasChanged);
        if (mSkillInfoOuter != null) {
            LogUtils.debug("mSkillInfoOuter " + mSkillInfoOuter.toString());
        }
    }

    @Override
    public void showUpdateResult(OrderSettingItemView view, UpdateResult result) {
        // A non-empty dialogDesc shows a prompt instead of success and leaves both maps and
        // mHasChanged as they were. The tag passed is null, so confirming the prompt reverts no
        // switch.
        if (result != null && !TextUtils.isEmpty(result.dialogDesc)) {
            showPromptDialog(null, result.dialogDesc, result.dialogName, null);
            return;
        }
        ToastUtils.showShort("保存成功");
        //保存成功清除A
        mHasChanged = false;
        /*接单状态接口调用*/
        if (!TextUtils.equals(mOriginalValues.get("MatchingSwitch"), mCurrentValues.get("MatchingSwitch"))) {
            if (!TextUtils.isEmpty(mCurrentValues.get("MatchingSwitch"))) {
                int matchState = TextUtils.equals(mCurrentValues.get("MatchingSwitch"), "true") ? 1 : 0;
                presenter.notifyMatchSwitch(AuthSession.getCustomerId(), matchState);
            }
        }

        // The matching value (edited if touched, else the old baseline) is read before both maps
        // are cleared. It becomes the new baseline, because saveOriginalValues does not record it.
        String matchSwitch = mCurrentValues.containsKey("MatchingSwitch") ? mCurrentValues.get("MatchingSwitch") : mOriginalValues.get("MatchingSwitch");
        mOriginalValues.clear();
        mCurrentValues.clear();
        mOriginalValues.put("MatchingSwitch", matchSwitch);
        // The working copy now holds the saved values, so it becomes the baseline. With
        // mCurrentValues empty the recompute finds no change and disables save.
        saveOriginalValues(mSkillInfoOuter);
        onSettingChanged(null, null);
    }

    @Override
    public void showSwitchState(SwitchStateBean switchStateBean) {
        // Applies the loaded matching state to its switch and records it as the baseline.
        if (mBtnOrderMatching != null && switchStateBean != null) {
            mBtnOrderMatching.setChecked(switchStateBean.switchResult);
            // Stored as "true" or "false", which is the form showUpdateResult compares against "true".
            mOriginalValues.put("MatchingSwitch", switchStateBean.switchResult + "");
        }
    }

    /**
     * Shows a single-button prompt that cannot be dismissed by back or by touching outside it. On
     * confirm the tag picks the revert: "1001" unchecks the receive switch, "4001" unchecks
     * auto-receive, and "2001" flips the given row's switch.
     */
    private void showPromptDialog(OrderSettingItemView view, String dialogDesc, String dialogName, String tag) {
        PromptDialog.builder(this)
                .setTitle("温馨提示",
                        R.color.color_262626, R.dimen.dimen_18sp)
                .setContent(dialogDesc,
                        R.color.color_262626, R.dimen.dimen_15sp)
                .setContentPadding(R.dimen.dimen_6dp, R.dimen.dimen_8dp, R.dimen.dimen_6dp, R.dimen.dimen_24dp)
                .setContentGravity(Gravity.CENTER).setSingleButton(true)
                .setButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(dialogName, (di, i) -> {
                    if (TextUtils.equals("1001", tag)) {
                        mOrderSetSb.setChecked(false);
                    } else if (TextUtils.equals("4001", tag)) {
                        mAutoReceiveTimeCb.setChecked(false);
                    } else if (TextUtils.equals("2001", tag)) {
                        if (view != null) {
                            view.setOrderSkillSbCheck(!TextUtils.equals("1", view.getSwitchStatus()));
                        }
                    }
                    di.dismiss();
                }).build().show();
    }

}
