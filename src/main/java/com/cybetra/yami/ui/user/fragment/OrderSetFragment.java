/*
 * Lets a user edit order-receiving settings: a receive switch, an auto-receive switch with start
 * and end times and a weekly repeat, one row per skill with its own switch, a major skill picked
 * from the enabled skills, and a matching switch. The loaded settings object is held in
 * skillInfoOuter, and edits are written both into it and into changedValues, while initialValues
 * keeps the baseline captured when data arrives or after a successful save. onSettingChanged
 * compares the two maps after each edit and enables or disables the host activity's save action.
 * saveSettings turns the held object into an OrderSetParams request, and showUpdateResult either
 * resets the baseline or shows the returned prompt.
 */
package com.cybetra.yami.ui.user.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.quatatec.plus.statistic.order.MatchSettingPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.payorder.activity.SelectRepeatActivity;
import com.cybetra.yami.ui.payorder.adapter.MajorSkillAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderSetParams;
import com.cybetra.yami.ui.payorder.bean.OrderSkillCommitItem;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.payorder.widget.TopSpacingItemDecoration;
import com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity;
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

/**
 * Attaches itself as the MatchSettingView of its MatchSettingPresenter in initPresenter;
 * showSkillInfo, showSwitchState and showUpdateResult are the view callbacks that fill the screen
 * and reset the baseline.
 */
public class OrderSetFragment extends BaseFragment<MatchSettingPresenter> implements MatchSettingView {

    @BindView(R.id.order_set_sb)
    SwitchButton mOrderSetSb;
    /**
     * The loaded settings object; switch, time, week and major-skill edits are written straight
     * into it, and buildOrderSetParams submits its current contents.
     */
    public SkillInfoNewOuter skillInfoOuter;

    @BindView(R.id.order_set_ly)
    LinearLayout mOrderSetLy;

    @BindView(R.id.category_ly)
    LinearLayout mCategoryContentLy;

    @BindView(R.id.category_rv)
    RecyclerView mCategoryRv;

    /**
     * Backs the major-skill grid; refreshMajorSkill replaces its data with the skills whose rows
     * are currently switched on.
     */
    private MajorSkillAdapter categoryAdapter;
    @BindView(R.id.auto_receive_order_time_cb)
    SwitchButton mAutoReceiveTimeCb;

    @BindView(R.id.order_set_ext_ly)
    LinearLayout mOrderSetExtLy;

    @BindView(R.id.repeat_cycle_tv)
    TextView mRepeatCycleTv;

    @BindView(R.id.auto_receive_order_time_line)
    View mAutoReceiveOrderTimeLine;

    @BindView(R.id.start_time_tv)
    TextView mStartTimeTv;

    @BindView(R.id.end_time_tv)
    TextView mEndTimeTv;

    @BindView(R.id.old_main_category_tv)
    TextView mOldMainCategoryTv;


    @BindView(R.id.major_ly)
    LinearLayout mMajorLy;

    /**
     * Tracked under the key "MatchingSwitch", which is not in the key list above; its baseline
     * comes from showSwitchState and it is sent through notifyMatchSwitch rather than in
     * OrderSetParams.
     */
    @BindView(R.id.btn_order_matching)
    SwitchButton mBtnOrderMatching;
    /**
     * 数据存在变化,旧数据用Map保存,之后要动态改变,,也是用Map保存,需要保存的时候，做前前后后的比对
     * "switchStatus" + customerSkillId         switchStatus
     * "oldSkillItemExtId" + customerSkillId    oldSkillItemExtId
     * "oldDiscountRate" + customerSkillId      oldDiscountRate
     *
     * startServiceTimeStr                      startServiceTimeStr
     * endServiceTimeStr                        endServiceTimeStr
     *
     * receiveStatus                            接单开关
     * autoReceiveStatus                        自动接单开关
     *
     * monday    WeekDataBean
     * tuesday   WeekDataBean
     * wednesday WeekDataBean
     * thursday  WeekDataBean
     * friday    WeekDataBean
     * saturday  WeekDataBean
     * sunday    WeekDataBean
     *
     * majorSkill   majorSkill
     *
     */
    HashMap<String,String> initialValues = new HashMap<>();
    /**
     * Holds edited values under the same keys as initialValues; a key counts toward unsaved
     * changes only when it is present in both maps.
     */
    HashMap<String,String> changedValues = new HashMap<>();
    /**
     * Copy of the loaded skill list in display order, rebuilt on each showSkillInfo call.
     */
    private List<CustomerSkillNewItem> skillItems = new ArrayList<>();
    /**
     * Time in milliseconds when initPresenter ran, handed to every OrderSettingItemView through
     * setUp.
     */
    private long openTime;
    /**
     * Result of the last comparison in onSettingChanged; it gates saving and the exit confirmation
     * in handleClose and removeLoadingPage.
     */
    boolean hasUnsavedChanges = false;
    /**
     * When false, the next toggle of the receive or auto-receive switch still records its value
     * but skips the recheck, then sets this back to true.
     */
    private boolean shouldNotify = true;


