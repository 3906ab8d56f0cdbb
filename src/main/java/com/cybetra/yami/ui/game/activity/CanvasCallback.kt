/*
 * Decides what a successful text check means in a draw-and-guess room: a same-length non-drawer
 * entry during step 1 is reported as a guess, anything else goes out as plain chat. It then clears
 * the fragment's input and closes the floating input dialog. All round state is read from and
 * written to activity.canvasFragment.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.plus.statistic.callback.CheckTextCallback
import com.quatatec.plus.statistic.gamenotify.CanvasNotifier
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.utils.AuthSession

/**
 *
 *
 * Describe: 你画我猜聊天室内容发送结果回调
 */
class CanvasCallback(private val activity: CanvasActivity, private val answer: String?) : CheckTextCallback {

    override fun onSuccess() {
        val input = answer?.trim()
        val f = activity.canvasFragment
        val roundType = f.roundType
        // Guessing applies only when roundType is positive, the sender is not the drawer and
        // currentStep is 1; otherwise the text is plain chat.
        if (roundType > 0 && (!TextUtils.equals(AuthSession.getCustomerId(), f.drawerCustomerId) && f.currentStep == 1)) {
            val subjectAnswer = f.subjectAnswer
            // Only text of the answer's length counts as a guess: with "apple" as the answer,
            // "app" is just sent as chat.
            if (input == null || subjectAnswer.length != input.length) {
                ChatMessageHelper.sendTextMessage(input)
            } else {
                // Once settling is set by a correct guess, later guesses are still sent to chat
                // but are no longer reported.
                if (!f.settling) {
                    val roundId = f.roundId
                    // Trimmed " apple " against "apple" reports 10; "apply" reports 11.
                    val status = if (TextUtils.equals(subjectAnswer, input)) 10 else 11
                    CanvasNotifier.sendCanvasAnswerState(activity.targetId, roundId, roundType, status, input)
                }
                if (TextUtils.equals(input, subjectAnswer)) {
                    ChatMessageHelper.sendTextMessage(activity.formatAnswer(subjectAnswer))
                    f.settling = true
                } else {
                    ChatMessageHelper.sendTextMessage(input)
                }
            }
        } else {
            ChatMessageHelper.sendTextMessage(input)
        }
        // Runs on every success path, so the input is cleared whether the text was a guess or
        // chat.
        f.clearInputText()
        activity.floatInputDialog?.let {
            if (it.isVisible) {
                activity.floatInputDialog?.clear()
                activity.floatInputDialog?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onFailure(code: Int, riskLevel: String, msg: String) {
        ToastUtils.show("")
    }

}
