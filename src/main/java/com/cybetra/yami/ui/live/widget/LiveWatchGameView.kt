/*
 * Shows a two-player game card with a join button. When the user is logged in, tapping join hands
 * the stored identity and room string to the launch callback; otherwise it passes
 * CallbackUtils.isLoginSuccess a block that reports an empty string through mCallBack. The first
 * two entries of members fill the left and right avatar and name slots, and tapping an avatar
 * opens that player's user dialog. The launch callback is cleared on detach, so later taps launch
 * nothing.
 */
package com.cybetra.yami.ui.live.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean
import com.cybetra.yami.ui.user.utils.CallbackUtils

/**
DESC：播放游戏直播画面
 */
class LiveWatchGameView(
    context: Context,
    var mIdentity: Int,
    var mGameRoom: String?,
    members: List<LiveGameStartMQBean.GameResult>?,
    private var mUnityLaunchCallBack: UnityLaunchCallBack?
) : FrameLayout(context) {
    /**
     * Assigned by the owner; while it stays null, the block given to CallbackUtils.isLoginSuccess
     * does nothing.
     */
    var mCallBack: CallbackUtils.CallbackString? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_watch_game, this)
        findViewById<TextView>(R.id.tvJoin).setOnClickListener {
            if (isLoginSuccess()) {
                mUnityLaunchCallBack?.onUnityLaunch(mIdentity, mGameRoom)
            } else {
                CallbackUtils.isLoginSuccess {
                    mCallBack?.call("")
                }
            }
        }

        // Any exception while binding the players is printed and swallowed, so the view is still
        // created with its join button wired.
        try {
            // getOrNull means a list with fewer entries leaves that slot with a null image URL and
            // name, and its tap passes 0, 0 and -1.
            findViewById<DynamicImageView?>(R.id.image_left_user)?.also {
                it.loadImage(
                    members?.getOrNull(0)?.headPortraitUrl,
                    R.mipmap.icon_man,
                    R.mipmap.icon_man,
                    120
                )
                it.setOnClickListener {
                    GameApiUtils.openUserDialog(
                        members?.getOrNull(0)?.userId ?: 0,
                        members?.getOrNull(0)?.yangId ?: 0,
                        members?.getOrNull(0)?.userType ?: -1
                    )
                }
            }

            findViewById<TextView?>(R.id.tv_left_user_name)?.also {
                it.text = members?.getOrNull(0)?.nickName
            }

            findViewById<DynamicImageView?>(R.id.image_right_user)?.also {
                it.loadImage(
                    members?.getOrNull(1)?.headPortraitUrl,
                    R.mipmap.icon_man,
                    R.mipmap.icon_man,
                    120
                )

                it.setOnClickListener {
                    GameApiUtils.openUserDialog(
                        members?.getOrNull(1)?.userId ?: 0,
                        members?.getOrNull(1)?.yangId ?: 0,
                        members?.getOrNull(1)?.userType ?: -1
                    )
                }
            }

            findViewById<TextView?>(R.id.tv_right_user_name)?.also {
                it.text = members?.getOrNull(1)?.nickName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isBoss(): Boolean {
        return mIdentity == 2
    }

    /**
     * Cleared before super; the field is set only in the constructor, so the view cannot launch
     * again even if it is reattached.
     */
    override fun onDetachedFromWindow() {
        mUnityLaunchCallBack = null
        super.onDetachedFromWindow()
    }

    interface UnityLaunchCallBack {
        fun onUnityLaunch(identity: Int, bossId: String?)
    }
}

/**
 * Whether a user is logged in (a customer id is stored): the join tap launches the game only then.
 */
fun isLoginSuccess(): Boolean {
    return AuthSession.hasCustomerId()
}
