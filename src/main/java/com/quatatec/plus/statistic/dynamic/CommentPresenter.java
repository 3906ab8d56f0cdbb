/*
 * Builds request bodies for comment and reply actions and sends each through subscribe with its
 * own callback. It also shows a bottom-sheet menu for reporting. Every request except reportReply
 * adds the signed-in customer id from AuthSession. Bodies come from
 * HttpClientManager.toRequestBody, except in likeReply, which builds a UTF-8 JSON body with OkHttp
 * directly.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.community.CommentReplyContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter<CommentReplyContract.View2> implements CommentReplyContract.Presenter {
    @Override
    public void deleteReply(String str, String str2, String str3) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", str);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);
        LogUtils.log("body=" + str);
        // deleteComment ends in the same callback type, so both delete paths reach
        // DeleteReplyCallback with the id they were given.
        subscribe(HttpClientManager.getApiD().jb(body), new DeleteReplyCallback(this, str));
    }

    public void showReportDialog(String str, String str2, String str3) {
        // Joins the second and third arguments, each followed by a bar. For example, "12" and "7"
        // give "12|7|". The first argument goes to the report listener separately.
        String str4 = str2 + "|" + str3 + "|";
        // A new dialog is made on each call and handed to both click listeners, so both buttons
        // act on the same instance.
        BaseBottomDialog baseBottomDialog = new BaseBottomDialog(this.context);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_person_menu, null);
        inflate.findViewById(R.id.jubao_tv).setOnClickListener(new ReportClickListener(this, baseBottomDialog, str, str4));
        inflate.findViewById(R.id.cancel_tv).setOnClickListener(new DismissClickListener(this, baseBottomDialog));
        baseBottomDialog.setContentView(inflate);
        baseBottomDialog.show();
    }

    @Override
    public void reportReply(String str, String str2, String str3) {
        // toRequestBody takes a fastjson JSONObject here and in the methods below, but a HashMap
        // in deleteReply.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("commentDetailId", str);
        RequestBody body = HttpClientManager.toRequestBody(jSONObject);
        LogUtils.log("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().Ed(body), new ReportReplyCallback(this, str));
    }

    public void deleteComment(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("commentId", str);
        jSONObject.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(jSONObject);
        LogUtils.log("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().ld(body), new DeleteReplyCallback(this, str));
    }

    @Override
    public void publishReply(String str, String str2, String str3, String str4, String str5, String str6) {
        JSONObject jSONObject = new JSONObject();
        // The reply text is the third argument, sent as commentBody. The type is sent as a string,
        // not a number.
        jSONObject.put("", str);
        jSONObject.put("customerId", AuthSession.getCustomerId());
        jSONObject.put("commentBody", str3);
        jSONObject.put("type", str4);
        RequestBody body = HttpClientManager.toRequestBody(jSONObject);
        LogUtils.log("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().sa(body), new PublishReplyCallback(this));
    }

    @Override
    public void likeReply(String str, String str2, int i, int i2, long j) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("commentId", str);
        jSONObject.put("customerId", AuthSession.getCustomerId());
        // page and pageSize are boxed Integers, so they go into the body as JSON numbers, not as
        // the strings used in the HashMap bodies elsewhere.
        jSONObject.put("page", Integer.valueOf(i));
        jSONObject.put("pageSize", Integer.valueOf(i2));
        // The body is built by hand from toJSONString with an explicit UTF-8 JSON media type,
        // instead of through toRequestBody.
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        LogUtils.log("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().Ob(create), new CommentPageCallback(this));
    }

    @Override
    public void replyToReply(String str, String str2, int i, int i2, String str3) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("contentId", str);
        // contentType and type are sent as numbers here. ContentActionCallback also receives the
        // id and both integers.
        jSONObject.put("contentType", Integer.valueOf(i));
        jSONObject.put("type", Integer.valueOf(i2));
        jSONObject.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(jSONObject);
        LogUtils.log("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD()._c(body), new ContentActionCallback(this, str, i, i2));
    }
}
