/*
 * Reacts to the choices in the "more" dialog for one dynamic item, forwarding each to
 * DynamicPresenter2 and dismissing the dialog once the choice is handled. Report and delete first
 * require a logged-in customer; without one they open login and leave the dialog open. The
 * attention and top toggles return early on a null item, and cancel only records tracking events.
 */
package com.quatatec.plus.statistic.dynamic;

import android.text.TextUtils;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class DynamicMoreListener implements DynamicMoreDialogFragment.ActionListener {
    final DynamicMoreDialogFragment fragment;
    final DynamicItemModel item;
    final DynamicPresenter2 presenter;

    DynamicMoreListener(DynamicPresenter2 dynamicPresenter2, DynamicMoreDialogFragment dynamicMoreDialogFragment, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicPresenter2;
        this.fragment = dynamicMoreDialogFragment;
        this.item = dynamicItemModel;
    }

    @Override // com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment.ActionListener
    public void onReport() {
        // Tracking payload carrying the item's id. A JSONException is printed and the event is
        // still sent with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_id", this.item.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("report_more_dynamic_click", "\u70b9\u51fb\u52a8\u6001\u66f4\u591a\u4e3e\u62a5", "dynamic_page", "more_dynamic_page", jsonObject);
        // Tracking runs before the login check, so the click is recorded even when the user is
        // sent to log in instead.
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(this.presenter.activity);
            return;
        }
        // Customer id and content joined by '|' with a trailing '|'; for example, customer 42 with
        // content "hi" gives "42|hi|".
        String reportData = this.item.customerId + "|" + this.item.content + "|";
        ReportActivity.startWithContent(this.presenter.context, this.item.customerId + "", reportData);
        this.fragment.dismissAllowingStateLoss();
    }

    @Override // com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment.ActionListener
    public void onDelete() {
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(this.presenter.activity);
            return;
        }
        // The dialog is closed before the delete confirmation is shown.
        this.fragment.dismissAllowingStateLoss();
        this.presenter.showDeleteDialog(this.item);
    }

    @Override // com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment.ActionListener
    public void onAttentionToggle() {
        DynamicItemModel itemModel = this.item;
        if (itemModel == null) {
            return;
        }
        DynamicPresenter2 dynamicPresenter2 = this.presenter;
        dynamicPresenter2.praiseDynamic(dynamicPresenter2.view.getHeaderView(), this.item);
        this.fragment.dismissAllowingStateLoss();
    }

    @Override // com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment.ActionListener
    public void onCancel() {
        TrackingHelper.trackClickEvent("cancel_more_dynamic_click", "\u70b9\u51fb\u52a8\u6001\u66f4\u591a\u53d6\u6d88", "dynamic_page", "more_dynamic_page");
        TrackingHelper.onPageEnd("more_dynamic_view_page", "\u6d4f\u89c8\u52a8\u6001\u66f4\u591a", "dynamic_page", "more_dynamic_page");
    }

    @Override // com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment.ActionListener
    public void onTopToggle(boolean isTop) {
        DynamicItemModel model = this.item;
        if (model == null) {
            return;
        }
        // Flips the local isTop flag between "1" and "0"; any other value, null included, counts
        // as not top and becomes "1". The server call below sends the isTop argument, not this
        // flipped value.
        boolean isChecked = TextUtils.equals(model.isTop, "1");
        if (isChecked) {
            this.item.isTop = "0";
        } else {
            this.item.isTop = "1";
        }
        this.presenter.setPersonalTop(this.item.id, isTop);
        this.fragment.dismissAllowingStateLoss();
    }
}
