/*
 * Handles the actions chosen in the more-actions dialog for one dynamic item, reaching the
 * fragment through the item click listener that created it. Report, delete and follow need a
 * signed-in customer; otherwise login is launched and the dialog stays open. Each handler that
 * succeeds dismisses the dialog with state loss allowed.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态更多操作对话框监听器
 * 处理动态的更多操作（举报、删除、关注、取消）
 */
class MoreDialogListener implements DynamicMoreDialogFragment.ActionListener {
    final DynamicItemClickListener itemClickListener;
    final DynamicMoreDialogFragment dialog;
    final DynamicItemModel model;
    final int position;

    MoreDialogListener(DynamicItemClickListener dynamicItemClickListener, DynamicMoreDialogFragment dynamicMoreDialogFragment, DynamicItemModel dynamicItemModel, int i) {
        this.itemClickListener = dynamicItemClickListener;
        this.dialog = dynamicMoreDialogFragment;
        this.model = dynamicItemModel;
        this.position = i;
    }

    @Override
    public void onReport() {
        // The report click is tracked before the sign-in check, so signed-out taps are counted
        // too.
        JSONObject extra = new JSONObject();
        try {
            extra.put("content_id", this.model.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("report_more_dynamic_click", "点击动态更多举报", "dynamic_page", "more_dynamic_page", extra);
        if (AuthSession.hasCustomerId()) {
            // The report targets the item's author id, not the item id.
            ReportActivity.start(this.itemClickListener.fragment.context, this.model.customerId + "");
            this.dialog.dismissAllowingStateLoss();
            return;
        }
        LoginActivity.launchLoginIfNeeded(this.itemClickListener.fragment.activity);
    }

    @Override
    public void onDelete() {
        if (AuthSession.hasCustomerId()) {
            // The dialog is dismissed before the fragment shows its delete confirmation, which
            // receives the list position.
            this.dialog.dismissAllowingStateLoss();
            this.itemClickListener.fragment.showDeleteDialog(this.model, this.position);
            return;
        }
        LoginActivity.launchLoginIfNeeded(this.itemClickListener.fragment.activity);
    }

    @Override
    public void onTopToggle(boolean z) {
    }

    @Override
    public void onAttentionToggle() {
        if (AuthSession.hasCustomerId()) {
            // Only unfollowed items change: the flag is set to 1 locally before the presenter call
            // sends "1" with both customer ids. Already-followed items just close the dialog.
            if (this.model.isAttention == 0) {
                this.model.isAttention = 1;
                this.itemClickListener.fragment.presenter2.reportDynamic("1", AuthSession.getCustomerId(), String.valueOf(this.model.customerId));
            }
            this.dialog.dismissAllowingStateLoss();
            return;
        }
        LoginActivity.launchLoginIfNeeded(this.itemClickListener.fragment.activity);
    }

    @Override
    public void onCancel() {
        // Tracks the cancel and restarts the more-actions page timing but does not dismiss the
        // dialog itself.
        TrackingHelper.trackClickEvent("cancel_more_dynamic_click", "点击动态更多取消", "dynamic_page", "more_dynamic_page");
        TrackingHelper.onPageStart("more_dynamic_view_page", "浏览动态更多", "dynamic_page", "more_dynamic_page");
    }
}
