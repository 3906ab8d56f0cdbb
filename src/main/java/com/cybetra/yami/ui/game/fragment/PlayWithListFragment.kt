/*
 * Shows a list of players for one game type, fetched through PlayWithPresenter and drawn by an
 * inline BaseQuickAdapter. newInstance stores the game type in the arguments; loadData reads it
 * and asks the presenter for a batch along with the current pool index. getPlayWithListSuccess
 * replaces the adapter data and keeps the first row's pool index for the next request. A row tap
 * opens the player's profile, while the to_find button goes through the presenter, whose answer
 * lands in updateUserFollowView and picks the room screen by state.
 */
package com.cybetra.yami.ui.game.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.util.MessageToast
import com.garrolia.pick.core.image.ImageLoader2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.ToastUtils2 as ToastHelper
import com.quatatec.lib_component_common.widget.CLevelImageView
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.game.presenter.PlayWithContract
import com.cybetra.yami.ui.game.presenter.PlayWithPresenter
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher
import com.cybetra.yami.ui.home.bean.SingPlayWithBean
import com.cybetra.yami.ui.home.bean.UserFollowBean
import com.cybetra.yami.ui.live.view.activity.AudienceActivity
import kotlinx.android.synthetic.main.fragment_play_with_list.*
import pl.droidsonroids.gif.GifImageView
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity

