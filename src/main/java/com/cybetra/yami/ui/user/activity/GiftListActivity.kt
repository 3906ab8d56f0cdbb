/*
 * Hosts a gift list screen. start puts a customer id in the launch intent. initViews reads the id
 * back and places a PersonalHomePageGiftFragment for it in the gift container. initViews2 hides
 * the status bar, pads the title bar and attaches the view to the presenter. The back button
 * finishes the activity.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cybetra.yami.ui.live.contract.EmptyContract
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.fragment.PersonalHomePageGiftFragment
import kotlinx.android.synthetic.main.activity_gift_list.*
import kotlin.jvm.JvmStatic

/**
 * 礼物列表页
 */
class GiftListActivity : BaseActivity<EmptyPresenter>(), EmptyContract.View {

    override fun initData() {
        super.initData()
        ivBack.setOnClickListener(GiftListBackClickListener(this))
    }

    override fun initViews() {
        // This key must match the one used in start; a missing extra gives the fragment a null id.
        var customerId = intent?.getStringExtra("")
        val fragment: PersonalHomePageGiftFragment = PersonalHomePageGiftFragment.newInstance(customerId)
        supportFragmentManager.beginTransaction().replace(R.id.giftContainer, fragment).commit()
    }

    override fun initViews2() {
        setStatusBarVisibility(View.GONE)
        // The top padding equals the status bar height, so the title is pushed down by exactly
        // that amount.
        llTitle.setPadding(0, DensityUtils.getStatusBarHeight(context), 0, 0)
        presenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_list
    }

    override fun initListeners() {
    }

    companion object {
        /**
         * 启动礼物列表页
         */
        @JvmStatic
        fun start(context: Context, customerId: String) {
            val intentGiftList = Intent(context, GiftListActivity::class.java)
            intentGiftList.putExtra("", customerId)
            context.startActivity(intentGiftList)
        }
    }
}
