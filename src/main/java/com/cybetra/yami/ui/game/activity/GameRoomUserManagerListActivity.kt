/*
 * Lists a room's users for management in a vertical RecyclerView. Child clicks inside a row either
 * open that user's personal home page or ask the presenter to remove or add the user through
 * changeOP. The owner flag, game type and room id come from launch extras. After the presenter is
 * attached, initListeners calls loadRoomBrief, and onGetUserManagerList refills mList.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.plus.statistic.adapter.GameRoomUserManagerAdapter
import com.quatatec.plus.statistic.contract.GameSettingView
import com.quatatec.plus.statistic.game.GameSettingPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.ui.home.bean.GameRoomUserBean
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity

/**
 *房间管理界面
 */
class GameRoomUserManagerListActivity : BaseActivity<GameSettingPresenter>(),GameSettingView {
    override fun getLayoutId(): Int {
        return R.layout.game_room_users_manager_list_activity
    }

    companion object {

        const val EXTRA_ROOM_OW = "INTENT_ROOM_OW"

        const val EXTRA_ROOM_TYPE = "INTENT_ROOM_TYPE"

        const val EXTRA_ROOM_ID = "INTENT_ROOM_ID"


        /**
         * Writes the owner flag, game type and room id under the keys that initArguments reads
         * back.
         */
        @JvmStatic
        fun start(context: Context, isOW: Boolean, type: String, roomId: String) {
            context.startActivity(Intent(context, GameRoomUserManagerListActivity::class.java).apply {
                putExtra(EXTRA_ROOM_OW, isOW)
                putExtra(EXTRA_ROOM_TYPE, type)
                putExtra(EXTRA_ROOM_ID, roomId)
            })
        }
    }

    private var mAdapter: GameRoomUserManagerAdapter? = null

    /**
     * Filled from EXTRA_ROOM_OW in initArguments and defaults to false.
     */
    private var mIsOW = false

    private var mRoomId: String = ""

    private var mGameType: String = ""

    private var mList: MutableList<GameRoomUserManagerBean> = arrayListOf()

    override fun initViews() {
        setStatusBarVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        mAdapter = GameRoomUserManagerAdapter(mList)
        // Handles clicks on child views inside a row by branching on the clicked view's id. Ids
        // other than the three listed are ignored, and a position past the end of mList does
        // nothing.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mList.run {
                if (size > position) {
                    when(view.id) {
                        R.id.avatarView -> {
                            PersonalHomePageActivity.start(this@GameRoomUserManagerListActivity, get(position).customerId.toString(), 19)
                        }
                        R.id.btnRemove -> {
                            // Both changeOP branches pass the room id and the row's customerId as
                            // a string and differ only in the constant: CANCEL_OP here, ADD_OP
                            // below. mList is not changed here, so the row stays as shown until a
                            // new list is delivered.
                            mPresenter?.changeOP(mRoomId, get(position).customerId.toString(), GameSettingPresenter.CANCEL_OP)
                        }
                        R.id.btnAdd -> {
                            mPresenter?.changeOP(mRoomId, get(position).customerId.toString(), GameSettingPresenter.ADD_OP)
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.run {
            layoutManager = LinearLayoutManager(this@GameRoomUserManagerListActivity)
            adapter = mAdapter
        }
    }

    /**
     * This screen takes no action on the plain user list callback.
     */
    override fun onGetUserList(list: MutableList<GameRoomUserBean>?) {

    }

    override fun onGetUserManagerList(list: MutableList<GameRoomUserManagerBean>?) {
        // A null or empty result leaves mList empty; the adapter is told either way.
        mList.run {
            clear()
            if (!list.isNullOrEmpty()) {
                addAll(list)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // A null bundle or a missing key gives false and empty strings, the same as the fields'
        // initial values.
        mIsOW = savedInstanceState?.getBoolean(EXTRA_ROOM_OW, false)?:false
        mGameType = savedInstanceState?.getString(EXTRA_ROOM_TYPE, "")?:""
        mRoomId = savedInstanceState?.getString(EXTRA_ROOM_ID, "")?:""
    }

    override fun initViews2() {
        // Registers this activity as the presenter's GameSettingView so results can reach
        // onGetUserManagerList.
        mPresenter.attachView(this)
    }

    override fun initListeners() {
        // Requests the room data using mRoomId alone.
        mPresenter.loadRoomBrief(mRoomId)
    }
}
