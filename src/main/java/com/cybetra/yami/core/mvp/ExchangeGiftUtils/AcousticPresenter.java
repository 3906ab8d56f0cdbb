/*
 * Issues the voice-note screen's two requests. takeNote asks the server for a note for the
 * session's customer and passes it to the view. replyNote posts a reply for a note id and, on
 * success, tells the view to send the reply itself. Each request goes through subscribe together
 * with a callback that checks the view is still attached.
 */
package com.cybetra.yami.core.mvp.ExchangeGiftUtils;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.mvp.contract.AcousticContract;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;

import java.util.HashMap;

/**
 * Takes a voice note for the user and replies to the taken note.
 */
public class AcousticPresenter extends BasePresenter<AcousticContract.IView> {

    public void takeNote() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().takeNote(HttpClientManager.toRequestBody(params)), new HttpCallback<NoteTakeBean>() {
            @Override
            protected void onSuccess(NoteTakeBean note) {
                // A null body is dropped silently, so the view gets no callback at all rather than
                // a null note.
                if (view != null && note != null) view.onNoteTaken(note);
            }
        });
    }

    /** Replies to the taken note; when the server takes it, the view sends the reply. */
    public void replyNote(String noteId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("noteId", noteId);
        subscribe(HttpClientManager.getApiF().sendNoteReply(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response body is ignored; only the fact that the request succeeded matters
                // here.
                if (view != null) view.onVoiceReplyClick();
            }
        });
    }
}
