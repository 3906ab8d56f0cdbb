/*
 * Declares the callbacks a bomb cat room screen must provide. They cover seat state changes (lock,
 * unlock, reserve, disable, enable), card display and use, user join, leave and mute, scoring and
 * the timer, round and game end, and confirmation prompts. The interface holds no state of its
 * own, so any ordering between these calls is up to the implementer.
 */
package com.quatatec.plus.statistic.bombcat

import android.app.Dialog
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_bombcat.zadanmao.CardInfo
import org.simple.eventbus.Subscriber

interface  BombCatRoomView {
    fun muteAllRemoteAudioStreams(mute:Boolean)

    fun updateSeatUsers(users:List<BombCatSeatUserVO>)

    fun refreshView()

    /**
     * The tag ties this method to events posted under that string on the simple event bus. The
     * payload arrives as a String.
     */
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(seatUserVO: String)

    fun isUserSeated(ownerID:String):Boolean

    fun hideDialog()

    /**
     * Takes a flag and returns an Int count; what is counted is left to the implementation.
     */
    fun countActive(initActive:Boolean):Int

    fun setLoading(isLoading:Boolean)

    fun onPlayerReady()

    fun onGameEnd()

    fun onRoundEnd()

    fun setSeatEnabled(position:Int,enabled:Boolean)

    fun onUserJoined(userId:String)

    fun onUserLeft(userId:String?)

    fun onHoldUser(userId:String)

    fun setUserMuted(userId:String?,muted:Boolean)

    /**
     * The implementation reports the user's choice by calling the callback with true or false.
     */
    fun requestConfirm(message:String,callback:(Boolean) -> Unit)

    fun clearSeats()

    fun showUserList(holders:ArrayList<String>,dialog: Dialog)

    fun showCard(startIndex: Int,card: CardInfo)

    fun onUserScoreChanged(userId:String?,delta:Int)

    fun onSeatUpdated(seatIndex: Int);

    fun onRoomChanged(vo:BombCatRoomVo?);

    fun onCardUsed(card: CardInfo,sendSeatIndex: Int);

    fun onCardRemoved(card: CardInfo);

    fun onCardSelected(card: CardInfo)

    fun onSeatSelected(index:Int)

    /**
     * Works like showCard but also passes an expected count.
     */
    fun showCardWithCount(startIndex: Int, card: CardInfo,expCount:Int)

    fun onBombCountChanged()

    fun onSeatLocked(startIndex: Int)

    fun onTimerTick(timerValue:Int)

    fun onSeatUnlocked(position:Int)

    fun onSeatReserved(position:Int)

    fun onSeatDisabled(position:Int)

}
