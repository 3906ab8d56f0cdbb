/*
 * Hosts a fragment whose layout and one clickable view come from its arguments, and which attaches
 * itself as the view of a HomeGameTabPresenter. getLayoutId and onInitilizeView read back what
 * newInstance stored, so the fragment has to be created through newInstance. The click helpers
 * fire only while the fragment is added, resumed and visible.
 */
package com.cybetra.yami.ui.game.fragment

import android.os.Bundle
import android.view.View
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.home.bean.GameHomeTopConfigBean
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean
import com.cybetra.yami.ui.home.contract.HomeGameTabContract
import com.cybetra.yami.ui.home.presenter.HomeGameTabPresenter

class RankMatchFragment : BaseFragment<HomeGameTabPresenter>(), HomeGameTabContract.View {

    companion object {
        fun newInstance(gameType: Int, layoutId: Int, viewId: Int): RankMatchFragment {
            val args = Bundle()
            args.putInt("gameType", gameType)
            args.putInt("layoutId", layoutId)
            args.putInt("viewId", viewId)
            val fragment = RankMatchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun loadData() {

    }

    override fun getTopGameConfigSuccess(list: MutableList<GameHomeTopConfigBean.GameConfigModule>?) {

    }

    override fun getTopicGameInfoSuccess(allGameList: MutableList<GameOnlineInfoBean>?) {

    }

    override fun getLayoutId(): Int {
        // getInt returns 0 for a missing key, so a missing or non-positive layoutId throws below.
        // A null arguments Bundle makes the !! throw instead.
        val layoutId = arguments?.getInt("layoutId")
        if (layoutId != null) {
            if (layoutId <= 0) {
                throw Exception()
            }
        }
        return layoutId!!
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        val viewId = arguments?.getInt("viewId")
        // The first tap made while the fragment is added, resumed and visible removes this
        // listener, so later taps do nothing. Taps in other states leave the listener in place.
        mView?.findViewById<View>(viewId!!)?.setOnClickListener { v ->
            if (isAdded && isResumed && isVisible) {
                if (mView != null) {
                    v.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Here the lifecycle check runs on every click, not once at registration.
     */
    fun setClickViews(ids: IntArray, onClick: (v: View) -> Unit) {
        ids.forEach { id ->
            mView?.findViewById<View>(id)?.setOnClickListener { v ->
                if (isAdded && isResumed && isVisible) {
                    if (mView != null) {
                        onClick(v)
                    }
                }
            }
        }
    }

    fun setClickView(viewId: Int, onClick: (v: View) -> Unit) {
        // This check runs once, when the listener is set. If it fails, no listener is attached.
        // Once attached, the callback fires whatever the later lifecycle state.
        if (isAdded && isResumed && isVisible) {
            if (mView != null) {
                val settingView: View? = mView!!.findViewById(viewId)
                settingView?.setOnClickListener { v ->
                    onClick(v)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
