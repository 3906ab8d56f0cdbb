/*
 * Declares what a billiards game room's view must do on top of GameRoomView. It manages seats,
 * joins and leaves the audio channel and mutes streams, and shows chat, gifts, share info, user
 * cards and first-charge offers. Callers get replies only through these methods' return values and
 * the Boolean callback of requestPermissions.
 */
package com.quatatec.plus.statistic.game;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.quatatec.lib_component_billiards.ui.BilliardsRoomAttr;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.chatroom.ParseMessageData;

public interface BilliardsContract {

    interface View extends GameRoomView {
        void onClickSetNumber();

        void onInitilizeView();

        void loadData();

        /**
         * Seat changes are keyed by seat number, as in describeFinish, onOffSeat and onClickSeat;
         * type is passed through as an int.
         */
        void modifySeat(int seatNum, int type);

        void describeFinish(int seatNumber);

        void onOffSeat(int seatNumber);

        void switchAudioType(int type);

        void muteAllRemoteAudioStreams(boolean enable);

        /**
         * This and enableLocalAudio return an int rather than void, so callers can check the
         * result of each audio change.
         */
        int muteRemoteAudioStream(int uid, boolean muted);

        int enableLocalAudio(boolean enabled);

        void joinDrawGameSuccess(BilliardsRoomVo vo);

        void leaveAudioChannel();

        void joinAudioChannel(BilliardsRoomVo vo);

        void onClickReady(boolean ready);

        void sendMessage(String message, int messageType);

        void showGiftDialog();

        /**
         * The callback receives a Boolean for the one named permission and returns Unit, so a
         * Kotlin lambda can be passed directly.
         */
        void requestPermissions(String permission, Function1<Boolean, Unit> callback);

        boolean isGrantePermissions(String permission);

        void onShare();

        /**
         * Takes the same seat list type as syncMicUser and getSeatListSuccess.
         */
        void setGameListMicBean(List<CanvasSeatInfoVo> seatList);

        void onAnswered(int describeSeatNum, String subject);

        void onClickRoomInfo();

        void showFloatInput(String text, boolean isShow);

        void onExpressionClick();

        void syncMicUser(List<CanvasSeatInfoVo> data);

        String getBilliardsUrl();

        void getRoomAttrSuccess(BilliardsRoomAttr bean);

        void onSeatSuccess(CanvasSeatInfoVo bean);

        void onGiftCallback(int type, BaseBean bean);

        void updateFirstChargeStatus(DisplayFirstCharge status);

        void queryFirstChargeLevelBonusSuccess(FirstChargeBonus bean);

        void giftMessageCountCallback(BaseBean baseBean);

        void giftHistoryMessage(BaseBean message);

        void addMessage(BaseBean message);

        void onClickUser(String userId);

        void updateUserCardView(LiveUserCardBean liveUserCardBean);

        void onQueryShareInfoSucces(GameShareBean data);

        void onHoldUser(String viewCustomerId);

        void onKickUser(String user);

        void onClickSeat(int seatNumber);

        void onSetNumber(String number);

        void getSeatListSuccess(List<CanvasSeatInfoVo> data);

        void onClickRule();

        void messageCallback(ParseMessageData.MessageCallbackData callbackData);
    }
}
