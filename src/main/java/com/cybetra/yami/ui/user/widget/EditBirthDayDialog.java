/*
 * Bottom-sheet dialog for picking a birthday with year, month and day wheels. initView builds a
 * WheelTime limited to 1 January 1900 through the current moment, with today selected. Submit
 * reads the picker, reformats it as yyyy/MM/dd and posts it with EventBusUtils under
 * EVENT_REFRESH_BIRTH_DAY_SELECT, then dismisses. Cancel only dismisses. Whenever the view is
 * destroyed, a tracking click is reported with "confirm" or "cancel" based on the confirmed flag.
 * The flag is false unless submit was tapped, so closing the dialog any other way also reports
 * cancel.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.WheelTime;
import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.TrackingHelper;

import java.text.ParseException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class EditBirthDayDialog extends BaseDialogFragment {

	private WheelTime timePicker;

	@BindView(R.id.timepicker)
	LinearLayout      mLlTimePicker;

	private Calendar maxDate;
	private Calendar minDate;
	private Calendar selectedDate;

	private int     startYear;
	private int     endYear;
	/**
	 * Set by the button handlers and read in onDestroyView to choose the tracked title.
	 */
	private boolean confirmed = false;

	@Override
	protected int getLayoutId() {
		return com.cybetra.yami.R.layout.dialog_edit_birthday_layout;
	}

	@Override
	protected void initView(View rootView) {
		initTimePicker();

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}

	private void initTimePicker() {

		minDate = Calendar.getInstance();
		// Month 0 is January. set(y, m, d) keeps the current time of day, so the lower bound is
		// 1900-01-01 at the current clock time.
		minDate.set(1900, 0, 1);
		maxDate = Calendar.getInstance();
		selectedDate = Calendar.getInstance();

		//默认支持：
		//年月日时分秒 ： YYYY, MM, DD, hh, mm, ss(true)
		boolean[] type = new boolean[]{true, true, true, false, false, false};
		// The flags enable only the year, month and day wheels. The picker is built inside the
		// bound container, which must already be bound when initView runs.
		timePicker = new WheelTime(mLlTimePicker, type, Gravity.CENTER, 22);
		timePicker.setSelectChangeCallback(new BirthDayDialogCallback( this));
		//设置是否循环滚动
		timePicker.setLunarMode(false);
		// startYear and endYear are both 0 here, so this step is skipped and the date range alone
		// limits the wheels.
		if (startYear != 0 && endYear != 0 && startYear <= endYear) {
			applyYearRange();
		}

		// Both bounds are set above, so the first branch applies, and it passes because 1900 is
		// before now.
		if (minDate != null && maxDate != null) {
			if (minDate.getTimeInMillis() <= maxDate.getTimeInMillis()) {
				applyDateRange();
			}
		} else if (minDate != null) {
			// Field 1 is Calendar.YEAR.
			if (minDate.get(1) >= 1900) {
				applyDateRange();
			}
		} else if (maxDate != null) {
			if (maxDate.get(1) <= 2100) {
				applyDateRange();
			}
		} else {
			applyDateRange();
		}
		// Must run after the range is applied, because clampSelectedDate may move selectedDate
		// into range first.
		applySelectedDate();

		// Empty labels show no unit text beside the wheels.
		timePicker.setLabels("", "", "", "", "", "");

		timePicker.setCyclic(true);
		// 0 as an ARGB colour is fully transparent, so no divider lines show.
		timePicker.setDividerColor(0);
		timePicker.setLineSpacingMultiplier(2.4f);
		timePicker.setTextColorOut(getResources().getColor(com.cybetra.yami.R.color.color_635588_60p));
		timePicker.setTextColorCenter(getResources().getColor(com.cybetra.yami.R.color.color_200D56));
		timePicker.isCenterLabel(true);
	}

	private void clampSelectedDate() {
		if (minDate != null && maxDate != null) {
			// An out-of-range or missing selection snaps to minDate itself, not a copy. For
			// example, a 1899 date becomes 1900-01-01.
			if (selectedDate == null || selectedDate.getTimeInMillis() < minDate.getTimeInMillis() || selectedDate.getTimeInMillis() > maxDate.getTimeInMillis()) {
				selectedDate = minDate;
			}
		} else if (minDate != null) {
			// With only a lower bound, the selection is always replaced by it.
			selectedDate = minDate;
		} else if (maxDate != null) {
			selectedDate = maxDate;
		}
	}

	private void applyDateRange() {
		// The range is set first, then the selection is checked against it.
		timePicker.setRangDate(minDate, maxDate);
		clampSelectedDate();
	}

	private void applyYearRange() {
		timePicker.setStartYear(startYear);
		timePicker.setEndYear(endYear);
	}


	private void applySelectedDate() {
		int selYears;
		int selMonths;
		int selDays;
		int selHours;
		int selectedMinute;
		int selectedSecond;

		Calendar calendar = Calendar.getInstance();
		// Without a selection, the picker opens on the current time. Calendar months are 0-based,
		// as WheelTime.setPicker expects here.
		if (selectedDate == null) {
			calendar.setTimeInMillis(System.currentTimeMillis());
			selYears = calendar.get(Calendar.YEAR);
			selMonths = calendar.get(Calendar.MONTH);
			selDays = calendar.get(Calendar.DAY_OF_MONTH);
			selHours = calendar.get(Calendar.HOUR_OF_DAY);
			selectedMinute = calendar.get(Calendar.MINUTE);
			selectedSecond = calendar.get(Calendar.SECOND);
		} else {
			selYears = selectedDate.get(Calendar.YEAR);
			selMonths = selectedDate.get(Calendar.MONTH);
			selDays = selectedDate.get(Calendar.DAY_OF_MONTH);
			selHours = selectedDate.get(Calendar.HOUR_OF_DAY);
			selectedMinute = selectedDate.get(Calendar.MINUTE);
			selectedSecond = selectedDate.get(Calendar.SECOND);
		}

		timePicker.setPicker(selYears, selMonths, selDays, selHours, selectedMinute, selectedSecond);
	}

	@OnClick({R.id.tv_cancel, R.id.tv_submit})
	public void onViewClicked(View view) {
		// Rapid repeat taps are dropped before any state changes.
		if (CommonUtils.isQuickTap()) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_cancel:
				confirmed = false;
				dismiss();
				break;
			case R.id.tv_submit:
				confirmed = true;
				try {
					// getTime returns text in WheelTime.dateFormat. It is parsed back into a date
					// and reformatted as yyyy/MM/dd for subscribers.
					EventBusUtils.post("EVENT_REFRESH_BIRTH_DAY_SELECT", DateUtils.formatDate(WheelTime.dateFormat.parse(timePicker.getTime()), "yyyy/MM/dd"));
					dismiss();
				} catch (ParseException e) {
					// On a parse failure the error is only printed, the dialog stays open, and
					// confirmed stays true.
					e.printStackTrace();
				}
		}
	}


	/**
	 * 上报在弹起注册后生日页弹窗的点击事件
	 */
	private void reportBirthdayClick(String contentTitle) {
		// The payload is a single field, content_title, holding "confirm" or "cancel".
		JSONObject object = new JSONObject();
		try {
			object.put("content_title", contentTitle);
		}catch (JSONException e){
			e.printStackTrace();
		}
		TrackingHelper.trackClickEventWithExtra("register_birthday_click", "确定点击生日", "register_succeed_page", "register_succeed_page", object);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs on every teardown, so each time the dialog is shown ends in exactly one report.
		reportBirthdayClick(confirmed ? "confirm" : "cancel");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Done in onStart because the dialog and its window exist by then. This pins the dialog to
		// the bottom at full width with the ActionSheetStyle animation.
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public static EditBirthDayDialog newInstance() {
		// Takes no arguments; the dialog's starting state comes entirely from initTimePicker.
		return new EditBirthDayDialog();
	}

}
