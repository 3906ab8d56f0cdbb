/*
 * Shows a game's player count and a rotating window of up to three avatar images. setData stores
 * the bean and starts a cycle in which GameBannerTicker, posted on mHandler every 5000 ms, calls
 * startPlayOnlinePlayer to fill mCurrentOnlinePlayers from mIndex. updateView then binds that list
 * to the child ImageViews. Detaching from the window clears the handler, so rotation stays stopped
 * until setData runs again.
 */
package com.cybetra.yami.ui.home.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean

import kotlinx.android.synthetic.main.item_home_game_banner.view.*

class GameBannerItemView : RelativeLayout {

    private var mTopicGameInfoBean: GameOnlineInfoBean? = null
    private var mIndex = 0
    // Internal so GameBannerTicker can repost through it; when null, setData still updates the
    // view but no rotation starts.
    internal var mHandler : Handler? = Handler()
    private val mCurrentOnlinePlayers : MutableList<String> = ArrayList()

    private val mRunnable = GameBannerTicker(this)

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.item_home_game_banner, this)
    }

    fun setData(mTopicGameInfoBean: GameOnlineInfoBean?) {
        this.mTopicGameInfoBean = mTopicGameInfoBean
        mIndex = 0
        mHandler?.let {
            // Removing the pending ticker first keeps repeated calls from stacking several loops
            // on the handler.
            it.removeCallbacks(mRunnable)
            startPlayOnlinePlayer()
            it.postDelayed(mRunnable, 5000)
        }
        updateView()
    }

    /**
     * 每次最多取三个头像轮播，到末尾后从头开始
     */
    @Synchronized
    internal fun startPlayOnlinePlayer() {
        mCurrentOnlinePlayers.clear()
        if(mTopicGameInfoBean != null && mTopicGameInfoBean!!.avatar != null){
            if(mTopicGameInfoBean!!.avatar.size > 0){
                // Wrapping happens only at the start of a call, so a short final window is shown
                // before restarting: with five avatars the calls yield indexes 0–2, then 3–4, then
                // 0–2 again.
                if(mIndex >= mTopicGameInfoBean!!.avatar.size){
                    mIndex = 0
                }
                for(i in 0..2){
                    if(mIndex < mTopicGameInfoBean!!.avatar.size){
                        val url = mTopicGameInfoBean!!.avatar[mIndex]
                        mCurrentOnlinePlayers.add(url)
                        mIndex ++
                    }
                }
            }
        }
        updateView()
    }

    private fun updateView() {
        if(mTopicGameInfoBean != null){
            tv_online_num.visibility = View.VISIBLE
            ll_online_user_list.visibility = View.VISIBLE
            tv_online_num.text = "${mTopicGameInfoBean!!.playGameSum}人在玩"
            // Children beyond the current window are hidden, so fewer than three avatars leave the
            // remaining slots gone.
            for(i in 0 until ll_online_user_list.childCount){
                if(mCurrentOnlinePlayers.size > i){
                    ll_online_user_list.getChildAt(i).visibility = View.VISIBLE
                    ImageLoader.loadImage(ll_online_user_list.getChildAt(i) as ImageView,
                        mCurrentOnlinePlayers[i],
                        R.drawable.icon_default_head,
                        R.drawable.icon_default_head,
                        DensityUtils.dp2px(20))
                }else{
                    ll_online_user_list.getChildAt(i).visibility = View.GONE
                }
            }
        }else{
            tv_online_num.visibility = View.GONE
            ll_online_user_list.visibility = View.GONE
        }
    }

    // A later updateView call, from setData or the ticker, overwrites this text with the player
    // count.
    fun setGameDes(gameDes: String){
        tv_online_num.text = gameDes
    }

    fun setGameName(gameName: String){
        tv_game_name.text = gameName
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler?.removeCallbacksAndMessages(null)
    }
}
