package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.plus.statistic.contract.InviteFriendContract
import com.quatatec.plus.statistic.game.GameInvitePresenter

/**
 * Shown once a game room is created (and the friends are invited): enters the room of its game
 * type by its channel, or closes. It can also create the room of its params (the create info, as
 * the invite page gets it) itself, through the invite page's presenter ({@link CreateRoomClickListener2},
 * {@link CreateRoomRetryClickListener}); CreateRoomClickListener2 then opens the created room's info page.
 */
class CreateRoomSuccessActivity : BaseActivity<GameInvitePresenter>(), InviteFriendContract.View {

    internal var roomChannel = ""
    internal var gameType = ""
    private var roomParams: CreateRoomInfo? = null
    private var roomInfo: CanvasRoomVo? = null

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_create_room_success

    override fun initArguments(bundle: Bundle?) {
        roomChannel = intent?.getStringExtra(EXTRA_ROOM_CHANNEL) ?: ""
        gameType = intent?.getStringExtra(EXTRA_GAME_TYPE) ?: ""
        roomParams = intent?.getSerializableExtra(InviteFriendActivity.EXTRA_CREATE_INFO) as CreateRoomInfo?
    }

    fun getPresenter(): GameInvitePresenter = presenter

    fun getRoomParams(): CreateRoomInfo? = roomParams

    /** The room this page created, or null before that. */
    fun getRoomInfo(): CanvasRoomVo? = roomInfo

    /** Creates the room of the given params. */
    fun handleRoomParams(params: CreateRoomInfo?) {
        presenter.createRoom(params)
    }

    /** The created room's info page. */
    fun showRoomInfo() {
        roomInfo?.let { GameRoomInfoActivity.launch(this, it.roomId, it.gameType) }
    }

    /** The room the presenter created (null when it failed): its channel and game type enter it. */
    override fun cancelInvite(room: CanvasRoomVo?) {
        room ?: return
        roomInfo = room
        roomChannel = room.roomChannel
        gameType = room.gameType.toString()
    }

    /** This page invites nobody. */
    override fun sendInvite(room: CanvasRoomVo) {
    }

    override fun onInitilizeView() {
        setStatusBarVisibility(View.GONE)
        findViewById<View>(R.id.tvEnterGameRoom).setOnClickListener(GameTypeClickListener(this))
        findViewById<View>(R.id.tvCloseCreateRoom).setOnClickListener(FinishClickListener(this))
    }

    companion object {
        const val EXTRA_ROOM_CHANNEL = "extra_room_channel"
        const val EXTRA_GAME_TYPE = "extra_game_type"

        @JvmStatic
        fun start(context: Context, roomChannel: String?, gameType: String) {
            context.startActivity(Intent(context, CreateRoomSuccessActivity::class.java)
                .putExtra(EXTRA_ROOM_CHANNEL, roomChannel)
                .putExtra(EXTRA_GAME_TYPE, gameType))
        }
    }
}
