package com.quatatec.lib_component_sing.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cybetra.yami.ui.chatroom.presenter.SingDelegateImpl
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.SingEventVO
import com.quatatec.lib_component_common.vo.SingMusicItem
import com.quatatec.lib_component_common.widget.ChatRoomGameSeatsView
import com.quatatec.lib_component_sing.R
import com.quatatec.lib_component_sing.data.SingDataHolder
import com.quatatec.lib_component_sing.data.SingMemberRepository
import com.quatatec.lib_component_sing.vo.SingStatesVO

/**
 * The sing-grab game in the chat room (its game mode 8): the game's line (the library, the mode,
 * the player count and the count-down), the eight seats of the sing room (ChatGameSingMicUser)
 * with their love values, and the start mark of a seated user. The chat room's game mode view hands
 * it the game's seats, its progress and its MQTT state and event messages.
 */
class ChatRoomGameModeSingView(context: Context) : ChatRoomGameSeatsView(context) {

    private var delegate: SingDelegateImpl? = null
    private val localUserId: String get() = SingDataHolder.getMyCustomerId()
    private var level = 0
    private var songChangeLevel = 0
    private var loveValueSwitch = false
    private var libraryId = ""
    private var libraryName = ""
    private var gameModeName = ""
    private var roomNumber = 0
    private val musics: MutableList<SingMusicItem> = arrayListOf()

    private val tvSong = TextView(context).apply { textSize = 12f; setTextColor(0xFFDDDDDD.toInt()) }
    private val micUsers: List<ChatGameSingMicUser> = (1..8).map {
        LayoutInflater.from(context).inflate(R.layout.layout_chat_sing_seat, null) as ChatGameSingMicUser
    }

