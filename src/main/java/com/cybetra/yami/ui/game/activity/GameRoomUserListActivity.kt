/*
 * Shows the members of one game room in a vertical RecyclerView and opens a member's personal home
 * page when a row is tapped. Room number, game type and room id arrive as launch extras. Once the
 * activity is attached as the presenter's view, it issues a request. onGetUserList then refills
 * mList behind the adapter and rewrites the title with the member count.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.ui.game.adapter.GameRoomUserListAdapter
import com.quatatec.plus.statistic.contract.GameSettingView
import com.quatatec.plus.statistic.game.GameSettingPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.home.bean.GameRoomUserBean
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity

/**
 * 房间用户列表界面
 */
class GameRoomUserListActivity : BaseActivity<GameSettingPresenter>(), GameSettingView {
    override fun getLayoutId(): Int {
        return R.layout.game_room_users_list_activity
    }

    companion object {

        const val EXTRA_ROOM_NUMBER = "INTENT_ROOM_NUMBER"

        const val EXTRA_ROOM_TYPE = "INTENT_ROOM_TYPE"

        const val EXTRA_ROOM_ID = "INTENT_ROOM_ID"

        /**
         * Writes extras under the same keys initArguments reads back. For example, start(ctx, "8",
         * type, id) makes the initial title 当前房间人数(8) if those values reach initArguments before
         * initViews.
         */
        @JvmStatic
        fun start(context: Context, number: String, type: String, roomId: String) {
            context.startActivity(Intent(context, GameRoomUserListActivity::class.java).apply {
                putExtra(EXTRA_ROOM_NUMBER, number)
                putExtra(EXTRA_ROOM_TYPE, type)
                putExtra(EXTRA_ROOM_ID, roomId)
            })
        }
    }

    private var mAdapter: GameRoomUserListAdapter? = null

    private var mRoomNumber: String = ""

    private var mGameType: String = ""

    private var mRoomId: String = ""

    /**
     * Passed to the adapter when it is built and refreshed in place rather than replaced, so the
     * adapter must be notified after each change.
     */
    private var mList: MutableList<GameRoomUserBean> = arrayListOf()

    override fun initViews() {
        setStatusBarVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvTitle).run {
            text = "当前房间人数($mRoomNumber)"
        }
        mAdapter = GameRoomUserListAdapter(mList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mList.run {
                // Ignores a tap on a position the list no longer holds, for example one that
                // arrives after a refresh shrank it.
                if (size > position) {
                    // Opens the home page for the tapped row's customerId as a string, together
                    // with the fixed value 19.
                    PersonalHomePageActivity.start(this@GameRoomUserListActivity, get(position).customerId.toString(), 19)
                }
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.run {
            layoutManager = LinearLayoutManager(this@GameRoomUserListActivity)
            adapter = mAdapter
        }
    }

    /**
     * Clears mList first. The title count and the adapter refresh happen only when the new list
     * has entries, so a null or empty result empties mList without notifying the adapter or
     * changing the title.
     */
    override fun onGetUserList(list: MutableList<GameRoomUserBean>?) {
        mList.run {
            clear()
            if (!list.isNullOrEmpty()) {
                addAll(list)
                findViewById<TextView>(R.id.tvTitle).run {
                    text = "当前房间人数(${list.size})"
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * This screen takes no action on the manager list callback.
     */
    override fun onGetUserManagerList(list: MutableList<GameRoomUserManagerBean>?) {

    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // A null bundle or a missing key leaves each field as an empty string.
        mRoomNumber = savedInstanceState?.getString(EXTRA_ROOM_NUMBER, "") ?: ""
        mGameType = savedInstanceState?.getString(EXTRA_ROOM_TYPE, "") ?: ""
        mRoomId = savedInstanceState?.getString(EXTRA_ROOM_ID, "") ?: ""
    }

    override fun initViews2() {
        // Registers this activity as the presenter's GameSettingView so results can reach the
        // callbacks above.
        mPresenter.attachView(this)
    }
    override fun initListeners() {
        // Sends mRoomId and mGameType to the presenter. If the arguments were missing, both go out
        // as empty strings.
        mPresenter.requestGameStart(mRoomId,mGameType)
    }
}
