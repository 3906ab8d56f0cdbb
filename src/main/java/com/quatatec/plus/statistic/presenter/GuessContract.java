/*
 * Declares what the room screen must offer: room setup, seats, microphone and audio-channel
 * control, turns and answers, messages and gifts, follows, permissions and first-charge offers.
 * GuessPresenter calls back into it with the results of its requests. For example, it calls
 * joinDrawGameSuccess or onJoinDrawGameFailed after a join, and getSeatListSuccess with a list
 * that is empty rather than null.
 */
package com.quatatec.plus.statistic.presenter;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.vo.GuessEventVO;
import com.quatatec.lib_component_common.vo.GuessRoomVo;
import com.quatatec.lib_component_guess.ui.GuessRoomAttr;
import com.quatatec.plus.statistic.chatroom.ParseMessageData;
import com.quatatec.plus.statistic.game.GameRoomView;

public interface GuessContract {

    /**
     * Extends GameRoomView, so a screen implementing it also carries that interface's members.
     */
    interface View extends GameRoomView {
        void onInitilizeView();

        void loadData();

        void updateFirstChargeStatus(DisplayFirstCharge chargeResult);

        void queryFirstChargeLevelBonusSuccess(FirstChargeBonus chargeBonus);

        boolean isGrantePermissions(String permission);

        /**
         * Answers through the callback with a Boolean, letting the caller go on once the
         * permission request ends.
         */
        void requestPermissions(String permission, Function1<Boolean, Unit> callback);

        void onOffSeat(int i);

        void switchAudioType(int i);

        void onClickRoomInfo();

        void onExpressionClick();

        void onClickSeat(int i);

        void sendMessage(String msg, int type);

        void onSetNumber(String msg);

        void modifySeat(int seatNum, int type);

        /**
         * enableLocalAudio and muteRemoteAudioStream return an int result rather than nothing,
         * unlike most other members here.
         */
        int enableLocalAudio(boolean enabled);

        void onClickReady(boolean ready);

        void describeFinish(int isMute);

        void onClickSetNumber();

        void onClickUser(String msg);

        void attentionUser(String msg);

        void showFloatInput(String text, boolean isShow);

        void startRecognizeAudio(String keyword);

        void stopRecognizeAudio();

        void changeSubject();

        void muteAllRemoteAudioStreams(boolean mute);

        void onQueryShareInfoSucces(GameShareBean bean);

        void onClickRule();

        void onShare();

        void onAnswered(int i, String gameId);

        /**
         * The dialog passed to getMyFollow comes back here together with the follow states, so the
         * view knows which dialog they belong to.
         */
        void queryMyFollowsSuccess(List<FollowStatus> follows, Dialog dialog);

        void getMyFollow(ArrayList<String> customerIds, Dialog dialog);

        void leaveAudioChannel();

        void joinAudioChannel(GuessRoomVo vo);

        int muteRemoteAudioStream(int i, boolean z);

        void showGiftDialog();

        void addMessage(BaseBean bean);

        void getRoomAttrSuccess(GuessRoomAttr attr);

        void joinDrawGameSuccess(GuessRoomVo bean);

        void getSeatListSuccess(List<CanvasSeatInfoVo> data);

        void syncMicUser(List<CanvasSeatInfoVo> data);

        /**
         * Reports one answer result with two flags, grabResult and grabSuccess, together with the
         * event and the subject it concerns.
         */
        void onGetOneResult(boolean grabResult, GuessEventVO vo, boolean grabSuccess, String subject);

        void updateUserCardView(LiveUserCardBean liveUserCardBean);

        void onSeatSuccess(CanvasSeatInfoVo vo);

        void setGameListMicBean(List<CanvasSeatInfoVo> list);

        void giftMessageCountCallback(BaseBean baseBean);

        void giftHistoryMessage(BaseBean baseBean);

        void onGiftCallback(int msgRfrom, BaseBean bean);

        void messageCallback(ParseMessageData.MessageCallbackData messageBean);

        void onJoinDrawGameFailed(String message, int code);

        void onHoldUser(String customerId);

        void onKickUser(String s);
    }
}