    init {
        titleLine.addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        titleLine.addView(tvGameUserCount)
        titleLine.addView(tvCountDown, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dp(8) })
        addTitleLine()
        val rowTop = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val rowBottom = LinearLayout(context).apply { gravity = Gravity.CENTER }
        micUsers.forEachIndexed { index, user ->
            user.setSeatNumber(index + 1, false, 0)
            user.setOnClickListener { delegate?.onSeatClick(index + 1, isSeatFree(index + 1)) }
            (if (index < 4) rowTop else rowBottom).addView(user, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(rowTop, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tvSong)
        addView(rowBottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tvStart)
    }

    fun setDelegate(delegate: SingDelegateImpl?) {
        this.delegate = delegate
    }

    /** The local user's room manage level. */
    fun setLevel(level: Int) {
        this.level = level
    }

    /** The manage level that may change the song library. */
    fun setLvSongChange(level: Int) {
        songChangeLevel = level
    }

    fun setlibraryName(name: String) {
        libraryName = name
        showTitle()
    }

    fun setLibraryId(id: String?) {
        libraryId = id ?: ""
    }

    fun setgameModeName(name: String) {
        gameModeName = name
        showTitle()
    }

    private fun showTitle() {
        tvTitle.text = if (TextUtils.isEmpty(gameModeName)) libraryName else "$libraryName-$gameModeName"
    }

    fun setRoomNumber(number: Int) {
        roomNumber = number
        micUsers.forEachIndexed { index, user ->
            user.visibility = if (number <= 0 || index < number) View.VISIBLE else View.GONE
        }
    }

    fun onMemberNumChange(memberNum: Int) {
        setRoomNumber(memberNum)
        setGameUserCount(memberNum.toString())
    }

    /** The songs of the game going on. */
    fun getMusics(): MutableList<SingMusicItem> = musics

    /** The song line: the number of songs of the game going on. */
    fun setSingSongView() {
        tvSong.text = if (musics.isEmpty()) "" else "共${musics.size}首"
    }

    /** Shows the seats and the song line of the game as last set. */
    fun initGameView() {
        setSeatList(SingMemberRepository.getSeatList())
        setSingSongView()
    }

    fun setSeatList(list: List<CanvasSeatInfoVo>) {
        seats = ArrayList(list)
        micUsers.forEachIndexed { index, user ->
            val seat = seats.firstOrNull { it.seatNum == index + 1 }
            if (seat == null) {
                user.onSeatLeave()
            } else {
                user.setSeatNumber(index + 1, TextUtils.equals(seat.customerId, localUserId), seat.sex)
                user.fillSeat(seat, localUserId)
                user.setLoveValue(seat)
            }
        }
    }

    fun enterReady() {
        tvStart.text = "准备开局"
    }

    fun setLoveValueSwitch(isOpen: Boolean) {
        loveValueSwitch = isOpen
        seats.forEach { it.loveValueSwitch = isOpen }
        setSeatList(seats)
    }

    /** The user's love value as the room's love result gives it. */
    fun setLoveValueList(customerId: String, value: Int, loveValueSwitch: Boolean) {
        val seat = seats.firstOrNull { TextUtils.equals(it.customerId, customerId) } ?: return
        seat.loveValueSwitch = loveValueSwitch
        seat.loveValue = value.toLong()
        if (seat.seatNum in 1..micUsers.size) {
            micUsers[seat.seatNum - 1].setLoveValue(seat)
        }
    }

    /** Adds a gift's love value to the user's seat. */
    fun addLoveValue(customerId: String, value: Int, loveValueSwitch: Boolean) {
        val seat = seats.firstOrNull { TextUtils.equals(it.customerId, customerId) } ?: return
        seat.loveValueSwitch = loveValueSwitch
        seat.loveValue += value
        if (seat.seatNum in 1..micUsers.size) {
            micUsers[seat.seatNum - 1].addLoveValueToUser(seat)
        }
    }

    /** A seat's state message: 2 sits down, 3 leaves; any other state is the seat's status. */
    fun onStatesMessage(stateInfo: SingStatesVO) {
        val seatNum = stateInfo.seatNum
        if (seatNum !in 1..micUsers.size) return
        val seat = seats.firstOrNull { it.seatNum == seatNum }
        when (stateInfo.state) {
            2 -> {
                if (seat != null) {
                    sitDown(seat, stateInfo.customerId, stateInfo.nickName, stateInfo.headPortraitUrl, stateInfo.headFrameUrl,
                            stateInfo.sex, stateInfo.uid, stateInfo.agoraUserId)
                    micUsers[seatNum - 1].fillSeat(seat, localUserId)
                }
                if (TextUtils.equals(stateInfo.customerId, SingDataHolder.getMyCustomerId())) {
                    SingDataHolder.setMySeatNum(seatNum)
                    setStartImage()
                }
            }
            3 -> {
                if (seat != null) {
                    if (TextUtils.equals(seat.customerId, SingDataHolder.getMyCustomerId())) {
                        SingDataHolder.setMySeatNum(0)
                        setStartImageGone()
                    }
                    seat.leave()
                    seat.state = 0
                    micUsers[seatNum - 1].fillSeat(seat, localUserId)
                }
            }
            else -> micUsers[seatNum - 1].updateStatus(stateInfo.state)
        }
        if (stateInfo.seconds > 0) {
            tvCountDown.start(stateInfo.seconds)
        }
    }

    /** A game event: its seconds count down; an event with the result's members ends the game. */
    fun onEventMessage(eventInfo: SingEventVO) {
        if (eventInfo.seconds > 0) {
            tvCountDown.start(eventInfo.seconds)
        }
        val members = eventInfo.members
        if (members != null && members.isNotEmpty()) {
            SingMemberRepository.getMembers().clear()
            SingMemberRepository.getMembers().addAll(members)
            SingDataHolder.setGameStatus(SingDataHolder.getStatusIdle())
            micUsers.forEach { it.hideGameState() }
        }
    }

    fun showCardImage(bean: MessageCardImgBean) {
        micUsers.getOrNull(getSeatNumByUserId(bean.senderId) - 1)?.showExpression(bean)
    }

    /** The voice wave of the seat whose user (customer or voice id) is heard. */
    fun showMicWave(id: String) {
        micUsers.getOrNull(getSeatNumByVoiceId(id) - 1)?.showWaveView(true)
    }
}
