/*
 * Shows one game step at a time in the middle of the table. Every step method goes through show,
 * which makes the view visible and replaces the title, content and avatar, so each call overwrites
 * the previous step. Most titles and prompts come from WolfGameConfig maps keyed by step or role
 * code, with an empty string for a missing key. The vote steps keep a little state: voteStatus,
 * and the voteMembers list set beforehand, which setVoteState reads. showHunterAction also writes
 * the shared WolfGameState.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * The middle of the wolf table: what the current step shows to the local player (ready state, the
 * night, the wolves' target, the witch's and the hunter's turn, the speaker, the vote and the dead).
 */
class WolfCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mDelegate: WolfRoomView? = null
    val delegate: WolfRoomView? get() = mDelegate
    private var mCountDownTitle: WolfCountDownTitle? = null
    private var readyCustomerId = ""
    private var voteMembers: ArrayList<HiderMember>? = null
    /**
     * Starts as WAIT; each setVoteStatus call overwrites it.
     */
    private var voteStatus = VoteStatus.WAIT

    private val tvTitle: TextView
    private val ivAvatar: ImageView
    private val tvContent: TextView
    private val tvReadyState: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wolf_center_view, this, true)
        tvTitle = findViewById(R.id.tvCenterTitle)
        ivAvatar = findViewById(R.id.ivCenterAvatar)
        tvContent = findViewById(R.id.tvCenterContent)
        tvReadyState = findViewById(R.id.tvReadyState)
    }

    fun setDelegate(delegate: WolfRoomView?) {
        mDelegate = delegate
    }

    fun setMCountDownTitle(title: WolfCountDownTitle) {
        mCountDownTitle = title
    }

    private fun show(title: String, content: String = "", avatarUrl: String? = null) {
        visibility = View.VISIBLE
        tvTitle.text = title
        tvContent.text = content
        // A null or empty avatar URL hides the avatar, so a step without one never shows an
        // earlier step's picture.
        if (TextUtils.isEmpty(avatarUrl)) {
            ivAvatar.visibility = View.GONE
        } else {
            ivAvatar.visibility = View.VISIBLE
            ImageLoader.loadAvatar(ivAvatar, avatarUrl)
        }
    }

    /**
     * Drops seats numbered 0 or below and joins the rest with 、: seats 3, 0 and 7 give "3号、7号",
     * and a null list gives an empty string.
     */
    private fun seatList(members: List<CanvasSeatInfoVo>?): String =
        members?.filter { it.seatNum > 0 }?.joinToString("、") { "${it.seatNum}号" } ?: ""

    // ---------------------------------------------------------------- ready

    fun setReadyViewCustomerId(customerId: String) {
        readyCustomerId = customerId
    }

    fun setReadlyOnjoin() {
        setReadyStatusAndVisibility(false, View.VISIBLE)
    }

    fun setReadyStatusAndVisibility(ready: Boolean, visibility: Int) {
        tvReadyState.visibility = visibility
        tvReadyState.text = if (ready) "已准备" else "等待开局"
    }

    fun showReadyState(playing: Boolean) {
        // Also resets the ready label to not ready; the label is shown only while playing.
        show(WolfGameConfig.stepTips[0] ?: "", WolfGameConfig.promptTips[0] ?: "")
        setReadyStatusAndVisibility(false, if (playing) View.VISIBLE else View.GONE)
    }

    // ---------------------------------------------------------------- identities and night

    fun setPlayerIdentity(identityList: List<Int>) {
        // Identity codes missing from roleNames become empty entries but keep their space
        // separators.
        show("本局身份", identityList.joinToString(" ") { WolfGameConfig.roleNames[it] ?: "" })
        tvReadyState.visibility = View.GONE
    }

    fun showNightView() {
        show("天黑请闭眼", WolfGameConfig.promptTips[5] ?: "")
    }

    fun showKillTarget(seatNum: Int, headPortraitUrl: String?) {
        show("狼人的目标", "${seatNum}号", headPortraitUrl)
    }

    fun showProphetCheck() {
        show(WolfGameConfig.roleNames[3] ?: "", WolfGameConfig.promptTips[WolfGameConfig.playerCheckCode] ?: "")
    }

    fun showWitchState(state: Int, seatNum: Int, headPortraitUrl: String?) {
        // A seat number of 0 or below means nobody was killed: the peaceful-night text is shown
        // and the avatar is hidden.
        val content = if (seatNum > 0) "今晚${seatNum}号玩家被杀" else "今晚是平安夜"
        show(WolfGameConfig.roleNames[4] ?: "", content, if (seatNum > 0) headPortraitUrl else null)
    }

    fun showHunterAction() {
        // The hunter picks the target on the seats (WolfAvatarClickListener) while this is the night title.
        WolfGameState.setBound(false)
        WolfGameState.setLastRole(WolfGameConfig.speechCode)
        show(WolfGameConfig.roleNames[5] ?: "", WolfGameConfig.roleAbilities[5] ?: "")
    }

    fun showHunterWaiting() {
        show(WolfGameConfig.roleNames[5] ?: "", "猎人正在行动")
    }

    // ---------------------------------------------------------------- day

    fun showDeadMembers(members: ArrayList<CanvasSeatInfoVo>?, event: Int) {
        val dead = seatList(members)
        // An empty list, or one holding only seats numbered 0 or below, reads as a peaceful night.
        show("天亮了", if (dead.isEmpty()) "昨晚是平安夜" else "${dead}出局")
    }

    fun showMembers(members: List<CanvasSeatInfoVo>?) {
        val list = seatList(members)
        show(WolfGameConfig.stepTips[WolfGameConfig.voteResultCode] ?: "", if (list.isEmpty()) "无人出局" else "${list}出局")
    }

    fun setSpeakState(seatNumber: Int, isSelf: Boolean) {
        show(if (isSelf) "轮到你发言" else "${seatNumber}号正在发言")
    }

    fun setSpeakInfo(info: SpeakInfoBean) {
        // speekType 1 or 3 is a last-words speech; any other type is ordinary speaking.
        val dead = info.speekType == 1 || info.speekType == 3
        show("${info.seatNum}号" + if (dead) "发表遗言" else "正在发言")
    }

    // ---------------------------------------------------------------- vote

    fun setVoteMembers(members: ArrayList<HiderMember>?) {
        voteMembers = members
    }

    fun setVoteStatus(status: VoteStatus) {
        voteStatus = status
        // All four statuses share the vote-start title and differ only in content.
        when (status) {
            VoteStatus.START -> show(WolfGameConfig.stepTips[WolfGameConfig.voteStartCode] ?: "", WolfGameConfig.promptTips[WolfGameConfig.voteStartCode] ?: "")
            VoteStatus.WAIT -> show(WolfGameConfig.stepTips[WolfGameConfig.voteStartCode] ?: "", "等待其他玩家投票")
            VoteStatus.SELECT_COMPLETE -> show(WolfGameConfig.stepTips[WolfGameConfig.voteStartCode] ?: "", "已投票")
            VoteStatus.GIVE_UP -> show(WolfGameConfig.stepTips[WolfGameConfig.voteStartCode] ?: "", "已弃票")
        }
    }

    fun setVoteState(state: VoteStatus, voteSeatNum: Int) {
        // For any status but START, the content is replaced after setVoteStatus. voteSeatNum 4
        // gives "你投给了4号". With voteSeatNum 0, the voteMembers seats are listed, such as "2号、5号".
        // If that list is empty or voteMembers is null, the status text stays.
        if (state != VoteStatus.START) {
            val voted = voteMembers?.filter { it.seatNum > 0 }?.joinToString("、") { "${it.seatNum}号" }
            val content = if (voteSeatNum > 0) "你投给了${voteSeatNum}号" else voted ?: ""
            setVoteStatus(state)
            if (content.isNotEmpty()) tvContent.text = content
        } else {
            setVoteStatus(state)
        }
    }

    // ---------------------------------------------------------------- result

    fun setWinState(winState: String) {
        // "1" maps to goodWinCode, "2" to wolfWinCode, and any other string, empty included, to
        // gameOverCodeB; that code then keys both the title and the prompt.
        val code = if (winState == "1") WolfGameConfig.goodWinCode else if (winState == "2") WolfGameConfig.wolfWinCode else WolfGameConfig.gameOverCodeB
        show(WolfGameConfig.stepTips[code] ?: "", WolfGameConfig.promptTips[code] ?: "")
    }
}
