/*
 * Turns the Rong IM conversation list into numeric target ids and passes them, with the stored
 * tag, to HomePresenter.loadNearbyUsers. Each path ends in one loadNearbyUsers call. Errors, empty
 * lists and lists without any numeric id pass null instead of an array.
 */
package com.quatatec.plus.statistic.presenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;
import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    final HomePresenter presenter;
    final String tag;

    ConversationListCallback(HomePresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.presenter.loadNearbyUsers(this.tag, (long[])null);
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if(conversations != null && conversations.size() > 0) {
            // The array is sized for the case where every id parses; count tracks how many slots
            // hold parsed ids.
            long[] targetIds = new long[conversations.size()];
            int count = 0;

            for(int i = 0; i < conversations.size(); ++i) {
                // Target ids that do not parse as a long, such as system or group
                // conversations, are skipped.
                try {
                    targetIds[count] = Long.parseLong(conversations.get(i).getTargetId());
                    ++count;
                } catch (NumberFormatException e) {
                }
            }

            // Trimming drops the unused slots. For target ids "12", "sys" and "40", count is 2 and
            // the array passed is {12, 40}.
            this.presenter.loadNearbyUsers(this.tag, count > 0 ? Arrays.copyOf(targetIds, count) : (long[])null);
        } else {
            this.presenter.loadNearbyUsers(this.tag, (long[])null);
        }

    }
}
