/*
 * Report presenter. loadReportReasons reads the target customer id, a content prefix and a file
 * path from the launching intent into fields, which submitReport and onReportSuccess use later.
 * cancelReport fetches report types for JuBaoListCallback, and submitReport validates the input
 * before posting through ReportCallback3.
 */
package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.ReportContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.List;

public class ReportPresenter extends BasePresenter<ReportContract.View2>
        implements ReportContract.Presenter {

    /**
     * Set only by loadReportReasons; these stay null until it runs, and are then used as is.
     */
    private String targetCustomerId;
    private String repContent;

    private String filePath;

    @Override
    public void cancelReport() {
        subscribe(
                HttpClientManager.getApiF()
                        .getReportTypeList(AuthSession.getCustomerId()),
                new JuBaoListCallback(this));
    }

    @Override
    public void onReportSuccess() {
        if (!TextUtils.isEmpty(filePath)) {
            // Called only when an extra file path was supplied.
            view.showUploadKey(filePath);
        }
    }

    @Override
    public void loadReportReasons() {
        Activity activity = this.activity;
        // With no activity or intent, the fields keep their earlier values.
        if (activity != null && activity.getIntent() != null) {
            Intent intent = this.activity.getIntent();

            targetCustomerId = intent.getStringExtra(
                    "dynamic_target_customer_id"
            );
            repContent = intent.getStringExtra(
                    "REP_CONTENT"
            );
            filePath = intent.getStringExtra(
                    "REPORT_EXTRA_FILE_PATH"
            );
        }
    }

    @Override
    public void submitReport(String msgType, List<String> pics, String message) {
        if (TextUtils.isEmpty(msgType)) {
            ToastUtils.showToast("请选择举报类型");
            return;
        }

        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast("请输入举报内容");
            return;
        }
        // The length counts UTF-16 chars of the user's text only: 9 is rejected and 10 passes.
        if (message.length() < 10) {
            ToastUtils.showToast("最少填写10个字");
            return;
        }

        // The prefix is added after the length check, so with a 5-char prefix and 10 typed chars,
        // 15 chars are sent.
        if (!TextUtils.isEmpty(repContent)) {
            message = repContent + message;
        }
        subscribe(HttpClientManager.getApiF()
                        .postReport(msgType,
                                targetCustomerId,
                                AuthSession.getCustomerId(),
                                message,
                                pics),
                new ReportCallback3(this));
    }
}
