/*
 * Shows a bottom dialog that hosts a RicheRankFragment and serves as its Delegate: back closes the
 * dialog, and a follow click opens the item's room. onStart sizes the window to full width with a
 * height derived from the screen width. A lazily built id-to-view cache serves findChildView and
 * is emptied in onDestroyView.
 */
package com.cybetra.yami.ui.home.hotchat

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quatatec.plus.statistic.avatar.GameRoomJumper
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils

class RicheRankDialog : BaseDialogFragment<EmptyPresenter?>(), RicheRankFragment.Delegate {
    /**
     * Adds a new RicheRankFragment into rl_fragment_contain with this dialog as its delegate.
     * commitAllowingStateLoss avoids an exception if state is already saved.
     */
    override fun initView(view: View?) {
        val riche_rank_fragment = RicheRankFragment()
        riche_rank_fragment.mDelegate = this
        childFragmentManager.beginTransaction().add(R.id.rl_fragment_contain,riche_rank_fragment).commitAllowingStateLoss()
    }

    override fun initListeners() {

    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_riche_rank_contain
    }// Key: viewId, value: view

    // Cache to store reference of child view
    private var viewCache: HashMap<Int?, View?>? = null
    // 将缓存的view清掉
    // Clear the cache
    fun clearViewCache() {
        if (viewCache != null && !viewCache!!.isEmpty()) {
            viewCache!!.clear()
        }
    }

    /**
     * Clears the cache so views from a destroyed hierarchy are not returned once the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Looks up the view under the dialog's root once and caches it; returns null before the root
     * exists. A null result is stored but read as a miss, so it is searched for again on the next
     * call.
     */
    fun findChildView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var child: View?
        child = viewCache!![viewId]
        if (child == null) {
            val parent = view
            if (parent == null) return null
            child = parent.findViewById(viewId)
            viewCache!![viewId] = child
        }
        return child
    }

    /**
     * Back from the fragment closes the whole dialog, even if state is already saved.
     */
    override fun onBackClick() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return

        window.setGravity(Gravity.BOTTOM)
        // Full screen width; the height is 0.8125937 of the screen width, so 1080 px wide gives
        // 877 px high.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenWidth(window.context) * 0.8125937f).toInt())
        window.setWindowAnimations(R.style.ActionSheetStyle)
    }

    /**
     * Opens the item's room only while the dialog is attached to an activity.
     */
    override fun onFollowClick(item: GiftRankItemBean?) {
        activity?.let { GameRoomJumper.openRoom(it, item, true) }
    }
}
