/*
 * Shows a chat-room FM layout with six mic seats, a topic line, a time-slot line and an animated
 * live indicator. The layout is inflated once at construction through ModeViewFactory, and child
 * views are looked up lazily on first use. attachedView starts the indicator and applies the
 * header's double-host setting, updateFMTopic refreshes the text, and detaching removes every
 * child.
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

class ChatRoomChatFMModeView(context: Context) : FrameLayout(context) {
    private val ivLiveAnimater: ImageView by lazy { findViewById<ImageView>(R.id.ivLiveAnimater) }

    // 本档时间
    private val tvTime: TextView by lazy { findViewById(R.id.tvTime) }
    val flMogulViewBox: FrameLayout by lazy { findViewById(R.id.flMogulViewBox) }

    // 话题
    private val tvTopic: TextView by lazy { findViewById(R.id.tvTopic) }

    /**
     * Each of the six seat views is cast to ICRMicUser on first access, so a seat view that does
     * not implement it throws ClassCastException at that point.
     */
    val micViewList: List<ICRMicUser> by lazy {
        listOf(
            findViewById<View>(R.id.user1) as ICRMicUser,
            findViewById<View>(R.id.user2) as ICRMicUser,
            findViewById<View>(R.id.user3) as ICRMicUser,
            findViewById<View>(R.id.user4) as ICRMicUser,
            findViewById<View>(R.id.user5) as ICRMicUser,
            findViewById<View>(R.id.user6) as ICRMicUser
        )
    }

    private var mChatRoomHeadView: ChatRoomHeadView? = null

    init {
        addView(
            ModeViewFactory.getInstance().inflate(
                context, R.layout.view_chatfm_templates, this,
                "CHAT_ROOM_LAYOUT_TALENT", LayoutInflater.from(context)
            )
        )
    }

    private fun detachView() {
        mChatRoomHeadView = null
    }

    fun attachedView(roomHeadView: ChatRoomHeadView?) {
        (ivLiveAnimater.drawable as? AnimationDrawable?)?.let {
            // The frame animation is set to loop, and it is started only if it is not already
            // running, so repeated attachedView calls don't restart it.
            it.isOneShot = false
            if (!it.isRunning) {
                it.start()
            }
        }
        mChatRoomHeadView = roomHeadView
        mChatRoomHeadView?.let { setHostCount(it.settingInfo?.doubleHost) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachView()
        removeAllViews()
    }

    /**
     * Only the first seat depends on this: doubleHost 1 shows it, while null, 0 or 2 hide it with
     * GONE so it takes no space.
     */
    fun setHostCount(doubleHost: Int?) {
        (micViewList.first() as? View)?.visibility = if ((doubleHost ?: 0) == 1) View.VISIBLE else View.GONE
    }

    fun updateFMTopic(bean: FMNoticeBean?) {
        if (bean == null) {
            tvTopic.text = "话题：暂无话题"
            // INVISIBLE rather than GONE keeps the time row's space, so the layout does not shift.
            tvTime.visibility = View.INVISIBLE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTopic.text = "话题：${StringUtils.ellipsize(bean?.topicName, 14)}"
            // If formatting throws, the time row is hidden.
            try {
                // A non-empty value without a colon is treated as a timestamp and formatted to
                // HH:mm, while "20:00" or an empty value is shown unchanged.
                val startTime =
                    if (!TextUtils.isEmpty(bean.startTime) && !bean.startTime.contains(":")) DateUtils.formatTimestampString(
                        bean.startTime, "HH:mm"
                    ) else bean.startTime
                val endTime =
                    if (!TextUtils.isEmpty(bean.endTime) && !bean.endTime.contains(":")) DateUtils.formatTimestampString(
                        bean.endTime, "HH:mm"
                    ) else bean.endTime
                tvTime.text = "本档时间：$startTime-$endTime"
            } catch (e: Exception) {
                // 时间格式化失败时忽略
                tvTime.visibility = View.INVISIBLE
            }
        }
    }
}