class PlayWithListFragment : BaseFragment<PlayWithPresenter>(), PlayWithContract.View, OnRefreshListener {
    //当前池索引
    var curPoolIndex: Int? = null;
    /**
     * Assigned only in setRecyclerView (from onViewCreated); a presenter result arriving before
     * that would throw UninitializedPropertyAccessException on setNewData.
     */
    lateinit var mAdapter: BaseQuickAdapter<SingPlayWithBean, BaseViewHolder>
    /**
     * Sent with every request; this file's code never changes it from 1, so successive batches
     * differ only by curPoolIndex.
     */
    var pageIndex: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_with_list
    }

    override fun initPresenter() {
        // Binds the presenter to this view so its results come back through getPlayWithListSuccess
        // and updateUserFollowView.
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_refresh_batch.setOnClickListener(RefreshBatchClickListener(this))
        // Both pull gestures are off, so new batches come from the tv_refresh_batch button rather
        // than from swiping.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(this)
        setRecyclerView()
    }

    override fun loadData() {
        var arguments = getArguments()
        var typeId: Int? = null
        if (arguments != null) {
            // getInt yields 0 when the key is absent, so typeId is non-null whenever arguments
            // exist.
            typeId = arguments.getInt("gameType")
        }
        if (typeId != null) {
            // On the first call curPoolIndex is still null; after a non-empty result it carries
            // the first row's poolIndex.
            presenter.loadPlayWithList(typeId, pageIndex, curPoolIndex)
        }
    }

    /**
     * 初始化列表
     */
    private fun setRecyclerView() {
        recycle_view.layoutManager = LinearLayoutManager(baseActivity)
        mAdapter = object : BaseQuickAdapter<SingPlayWithBean, BaseViewHolder>(R.layout.ranking_recycle_item_sing_match) {
            override fun convert(helper: BaseViewHolder?, item: SingPlayWithBean?) {
                var civHeader: ImageView? = null
                var gifHeader: ImageView? = null
                // civHeader holds the GifImageView (giv_header) and gifHeader the CircleImageView
                // (civ_header); the branches below show and load them in that pairing.
                civHeader = helper?.getView<GifImageView>(R.id.giv_header)
                gifHeader = helper?.getView<CircleImageView>(R.id.civ_header)
                //加载头像(区分gif和png)
                item?.headPortraitUrl?.let {
                    // Case-insensitive, so "a.GIF" also takes this branch; a null URL skips the
                    // whole block and leaves the recycled row's views untouched.
                    if (it.endsWith("gif", true)) {
                        civHeader?.visibility = View.VISIBLE
                        gifHeader?.visibility = View.GONE
                        // Clipping to the provider's outline gives the GIF view the same round
                        // shape as the static avatar.
                        civHeader?.outlineProvider = GifOutlineProvider()
                        civHeader?.clipToOutline = true
                        ImageLoader2.loadImage(civHeader, item.headPortraitUrl, R.drawable.transparent)
                    } else {
                        civHeader?.visibility = View.GONE
                        gifHeader?.visibility = View.VISIBLE
                        ImageLoader.loadImage(gifHeader, item.headPortraitUrl)
                    }

                }
                var cLevelImageView = helper?.getView<CLevelImageView>(R.id.tv_grade)
                // A missing level falls back to 0.
                cLevelImageView?.setUserLevel(item?.customerLevel ?: 0)
                helper?.setText(com.huancai.shuangyu.R.id.tv_name,item?.nickName)?.addOnClickListener(R.id.to_find)
                var tvSexAndConstellation = helper?.getView<TextView>(R.id.tv_sex_and_constellation)
                // A null age or star sign prints as the text "null", since toString on a null
                // value yields "null".
                tvSexAndConstellation?.setText(item?.age.toString() + " " + item?.starSign.toString())
                // Only sex 1 gets the male icon and blue chip; any other value, including null,
                // gets the female styling.
                when (item?.sex.let { it }) {
                    1 -> {
                        tvSexAndConstellation?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_label, 0, 0, 0)
                        // The 10dp corner radius is converted to pixels for the rounded
                        // background.
                        tvSexAndConstellation?.setBackground(GradientUtils.getRoundDrawable("#84A5FF", DensityUtils.dp2px(App.getContext(), 10f).toFloat()))
                    }
                    else -> {
                        tvSexAndConstellation?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_woman_label, 0, 0, 0)
                        tvSexAndConstellation?.setBackground(GradientUtils.getRoundDrawable("#FF84A5", DensityUtils.dp2px(App.getContext(), 10f).toFloat()))
                    }
                }

            }
        }
        recycle_view.adapter = mAdapter
        // Both handlers keep a reference to this fragment to reach its context and presenter.
        mAdapter?.setOnItemClickListener(ItemClickListener(this@PlayWithListFragment))
        mAdapter?.setOnItemChildClickListener(ItemChildClickListener(this@PlayWithListFragment))

    }

    override fun getPlayWithListSuccess(list: List<SingPlayWithBean>?) {
        // Ends any load-more indicator, even though load-more is disabled in onViewCreated.
        refresh_layout.finishLoadMore()
        if (list != null && !list.isEmpty()){
            // Only a non-empty result moves the pool index; a null or empty result keeps the
            // previous one while the list is cleared.
            curPoolIndex = list[0].poolIndex
        }
        // Replaces the rows instead of appending, so each batch shows on its own.
        mAdapter.setNewData(list)
    }

    override fun updateUserFollowView(position: Int, customerId: String?, userFollowBean: UserFollowBean?) {
        // The activity is null once the fragment is detached, and every branch below needs it.
        if (activity == null) {
            return
        }
        if (userFollowBean == null) {
            return
        }
        // State 1 opens a live room, 2 a chat room, 3 to 10 a game room; above 10 shows the update
        // prompt, anything else means the player has left.
        when (userFollowBean.state) {
            1 -> AudienceActivity.start(activity, null, userFollowBean.roomId.toString(), "12")
            2 -> ChatRoomCheckActivity.start(activity, userFollowBean.roomId.toString(), "home_page")
            3, 4, 5, 6, 7, 8, 9, 10 -> {
                // The game type is the state minus 2, so state 5 launches game type "3" and state
                // 10 game type "8".
                GameRoomLauncher.launch(activity, (userFollowBean.state.minus(2)).toString(), userFollowBean.roomId.toString(), "","")
            }
            else -> {
                //10以上为当前版本不支持的游戏，其余为离开状态
                if (userFollowBean.state > 10) {
                    ToastHelper.show("当前版本不支持该游戏，请更新最新版本")
                } else {
                    MessageToast.show("Ta刚刚离开了房间")
                }

            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Fetches the next batch the same way the button does.
        loadData()
    }

    companion object factory {
        /**
         * The type is read back by loadData under the same "gameType" key.
         */
        fun newInstance(type: Int): PlayWithListFragment {
            val args = Bundle()
            args.putInt("gameType", type)
            val fragment = PlayWithListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** tv_refresh_batch: loads the next batch of players (the pool index of the last batch goes with the request). */
internal class RefreshBatchClickListener(private val fragment: PlayWithListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each tap re-runs loadData, which sends the pool index kept from the last result.
        fragment.loadData()
    }
}

/** A tap on a player row of [PlayWithListFragment] opens that player's home page. */
internal class ItemClickListener(private val fragment: PlayWithListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The safe cast returns early if the row is not a SingPlayWithBean.
        val item = adapter?.getItem(position) as? SingPlayWithBean ?: return
        PersonalHomePageActivity.start(fragment.requireContext(), item.customerId.toString(), -1)
    }
}

/** The to_find button of a player row: asks where the player is; the answer opens that room (updateUserFollowView). */
internal class ItemChildClickListener(private val fragment: PlayWithListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Other child views of the row are ignored.
        if (view?.id != R.id.to_find) return
        val item = adapter?.getItem(position) as? SingPlayWithBean ?: return
        // The row position goes through the presenter and returns as the position argument of
        // updateUserFollowView.
        fragment.presenter.followUser(position, item.customerId.toString())
    }
}

/** The round clip of the GIF avatars in [PlayWithListFragment]: the same oval outline as the rank list's. */
internal typealias GifOutlineProvider = RoundOutlineProvider
