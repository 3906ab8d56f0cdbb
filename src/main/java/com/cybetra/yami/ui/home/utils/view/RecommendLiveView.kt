/*
 * Inflates the recommended-live layout into this frame and shows the given rooms in a two-column
 * grid through LiveRoomListAdapter. The constructor runs initView before initData, because the
 * lazy view lookups only find children once the layout is inflated. One HttpRequester per view
 * carries report calls and is released when the view is detached.
 */
package com.cybetra.yami.ui.home.utils.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.common.http.HttpSubscriber
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.home.bean.LiveRoomBean
import com.cybetra.yami.ui.main.adapter.LiveRoomListAdapter

class RecommendLiveView(context: AppCompatActivity, var jumpUrlMore: String, var data: List<LiveRoomBean>) : FrameLayout(context) {

    /**
     * Resolved on first access, so it must not be read before View.inflate in initView has added
     * the layout's children.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.live_recycler) }
    private val moreView by lazy { findViewById<ConstraintLayout>(R.id.cl_live_title) }
    var httpRequest = HttpRequester()

    init {
        initView(context)
        initData()
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.layout_recommend_live, this)
        moreView.setOnClickListener {
        }
    }

    private fun initData() {
        // Two spans per row, so five rooms fill three rows with a single card in the last.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The list is handed to the adapter here, so assigning a new list to data afterwards does
        // not change what is shown.
        val liveRoomAdapter = LiveRoomListAdapter(context, null, null, data, true)
        recyclerView.adapter = liveRoomAdapter
        liveRoomAdapter.setRoomClickListener {
        }
    }

    override fun onDetachedFromWindow() {
        // Released before the superclass detach runs, each time the view leaves the window.
        httpRequest.release()
        super.onDetachedFromWindow()
    }

    /**
     * Sends the current user's id and the room id to reportRoom, and runs onSuccess only from the
     * success callback, so a failed request never invokes it.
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
