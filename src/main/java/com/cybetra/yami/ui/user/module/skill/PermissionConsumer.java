/*
 * Handles the permission request result for the recorder view: on denial it sends the given tip as
 * message code 3 through EventBusUtils; a grant is ignored.
 */
package com.cybetra.yami.ui.user.module.skill;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer<Boolean> {
    final AuthVoiceRecordView view;
    final String tip;
    PermissionConsumer(AuthVoiceRecordView authVoiceRecordView, String str) {
        this.view = authVoiceRecordView;
        tip =str;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Only a denial produces a message; granting does not start recording.
        if (!aBoolean){
            EventBusUtils.sendMessage(3,tip);
        }
    }
}
