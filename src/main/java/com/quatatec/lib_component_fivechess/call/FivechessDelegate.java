/*
 * Defines the callback contract between the five-in-a-row room screen and its host. The abstract
 * methods are what the host implements. Each default method forwards a screen-side request to one
 * of them, so an implementer has to provide only the abstract set. The defaults add no logic
 * except showSeatDialog, which routes by whether the seat is empty.
 */
package com.quatatec.lib_component_fivechess.call;

import android.text.TextUtils;

import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the five-in-a-row room screen (FivechessFragment, its bottom bar and chat list) asks of its
 * host, FivechessActivity: seats, mics, the voice channel, permissions, chat and the host's dialogs.
 * The screen's own requests at the end are answered with the host's members of the same meaning.
 */
public interface FivechessDelegate {

    void describeFinish(int seatNumber);

    void onClickReady(boolean ready);

    void onAnswered(int describeSeatNum, String subject);

    void onClickRule();

    void showGiftDialog();

    void onShare();

    void onHoldUser(String viewCustomerId);

    void onKickUser(String user);

    void switchAudioType(int type);

    int muteRemoteAudioStream(int uid, boolean muted);

    void muteAllRemoteAudioStreams(boolean enable);

    int enableLocalAudio(boolean enabled);

    void leaveAudioChannel();

    void joinAudioChannel(BilliardsRoomVo vo);

    void onClickRoomInfo();

    void sendMessage(String message, int messageType);

    void onClickSetNumber();

    void showFloatInput(String text, boolean isEmoji);

    String getBilliardsUrl();

    boolean isGrantePermissions(String permission);

    void requestPermissions(String permission, Function1<Boolean, Unit> callback);

    void onClickSeat(int seatNumber);

    void onOffSeat(int seatNumber);

    void onSetNumber(String number);

    void onClickUser(String userId);

    void onExpressionClick();

    void setGameListMicBean(List<CanvasSeatInfoVo> seatList);

    void syncMicUser(List<CanvasSeatInfoVo> data);

    void gameStart();

    default void onReadyChanged(boolean ready) {
        onClickReady(ready);
    }

    default void inviteFriends() {
        onShare();
    }

    default void lookHint() {
        onClickRule();
    }

    /** followIds: 座上玩家的 id (送礼对象) */
    default void showGiftDialog(ArrayList<String> followIds) {
        // Ignores followIds and opens the host's parameterless gift dialog.
        showGiftDialog();
    }

    default void requestStandUp(int seatNumber) {
        onOffSeat(seatNumber);
    }

    default void onGameStarted() {
        gameStart();
    }

    /** 座位变了: 礼物面板的麦位列表跟着换 */
    default void onSeatsChanged(List<CanvasSeatInfoVo> seats) {
        setGameListMicBean(seats);
    }

    /**
     * Unlike onSeatsChanged, this passes the seats to syncMicUser rather than to the gift panel's
     * mic list.
     */
    default void onSeatsUpdated(List<CanvasSeatInfoVo> seats) {
        syncMicUser(seats);
    }

    default boolean hasPermission(String permission) {
        return isGrantePermissions(permission);
    }

    default void requestPermission(String permission, Function1<Boolean, Unit> callback) {
        requestPermissions(permission, callback);
    }

    /** role: 1 座上玩家, 2 观众; 换成相应的音频模式 */
    default void onRoleChanged(int role) {
        // The role, 1 or 2, is passed on unchanged as the audio type, so the host's
        // switchAudioType must read the same numbering.
        switchAudioType(role);
    }

    /** open: true 开麦 */
    default void setMicMuted(boolean open) {
        // true enables local audio and false disables it; the int result is dropped.
        enableLocalAudio(open);
    }

    default void muteRemote(int uid, boolean muted) {
        muteRemoteAudioStream(uid, muted);
    }

    /** 点麦位: 空位上座, 有人的座位看资料卡 */
    default void showSeatDialog(CanvasSeatInfoVo seat) {
        // A null seat is ignored. Example: seat 3 with an empty customerId goes to onClickSeat(3);
        // a seat holding user "u1" goes to onClickUser("u1"). TextUtils.isEmpty treats a null id
        // as empty.
        if (seat == null) {
            return;
        }
        if (TextUtils.isEmpty(seat.getCustomerId())) {
            onClickSeat(seat.getSeatNum());
        } else {
            onClickUser(seat.getCustomerId());
        }
    }

    default String getBaseUrl() {
        return getBilliardsUrl();
    }

    /**
     * Goes to showFloatInput, not sendMessage.
     */
    default void sendText(String text, boolean isEmoji) {
        showFloatInput(text, isEmoji);
    }

    /**
     * Exiting only leaves the voice channel; no other host call is made here.
     */
    default void onExit() {
        leaveAudioChannel();
    }
}
