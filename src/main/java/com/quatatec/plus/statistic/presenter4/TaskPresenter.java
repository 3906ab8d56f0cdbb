/*
 * Sends sign-in task requests through the B API client. Each request is a string map turned into a
 * request body, with a callback bound to this presenter. loadCurrentTasks takes the customer id
 * from AuthSession, while the other methods that send requests take it as a parameter.
 * requestTaskList sends nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import android.util.Log;

import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TaskPresenter extends BasePresenter<SignInTaskContract.SignInTaskView> implements SignInTaskContract.SignInTaskPresenter {
    @Override
    public void requestTaskList(String customerId, String taskId, int point) {
    }

    public void loadCurrentTasks() {
        HashMap<String, String> request = new HashMap<>();
        // The id is read from AuthSession at call time rather than passed in.
        request.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(request);
        subscribe(HttpClientManager.getApiB().getTaskList(body), new SignInSwitchCallback(this));
    }

    @Override
    public void completeTask(String customerId, int is_new) {
        HashMap<String, String> request = new HashMap<>();
        request.put("customerId", customerId);
        // Numbers are sent as strings, with is_new under entranceType.
        request.put("entranceType", String.valueOf(is_new));
        subscribe(HttpClientManager.getApiB().queryTaskPoint(HttpClientManager.toRequestBody(request)), new TaskPointCallback(this));
    }

    @Override
    public void reportTask(String customerId, String taskId, int point, int is_plus) {
        HashMap<String, String> request = new HashMap<>();
        request.put("customerId", customerId);
        request.put("taskId", taskId);
        // point is sent as type and is_plus as entranceType. TaskCompleteCallback also keeps
        // taskId so the view knows which task the reply belongs to.
        request.put("type", String.valueOf(point));
        request.put("entranceType", String.valueOf(is_plus));
        subscribe(HttpClientManager.getApiB().reportTask(HttpClientManager.toRequestBody(request)), new TaskCompleteCallback(this, taskId));
    }

    @Override
    public void submitTask(String customerId, int point, int is_plus) {
        HashMap<String, String> request = new HashMap<>();
        request.put("customerId", customerId);
        request.put("type", String.valueOf(point));
        request.put("entranceType", String.valueOf(is_plus));
        RequestBody body = HttpClientManager.toRequestBody(request);
        Log.i("test", "body=" + body);
        subscribe(HttpClientManager.getApiB().submitTask(body), new UserTaskCallback(this));
    }
}
