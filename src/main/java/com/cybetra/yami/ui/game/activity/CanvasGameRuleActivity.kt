/*
 * Shows the drawing game's rule screen, where the back button finishes the activity and the text
 * view is set to empty text. initPresenter attaches the presenter and hides the status bar view,
 * then pads the container down by the status bar height so the content starts below it. loadData
 * does nothing.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * <p>
 * 画一画游戏规则
 * </p>
 *
 */
open class CanvasGameRuleActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {
    override fun getLayoutId(): Int {
        return R.layout.activity_canvas_rule
    }

    override fun isStateBarTvBlack() = true

    override fun onInitilizeView() {
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setClickListener {
            finish()
        }
        val tvText = findViewById<TextView>(R.id.tvText)
        tvText.text = ""
    }

    override fun loadData() {}
    override fun initPresenter() {
        // The !! throws if the base class has not created the presenter before this hook runs.
        mPresenter!!.attachView(this)
        setStatusBarVisibility(View.GONE)
        val containerLy = findViewById<FrameLayout>(R.id.containerLy)
        containerLy.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, roomId: String) {
            // Opens this screen and passes roomId under the "chat_room_id" extra.
            val intent = Intent(context, CanvasGameRuleActivity::class.java)
            intent.putExtra("chat_room_id", roomId)
            context.startActivity(intent)
        }
    }
}
