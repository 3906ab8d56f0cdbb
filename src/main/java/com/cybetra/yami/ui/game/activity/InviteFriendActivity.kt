/*
 * Lets the room creator pick users from a follow tab and a fans tab before moving on to
 * CreateRoomSuccessActivity. The CreateRoomInfo and allReadyHasRoom flag from the intent are kept
 * in internal fields. The selection map is exposed through the companion object. After a room
 * exists, cancelInvite either skips straight on or passes the selection to the presenter, and
 * sendInvite moves on once an invite succeeds.
 */
package com.cybetra.yami.ui.game.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.plus.statistic.contract.InviteFriendContract
import com.quatatec.plus.statistic.game.GameInvitePresenter
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.invite.InviteFriendListFragment
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseActivity
import com.cybetra.yami.common.widget.tab.SlidingTabLayout
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

class InviteFriendActivity : BaseActivity<GameInvitePresenter>(), InviteFriendContract.View {

    companion object {
        const val EXTRA_CREATE_INFO = "INTENT_CREATE_INFO"
        const val EXTRA_ALLREADY_HAS_ROOM = "INTENT_ALLREADY_HAS_ROOM"
        /**
         * Points at the map created in initPresenter, and onDestroy clears it only if this
         * instance still owns it.
         */
        var attentionAndFansMap: MutableMap<String, AttentionAndFansBean>? = null
    }

    internal var createRoomInfo: CreateRoomInfo? = null
    internal var allReadyHasRoom = false
    private var ownAttentionAndFansMap: MutableMap<String, AttentionAndFansBean>? = null

    override fun getLayoutId(): Int  = R.layout.activity_invite_firend_layout

    override fun initViews2() {
        setStatusBarVisibility(View.GONE)

        val titleArr = arrayOf("关注", "粉丝")
        val fragmentList = arrayListOf<Fragment>()
        val attentionFragment = InviteFriendListFragment().apply {
            val bundle = Bundle()
            // Both tabs use the same fragment class; only the extra_type argument tells the follow
            // tab apart from the fans tab.
            bundle.putInt("extra_type", InviteFriendListFragment.getTypeFollow())
            arguments = bundle
        }
        fragmentList.add(attentionFragment)

        val fansFragment = InviteFriendListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("extra_type", InviteFriendListFragment.getTypeFans())
            arguments = bundle
        }
        fragmentList.add(fansFragment)

        val tabLayout = findViewById<SlidingTabLayout>(R.id.sliding_tag_layout)
        tabLayout?.setViewPager(findViewById<ViewPager>(R.id.view_pager_tab), titleArr, supportFragmentManager, fragmentList)

        val vpTag = findViewById<ViewPager>(R.id.view_pager_tab)
        vpTag?.addOnPageChangeListener(InviteFriendPageChangeListener(fragmentList))

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack?.setOnClickListener(InviteFriendConfirmClickListener(this))

        val ivNext = findViewById<ImageView>(R.id.ivNext)
        ivNext?.setOnClickListener(InviteFriendSendClickListener(this))
    }

    override fun initPresenter() {
        presenter.attachView(this)

        // Each instance installs a fresh map, so selections from an earlier invite screen do not
        // carry over.
        val map = mutableMapOf<String, AttentionAndFansBean>()
        ownAttentionAndFansMap = map
        attentionAndFansMap = map
    }

    override fun initListeners() {
    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // A missing extra leaves createRoomInfo null, and allReadyHasRoom defaults to false.
        createRoomInfo = intent?.getSerializableExtra(EXTRA_CREATE_INFO) as CreateRoomInfo?
        allReadyHasRoom = intent?.getBooleanExtra(EXTRA_ALLREADY_HAS_ROOM, false) ?: false
    }

    /**
     * 邀请成功后跳转到下一个页面
     */
    override fun sendInvite(createRoomVo: CanvasRoomVo) {
        gotoNextPage(createRoomVo)
    }

    /**
     * 房间创建后：未选好友则直接跳转，否则邀请已选好友
     */
    override fun cancelInvite(createRoomVo: CanvasRoomVo?) {
        createRoomVo?.let {
            // A null map counts as empty and goes straight to the success page. Otherwise the
            // presenter receives every selected bean for the new room.
            val isEmpty = attentionAndFansMap == null || attentionAndFansMap!!.isEmpty()
            if (isEmpty) {
                gotoNextPage(it)
            }
            if (!isEmpty) {
                presenter.showInviteCandidates(it, attentionAndFansMap!!.values)
            }
        }
    }

    /**
     * 跳转到下一个页面
     */
    private fun gotoNextPage(createRoomVo: CanvasRoomVo) {
        EventBusUtils.post("EVENT_CREATE_ROOM_SUCCESS", "")
        // The game type goes to CreateRoomSuccessActivity as a string, the form that
        // GameTypeClickListener compares with "1" to "6".
        CreateRoomSuccessActivity.start(this, createRoomVo.roomChannel, createRoomVo.gameType.toString())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is an identity check: if a newer InviteFriendActivity has already installed its own
        // map, this instance leaves that map in place and only drops its own reference.
        if (attentionAndFansMap === ownAttentionAndFansMap) {
            attentionAndFansMap = null
        }
        ownAttentionAndFansMap = null
    }
}
