package com.cybetra.yami.ui.live.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.lib_component_canvas.ui.LiveCanvasView;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;

/**
 * The drawing game of the video room (LiveCanvasView) as the room hands it its canvas messages:
 * a message is one stroke (CanvasInfoBean in JSON) to replay on the board.
 */
public class CanvasGameDelegate {

    private final String roomId;
    private final LiveCanvasView canvasView;
    private final Gson gson = new Gson();

    public CanvasGameDelegate(String roomId, LiveCanvasView canvasView) {
        this.roomId = roomId;
        this.canvasView = canvasView;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * A canvas message of the room; type is the message's source (0: the room's own).
     */
    public void dispatchMessage(String json, int type) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        CanvasInfoBean info = gson.fromJson(json, CanvasInfoBean.class);
        canvasView.setCanvasInfo(info);
    }
}
