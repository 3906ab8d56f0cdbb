package com.quatatec.plus.statistic.gift

import android.app.Dialog
import android.graphics.Bitmap
import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasEntity
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.call.CanvasToolDelegate

/**
 * What the drawing game screen (CanvasFragment, its board, seats and chat list) asks of its host:
 * the room's messages, seats, words and the dialogs the host owns.
 */
interface CanvasPresenter : CanvasToolDelegate {
    fun sendCanvasMessage(entity: MessageCanvasEntity)
    fun sendMessage(message: String)
    fun sendText(message: String, bool: Boolean)
    fun sendChatMessage(text: String?)
    fun sendInputText(text: String?)
    fun lookHint()
    fun inviteFriends()
    fun dismissPopup()
    fun sitDown(seatNum: Int)
    fun standUp(seatNum: Int)
    fun showUserInfo(customerId: String)
    fun updateSeatList(seats: List<CanvasSeatInfoVo>?)
    fun updateSeatStatus(seatNum: Int, seatStatus: Int)
    fun requestSubjects(roundId: Int)
    fun selectWord(roundId: Int, seatNum: Int, wordId: String)
    fun loadFollowStatus(customerIds: ArrayList<String>, dialog: Dialog)
    fun saveBitmap(bitmap: Bitmap)
    fun onCountdownFinish()
    fun onClickReady(ready: Boolean)
}
