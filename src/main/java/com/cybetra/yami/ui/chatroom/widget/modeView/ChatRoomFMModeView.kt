/*
 * A FrameLayout for the FM room mode that inflates its template through ModeViewFactory when
 * constructed, then finds its child views lazily on first use. attachedView keeps the live
 * animation looping and stores the head view, whose doubleHost setting drives setHostCount to show
 * or hide the first mic seat. updateFMTopic fills the topic and time-slot text from an
 * FMNoticeBean. When the view leaves the window, the stored head view is cleared and all children
 * are removed.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.lib_component_common.util.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DateUtils
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.layout.ModeViewFactory
import com.cybetra.yami.ui.chatroom.model.FMNoticeBean
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView

class ChatRoomFMModeView @JvmOverloads constructor(
    context: Context

) : FrameLayout(context) {

    private val ivLiveAnimater: ImageView by lazy { findViewById(R.id.ivLiveAnimater) }
    private val llFMTopic: View by lazy { findViewById(R.id.llFMTopic) }
    private val tvTime: TextView by lazy { findViewById(R.id.tvTime) }
    private val vHeadBg: View by lazy { findViewById(R.id.vHeadBg) }
    val flMogulViewBox: FrameLayout by lazy { findViewById(R.id.flMogulViewBox) }
    val tvTopic: TextView by lazy { findViewById(R.id.tvTopic) }
    /**
     * Seats are cast in order from user1 to user4, so a layout view that does not implement
     * ICRMicUser makes the cast throw on first access.
     */
    val micViewList: List<ICRMicUser> by lazy {
        listOf(findViewById<View>(R.id.user1) as ICRMicUser,
            findViewById<View>(R.id.user2) as ICRMicUser,
            findViewById<View>(R.id.user3) as ICRMicUser,
            findViewById<View>(R.id.user4) as ICRMicUser
        )
    }

    init {
        val layoutId = R.layout.view_fm_templates
        // The lazy lookups above only find views once this inflated content has been added.
        val view = ModeViewFactory.getInstance().inflate(context, layoutId, this, "CHAT_ROOM_LAYOUT_TALENT", LayoutInflater.from(context))
        addView(view)
    }

    private fun detachView() {
        mChatRoomHeadView = null
    }

    private var mChatRoomHeadView: ChatRoomHeadView? = null
    fun attachedView(roomHeadView: ChatRoomHeadView?) {
        // The safe cast skips drawables that are not animations. Setting isOneShot to false makes
        // the animation loop, and the isRunning check avoids restarting one that is already
        // playing.
        val pdAnimation = ivLiveAnimater.drawable as? AnimationDrawable
        pdAnimation?.apply {
            isOneShot = false
            if (!isRunning) {
                start()
            }
        }
        mChatRoomHeadView = roomHeadView
        // A null head view skips setHostCount, so the first seat keeps its current visibility.
        mChatRoomHeadView?.let {
            setHostCount(it.settingInfo?.doubleHost)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachView()
        removeAllViews()
    }

    // The first mic seat is only shown when the room has a second host
    fun setHostCount(doubleHost: Int?) {
        val mBossView = micViewList.firstOrNull() as? View
        if (mBossView != null) {
            // A null value counts as 0, so only exactly 1 shows the seat; 2, for example, hides
            // it.
            val isDoubleShow = doubleHost ?: 0
            if (isDoubleShow == 1) {
                mBossView.visibility = View.VISIBLE
            } else {
                mBossView.visibility = View.GONE
            }
        }
    }

    fun updateFMTopic(bean: FMNoticeBean?) {
        if (bean == null) {
            tvTopic.text = "话题：暂无话题"
            tvTime.visibility = View.INVISIBLE
        } else {
            tvTime.visibility = View.VISIBLE
            // The topic name is cut by StringUtils.truncate with a limit of 14.
            tvTopic.text = "话题：${StringUtils.truncate(bean.topicName, 14)}"
            // If any step throws, tvTime is hidden as when there is no topic.
            try {
                // A value without a colon is treated as a timestamp and formatted as HH:mm. A
                // value with a colon, such as "20:00", is used as it is, and so is an empty value.
                val startTime =
                    if (!TextUtils.isEmpty(bean.startTime)) if (!bean.startTime.contains(":")) {
                        DateUtils.formatTimestampString(bean.startTime, "HH:mm")
                    } else {
                        bean.startTime
                    } else {
                        bean.startTime
                    }

                val endTime =
                    if (!TextUtils.isEmpty(bean.endTime)) if (!bean.endTime.contains(":")) {
                        DateUtils.formatTimestampString(bean.endTime, "HH:mm")
                    } else {
                        bean.endTime
                    } else {
                        bean.endTime
                    }
                // The two times are joined with a hyphen, so an empty start still leaves the
                // hyphen in front of the end time.
                tvTime.text = "本档时间：$startTime-$endTime"
            } catch (e: Exception) {
                tvTime.text = ""
                tvTime.visibility = View.INVISIBLE
            }
        }
    }
}
