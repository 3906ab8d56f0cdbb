/*
 * A form screen for a new game room, pre-filled from a CreateRoomInfo passed as an intent extra.
 * initArguments reads that extra, and onInitilizeView wires the back, player-count and next
 * listeners plus the room-name filters and watcher before fillView copies the info into the views.
 * The screen finishes itself when an EVENT_CREATE_ROOM_SUCCESS event arrives. When mRoomInfo is
 * null, the gameType checks fail, the player-count arrow stays hidden and fillView changes
 * nothing.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.plus.statistic.avatar.LengthLimitFilter
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.widget.others.SwitchButton
import org.simple.eventbus.Subscriber

/**
 *
 *
 * Describe: 新建房间房间信息填充页
 */

class CreateGameRoomActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    /**
     * Set only by initArguments; null when the extra is missing or is not a CreateRoomInfo.
     */
    internal var mRoomInfo: CreateRoomInfo? = null
    internal var mPlayerNumTv: TextView? = null

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.create_game_room_activity
    }

    override fun onInitilizeView() {
        mPlayerNumTv = findViewById(R.id.tv_player_num)
        setStatusBarVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(CreateRoomCloseListener(this))

        // For gameType 6 the player count is fixed: the hint is blanked, the arrow hidden and the
        // count shown as 6 in fillView.
        if (mRoomInfo?.gameType == 6) {
            findViewById<TextView>(R.id.tvGameMembersHint).text = ""
        }

        if (!TextUtils.isEmpty(mRoomInfo?.createInfo?.roomJoinSum)) {
            if(mRoomInfo?.gameType == 6){
                findViewById<ImageView>(R.id.iv_playnum_arrow).visibility = View.GONE
            }else{
                // roomJoinSum is a comma-separated list of choices: "4" yields one entry and hides
                // the arrow, while "4,6" yields two and shows it.
                if (mRoomInfo?.createInfo?.roomJoinSum?.split(",").let { it == null || it.size == 1 }) {
                    //只有1个选项
                    findViewById<ImageView>(R.id.iv_playnum_arrow).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_playnum_arrow).visibility = View.VISIBLE
                }
            }

        } else {
            findViewById<ImageView>(R.id.iv_playnum_arrow).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.v_player_num)
                .setOnClickListener(GameNumberClickListener(this))
        findViewById<ImageView>(R.id.ivNext).setOnClickListener(CreateRoomClickListener(this))
        // Room names are capped at ROOM_NAME_MAX_LENGTH (10) characters and may not contain line
        // breaks.
        val nameFilters = arrayOf<InputFilter>(LengthLimitFilter(ROOM_NAME_MAX_LENGTH), NoNewlineFilter())
        findViewById<EditText>(R.id.ed_room_name).filters = nameFilters
        findViewById<EditText>(R.id.ed_room_name).addTextChangedListener(CreateRoomInputWatcher(this))

        fillView()
    }

    private fun fillView() {
        mRoomInfo?.let {
            findViewById<TextView>(R.id.tv_game_name)?.text = it.gameName
            findViewById<EditText>(R.id.ed_room_name)?.setText(it.roomTitle)
            if (it.gameType == 6) {
                findViewById<TextView>(R.id.tv_player_num)?.text = "6"
            } else {
                // Other game types start from the server-supplied default player count.
                findViewById<TextView>(R.id.tv_player_num)?.text = it.createInfo?.roomDefaultSum.toString()
            }
            var switchBtnAllowStrange = findViewById<SwitchButton>(R.id.allow_switch)
            // The switch starts on only when allowStranger is exactly 1.
            switchBtnAllowStrange.setChecked(it.allowStranger == 1)

        }
    }

    override fun loadData() {}

    override fun initArguments(bundle: Bundle?) {
        mRoomInfo = bundle?.getSerializable(INTENT_GAME_ROOMINFO) as? CreateRoomInfo
    }

    /**
     * Received through the event bus, so the form closes after the room has been created.
     */
    @Subscriber(tag = "EVENT_CREATE_ROOM_SUCCESS")
    fun onCreateRoomSuccess(sucess: String) {
        finish()
    }

    companion object {

        const val INTENT_GAME_ROOMINFO = "INTENT_GAME_ROOMINFO"
        const val ROOM_NAME_MAX_LENGTH = 10

        /**
         * The extra is stored under INTENT_GAME_ROOMINFO and read back by initArguments under the
         * same key.
         */
        @JvmStatic
        fun start(context: Context, roomInfo: CreateRoomInfo) {
            val intent = Intent(context, CreateGameRoomActivity::class.java)
                    .apply { putExtra(INTENT_GAME_ROOMINFO, roomInfo) }
            context.startActivity(intent)
        }
    }
}
