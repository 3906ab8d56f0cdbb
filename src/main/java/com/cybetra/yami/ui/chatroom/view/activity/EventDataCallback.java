/*
 * Runs when the talent-event request succeeds. A null bean changes nothing. Otherwise the bean is
 * stored first, then the name, title and content fields are filled, and the name colour is applied
 * when the event has one.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.TalentEventContentBean;

/**
 * The room's saved talent event: it fills the fields and is kept to tell later whether they were
 * changed.
 */
class EventDataCallback extends HttpCallback<TalentEventContentBean> {
    final EventHallEventActivity activity;

    EventDataCallback(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TalentEventContentBean bean) {
        if (bean == null) return;
        // Stored before the fields are set; the activity keeps it to tell later whether the event
        // was edited.
        activity.setTempTalentEventContent(bean);
        activity.getEtEventName().setText(bean.eventName);
        activity.getEtEventTitle().setText(bean.eventTitle);
        activity.getEtEventContent().setText(bean.eventContent);
        // An empty colour keeps the field's current colour. Color.parseColor accepts forms such as
        // "#FF0000" and throws IllegalArgumentException on any other text.
        if (!TextUtils.isEmpty(bean.eventNameColor)) {
            activity.setEventNameColor(bean.eventNameColor);
            activity.getEtEventName().setTextColor(Color.parseColor(bean.eventNameColor));
        }
    }
}
