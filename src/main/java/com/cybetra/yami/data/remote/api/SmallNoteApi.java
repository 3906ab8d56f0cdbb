/*
 * Sends a voice note without a presenter, through one eagerly created shared instance that holds
 * no state between calls. sendNote puts customer id, text and voice URL into a form body, calls
 * the callback's start, then subscribes the callback to the request.
 */
package com.cybetra.yami.data.remote.api;

import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.RequestUtils;
import com.cybetra.yami.ui.user.bean.SmallNoteSendBean;

import java.util.HashMap;

import rx.subjects.PublishSubject;

/**
 * The voice-note requests that go out without a presenter: the send of a note.
 */
public class SmallNoteApi {
    private static final SmallNoteApi INSTANCE = new SmallNoteApi();

    public static SmallNoteApi getInstance() {
        return INSTANCE;
    }

    public void sendNote(String customerId, String content, String voiceUrl, HttpCallback<SmallNoteSendBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("content", content);
        params.put("voiceUrl", voiceUrl);
        // start runs before the request is subscribed, so the callback's start hook always
        // precedes its result.
        callback.start();
        // The lifecycle transformer ends the request on a DESTROY event from the subject passed
        // in; that subject is created here and not kept by this class.
        HttpClientManager.getApiF().sendNote(HttpClientManager.toRequestBody(params))
                .compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, PublishSubject.<ActivityLifeCycleEvent>create()))
                .subscribe(callback);
    }
}
