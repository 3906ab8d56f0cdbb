/*
 * Handles the actions of the more-options dialog opened for one dynamic item at a given list
 * position in PersonalHomeDynamicFragment. Report, delete and follow first check for a logged-in
 * customer id; without one they send the user to login and leave the dialog open. Top toggling
 * flips the item's local flag and forwards the passed state to the presenter. Cancel only records
 * tracking events.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class MoreDialogItemClickListener implements DynamicMoreDialogFragment.ActionListener {
	final PersonalHomeDynamicFragment fragment;
	final DynamicMoreDialogFragment dialog;
	final DynamicItemModel model;
	final int position;

	MoreDialogItemClickListener(PersonalHomeDynamicFragment fragment, DynamicMoreDialogFragment dialog, DynamicItemModel model, int position) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.model = model;
		this.position = position;
	}

	@Override
	public void onReport() {
		JSONObject jsonObject = new JSONObject();
		try {
			// A JSON error here is only printed, and the click is still tracked with whatever the
			// object holds.
			jsonObject.put("content_id", model.id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		TrackingHelper.trackClickEventWithExtra("report_more_dynamic_click", "点击动态更多举报", "dynamic_page", "more_dynamic_page", jsonObject);
		if (!AuthSession.hasCustomerId()) {
			LoginActivity.launchLoginIfNeeded(fragment.context);
		} else {
			ReportActivity.start(fragment.activity, model.customerId + "");
			dialog.dismissAllowingStateLoss();
		}
	}

	@Override
	public void onDelete() {
		if (!AuthSession.hasCustomerId()) {
			LoginActivity.launchLoginIfNeeded(fragment.context);
		} else {
			// The dialog is dismissed before the delete confirmation is shown.
			dialog.dismissAllowingStateLoss();
			fragment.showDeleteDialog(model, position);
		}
	}

	@Override
	public void onAttentionToggle() {
		if (!AuthSession.hasCustomerId()) {
			LoginActivity.launchLoginIfNeeded(fragment.context);
		} else {
			// Only when isAttention is 0 is it set to 1 and reportShare sent; any other value just
			// closes the dialog.
			if (model.isAttention == 0) {
				model.isAttention = 1;
				fragment.presenter.reportShare("1", AuthSession.getCustomerId(), String.valueOf(model.customerId));
			}
			dialog.dismissAllowingStateLoss();
		}
	}

	@Override
	public void onCancel() {
		TrackingHelper.trackClickEvent("cancel_more_dynamic_click", "点击动态更多取消", "dynamic_page", "more_dynamic_page");
		TrackingHelper.onPageEnd("more_dynamic_view_page", "浏览动态更多", "dynamic_page", "more_dynamic_page");
	}

	@Override
	public void onTopToggle(boolean isPersonalTop) {
		if (model == null) {
			return;
		}
		// A null flag stays null; otherwise "1" becomes "0" and any other value becomes "1".
		if (model.isPersonalTop != null) {
			model.isPersonalTop = TextUtils.equals(model.isPersonalTop, "1") ? "0" : "1";
		}
		fragment.presenter.setPersonalTop(model.id, isPersonalTop);
		dialog.dismissAllowingStateLoss();
	}
}
