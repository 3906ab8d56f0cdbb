/*
 * Hosts the talent-mode chat room seat layout, which is inflated through ModeViewFactory. Clicks
 * on the send and settings icons and on the six mic-seat views open gift, settings or user-card
 * screens built from the room bean. setRoomId stores the CRBean and its manage level, then
 * recomputes which actions are visible. setFragmentManager must run before any send or user click,
 * because those listeners show fragments through the lateinit manager. Apply clicks on a seat post
 * a room event through HttpRequester.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.layout.ModeViewFactory
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser
import com.cybetra.yami.ui.chatroom.contract.ICRMicUserGroup
import com.cybetra.yami.common.http.ApiClient
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpRequester
import com.cybetra.yami.ui.chatroom.model.CRBean
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomSettingActivity
import com.cybetra.yami.ui.live.fragment.dialog.ChatRoomUserCardDialogFragment
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment

class ChatRoomTalentModeView(context: Context) : FrameLayout(context) {

    /**
     * Copied from the bean's loginManageLevel in setRoomId. Until then it is 0, so the actions
     * show only when micNumber is 1.
     */
    private var level = 0

    private lateinit var mFragmentManager: FragmentManager
    private var mCRBean: CRBean? = null
    var mHeadView: ChatRoomHeadView? = null
    private val mSendAction: AppCompatImageView by lazy {
        findViewById(R.id.tv_send)
    }
    private val mSetAction: AppCompatImageView by lazy {
        findViewById(R.id.tv_set)
    }
    /**
     * The six seats resolve lazily, in order user1 to user6. The cast throws if a layout view does
     * not implement ICRMicUser.
     */
    val micViewList: List<ICRMicUser> by lazy {
        listOf(
            findViewById<View>(R.id.user1) as ICRMicUser, findViewById<View>(R.id.user2) as ICRMicUser,
            findViewById<View>(R.id.user3) as ICRMicUser,
            findViewById<View>(R.id.user4) as ICRMicUser, findViewById<View>(R.id.user5) as ICRMicUser,
            findViewById<View>(R.id.user6) as ICRMicUser
        )
    }

    private val mHttpRequester = HttpRequester()

    init {
        addView(
            ModeViewFactory.getInstance().inflate(
                context, R.layout.view_talent_templates,
                this, "CHAT_ROOM_LAYOUT_TALENT", LayoutInflater.from(context)
            )
        )
        // This must come after addView, since the lazy findViewById lookups need the inflated
        // children to exist.
        initListener()
    }

    private fun initListener() {
        mSendAction.setOnClickListener(SendClickListener())
        mSetAction.setOnClickListener(SetClickListener())

        for (micUser in micViewList) {
            // Only seats that are also ICRMicUserGroup get child listeners. Other seats react to
            // no clicks here.
            if (micUser is ICRMicUserGroup) {
                micUser.addChildClickListener(MicChildClickListener(micUser))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    // Actions are shown when status is 1 or the login manage level is 1 or 5
    fun setActivityStatus(micNumber: Int) {
        // Example: setRoomId passes 0, so a bean with level 5 shows both icons, while level 2
        // hides them as GONE.
        if (micNumber == 1 || level == 1 || level == 5) {
            mSetAction.visibility = View.VISIBLE
            mSendAction.visibility = View.VISIBLE
        } else {
            mSetAction.visibility = View.GONE
            mSendAction.visibility = View.GONE
        }
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        mFragmentManager = fragmentManager
    }

    fun setRoomId(cRBean: CRBean) {
        mCRBean = cRBean
        level = cRBean.loginManageLevel
        // This re-evaluates visibility with the new level as soon as room data arrives.
        setActivityStatus(0)
    }


    /**
     * Builds a one-entry map holding the room id and fires sendRoomEvent. The plain HttpCallback
     * does nothing with the result here.
     */
    private fun sendEventData(roomId: String) {

        val parms = HashMap<String, String>()
        parms["roomId"] = roomId

        mHttpRequester.request(
            ApiClient.getApi().sendRoomEvent(parms),
            HttpCallback<Any>()
        )
    }

    private inner class SendClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // Nothing opens before setRoomId. mapNotNull drops seats without data, so the gift
            // plugin gets only occupied seats.
            mCRBean?.let { it1 ->
                ChatRoomGiftPluginFragment.newInstance(
                    micViewList.mapNotNull { it.data }, it1, null
                ).show(mFragmentManager, "gift")
            }
        }
    }

    private inner class SetClickListener : OnClickListener {
        override fun onClick(v: View?) {
            mCRBean?.let {
                // The cast assumes the view was created with an Activity context, otherwise it
                // throws ClassCastException.
                ChatRoomSettingActivity.launch(context as Activity, it.roomId, it)
            }
        }
    }

    private inner class MicChildClickListener(private val micUser: ICRMicUserGroup) :
        ICRMicUserGroup.OnChildClickListener {
        override fun onUserClick(childView: View) {
            mCRBean?.let {
                // The card is built from a fresh LiveUserCardBean with an empty customerId, plus
                // the room's manage level and link-mic mode.
                ChatRoomUserCardDialogFragment.newInstance(
                    LiveUserCardBean().apply { customerId = "" }, it.roomId,
                    it.loginManageLevel, false, false, it.linkMicMode
                ).show(mFragmentManager, "SingUserInfo")
            }
        }

        override fun onApplyClick(childView: View) {
            // The room id is turned into a string to fit the String parameter map.
            mCRBean?.let { sendEventData(it.roomId.toString()) }
        }

        /**
         * Mute clicks are ignored by this mode.
         */
        override fun onMuteClick(childView: View) {}
    }
}
