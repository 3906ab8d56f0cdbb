/*
 * Shows one supply box game ranking as a scrolling list. The newInstance factory stores an
 * is-today flag in the arguments. loadData reads that flag and asks the presenter for the rank.
 * The presenter answers through getWaterFlowerRankSuccess, which turns each WaterFlowerRankBean
 * into an EggUserBean with EggBean prizes and hands the list to the adapter. The adapter only
 * exists after onViewCreated, so a result that arrives while mAdapter is null is dropped by the
 * null-safe call.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.chatroom.view.contract.SupplyBoxGameRankContract
import com.cybetra.yami.ui.chatroom.view.presenter.SupplyBoxGameRankPresenter
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter.SupplyBoxGameRankAdapter
import com.cybetra.yami.ui.live.model.EggBean
import com.cybetra.yami.ui.live.model.EggUserBean
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean

class SupplyBoxGameRankFragment : BaseFragment<SupplyBoxGameRankPresenter>(),
    SupplyBoxGameRankContract.View {

    var mAdapter: SupplyBoxGameRankAdapter? = null

    var isToday: Boolean = true

    /**
     * Builds the placeholder for a list with no rows. It reuses the shared empty layout but sets
     * its own title text and image.
     */
    private fun getEmptyView(): View {
        val emptyView = View.inflate(context, R.layout.dynamic_empty_view, null)
        val title = emptyView.findViewById<TextView>(R.id.empty_title_tv)
        val emptyIv = emptyView.findViewById<ImageView>(R.id.empty_iv)
        title.text = "虚位以待～"
        emptyIv.setImageResource(R.mipmap.img_holder_common_no_data_up_mic)
        return emptyView
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData() {
        // Falls back to true when the fragment has no arguments or no such key, so a bare instance
        // requests today's rank.
        isToday = arguments?.getBoolean("EGGANDFLOWERRANK_IS_TODAY") ?: true
        mPresenter.getWaterFlowerRank(isToday)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_recycle_view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleView = view.findViewById<RecyclerView>(com.huancai.shuangyu.R.id.recycle_view)
        recycleView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = SupplyBoxGameRankAdapter(R.layout.item_egg_rank)
        recycleView.adapter = mAdapter

        // The empty view is registered on the adapter, so the list shows the placeholder whenever
        // it holds no rows.
        mAdapter?.setEmptyView(getEmptyView())
    }

    override fun getWaterFlowerRankSuccess(data: List<WaterFlowerRankBean>?) {
        // A null result leaves the current rows untouched, while an empty list replaces them and
        // brings up the empty view.
        if (data != null) {
            val tempList = arrayListOf<EggUserBean>()
            data.forEach {
                // Null entries are skipped instead of producing blank rows.
                it?.let { rank ->
                    val prizes = arrayListOf<EggBean>()
                    // Only the prize image URL and amount carry over, and every other EggBean
                    // field is filled with zero or an empty string.
                    rank.prizes.forEach {prize->
                        prizes.add(EggBean(prize.prizeUrl,0,"",prize.amount,"",0))
                    }
                    tempList.add(
                        EggUserBean(
                            rank.headPortraitUrl,
                            rank.nickName,
                            rank.customerId.toString(),
                            prizes
                        )
                    )
                }

            }
            // Replaces the rows rather than appending, so two non-null ranks in a response give
            // exactly two rows.
            mAdapter?.setNewData(tempList)
        }
    }

    companion object {
        /**
         * The key written here must match the one read in loadData, or every page falls back to
         * today.
         */
        fun newInstance(isToday: Boolean): SupplyBoxGameRankFragment {
            val fragment = SupplyBoxGameRankFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("EGGANDFLOWERRANK_IS_TODAY", isToday)
            }
            return fragment
        }
    }
}
