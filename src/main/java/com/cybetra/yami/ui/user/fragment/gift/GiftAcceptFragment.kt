/*
 * Shows a user's gift wall as a three-column grid, with the data fetched through
 * GiftAcceptPresenter. newInstance supplies the user id and a ranking value as arguments. loadData
 * passes these and the current type to the presenter, and success fills the adapter and sets the
 * empty-state text. settype changes the type and reloads at once.
 */
package com.cybetra.yami.ui.user.fragment.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.UserUtils
import com.cybetra.yami.ui.user.adapter.GiftAcceptAdapter
import com.cybetra.yami.ui.user.bean.GiftWallBean
import com.cybetra.yami.ui.user.contract.gift.GiftAcceptContract
import com.cybetra.yami.ui.user.presenter.gift.GiftAcceptPresenter

class GiftAcceptFragment : BaseFragment<GiftAcceptPresenter>(), GiftAcceptContract.View {
    private var mAdapter: GiftAcceptAdapter? = null
    /**
     * Ranking value read from the "ranking_type" argument and forwarded as the first loadGiftWall
     * parameter.
     */
    var light = 1
    /**
     * Also handed to the adapter through setLight; type 1 picks the "no lit gifts yet" empty
     * message, and any other value picks the "all gifts lit" one.
     */
    var type = 1
    var mUserId: String = ""
    var tvContent: TextView? = null


    override fun initPresenter() {
        presenter.attachView(this)
    }

    /**
     * Starts a new load straight away, so the presenter must already be attached.
     */
    fun settype(type: Int) {
        this.type = type
        loadData()
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        mUserId = bundle?.getString("auchor_id", "") ?: ""
        // The fallback of 1 applies only when there is no bundle; a bundle without the key gives
        // getInt's default of 0.
        light = bundle?.getInt("ranking_type") ?: 1
    }

    override fun loadData() {
        presenter.loadGiftWall(light, type, mUserId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = GiftAcceptAdapter(R.layout.fragment_gift_accept_item)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = GridLayoutManager(
            view.context,
            3
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter
        mAdapter?.setOnItemChildClickListener(GiftAcceptChildClickListener(this))

        // The empty view is kept so that success can rewrite its tvContent text after each load.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.fragment_gift_send_ligh_down_empty, null)
        tvContent = emptyView.findViewById(R.id.tvContent)
        mAdapter?.setEmptyView(emptyView)

    }

    override fun success(bean: GiftWallBean) {
        mAdapter?.setLight(type)
        mAdapter?.setNewData(bean.list)
        // Comparing the logged-in id with mUserId picks first-person wording for the user's own
        // wall and third-person "Ta" wording for anyone else's.
        tvContent?.text=if(UserUtils.getUserId()==mUserId){
            if (type==1){
                String.format("您还没有已点亮的礼物哦")
            }else{
                String.format("您已点亮全部礼物啦")
            }
        }else{
            if (type==1){
                String.format("Ta还没有收到过礼物哟")
            }else{
                String.format("Ta已点亮全部礼物啦")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_accept

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These key strings must match the ones read in onReceiveArguments.
         */
        fun newInstance(rankingType: Int, userId: String): GiftAcceptFragment {
            val bundle = Bundle()
            bundle.putInt("ranking_type", rankingType)
            bundle.putString("auchor_id", userId)
            val fra = GiftAcceptFragment()
            fra.arguments = bundle
            return fra
        }
    }
}
