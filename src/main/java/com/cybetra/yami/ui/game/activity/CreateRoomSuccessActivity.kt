package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * Shown once a game room is created (and the friends are invited): enters the room of its game
 * type by its channel, or closes.
 */
class CreateRoomSuccessActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    internal var roomChannel = ""
    internal var gameType = ""

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_create_room_success

    override fun initArguments(bundle: Bundle?) {
        roomChannel = intent?.getStringExtra(EXTRA_ROOM_CHANNEL) ?: ""
        gameType = intent?.getStringExtra(EXTRA_GAME_TYPE) ?: ""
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
