package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * The sing game's song list, opened from the game's entry page (SingIntoActivity) with no extras; its
 * songs and their request are named nowhere in the tree, so the page has only its back button.
 */
class SongBillActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {
    override fun getLayoutId(): Int = R.layout.activity_canvas_rule

    override fun isStateBarTvBlack() = true

    override fun onInitilizeView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun loadData() {}

    override fun initPresenter() {
        mPresenter!!.attachView(this)
        setStatusBarVisibility(View.GONE)
        findViewById<FrameLayout>(R.id.containerLy).setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SongBillActivity::class.java))
        }
    }
}
