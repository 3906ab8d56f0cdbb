/*
 * Screen that hosts RicheRankFragment in a single container and acts as its Delegate. A follow
 * click opens the item's room through GameRoomJumper, and back closes the activity.
 */
package com.cybetra.yami.ui.home.hotchat

import android.view.View
import com.quatatec.plus.statistic.avatar.GameRoomJumper
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity

/**
 * 富豪榜
 */
class RicheRankActivity : BaseActivity<EmptyPresenter>(), RicheRankFragment.Delegate {
    override fun getLayoutId(): Int {
        return R.layout.activity_fragment_contain
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        setStatusBarVisibility(View.GONE)
        val fragment = RicheRankFragment()
        // The delegate is set before the transaction commits, so callbacks from the fragment's
        // first clicks already reach this activity.
        fragment.mDelegate = this
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_fragment_contain, fragment).commit()
    }

    override fun initPresenter() {

    }

    override fun loadData() {

    }


    override fun onFollowClick(bean: GiftRankItemBean?) {
        GameRoomJumper.openRoom(this, bean, false)
    }

    override fun onBackClick() {
        finish()
    }

}
