/*
 * Receives the actions picked in DynamicMoreDialogFragment for one dynamic and routes them to
 * DynamicDetailPresenter, reading its hostActivity, context and view fields. Report and delete
 * require a session customer id and otherwise launch login. The attention and top toggles skip a
 * null model. Each action dismisses the sheet with dismissAllowingStateLoss when it goes ahead,
 * while cancel only records tracking.
 */
package com.quatatec.plus.statistic.dynamic;

import android.text.TextUtils;

import com.quatatec.plus.statistic.community.DynamicDetailContract;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class MoreDialogListener implements DynamicMoreDialogFragment.ActionListener {
   final DynamicDetailPresenter presenter;
   final DynamicMoreDialogFragment dialogFragment;
   final DynamicItemModel dynamicModel;

   MoreDialogListener(DynamicDetailPresenter presenter, DynamicMoreDialogFragment dialogFragment, DynamicItemModel dynamicModel) {
      this.presenter = presenter;
      this.dialogFragment = dialogFragment;
      this.dynamicModel = dynamicModel;
   }

   @Override
   public void onReport() {
      JSONObject extra = new JSONObject();

      try {
         extra.put("content_id", this.dynamicModel.id);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // The report click is tracked before the login check, so it is recorded even when the user
      // is signed out.
      TrackingHelper.trackClickEventWithExtra("report_more_dynamic_click", "点击动态更多举报", "dynamic_page", "more_dynamic_page", extra);
      if (!AuthSession.hasCustomerId()) {
         LoginActivity.launchLoginIfNeeded(this.presenter.hostActivity);
      } else {
         String reportContent = this.dynamicModel.customerId + "|" + this.dynamicModel.content + "|";
         ReportActivity.startWithContent(this.presenter.context, this.dynamicModel.customerId + "", reportContent);
         this.dialogFragment.dismissAllowingStateLoss();
      }

   }

   @Override
   public void onDelete() {
      if (!AuthSession.hasCustomerId()) {
         LoginActivity.launchLoginIfNeeded(this.presenter.hostActivity);
      } else {
         // The sheet closes before the confirmation dialog appears; the delete request runs only
         // if that dialog is confirmed.
         this.dialogFragment.dismissAllowingStateLoss();
         this.presenter.showDeleteDialog(this.dynamicModel);
      }

   }

   @Override
   public void onAttentionToggle() {
      if (this.dynamicModel != null) {
         // Passes type "1" and the view's title view on to followUser, which hands them to
         // FollowCallback.
         this.presenter.followUser("1", this.dynamicModel, this.presenter.view.getTitleView());
         this.dialogFragment.dismissAllowingStateLoss();
      }
   }

   @Override
   public void onCancel() {
      TrackingHelper.trackClickEvent("cancel_more_dynamic_click", "点击动态更多取消", "dynamic_page", "more_dynamic_page");
      TrackingHelper.onPageEnd("more_dynamic_view_page", "浏览动态更多", "dynamic_page", "more_dynamic_page");
   }

   @Override
   public void onTopToggle(boolean top) {
      if (this.dynamicModel != null) {
         // The local flag flips: "1" becomes "0" and any other value becomes "1". The server
         // receives the top value supplied by the fragment.
         if (TextUtils.equals(this.dynamicModel.isTop, "1")) {
            this.dynamicModel.isTop = "0";
         } else {
            this.dynamicModel.isTop = "1";
         }

         this.presenter.setPersonalTop(this.dynamicModel.id, top);
         this.dialogFragment.dismissAllowingStateLoss();
      }
   }
}
