/*
 * Shows a vertical ranking list of users for one of two rank kinds, each for either the current
 * day or not. newInstance stores both flags in the arguments, loadData reads them back and asks
 * the presenter for either the egg rank or the water-flower rank, and the presenter replies
 * through getRankSuccess or getWaterFlowerRankSuccess. Water-flower results are converted into
 * EggUserBean so that one adapter binds both kinds. Both callbacks reach mAdapter through a
 * null-safe call, so results that arrive before onViewCreated has built the adapter are dropped.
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
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.core.utils.UrlUtils
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.mvp.live.contract.GameRankContract
import com.cybetra.yami.mvp.live.contract.GameRankPresenter
import com.cybetra.yami.ui.live.model.EggBean
import com.cybetra.yami.ui.live.model.EggUserBean
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean

class GameRankFragment : BaseFragment<GameRankPresenter>(), GameRankContract.View {
    companion object {
        /**
         * The flags go under fixed keys that loadData reads back.
         */
        fun newInstance(isEgg: Boolean, isToday: Boolean): GameRankFragment {
            val args = Bundle()
            args.putBoolean("EGGANDFLOWERRANK_IS_EGG", isEgg)
            args.putBoolean("EGGANDFLOWERRANK_IS_TODAY", isToday)
            val fragment = GameRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until onViewCreated calls initAdapter.
     */
    var mAdapter: BaseQuickAdapter<EggUserBean, BaseViewHolder>? = null

    private fun createEmptyView(): View {
        val emptyView = View.inflate(context, R.layout.dynamic_empty_view, null)
        val title = emptyView.findViewById<TextView>(R.id.empty_title_tv)
        val image = emptyView.findViewById<ImageView>(R.id.empty_iv)
        title.text = "虚位以待～"
        image.setImageResource(R.mipmap.img_holder_common_no_data_up_mic)
        return emptyView
    }

    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<EggUserBean, BaseViewHolder>(R.layout.item_egg_rank) {
            override fun convert(helper: BaseViewHolder?, item: EggUserBean) {
                if (helper == null) return
                // Rows at layout positions 0 to 2 show a medal image from getImageRes. Later rows
                // show their 1-based rank as text; e.g. position 3 shows "4".
                if (helper.layoutPosition > 2) {
                    helper.setVisible(R.id.tvRankText, true)
                    helper.setVisible(R.id.ivRankImage, false)
                    helper.setText(R.id.tvRankText, (helper.layoutPosition + 1).toString())
                } else {
                    helper.setVisible(R.id.tvRankText, false)
                    helper.setVisible(R.id.ivRankImage, true)
                    helper.setImageResource(R.id.ivRankImage, getImageRes(helper.layoutPosition))
                }
                // The nickname is passed through UrlUtils.limitLength with a limit of 6.
                helper.setText(R.id.ivNickText, UrlUtils.limitLength(item.userName, 6))
                val imgAvatar = helper.getView<DynamicImageView>(R.id.img_avatar)
                imgAvatar.loadImage(item.headUrl, R.drawable.iv_default_user, R.drawable.iv_default_user)

                // All three gift slots are hidden first, so a recycled row does not keep the
                // previous user's gifts. The first three entries of outPutUserInfoList then fill
                // the slots in order. Later entries still advance index but match no branch.
                helper.setGone(R.id.fl_gift_01, false)
                helper.setGone(R.id.fl_gift_02, false)
                helper.setGone(R.id.fl_gift_03, false)
                var index = 0
                for (bean in item.outPutUserInfoList) {
                    when (index) {
                        0 -> {
                            helper.setGone(R.id.fl_gift_01, true)
                            ImageLoader.load(helper.getView(R.id.img_gift_01), bean.giftIconUrl)
                            helper.setText(R.id.gift_count_01, getCount(bean.num))
                        }
                        1 -> {
                            helper.setGone(R.id.fl_gift_02, true)
                            ImageLoader.load(helper.getView(R.id.img_gift_02), bean.giftIconUrl)
                            helper.setText(R.id.gift_count_02, getCount(bean.num))
                        }
                        2 -> {
                            helper.setGone(R.id.fl_gift_03, true)
                            ImageLoader.load(helper.getView(R.id.img_gift_03), bean.giftIconUrl)
                            helper.setText(R.id.gift_count_03, getCount(bean.num))
                        }
                    }
                    index++
                }
                helper.itemView.setOnClickListener(RankItemClickListener(this, item))
            }
        }
        // The adapter shows this view while its data list is empty.
        mAdapter?.setEmptyView(createEmptyView())
    }

    private fun getCount(bean: Int): String {
       // Caps the displayed count; e.g. 1000 gives "999+" and 999 gives "999".
       return  if (bean > 999) "999+" else bean.toString()
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun getImageRes(position: Int): Int {
        // The else branch falls back to the first medal; convert only calls this for positions 0
        // to 2.
        return when (position) {
            0 -> R.mipmap.icon_egg_rank_01
            1 -> R.mipmap.icon_egg_rank_02
            2 -> R.mipmap.icon_egg_rank_03
            else -> R.mipmap.icon_egg_rank_01

        }
    }

    var isEgg = true
    var isToday = true

    @Override
    override fun getLayoutId(): Int {
        return R.layout.view_recycle_view
    }

    @Override
    override fun loadData() {
        // Without an arguments bundle both flags default to true, which requests today's egg rank;
        // a bundle that lacks a key yields false from getBoolean.
        isEgg = arguments?.getBoolean("EGGANDFLOWERRANK_IS_EGG") ?: true
        isToday = arguments?.getBoolean("EGGANDFLOWERRANK_IS_TODAY") ?: true
        if (isEgg) {
            mPresenter.getRank(isToday)
        } else {
            mPresenter.getWaterFlowerRank(isToday)
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the list id is taken from the application's R class
        val recycle_view = view.findViewById<RecyclerView>(com.huancai.shuangyu.R.id.recycle_view)
        recycle_view.layoutManager = LinearLayoutManager(mContext)
        // A new adapter is built each time the view is created, and it must exist before it is
        // attached to the list.
        initAdapter()
        recycle_view.adapter = mAdapter
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Override
    override fun getRankSuccess(data: MutableList<EggUserBean>?) {
        // Replaces all current rows with the egg rank result.
        mAdapter?.setNewData(data)
    }

    override fun getWaterFlowerRankSuccess(data: MutableList<WaterFlowerRankBean?>?) {
        // A null list is ignored and leaves the previous rows in place; null entries inside the
        // list are skipped.
        if (data != null) {
            val list = mutableListOf<EggUserBean>()
            for (bean in data) {
               bean?.let {
                   val outPutUserInfoList = mutableListOf<EggBean>()
                   for (flower in it.prizes) {
                       // Each prize becomes an EggBean that receives the prize URL and amount. The
                       // remaining constructor arguments are zero or empty strings.
                       val egg = EggBean(flower.prizeUrl, 0, "", flower.amount, "", 0)
                       outPutUserInfoList.add(egg)
                   }
                   // The customer id is converted to a string to fit the EggUserBean constructor,
                   // and the converted prizes become the row's gift list.
                   val eggUserBean = EggUserBean(it.headPortraitUrl, it.nickName, it.customerId.toString(), outPutUserInfoList)
                   list.add(eggUserBean)
               }
            }
            mAdapter?.setNewData(list)
        }
    }
}