    public OrderSetFragment() {
    }

    /**
     * Returns the fragment's layout resource id despite the method name.
     */
    @Override
    public int isUserVisible() {
        return R.layout.activity_order_setting_new_fragment;
    }

    public void createLoadingPage() {

    }

    @Override
    public void initViews() {
        super.initViews();
        mBtnOrderMatching.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores "true" or "false" as text, the same form showSwitchState writes to the
                // baseline and showUpdateResult reads back.
                changedValues.put("MatchingSwitch", isChecked + "");
                onSettingChanged(null, null);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Registration is paired with the unregister in onDestroy and lets refreshWeekDataMap
        // receive its tagged events.
        EventBus.getDefault().register(this);
        openTime = System.currentTimeMillis();
        presenter.attachView(this);
        // Called here, before any time picker in onClick can read presenter.hours and
        // presenter.minutes.
        presenter.initTimeLists();
        // The major-skill panel starts expanded with its up arrow.
        showCategoryContent(true);
        // The grid gets a fixed width of 246dp converted to pixels, with 12dp top spacing between
        // rows.
        int widthWithoutPadding = DensityUtils.dp2px(getContext(), 246f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (widthWithoutPadding, LinearLayout.LayoutParams.WRAP_CONTENT);
        mCategoryRv.setLayoutParams(params);
        TopSpacingItemDecoration itemDecoration = new TopSpacingItemDecoration(DensityUtils.dp2px(getContext(), 12f));
        mCategoryRv.addItemDecoration(itemDecoration);
        // Three skills per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mCategoryRv.setLayoutManager(layoutManager);
        mCategoryRv.setHasFixedSize(true);
        categoryAdapter = new MajorSkillAdapter();
        mCategoryRv.setAdapter(categoryAdapter);
        // Picking a skill updates which rows show as major, then collapses the panel;
        // skillInfoOuter.majorSkill itself is not changed here.
        categoryAdapter.setSelectListener(new MajorSkillAdapter.MajorSkillSelectListener() {
            @Override
            public void onSkillSelected(CustomerSkillNewItem customerSkill) {
                //选择了主营
                refreshMajorSkill(customerSkill.skillItemId, customerSkill.skillItemName);
                showCategoryContent(false);
            }
        });
    }


    @Override
    public void initListeners() {
        // Starts both loads; skill data and the matching switch state are handled separately by
        // showSkillInfo and showSwitchState.
        presenter.loadSkillInfo();
        presenter.loadSwitchState(AuthSession.getCustomerId());
    }

    @Override
    public void showSkillInfo(SkillInfoNewOuter skillInfoOuter) {
        // On null input nothing is filled, but the switch listeners below are still attached.
        if (skillInfoOuter != null) {
            // The baseline is taken from the incoming object before it replaces the held
            // reference.
            recordInitialValues(skillInfoOuter);
            this.skillInfoOuter = skillInfoOuter;
            skillItems.clear();
            // Clearing first keeps a reload from duplicating rows; refreshMajorSkill casts every
            // child of this layout to OrderSettingItemView, so only such rows may be added here.
            mOrderSetLy.removeAllViews();
            if (this.skillInfoOuter == null) {
                return;
            }
            String majorSkillItemName = "";
            if (this.skillInfoOuter != null
                    && this.skillInfoOuter.majorSkill != null
                    && !TextUtils.isEmpty(this.skillInfoOuter.majorSkill.skillName)) {
                majorSkillItemName = this.skillInfoOuter.majorSkill.skillName;
            }
            mOldMainCategoryTv.setText(majorSkillItemName);
            List<CustomerSkillNewItem> list = this.skillInfoOuter.customerSkillList;
            if (list != null) {
                if (list != null) {
                    for (CustomerSkillNewItem customerSkill : list) {
                        skillItems.add(customerSkill);
                    }
                }
            }
            // One row per skill; the third setUp argument is true only for the last row.
            for (int i = 0; i < skillItems.size(); i++) {
                CustomerSkillNewItem customerSkill = skillItems.get(i);
                OrderSettingItemView settingItem = new OrderSettingItemView(getContext());
                settingItem.setUp((AppCompatActivity) getActivity(), openTime, i == skillItems.size() - 1);
                settingItem.bindSkillItem(customerSkill);
                // A row reports its own key and value, which is stored before the maps are
                // compared again.
                settingItem.setOnSelectOrderListener(new OrderSettingItemView.SettingChangeListener() {
                    @Override
                    public void onSettingChanged(String key, String value) {
                        changedValues.put(key, value);
                        OrderSetFragment.this.onSettingChanged(null, null);
                    }
                });
                // Showing a row's content only triggers a recheck; nothing is recorded.
                settingItem.setContentShowListener(new OrderSettingItemView.ContentShowListener() {
                    @Override
                    public void onContentShow(CustomerSkillNewItem item) {
                        onSettingChanged(null, null);
                    }
                });
                mOrderSetLy.addView(settingItem);
            }

            String skillItemId = "";
            String skillItemName = "";
            if (skillInfoOuter.majorSkill != null) {
                skillItemId = skillInfoOuter.majorSkill.skillItemId;
                skillItemName = skillInfoOuter.majorSkill.skillName;
            }
            // Runs after the rows exist, because refreshMajorSkill reads the switch state of each
            // row in mOrderSetLy.
            refreshMajorSkill(skillItemId, skillItemName);
            // Only the string "1" means on; "0", null or any other value leaves the switch off.
            boolean B = TextUtils.equals("1", skillInfoOuter.receiveStatus);
            mOrderSetSb.setChecked(B);
            B = TextUtils.equals("1", skillInfoOuter.autoReceiveStatus);
            mAutoReceiveTimeCb.setChecked(B);
            // The time and repeat rows, and their divider, are visible only while auto-receive is
            // on.
            mOrderSetExtLy.setVisibility(B ? View.VISIBLE : View.GONE);
            mAutoReceiveOrderTimeLine.setVisibility(B ? View.VISIBLE : View.GONE);
            mStartTimeTv.setText(skillInfoOuter.startServiceTimeStr);
            mEndTimeTv.setText(skillInfoOuter.endServiceTimeStr);
            // A missing week map gives an empty string, which selects the placeholder prompt and
            // grey text below.
            String selectRepeatCycleContent = skillInfoOuter.weekDataMap == null ? "" : skillInfoOuter.weekDataMap.getSelectRepeatCycleContent();
            boolean selected = !TextUtils.isEmpty(selectRepeatCycleContent);
            // At most one trailing space is removed, e.g. "Mon Wed " becomes "Mon Wed"; a label
            // with two trailing spaces keeps one.
            if (selected) {
                //去掉末尾的空格
                if (TextUtils.equals(" "
                        , selectRepeatCycleContent.substring(selectRepeatCycleContent.length() - 1, selectRepeatCycleContent.length()))) {
                    selectRepeatCycleContent = selectRepeatCycleContent.substring(0, selectRepeatCycleContent.length() - 1);
                }
            } else {
                selectRepeatCycleContent = "选择重复时间";
            }
            mRepeatCycleTv.setText(selectRepeatCycleContent);
            mRepeatCycleTv.setTextColor(selected ? Color.parseColor("#FF78FD") : Color.parseColor("#AEB0B3"));
        }

        // The listeners are attached only after the switches have received their loaded states.
        mOrderSetSb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.skillInfoOuter != null) {
                this.skillInfoOuter.receiveStatus = isChecked ? "1" : "0";
                changedValues.put("receiveStatus", this.skillInfoOuter.receiveStatus);
            }
            // Example: after setShouldNotify(false), a toggle writes "receiveStatus" but skips the
            // check and restores shouldNotify to true, so the next toggle is checked again.
            if (shouldNotify) {
                onSettingChanged(null, "1001");
            } else
                shouldNotify = true;
        });
        // Shows or hides the time rows like showSkillInfo does, records the new status, and
        // rechecks with code "4001" unless suppressed.
        mAutoReceiveTimeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mOrderSetExtLy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mAutoReceiveOrderTimeLine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (this.skillInfoOuter != null) {
                this.skillInfoOuter.autoReceiveStatus = isChecked ? "1" : "0";
                changedValues.put("autoReceiveStatus", this.skillInfoOuter.autoReceiveStatus);
            }
            if (shouldNotify) {
                onSettingChanged(null, "4001");
            } else
                shouldNotify = true;
        });
    }

    public boolean getShouldNotify() {
        return shouldNotify;
    }

    /**
     * true expands the major-skill panel with an up arrow; false collapses it with a down arrow.
     */
    public void showCategoryContent(boolean b) {
        int dimen = b ? R.drawable.return_up_iv : R.drawable.return_down_iv;
        Drawable d = getResources().getDrawable(dimen);
        // setCompoundDrawables draws a drawable at its current bounds, so they are set to its
        // minimum size first.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());//设置边界
        mOldMainCategoryTv.setCompoundDrawables(null, null, d, null);
        mCategoryContentLy.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showUpdateResult(OrderSettingItemView view, UpdateResult result) {
        // A null result or one without dialogDesc counts as success; anything else shows the
        // returned prompt.
        if (result == null || TextUtils.isEmpty(result.dialogDesc)) {
            ToastUtils.showShort("保存成功");
            hasUnsavedChanges = false;
            // The matching switch is reported only when its edited value is non-empty and differs
            // from the baseline, e.g. baseline "false" and edit "true" sends 1.
            if(!TextUtils.equals(initialValues.get("MatchingSwitch"), changedValues.get("MatchingSwitch")) && !TextUtils.isEmpty(changedValues.get("MatchingSwitch"))){
                boolean targetSwitch = TextUtils.equals(changedValues.get("MatchingSwitch"), "true");
                presenter.notifyMatchSwitch(AuthSession.getCustomerId(), targetSwitch?1:0);
            }
            // The edited matching value is kept across the clear so it becomes the new baseline.
            String tmpMatch = changedValues.get("MatchingSwitch");
            initialValues.clear();
            changedValues.clear();
            //接口更新成功后记录最新的状态
            initialValues.put("MatchingSwitch", tmpMatch);
            // skillInfoOuter already holds the saved edits, so re-recording from it makes the
            // baseline match what was just submitted.
            recordInitialValues(skillInfoOuter);
            // changedValues is now empty, so no key is compared, the flag stays false and the save
            // action is disabled.
            onSettingChanged(null, null);
        } else {
            // The settingSwitchCode passed is null, so the dialog button only dismisses and no
            // switch is reverted.
            showPromptDialog(null, result.dialogDesc, result.dialogName, null);
        }
    }

    @Override
    public void showSwitchState(SwitchStateBean bean) {
        // Sets the matching switch and its baseline from the loaded state; a null bean or unbound
        // view leaves both untouched.
        if (mBtnOrderMatching != null && bean!=null ) {
            mBtnOrderMatching.setChecked(bean.switchResult);
            initialValues.put("MatchingSwitch", bean.switchResult+"");
        }
    }

    public boolean isChanged() {
        return hasUnsavedChanges;
    }

    /**
     * Finishes the activity at once when nothing is unsaved; otherwise asks first and finishes
     * only on confirm.
     */
    public void removeLoadingPage() {
        if (!hasUnsavedChanges) {
            if (getActivity() != null)
                getActivity().finish();
        } else {
            DialogUtils.showConfirmDialog(getContext(), "信息尚未保存，是否退出页面", "退出", "继续编辑"
                    , new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            if (getActivity() != null)
                                getActivity().finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Lets callers suppress the next switch recheck; see the field for the one-shot reset.
     */
    public void setShouldNotify(boolean enabled) {
        shouldNotify = enabled;
    }


    @OnClick({R.id.end_time_tv
            , R.id.select_repeat_ly
            , R.id.order_start_time_ly
            , R.id.order_end_time_ly
            , R.id.old_main_category_tv})
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (v.getId()) {
            case R.id.old_main_category_tv: {
                // isGone is true when the panel is currently visible, so this call toggles it.
                boolean isGone = mCategoryContentLy.getVisibility() == View.VISIBLE;
                showCategoryContent(!isGone);
            }
            break;
            case R.id.end_time_tv:
            case R.id.order_end_time_ly: {
                // The end-time picker starts at the stored end time, e.g. "18:30" gives hour "18"
                // and minute "30"; without a colon both stay empty.
                String endTime = skillInfoOuter != null ? skillInfoOuter.endServiceTimeStr : "";
                String selectHour = "";
                String selectMinute = "";
                if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
                    selectHour = endTime.split(":")[0].trim();
                    selectMinute = endTime.split(":")[1].trim();
                }
                String startTime = skillInfoOuter != null ? skillInfoOuter.startServiceTimeStr : "";
                String cMin = "";
                String cMax = "";
                if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
                    cMin = startTime.split(":")[0].trim();
                    cMax = startTime.split(":")[1].trim();
                }
                // The start time is passed as one string, e.g. "09:30" becomes "0930", or "" when
                // there is no start time.
                cMin = cMin + cMax;
                DialogUtils.showTimePickerDialog(getContext(), "请选择结束时间", "",
                        selectHour, selectMinute,
                        presenter.hours, presenter.minutes,
                        cMin, new DialogUtils.OnPairSelectListener() {
                            @Override
                            public void onSelect(String hour, String minute) {
                                mEndTimeTv.setText(hour.trim() + ":" + minute.trim());
                                // With no settings object loaded, the label changes but nothing is
                                // recorded or checked.
                                if (skillInfoOuter != null) {
                                    skillInfoOuter.endServiceTimeStr = hour.trim() + ":" + minute.trim();
                                    changedValues.put("endServiceTimeStr", skillInfoOuter.endServiceTimeStr);
                                    onSettingChanged(null, "4003");
                                }
                            }
                        });
            }
            break;
            case R.id.order_start_time_ly: {
                // Mirrors the end-time case: the start picker starts at the stored start time and
                // receives the end time joined without its colon.
                String startTime = skillInfoOuter != null ? skillInfoOuter.startServiceTimeStr : "";
                String selectHour = "";
                String selectMinute = "";
                if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
                    selectHour = startTime.split(":")[0].trim();
                    selectMinute = startTime.split(":")[1].trim();
                }
                String endTime = skillInfoOuter != null ? skillInfoOuter.endServiceTimeStr : "";
                String cMin = "";
                String cMax = "";
                if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
                    cMin = endTime.split(":")[0].trim();
                    cMax = endTime.split(":")[1].trim();
                }
                cMin = cMin + cMax;
                DialogUtils.showTimePickerDialog(getContext(), "请选择开始时间", "",
                        selectHour, selectMinute, presenter.hours, presenter.minutes,
                        cMin, new DialogUtils.OnPairSelectListener() {
                            @Override
                            public void onSelect(String hour, String minute) {
                                mStartTimeTv.setText(hour.trim() + ":" + minute.trim());
                                if (skillInfoOuter != null) {
                                    skillInfoOuter.startServiceTimeStr = hour.trim() + ":" + minute.trim();
                                    changedValues.put("startServiceTimeStr", skillInfoOuter.startServiceTimeStr);
                                    onSettingChanged(null, "4002");
                                }
                            }
                        });
            }
            break;
            case R.id.select_repeat_ly: {
                //查看、编辑一周的时间
                Bundle args = new Bundle();
                // The whole settings object goes to SelectRepeatActivity under "extra_order_out".
                args.putSerializable("extra_order_out", skillInfoOuter);
                openActivityWithBundle(SelectRepeatActivity.class, args);
            }
            break;
            default:
                break;
        }
    }


    /**
     * 保存修改
     */
    public void saveSettings() {
        // Submits only when the comparison found a change and settings are loaded; the outcome
        // arrives in showUpdateResult.
        if (hasUnsavedChanges) {
            if (skillInfoOuter == null) return;
            presenter.updateOrderSetting(null, buildOrderSetParams());
        }
    }

    /**
     * Same exit rule as removeLoadingPage: finish when clean, otherwise confirm, and "continue
     * editing" does nothing.
     */
    public void handleClose() {
        if (hasUnsavedChanges) {  //判断是否有修改，有修改要弹出提示框
            DialogUtils.showConfirmDialog(getContext(), "信息尚未保存，是否退出页面", "退出", "继续编辑", new DialogUtils.OnActionListener() {
                @Override
                public void onConfirm() {
                    if (getActivity() != null)
                        getActivity().finish();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initPresenter so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles events posted with the tag "refresh_weekDataMap"; a null payload is ignored.
     */
    @Subscriber(tag = "refresh_weekDataMap")
    public void refreshWeekDataMap(SkillInfoNewOuter skillInfoOuter) {
        if (skillInfoOuter != null) {
            // The posted week data replaces the held one's. Its week fields become the edited values,
            // while the baseline stays as first recorded.
            if (this.skillInfoOuter != null) {
                this.skillInfoOuter.weekDataMap = skillInfoOuter.weekDataMap;
            } else {
                this.skillInfoOuter = skillInfoOuter;
            }
            // Records the posted week values, so with no baseline for the week keys, when none was
            // recorded before, they do not count as changes.
            saveWeekData(skillInfoOuter);
            String selectRepeatCycleContent = skillInfoOuter.weekDataMap == null ? "" : skillInfoOuter.weekDataMap.getSelectRepeatCycleContent();
            boolean selected = !TextUtils.isEmpty(selectRepeatCycleContent);
            if (selected) {
                if (TextUtils.equals(" "
                        , selectRepeatCycleContent.substring(selectRepeatCycleContent.length() - 1, selectRepeatCycleContent.length()))) {
                    selectRepeatCycleContent = selectRepeatCycleContent.substring(0, selectRepeatCycleContent.length() - 1);
                }

            } else
                selectRepeatCycleContent = "选择重复时间";
            mRepeatCycleTv.setText(selectRepeatCycleContent);
            mRepeatCycleTv.setTextColor(selected ? Color.parseColor("#FF78FD") : Color.parseColor("#AEB0B3"));
            // Code "4004" matches no special branch in onSettingChanged or showPromptDialog; the
            // call only rechecks.
            onSettingChanged(null, "4004");
        }
    }

    /**
     * 保存初始值
     */
    private void recordInitialValues(SkillInfoNewOuter skillInfoOuter) {
        // Overwrites baseline keys; keys already present but not written here, such as
        // "MatchingSwitch", keep their values.
        if (skillInfoOuter == null) return;
        initialValues.put("autoReceiveStatus", skillInfoOuter.autoReceiveStatus);
        initialValues.put("receiveStatus", skillInfoOuter.receiveStatus);
        // The major skill is compared by customerSkillId; no major skill gives "".
        initialValues.put("majorSkill", skillInfoOuter.majorSkill==null?"":skillInfoOuter.majorSkill.customerSkillId);
        initialValues.put("friday",skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.friday);
        initialValues.put("monday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.monday);
        initialValues.put("saturday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.saturday);
        initialValues.put("sunday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.sunday);
        initialValues.put("thursday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.thursday);
        initialValues.put("tuesday",skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.tuesday);
        initialValues.put("wednesday",skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.wednesday);

        // Per-skill keys append the customerSkillId, e.g. id "12" gives "switchStatus12",
        // "oldSkillItemExtId12" and "oldDiscountRate12".
        List<CustomerSkillNewItem> list = skillInfoOuter.customerSkillList;
        if (list != null) {
            for (CustomerSkillNewItem customerSkill : list) {
                initialValues.put("switchStatus" + customerSkill.customerSkillId, customerSkill.switchStatus);
                initialValues.put("oldSkillItemExtId" + customerSkill.customerSkillId, customerSkill.oldSkillItemExtId);
                initialValues.put("oldDiscountRate" + customerSkill.customerSkillId, customerSkill.oldDiscountRate);
            }
        }
        initialValues.put("startServiceTimeStr", skillInfoOuter.startServiceTimeStr);
        initialValues.put("endServiceTimeStr", skillInfoOuter.endServiceTimeStr);
    }

    /**
     * 保存编辑值
     */
    private void saveWeekData(SkillInfoNewOuter skillInfoOuter) {
        // The argument must be non-null; refreshWeekDataMap checks this before calling.
        changedValues.put("friday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.friday);
        changedValues.put("monday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.monday);
        changedValues.put("saturday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.saturday);
        changedValues.put("sunday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.sunday);
        changedValues.put("thursday", skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.thursday);
        changedValues.put("tuesday",  skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.tuesday);
        changedValues.put("wednesday",skillInfoOuter.weekDataMap==null?"":skillInfoOuter.weekDataMap.wednesday);
        onSettingChanged(null, null);
    }


    /**
     * 接单设置发生了变化，此时应该对大类设置做调整
     */
    public void onSettingChanged(OrderSettingItemView view, String settingSwitchCode) {
        // Code "2001" requires a non-null view, whose skillItem is read below.
        if (TextUtils.equals("2001", settingSwitchCode)) {
            //技能项开关发生变化。 看是否要切换掉主营
            if (skillInfoOuter != null) {
                boolean needChangeMajorSkill = true;
                CustomerSkillNewItem availableSkill = null;
                List<CustomerSkillNewItem> customerSkillList = skillInfoOuter.customerSkillList;
                if (customerSkillList != null) {
                    // Remembers the first enabled skill and keeps the current major skill only if
                    // an enabled skill has the same skillItemId.
                    for (CustomerSkillNewItem customerSkillNewItem : customerSkillList) {
                        if (TextUtils.equals(customerSkillNewItem.switchStatus, "1")) {
                            if (availableSkill == null) {
                                availableSkill = customerSkillNewItem;
                            }
                            if (skillInfoOuter.majorSkill != null) {//当前有主营并且在开启状态
                                if (TextUtils.equals(skillInfoOuter.majorSkill.skillItemId, customerSkillNewItem.skillItemId)) {
                                    needChangeMajorSkill = false;
                                }
                            }
                        }
                    }
                }
                changedValues.put("switchStatus" + view.skillItem.customerSkillId
                        , view.skillItem.switchStatus);
                // Example: the major skill's row is switched off and the first enabled skill is B,
                // so B's name and ids become the major skill; with no enabled skill, a missing
                // major skill stays an empty new MajorSkill.
                if (needChangeMajorSkill) {//要换主营
                    if (skillInfoOuter.majorSkill == null) {//当前没主营
                        skillInfoOuter.majorSkill = new MajorSkill();
                    }
                    if (availableSkill != null) {
                        skillInfoOuter.majorSkill.skillName = availableSkill.skillItemName;
                        skillInfoOuter.majorSkill.skillItemId = availableSkill.skillItemId;
                        skillInfoOuter.majorSkill.customerSkillId = availableSkill.customerSkillId;
                    }
                }
                if (skillInfoOuter.majorSkill != null)
                    refreshMajorSkill(skillInfoOuter.majorSkill.skillItemId, skillInfoOuter.majorSkill.skillName);
            }
        }

        // The flag becomes true on the first shared key whose values differ; keys found in only
        // one map are ignored.
        hasUnsavedChanges = false;
        for (Map.Entry<String, String> entry : initialValues.entrySet()) {
            String key = entry.getKey();
            if (changedValues.containsKey(key)) {   //列表里面有相同的key
                if (!TextUtils.equals(initialValues.get(key), changedValues.get(key))) { // 但是值不一致
                    hasUnsavedChanges = true;
                    break;
                }
            }
        }
        // The host must be a SkillCenterAndOrderSetActivity or null, because the cast throws
        // ClassCastException otherwise.
        SkillCenterAndOrderSetActivity activity = (SkillCenterAndOrderSetActivity) getActivity();
        if (activity != null) {
            activity.setSaveEnabled(hasUnsavedChanges);
        }
        if (skillInfoOuter != null) {
            LogUtils.log("mSkillInfoOuter " + skillInfoOuter.toString());
        }
    }

    /**
     * Shows a one-button prompt that cannot be dismissed by back or an outside touch; the button
     * can undo the switch named by settingSwitchCode.
     */
    private void showPromptDialog(OrderSettingItemView view, String desc, String dialogName, String settingSwitchCode) {
        PromptDialog.with(getContext())
                .setTitle("温馨提示", R.color.color_262626, R.dimen.dimen_18sp)
                .setMessage(desc, R.color.color_262626, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_6dp, R.dimen.dimen_8dp, R.dimen.dimen_6dp, R.dimen.dimen_24dp)
                .setMessageGravity(Gravity.CENTER)
                .setSingleButton(true)
                .setButtonStyle(R.dimen.dimen_16sp, R.color.color_FF78FD,
                        R.color.white)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(dialogName, (dialog, which) -> {
                    // "1001" turns the receive switch off, "4001" turns auto-receive off, and
                    // "2001" flips the given row's switch back.
                    if (TextUtils.equals("1001", settingSwitchCode)) {
                        mOrderSetSb.setChecked(false);
                    } else if (TextUtils.equals("4001", settingSwitchCode)) {
                        mAutoReceiveTimeCb.setChecked(false);
                    } else if (TextUtils.equals("2001", settingSwitchCode)) {
                        if (view != null) {
                            view.setOrderSkillSbCheck(!TextUtils.equals("1", view.getSwitchStatus()));
                        }
                    }
                    dialog.dismiss();
                })
                .getDialog().show();
    }

    /**
     * Marks which enabled rows are major, updates the label and grid, and records the major-skill
     * edit.
     */
    public void refreshMajorSkill(String skillItemId, final String skillName) {
        List<CustomerSkillNewItem> flag = new ArrayList<>();
        boolean hasMajorSkill = false;
        // Only rows with switchStatus "1" are considered; a row whose skillItemId matches is shown
        // as major and all other enabled rows are cleared.
        for (int i = 0; i < mOrderSetLy.getChildCount(); i++) {
            OrderSettingItemView item = (OrderSettingItemView) mOrderSetLy.getChildAt(i);
            if (item != null && TextUtils.equals("1", item.getSwitchStatus())) {
                if (TextUtils.equals(skillItemId, item.skillItem.skillItemId)) {
                    item.skillItem.isMajor = true;
                    item.setMajor(true);
                    hasMajorSkill = true;
                } else {
                    item.skillItem.isMajor = false;
                    item.setMajor(false);
                }
                flag.add(item.skillItem);
            }
        }
        if (flag.size() > 0) {
            mMajorLy.setVisibility(View.VISIBLE);
            // Without a match, the first enabled skill is flagged major in its data only; its row
            // view is not updated by setMajor.
            if (!hasMajorSkill) {//没有主营， 就取第一个作为主营
                flag.get(0).isMajor = true;
            }
            if (!TextUtils.isEmpty(skillName))
                mOldMainCategoryTv.setText(skillName);
            else {
                mOldMainCategoryTv.setText("");
            }
        } else {
            // With no enabled skills, the major-skill section is hidden and the grid gets an empty
            // list.
            mMajorLy.setVisibility(View.GONE);
            mOldMainCategoryTv.setText("");
        }
        categoryAdapter.setData(flag);
        // The recorded value comes from skillInfoOuter.majorSkill when it exists, not from the
        // skillItemId argument; otherwise from the first enabled skill, and nothing is recorded if
        // none are enabled.
        if (skillInfoOuter == null || skillInfoOuter.majorSkill == null) {
            if (!flag.isEmpty()) {
                changedValues.put("majorSkill", flag.get(0).customerSkillId);
            }
        } else {
            changedValues.put("majorSkill", skillInfoOuter.majorSkill.customerSkillId);
        }
    }

    /**
     * Returns an empty OrderSetParams when no settings are loaded.
     */
    private OrderSetParams buildOrderSetParams() {
        OrderSetParams orderSetParams = new OrderSetParams();
        if (skillInfoOuter != null) {
            orderSetParams.customerId = AuthSession.getCustomerId();
            orderSetParams.autoReceiveStatus = skillInfoOuter.autoReceiveStatus;
            // Both service time strings must be non-null here; the colon is removed, e.g. "09:30"
            // is sent as "0930".
            orderSetParams.startServiceTimeStr = skillInfoOuter.startServiceTimeStr.replace(":", "");
            orderSetParams.endServiceTimeStr = skillInfoOuter.endServiceTimeStr.replace(":", "");
            orderSetParams.receiveStatus = skillInfoOuter.receiveStatus;
            WeekDataBean weekDataBean = skillInfoOuter.weekDataMap;
            // Without a week map, the day fields of the request are left unset.
            if (weekDataBean != null) {
                orderSetParams.monday = weekDataBean.monday;
                orderSetParams.tuesday = weekDataBean.tuesday;
                orderSetParams.wednesday = weekDataBean.wednesday;
                orderSetParams.thursday = weekDataBean.thursday;
                orderSetParams.friday = weekDataBean.friday;
                orderSetParams.saturday = weekDataBean.saturday;
                orderSetParams.sunday = weekDataBean.sunday;
            }
            orderSetParams.customerSkillList = new ArrayList<>();
            List<CustomerSkillNewItem> list = skillInfoOuter.customerSkillList;
            if (list != null) {
                for (CustomerSkillNewItem customerSkill : list) {
                    if (customerSkill != null) {
                        OrderSkillCommitItem commitItem = new OrderSkillCommitItem();
                        commitItem.customerSkillId = customerSkill.customerSkillId;
                        commitItem.discountRate = customerSkill.oldDiscountRate;
                        commitItem.skillItemExtId = customerSkill.oldSkillItemExtId;
                        commitItem.skillItemId = customerSkill.skillItemId;
                        commitItem.switchStatus = customerSkill.switchStatus;
                        // ifMajor is "1" only for the skill whose customerSkillId equals the major
                        // skill's; null entries in the list are skipped.
                        if (skillInfoOuter.majorSkill != null && TextUtils.equals(skillInfoOuter.majorSkill.customerSkillId,
                                commitItem.customerSkillId)) {
                            commitItem.ifMajor = "1";
                        } else
                            commitItem.ifMajor = "0";
                        orderSetParams.customerSkillList.add(commitItem);
                    }
                }
            }
        }
        return orderSetParams;
    }
}
