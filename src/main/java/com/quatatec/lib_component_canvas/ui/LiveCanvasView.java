package com.quatatec.lib_component_canvas.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo;
import com.quatatec.lib_component_canvas.widget.CanvasLayout;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.presenter.CanvasGameDelegate;

import java.util.Collections;

/**
 * The drawing game shown in the anchor's video room: the drawing board of the drawing game
 * (CanvasLayout) under the room's chat, fed by the room's game messages (GR001 seat, GR002 strokes,
 * GR003 room events) and the room info.
 */
public class LiveCanvasView extends FrameLayout {

    private final CanvasLayout board;
    private CanvasGameDelegate delegate;

    public LiveCanvasView(Context context) {
        super(context);
        board = new CanvasLayout(context);
        // The board is as high as it is wide.
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(context)));
    }

    public void setDelegate(CanvasGameDelegate delegate) {
        this.delegate = delegate;
    }

    public CanvasGameDelegate getDelegate() {
        return delegate;
    }

    /**
     * The drawer's seat: whose drawing is shown.
     */
    public void setSeatInfo(CanvasSeatInfoVo seat) {
        if (seat == null) {
            return;
        }
        board.showDrawerInfo(seat.getHeadPortraitUrl(), seat.getNickName(), seat.getSex(), seat.getCustomerId());
    }

    /**
     * One stroke of the drawer, replayed on the board.
     */
    public void setCanvasInfo(CanvasInfoBean info) {
        if (info != null) {
            board.setCanvasData(Collections.singletonList(info));
        }
    }

    /**
     * Event 2 starts a round on a clean board, event 3 ends it.
     */
    public void onRoomEvent(CanvasRoomEventVo event) {
        if (event == null) {
            return;
        }
        if (event.getEvent() == 2) {
            board.resetState();
        } else if (event.getEvent() == 3) {
            board.clearDrawing();
            board.hideDrawerInfo();
        }
    }

    public void setRoomInfo(CanvasRoomVo roomVo) {
        if (roomVo != null) {
            board.setGameUserCount(String.valueOf(roomVo.memberNum));
        }
    }
}
