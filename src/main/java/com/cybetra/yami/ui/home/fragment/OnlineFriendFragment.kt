/*
 * Shows one list type of online users and rooms as a two-column grid, fed page by page by
 * OnlineFriendPresenter. The arguments from newInstance are copied onto the presenter. The first
 * lazy load sets up the grid and requests the first page. The host then calls refresh or loadMore,
 * and the presenter answers through refreshOnlineFriends or loadMoreOnlineFriends. Each of those
 * tells the refresh listener which case happened before it updates the adapter. Tapping an item
 * opens a screen chosen by the item type and sends a report chosen by the list type.
 */
package com.cybetra.yami.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BasePagerFragment
import com.cybetra.yami.common.utils.ReportUtils
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.home.adapter.OnlineFriendsAdapter
import com.cybetra.yami.ui.home.contract.OnlineFriendContract
import com.cybetra.yami.ui.home.contract.OnlineFriendItem
import com.cybetra.yami.ui.home.contract.OnlineFriendType
import com.cybetra.yami.ui.home.presenter.OnlineFriendPresenter
import com.cybetra.yami.ui.live.view.activity.AudienceActivity
import kotlinx.android.synthetic.main.fragment_online_friend.*

class OnlineFriendFragment : BasePagerFragment<OnlineFriendPresenter>(), OnlineFriendContract.View {
    // Set by setOnRefreshListener; it receives true for a refresh result and false for a load-more
    // result, together with the presenter's list type.
    private var onRefreshListener: ((isFromRefreshBtn: Boolean, type: String) -> Unit)? = null

    // Built on first access from mContext, and null if mContext is null at that moment; the item
    // click handler first opens a screen picked by item.type, then sends a report picked by the
    // list type.
    private val onlineFriendsAdapter: OnlineFriendsAdapter? by lazy {
        mContext?.let {
            OnlineFriendsAdapter(it).apply {
                setOnItemClickListener { item, position ->
                    when (item.type) {
                        // Types 1 to 4 open a room by id, using an empty id when the bean or its
                        // roomId is null; any other type opens the customer's profile.
                        1 -> {
                            toLiveRoom(item.bean?.roomId?.toString() ?: "")
                        }
                        2 -> {
                            toChatRoom(item.bean?.roomId?.toString() ?: "")
                        }
                        3 -> {
                            toChatRoom(item.bean?.roomId?.toString() ?: "")
                        }
                        4 -> {
                            // Game rooms also need the game type, which falls back to 0 when the
                            // bean is null.
                            toGameRoom(item.bean?.gameType ?: 0, item.bean?.roomId?.toString() ?: "")
                        }
                        else -> {
                            toPersonalPage(item.bean?.customerId)
                        }
                    }
                    // Report the click according to the list type
                    when (presenter.type) {
                        "1" ->
                            ReportUtils.report(
                                position.toString(),
                                item.bean?.roomId.toString(),
                                UserUtils.getUid(),
                                item.bean?.roomId.toString(),
                                item.bean?.customerId
                            )
                        "4" ->
                            ReportUtils.reportOther(
                                position.toString(),
                                item.bean?.roomId.toString(),
                                UserUtils.getUid(),
                                item.bean?.roomId.toString(),
                                item.bean?.customerId
                            )
                        "2" ->
                            ReportUtils.report(
                                position.toString(),
                                item.bean?.roomId.toString(),
                                UserUtils.getUid(),
                                item.bean?.customerId
                            )
                        "3" ->
                            ReportUtils.report(position.toString(), item.bean?.roomId.toString(), item.bean?.customerId)
                    }
                }
            }
        }
    }

    private fun toChatRoom(roomId: String = "") {
        ChatRoomCheckActivity.start(baseActivity, roomId, "")
    }

    private fun toLiveRoom(roomId: String = "") {
        AudienceActivity.start(baseActivity, null, roomId, "12")
    }

    private fun toPersonalPage(customerId: String?) {
        // A null or empty customer id shows a short toast instead of opening the profile page.
        if (customerId.isNullOrEmpty()) {
            ToastUtils.showShort("无法找到该用户，请刷新后重试")
        } else {
            PersonalHomePageActivity.start(context, customerId, -1)
        }
    }

    private fun toGameRoom(gameType: Int = 0, roomId: String = "") {
        GameRoomLauncher.launch(baseActivity, gameType, roomId, "")
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    // Called by the host to reload from the start; the results come back through
    // refreshOnlineFriends.
    fun refresh() {
        presenter.refreshData()
    }

    // Requests the next page; the results arrive in loadMoreOnlineFriends, which appends them and
    // leaves the empty view as it is.
    fun loadMore() {
        presenter.loadData()
    }

    override fun loadMoreOnlineFriends(list: ArrayList<OnlineFriendItem>?) {
        onRefreshListener?.invoke(false, presenter.type)
        onlineFriendsAdapter?.loadMoreData(list)
    }

    override fun doLazyLoadData() {
        val glm = GridLayoutManager(mContext, 2)
        // The first and the last item of every group of four take the full row
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With two spans, positions 0 and 3 of each group of four take a whole row, while 1
            // and 2 share one; for example, positions 4 and 7 are full width and 5 and 6 sit side
            // by side.
            override fun getSpanSize(position: Int): Int {
                return when (position % 4) {
                    0, 3 -> 2
                    else -> 1
                }
            }
        }
        rv_online?.layoutManager = glm
        rv_online?.adapter = onlineFriendsAdapter
        // Only the first page is requested here; later pages come from loadMore.
        presenter?.loadData()
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // Missing arguments or a missing type key give list type "1", and a missing flag gives
        // false; both are stored on the presenter, whose type the click reporting and the refresh
        // callbacks read.
        var type = "1"
        bundle?.let {
            type = it.getString("type")?:"1"
        }
        presenter.isFromGame = bundle?.getBoolean("isFromGame") ?: false
        presenter.type = type
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_friend
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The index and the flag go into the arguments bundle under the keys that
         * onReceiveArguments reads back.
         */
        fun newInstance(@OnlineFriendType index: String, isFromGame: Boolean): OnlineFriendFragment {
            val fragment = OnlineFriendFragment()
            val args = Bundle()
            args.putString("type", index)
            args.putBoolean("isFromGame", isFromGame)
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnRefreshListener(listener: (isFromRefreshBtn: Boolean, type: String) -> Unit) {
        onRefreshListener = listener
    }

    override fun refreshOnlineFriends(list: ArrayList<OnlineFriendItem>?) {
        onRefreshListener?.invoke(true, presenter.type)
        onlineFriendsAdapter?.reFreshData(list)
        // The empty view shows for a null or empty refresh result; load-more results never change
        // it.
        if (list.isNullOrEmpty()) {
            layout_empty_view?.visibility = View.VISIBLE
        } else {
            layout_empty_view?.visibility = View.GONE
        }
    }
}
