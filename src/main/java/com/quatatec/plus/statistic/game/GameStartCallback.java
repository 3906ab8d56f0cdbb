/*
 * Sends a room response to the view of either RoomGamePresenter or WolfRoomPresenter. Each
 * constructor binds a pair of lambdas for its presenter type, so onSuccess and onError only call
 * them.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * The room of a started game goes to the view; an error goes to the view with its code.
 */
public class GameStartCallback extends HttpCallback<CanvasRoomVo> {
    private interface Show {
        void show(CanvasRoomVo room);
    }

    private interface ShowError {
        void show(String message, int code);
    }

    private final Show show;
    private final ShowError showError;

    public GameStartCallback(RoomGamePresenter presenter) {
        show = room -> presenter.view.showRoom(room);
        showError = (message, code) -> presenter.view.showSeatError(message, code);
    }

    public GameStartCallback(WolfRoomPresenter presenter) {
        show = room -> presenter.view.onRoomLoaded(room);
        showError = (message, code) -> presenter.view.onOperationResult(message, code);
    }

    @Override
    protected void onSuccess(CanvasRoomVo room) {
        show.show(room);
    }

    @Override
    protected void onError(String message, int code) {
        // The base class's error handling runs first; then the view gets the message and code.
        super.onError(message, code);
        showError.show(message, code);
    }
}
