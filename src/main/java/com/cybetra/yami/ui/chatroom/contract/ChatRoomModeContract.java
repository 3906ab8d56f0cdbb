package com.cybetra.yami.ui.chatroom.contract;

import android.app.Dialog;

import com.cybetra.yami.ui.chatroom.model.ChatRoomGameProgressBean;
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.vo.VoteListBean;
import com.quatatec.lib_component_wolf.ui.WolfRoomAttr;

import java.util.List;

/**
 * The chat room's game mode (ChatRoomGameModeView): the game in progress in the room, the seats of
 * its game, and what its games' dialogs and panels ask for.
 */
public interface ChatRoomModeContract {
    interface View {
        /** The room's game in progress; requestFrom is the caller's number, handed back. */
        void queryGameProgressSuccess(ChatRoomGameProgressBean bean, int requestFrom);

        /** The game's seats on entering it (the game view is switched to gameType). */
        void getSeatListSuccess(List<CanvasSeatInfoVo> data, String gameType);

        /** The game's seats again, while it goes on. */
        void setSeatListSuccess(List<CanvasSeatInfoVo> data, String gameType);

        void onGetVoteListSuccess(List<VoteListBean> list);

        void getRoomAttrSuccess(WolfRoomAttr wolfRoomAttr);

        void queryMyFollowsSuccess(List<FollowStatus> follows, Dialog dialog);

        String getSourcePage();
    }
}
