/*
 * Sends a loaded list of follow states, together with its dialog, to the view of the presenter
 * that built the callback: showFollowDialog for RoomPresenter, showFollowStatus for
 * RoomPresenter2.
 */
package com.quatatec.plus.statistic.game;

import android.app.Dialog;

import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

/**
 * A null list is dropped. Otherwise the follow states and the dialog go back to the view.
 */
public class FollowCustomersCallback extends HttpCallback<List<FollowStatus>> {
    private interface Show {
        void show(List<FollowStatus> list);
    }

    /**
     * Set once in the constructor, so onNext does not need to know which presenter it serves.
     */
    private final Show show;

    public FollowCustomersCallback(RoomPresenter presenter, Dialog dialog) {
        show = list -> presenter.view.showFollowDialog(list, dialog);
    }

    public FollowCustomersCallback(RoomPresenter2 presenter, Dialog dialog) {
        show = list -> presenter.view.showFollowStatus(list, dialog);
    }

    @Override
    public void onNext(List<FollowStatus> list) {
        if (list != null) {
            show.show(list);
        }
    }
}
