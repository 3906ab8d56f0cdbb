/*
 * A single shared instance decides when to fetch the system popup. queryOrDefer fetches at once
 * while the app is in the foreground; otherwise it sets pendingQuery, which resumePendingQuery
 * later consumes. queryOnce guards its request with the queried and requesting flags. Each request
 * goes through one shared LifecycleSubscriber with a SystemMessageCallback, which calls showPopup
 * on a usable result, and showPopup then launches SystemMessageActivity from the held context.
 */
package com.cybetra.yami.ui.home.module.systemdialog;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.bean.SystemMessagePopupBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.msg.activity.MatchConversationActivity;

import java.lang.ref.WeakReference;

public class SystemMessageManager {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile SystemMessageManager instance;
    private LifecycleSubscriber requestManager;
    private boolean queried; //是否已保存查询标记

    /**
     * Hawk key under which saveQueriedFlag stores its argument and readQueriedFlag reads it back,
     * defaulting to false.
     */
    private final String queryKey = "ISQUERYSYSTEMMESSAGE";
    private boolean pendingQuery; //是否有待查询的，App在后台时标记，之后再查询
    private boolean requesting; //标记，防止重复请求

    private SystemMessageManager() {
    }

    public static SystemMessageManager getInstance() {
        if (instance == null) {
            synchronized (SystemMessageManager.class) {
                if (instance == null) {
                    instance = new SystemMessageManager();
                }
            }
        }
        return instance;
    }

    private boolean readQueriedFlag() {
        return Hawk.get(queryKey, false);
    }

    private void cancelRequest() {
        if (requestManager != null) {
            requestManager.onDestroy();
        }
    }

    /**
     * 在前台时直接拉取，否则临时存储标记，稍后再拉取
     */
    public void queryOrDefer() {
        boolean appInForeground = CommonUtils.isAppInForeground();
        if (appInForeground) {
            // The top activity is held only weakly; if it is null or later collected, requestPopup
            // and the callback do nothing.
            WeakReference<Context> weakReference = new WeakReference<Context>(ActivityUtils.getTopActivity());
            requestPopup(weakReference);
        } else {
            pendingQuery = true;
        }
    }

    /**
     * 有待查询标记时再请求
     */
    public void resumePendingQuery() {
        if (pendingQuery) {
            // The flag is cleared before the request, so a second call does not send another one.
            pendingQuery = false;
            WeakReference<Context> weakReference = new WeakReference<Context>(ActivityUtils.getTopActivity());
            requestPopup(weakReference);
        }
    }

    public void queryOnce(WeakReference<Context> contextRef) {
        if(contextRef != null && contextRef.get() != null){
            // Proceeds when no flag has been saved in this process yet, or when the stored flag
            // reads true; requesting then blocks repeated sends from this method.
            if (!queried || readQueriedFlag() ) { //防止重复处理
                if (!requesting) {
                    requesting = true;
                    requestPopup(contextRef);
                }
            }
        }
    }

    private void requestPopup(WeakReference<Context> contextRef) {
        if (contextRef != null && contextRef.get() != null) {//弱引用防止内存泄漏
            // Created lazily once and reused by every later request.
            if(requestManager == null) {
                requestManager = new LifecycleSubscriber();
            }
            // The callback keeps the same weak reference, so showPopup uses the context captured
            // when the request began.
            requestManager.bindLifecycle(HttpClientManager.getApiF().getSystemMessagePopup(), new SystemMessageCallback(this,contextRef));
        }
    }

    final void showPopup(WeakReference<Context> contextRef, SystemMessagePopupBean data) {
        // A close value of 2 first leaves the live room, or ends the match conversation's call,
        // and then opens MainActivity on the home tab. MainActivity is started before
        // the popup activity so the popup lands on top of it.
        if(data.getClose() == 2){
            if(ActivityUtils.getTopActivity() instanceof LiveActivity){
                ((LiveActivity)ActivityUtils.getTopActivity()).setFollowState(false);
            } else if(ActivityUtils.getTopActivity() instanceof MatchConversationActivity){
                ((MatchConversationActivity)ActivityUtils.getTopActivity()).endCall();
            }

            if(contextRef != null && contextRef.get() != null) {
                Intent intent = new Intent(contextRef.get(), MainActivity.class);
                intent.putExtra("extra_jump_tab_home", "0");
                contextRef.get().startActivity(intent);
            }
        }
        if (contextRef != null && contextRef.get() != null) {
            SystemMessageActivity.start(contextRef.get(), data);
        }
    }

    public void saveQueriedFlag(boolean queried) {
        this.queried = true;
        Hawk.put(queryKey, queried);
    }
}
