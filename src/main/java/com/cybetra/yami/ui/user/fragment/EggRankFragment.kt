/*
 * Shows the egg ranking or the water-flower ranking, each for today or not, as chosen by the
 * arguments from newInstance. initListeners reads those arguments and asks the presenter to load.
 * The presenter answers through showEggUsers or showWaterFlowerRank. Flower results are converted
 * to EggUserBean, so one EggRankAdapter renders both kinds. onViewCreated creates that adapter
 * with an empty view. Results that arrive while the adapter is still null are dropped by the safe
 * calls.
 */
package com.cybetra.yami.ui.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract2.GameRankContract
import com.quatatec.plus.statistic.contract2.GameRankPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.live.model.EggBean
import com.cybetra.yami.ui.live.model.EggUserBean
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean

class EggRankFragment : BaseFragment<GameRankPresenter>(), GameRankContract.View {

    /**
     * Stays null until onViewCreated creates the EggRankAdapter.
     */
    var adapter: BaseQuickAdapter<EggUserBean, BaseViewHolder>? = null
    /**
     * Both flags are overwritten from the arguments in initListeners. isEgg is also read by
     * EggUserClickListener to decide whether rows are clickable.
     */
    var isEgg: Boolean = true
    var isToday:Boolean = true;

    companion object {
        /**
         * These keys must match the ones read in initListeners.
         */
        fun newInstance(isEgg: Boolean,isToday:Boolean): EggRankFragment {
            val fragment: EggRankFragment = EggRankFragment()
            val args = Bundle()
            args.putBoolean("EGGANDFLOWERRANK_IS_EGG", isEgg)
            args.putBoolean("EGGANDFLOWERRANK_IS_TODAY", isToday)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isUserVisible(): Int {
        return R.layout.view_recycle_view
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initListeners() {
        // With no arguments at all, both flags default to true. When arguments exist but a key is
        // missing, Bundle.getBoolean returns false.
        isEgg = if (arguments != null) requireArguments().getBoolean("EGGANDFLOWERRANK_IS_EGG") else true
        isToday = if (arguments != null) requireArguments().getBoolean("EGGANDFLOWERRANK_IS_TODAY") else true
        if(isEgg) {
            mPresenter.loadEggUsers(isToday)
        }else{
            mPresenter.loadWaterFlowerRank(isToday)
        }
    }

    /**
     * A null list clears the rows, so the empty view appears.
     */
    override fun showEggUsers(result: List<EggUserBean>?) {
        adapter?.setNewData(result)
    }

    /**
     * A null result leaves the current rows unchanged, unlike showEggUsers. Null entries are
     * dropped. Each prize becomes an EggBean that carries only prizeUrl and amount, with fixed
     * zeros and empty strings for the rest. A user with two prizes therefore shows two gift slots.
     */
    override fun showWaterFlowerRank(result: List<WaterFlowerRankBean>?) {
        if (result != null) {
            val data = result.mapNotNull { userRankBean ->
                if (userRankBean != null) {
                    val eggList = userRankBean.prizes.map {
                        EggBean(
                            it.prizeUrl,
                            0,
                            "",
                            it.amount,
                            "",
                            0
                        )
                    }.let {
                        ArrayList(it)
                    }
                    EggUserBean(
                        userRankBean.headPortraitUrl,
                        userRankBean.nickName,
                        userRankBean.customerId.toString(),
                        eggList
                    )
                } else {
                    null
                }
            }
            adapter?.setNewData(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleView = view.findViewById<RecyclerView>(com.huancai.shuangyu.R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        recycleView.layoutManager = manager
        // The adapter keeps this fragment so it can call formatCount and rankImageOf and read
        // isEgg.
        adapter = EggRankAdapter(this, R.layout.item_egg_rank)
        adapter?.setEmptyView(createEmptyView())
        recycleView.setAdapter(adapter)
    }

    /**
     * Builds the placeholder that the adapter shows while its list is empty, with a fixed title
     * text and a no-data image.
     */
    private fun createEmptyView(): View {
        val emptyView = View.inflate(context!!, R.layout.dynamic_empty_view, null)
        val emptyTitle = emptyView.findViewById<TextView>(R.id.empty_title_tv)
        val no_data_up_mic_empty = emptyView.findViewById<ImageView>(R.id.empty_iv)
        emptyTitle.text = "虚位以待～"
        no_data_up_mic_empty.setImageResource(R.mipmap.img_holder_common_no_data_up_mic)
        return emptyView
    }

    /**
     * Caps the display at "999+": 999 stays "999", while 1000 becomes "999+". Values below 1000,
     * including negatives, are printed as they are.
     */
    internal fun formatCount(num: Int): String {
        if (num > 999) {
            return "999+"
        }
        return "" + num
    }

    /**
     * Maps positions 0, 1 and 2 to three medal images. Any other position falls back to the first
     * image, though the adapter only passes 0 to 2.
     */
    internal fun rankImageOf(position: Int): Int {
        return when (position) {
            0 -> R.mipmap.icon_egg_rank_01
            1 -> R.mipmap.icon_egg_rank_02
            2 -> R.mipmap.icon_egg_rank_03
            else -> {
                R.mipmap.icon_egg_rank_01
            }
        }
    }

}
