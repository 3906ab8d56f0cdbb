/*
 * Shows a dialog with a chat message's sender and a room preview, which the user can close,
 * reject, or dismiss with a checkbox ticked to pass the sender's userId to the presenter's
 * preFollow. The presenter answers through succee(bean), which fills in the room image and name,
 * and through updateUserFollowView, which picks a screen by state, opens it and closes the dialog.
 * setData stores the message and posts messages 0, 1 and 2 to a handler bound to the main looper.
 * The isShow flag is set by show and cleared by onDismiss.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.garrolia.pick.core.util.MessageToast
import com.garrolia.pick.im.model.MessageEntity
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ToastUtils2
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.contract.ChatRoomRelationDialogContract
import com.cybetra.yami.ui.chatroom.model.PreFollowBean
import com.cybetra.yami.ui.chatroom.presenter.ChatRoomRelationDialogPresenter
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher
import com.cybetra.yami.ui.home.bean.UserFollowBean
import com.cybetra.yami.ui.live.view.activity.AudienceActivity

class ChatRoomRelationDialog : BaseDialogFragment<ChatRoomRelationDialogPresenter>(),
    ChatRoomRelationDialogContract.View {
    var rejectText: TextView? = null
    var nickNeam: TextView? = null
    var iv_head: CircleImageView? = null
    var room_lv: CircleImageView? = null
    var room_name: TextView? = null
    var select_all: CheckBox? = null

    var entyty: MessageEntity<Any>? = null
    /**
     * Stays true from show() until onDismiss; the presenter callbacks only dismiss on their own
     * when it is false.
     */
    var isShow = false
    override fun succee() {
        dismiss()
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_chat_room_relation
    }

    override fun initializeView(view: View?) {
        view?.let {
            rejectText = view.findViewById(R.id.jujue)
            nickNeam = view.findViewById(R.id.nickNeam)
            iv_head = view.findViewById(R.id.iv_head)
            room_lv = view.findViewById(R.id.room_lv)
            room_name = view.findViewById(R.id.room_name)
            select_all = view.findViewById(R.id.select_all)
            // All three close controls use dismissAllowingStateLoss, so closing still goes through
            // if the fragment's state was already saved.
            view.findViewById<TextView>(com.huancai.shuangyu.R.id.close).setOnClickListener {
                dismissAllowingStateLoss()
            }
            view.findViewById<ImageView>(R.id.lv_close).setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        rejectText?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback, so nothing queued by setData
        // runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShow = false
        // With the checkbox ticked, the sender is passed to the presenter instead of dismissing
        if (select_all?.isChecked == true) entyty?.sendUser?.userId?.let { presenter?.preFollow(it) }
        else dismissAllowingStateLoss()
        // Pending handler messages are dropped on every dismissal, whichever branch ran above.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        val params = win?.attributes;
        // The width is the screen width minus 84dp of margin; for example, if dp2px(84) returns
        // 252 on a 1080px screen, the dialog is 828px wide.
        params?.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(84)
        win?.attributes = params;
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        isShow = true
    }

    fun setData(entyty: MessageEntity<Any>) {
        // Raises coun to at least 10 before the handler messages are queued, so a lower value set
        // earlier is not carried into them.
        if (coun < 10) coun = 10
        this.entyty = entyty
        // Messages 0, 1 and 2 are handled by the dialog's handler
        handler.sendEmptyMessage(0)
        handler.sendEmptyMessage(1)
        handler.sendEmptyMessage(2)
    }

    override fun succee(bean: PreFollowBean) {
        ImageLoader.loadImage(room_lv, bean.roomImg)
        room_name?.text = bean.roomName
    }

    override fun updateUserFollowView(customerId: String?, userFollowBean: UserFollowBean?) {
        // The activity is needed to start any target screen, so a detached dialog ignores the
        // result.
        if (activity == null) return
        if (userFollowBean == null) {
            // A missing result closes the dialog only when it is not currently showing.
            if (!isShow) dismissAllowingStateLoss()
            return
        }
        when (userFollowBean.state) {
            1 -> {
                AudienceActivity.start(activity, null, userFollowBean.roomId.toString(), "12")
                dismiss()
            }
            2 -> {
                ChatRoomCheckActivity.start(activity, userFollowBean.roomId.toString(), "home_page")
                dismiss()
            }
            in 3..10 -> {
                val gameId=(userFollowBean.state-2).toString()
                GameRoomLauncher.launch(activity, gameId, userFollowBean.roomId.toString(), "", "")
                dismiss()
            }
            else -> {
                // States above 10 get one toast, while states of 0 or below get the other.
                if (userFollowBean.state > 10) ToastUtils2.show("当前版本不支持该游戏，请更新最新版本")
                else MessageToast.show("Ta刚刚离开了房间")
                // Unlike the launch branches, this branch leaves a showing dialog open.
                if (!isShow) dismissAllowingStateLoss()
            }
        }
    }

    var coun = 10
    /**
     * The handler runs on the main looper, so its messages are processed on the UI thread; it is
     * built with this dialog when the dialog is constructed.
     */
    var handler: Handler = RelationDialogHandler(this, Looper.getMainLooper())
}
