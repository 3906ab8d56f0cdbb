/*
 * Loads pages of the sent or received voice-note lists and posts replies to received notes. Both
 * list loads build their body with pageParams and answer through ListCallback. As a result, on
 * success or error the view's showList is called with a non-null list whenever a view is attached.
 * setView attaches the view; every callback drops its answer while none is attached.
 */
package com.cybetra.yami.core.mvp.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.mvp.contract.RefreshListener;
import com.cybetra.yami.ui.user.bean.AcousticListBean;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the voice notes the user sent or received, 20 a page, and sends a reply to a received
 * note.
 */
public class AcousticListPresenter extends BasePresenter<RefreshListener.AcousticView> {

    /**
     * Fixed page size: loading page 3 sends pageNum "3" and pageSize "20".
     */
    private static final int PAGE_SIZE = 20;

    public void setView(RefreshListener.AcousticView view) {
        attachView(view);
    }

    public void loadSendList(int page) {
        subscribe(HttpClientManager.getApiF().loadSendList(HttpClientManager.toRequestBody(pageParams(page))), new ListCallback());
    }

    public void loadReceiveList(int page) {
        subscribe(HttpClientManager.getApiF().loadReceiveList(HttpClientManager.toRequestBody(pageParams(page))), new ListCallback());
    }

    /** Replies to the received note; when the server takes it, the view sends the reply. */
    public void sendReply(String noteId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("noteId", noteId);
        subscribe(HttpClientManager.getApiF().sendNoteReply(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (view != null) view.sendVoiceReply();
            }
        });
    }

    /**
     * The page number is passed as given, with no range check; the server decides what page 0 or a
     * negative page means.
     */
    private static HashMap<String, String> pageParams(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        return params;
    }

    /** A failed or empty page shows as an empty one. */
    private class ListCallback extends HttpCallback<AcousticListBean> {
        @Override
        protected void onSuccess(AcousticListBean bean) {
            // A null body or a null list becomes an empty list, so the view never receives null.
            if (view != null) view.showList(bean != null && bean.getList() != null ? bean.getList() : new ArrayList<AcousticListItemBean>());
        }

        @Override
        protected void onError(String msg) {
            // A failed request looks the same to the view as an empty page; showList cannot tell
            // the two apart.
            if (view != null) view.showList(new ArrayList<AcousticListItemBean>());
        }
    }
}
