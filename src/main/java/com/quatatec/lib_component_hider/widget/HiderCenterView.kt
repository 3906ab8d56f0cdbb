/*
 * Stacks four lines in a centred column: a title for the round number or the 3-2-1 count, the
 * local player's word, a content line that the speaking, timing and vote calls each overwrite, and
 * a ready line hidden at first. Its main-thread handler only runs the round-start sequence.
 * resetGameView and a fresh speakRoundStart both cancel whatever the handler still holds.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_hider.call.HiderDelegate

/**
 * The middle of the hider table: the ready state before the game, the 3-2-1 start of a round (then
 * [HiderEventListener.onEvent]), the player's word and speaking time, the speaker and the vote.
 */
class HiderCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mDelegate: HiderDelegate? = null
    val delegate: HiderDelegate? get() = mDelegate
    private var gameCenterListener: HiderEventListener? = null
    private var readyCustomerId = ""
    private var voteMembers: ArrayList<HiderMember>? = null
    private var wordTime = 0
    private val handler = Handler(Looper.getMainLooper())

    private val tvTitle = TextView(context).apply { textSize = 15f; setTextColor(0xFFFFFFFF.toInt()) }
    private val tvWord = TextView(context).apply { textSize = 14f; setTextColor(0xFFFFE082.toInt()) }
    private val tvContent = TextView(context).apply { textSize = 12f; setTextColor(0xFFDDDDDD.toInt()) }
    private val tvReady = TextView(context).apply { textSize = 13f; setTextColor(0xFFFFFFFF.toInt()); visibility = View.GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(tvTitle)
        addView(tvWord)
        addView(tvContent)
        addView(tvReady)
    }

    fun setDelegate(delegate: HiderDelegate?) {
        mDelegate = delegate
    }

    fun setGameCenterListener(listener: HiderEventListener) {
        gameCenterListener = listener
    }

    fun setReadyViewCustomerId(customerId: String) {
        readyCustomerId = customerId
    }

    fun setReadyStatusAndVisibility(ready: Boolean, visibility: Int) {
        tvReady.visibility = visibility
        tvReady.text = if (ready) "已准备" else "等待开局"
    }

    /** Counts 3, 2, 1 down in the title, then tells the listener that the round starts. */
    fun speakRoundStart() {
        // Clears a count still running from an earlier call, so two sequences never interleave.
        handler.removeCallbacksAndMessages(null)
        tvReady.visibility = View.GONE
        for (i in 0..2) {
            // For i = 0, 1, 2 this posts 3 at 0ms, 2 at 1000ms and 1 at 2000ms; the listener is
            // then called at 3000ms.
            handler.postDelayed({ tvTitle.text = (3 - i).toString() }, i * 1000L)
        }
        handler.postDelayed({ gameCenterListener?.onEvent() }, 3000L)
    }

    fun setWordInfo(roundNum: Int, word: String) {
        tvTitle.text = "第${roundNum}轮"
        // An empty word leaves the line blank rather than showing the label on its own.
        tvWord.text = if (word.isEmpty()) "" else "你的词：$word"
    }

    fun setWordTime(time: Int) {
        wordTime = time
        // Zero or a negative time blanks the line; 5 shows five seconds left.
        tvContent.text = if (time > 0) "剩余${time}秒" else ""
    }

    fun speakTimeStart() {
        tvContent.text = "请依次描述你的词"
    }

    fun stopSpeakTime() {
        wordTime = 0
        tvContent.text = ""
    }

    fun setSpeakState(seatNumber: Int, isSelf: Boolean) {
        // With isSelf the seat number is not shown; it only appears when someone else is speaking.
        tvContent.text = if (isSelf) "轮到你发言" else "${seatNumber}号正在发言"
    }

    fun setVoteMembers(members: ArrayList<HiderMember>?) {
        voteMembers = members
    }

    fun setVoteState(status: VoteStatus, roundNum: Int) {
        // Seat numbers of 0 or below are dropped: members at seats 3, 0 and 5 give 3号、5号, and null
        // members give no seats at all.
        val seats = voteMembers?.filter { it.seatNum > 0 }?.joinToString("、") { "${it.seatNum}号" } ?: ""
        tvContent.text = when (status) {
            VoteStatus.START -> "请投出你认为的卧底"
            VoteStatus.SAFETY -> "第${roundNum}轮无人出局"
            VoteStatus.TIE -> "${seats}平票，进入PK"
            // FINISH with no seats blanks the line rather than announcing anyone out.
            VoteStatus.FINISH -> if (seats.isEmpty()) "" else "${seats}出局"
            VoteStatus.EMPTY_VIEW -> ""
        }
    }

    fun resetGameView() {
        // Cancels a pending 3-2-1, so no late title or listener call lands after the reset.
        handler.removeCallbacksAndMessages(null)
        tvTitle.text = ""
        tvWord.text = ""
        tvContent.text = ""
        // With the members dropped, a later TIE or FINISH names no seats until setVoteMembers runs
        // again.
        voteMembers = null
    }
}
