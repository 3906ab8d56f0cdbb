/*
 * Inflates the recommended-party layout into this frame and lists the given rooms in one vertical
 * column through PartyRoomListAdapter. As in the live section, initView must run before initData
 * so the lazy lookups find the inflated children. Report requests go through this view's own
 * HttpRequester, which is released when the view is detached from the window.
 */
package com.cybetra.yami.ui.home.utils.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.http.HttpSubscriber
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.home.bean.LiveRoomBean
import com.cybetra.yami.ui.main.adapter.PartyRoomListAdapter

class RecommendPartyView(context: AppCompatActivity, var jumpUrlMore: String, var data: List<LiveRoomBean>) : FrameLayout(context) {

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.party_recycler) }
    /**
     * Read in initView right after inflation, which is the earliest point this lookup can succeed.
     */
    private val moreView by lazy { findViewById<ConstraintLayout>(R.id.cl_party_title) }
    var httpRequest = HttpRequester()

    init {
        initView(context)
        initData()
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.layout_recommend_party, this)
        moreView.setOnClickListener {
        }
    }

    private fun initData() {
        // A single vertical column, unlike the two-span grid of the live section.
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Built without the room list: rows arrive through setNewData below, once the adapter is
        // attached.
        val adapter = PartyRoomListAdapter(context, null, null, true)
        recyclerView.adapter = adapter
        // Passes the list as it is at construction; assigning data later leaves the shown rows
        // unchanged.
        adapter.setNewData(data)
        adapter.setViewCallback {
        }
    }

    override fun onDetachedFromWindow() {
        // Released on every detach, before the superclass handling.
        httpRequest.release()
        super.onDetachedFromWindow()
    }


    /**
     * Posts the current user id with roomId to reportRoom; onSuccess fires only on success, and a
     * failure calls nothing.
     */
    fun report(roomId: String, onSuccess: () -> Unit) {
        val params = HashMap<String, String>()
        params["customerId"] = UserUtils.getUserId()
        params["roomId"] = roomId
        httpRequest.request(ApiClient.getApiService().reportRoom(params),
                object : HttpSubscriber<Any>() {
                    override fun onSuccessful(data: Any?) {
                        onSuccess.invoke()
                    }

                    override fun onFailed(code: String?, msg: String?) {
                    }
                }
        )
    }
}
