/*
 * Bottom-sheet dialog that shows the current gift pool for either the egg game or the flower game.
 * show() puts the mode into the arguments. initPresenter reads it into isEgg, which must be set
 * before initializeView picks the title and loadData picks the request. initializeView builds a
 * four-column grid with a header view. The presenter answers through getGiftListSuccess, which
 * fills the header's three slots and gives the remaining gifts to the adapter.
 */
package com.cybetra.yami.ui.live.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract2.EggAndFlowerGiftPoolContract
import com.quatatec.plus.statistic.contract2.EggAndFlowerGiftPoolPresenter
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.model.EggConfigBean

class EggAndFlowerGiftPoolDialog: BaseDialogFragment<EggAndFlowerGiftPoolPresenter>(), EggAndFlowerGiftPoolContract.View {

    companion object {
        private const val TAG = "TAG_EGG_AND_FLOWER_GIFT_POOL_DIALOG"

        @JvmStatic
        fun show(manager: FragmentManager?, isEgg: Boolean) {
            if (manager == null)
                return
            val rankingList = manager.findFragmentByTag(TAG)
            if(rankingList != null && rankingList.isVisible)
                return
            val dialog = EggAndFlowerGiftPoolDialog()
            val bundle = Bundle()
            // The key must match the one read in initPresenter.
            bundle.putBoolean("rank_is_egg", isEgg)
            dialog.arguments = bundle
            dialog.show(manager, TAG)
        }
    }


    private var headView: View? = null


    var adapter: BaseQuickAdapter<EggConfigBean, BaseViewHolder>? = null

    /**
     * The titles for egg mode and flower mode, picked by isEgg at index 0 or 1.
     */
    private val mTabs = arrayOf(
        "砸蛋本期奖池",
        "养花本期奖池"
    )


    /**
     * The default applies only until initPresenter overwrites it from the arguments.
     */
    var isEgg: Boolean = true

    /**
     * Inflates a new header on every call and keeps it in headView; initializeView calls it once
     * per view creation.
     */
    private fun getHeadView(): View? {
        headView = View.inflate(context, R.layout.item_egg_flower_gift_head_view, null)
        return headView
    }

    fun getMHeadView(): View? {
        return headView
    }

    fun setMHeadView(view: View?) {
        headView = view
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_egg_flower_gift_pool
    }

    override fun initializeView(view: View?) {
        view?.run {
            findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                DismissClickListener2(
                    this@EggAndFlowerGiftPoolDialog
                )
            )

            val titleView = findViewById<TextView>(R.id.title)
            if (isEgg) {
                titleView.text = mTabs[0]
            } else {
                titleView.text = mTabs[1]
            }


            var giftList: RecyclerView = findViewById(R.id.giftList)
            // A four-column grid; the header added below spans the row above the gift cells.
            giftList.layoutManager = GridLayoutManager(this@EggAndFlowerGiftPoolDialog.context, 4)
            adapter =  EggGiftMiniAdapter(R.layout.item_egg_flower_gift_mini)
            // The header holds the three featured slots that getGiftListSuccess fills.
            adapter?.addHeaderView(getHeadView())
            giftList = findViewById(R.id.giftList)
            giftList.adapter = adapter

        }


    }


    override fun initPresenter() {
        presenter.attachView(this)
        // A missing key, or missing arguments, gives flower mode.
        isEgg = arguments?.getBoolean("rank_is_egg") ?: false

    }

    override fun loadData() {
        if(isEgg){
            presenter.loadEggGiftPool()
        }else{
            presenter.loadFlowerGiftPool()
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The sheet takes 64% of the screen height, so a 2000 px screen gives a 1280 px dialog.
        val dialogHeight: Int = (DensityUtils.getScreenHeight(mContext) * 0.64).toInt()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
    }



    /**
     * Header views are found through requireView(), so this only works while the dialog's view
     * exists; otherwise the exception is caught below.
     */
    override fun getGiftListSuccess(bean: ArrayList<EggConfigBean?>) {
        try {
            // The first three entries go into the header, in the order slot 02, 01, 03. This
            // mutates the caller's list. With fewer than three entries, the missing slots get null.
            val gift02 = if (bean.isEmpty()) null else bean.removeAt(0)
            val gift01 = if (bean.isEmpty()) null else bean.removeAt(0)
            val gift03 = if (bean.isEmpty()) null else bean.removeAt(0)

            val headViewCopy = headView
            // Each lookup is null-safe, so a header view that is not found is just skipped.
            requireView().findViewById<ImageView>(R.id.ivGiftIcon01)?.run {
                ImageLoader.loadImage(this, gift01?.getGiftIconUrl() ?: "", 0, 0)
            }
            requireView().findViewById<ImageView>(R.id.ivGiftIcon02)?.run {
                ImageLoader.loadImage(this, gift02?.getGiftIconUrl() ?: "", 0, 0)
            }
            requireView().findViewById<ImageView>(R.id.ivGiftIcon03)?.run {
                ImageLoader.loadImage(this, gift03?.getGiftIconUrl() ?: "", 0, 0)
            }
            requireView().findViewById<TextView>(R.id.ivGiftName01)?.run {
                text = gift01?.getGiftName()
            }
            requireView().findViewById<TextView>(R.id.ivGiftName02)?.run {
                text = gift02?.getGiftName()
            }
            requireView().findViewById<TextView>(R.id.ivGiftName03)?.run {
                text = gift03?.getGiftName()
            }
            requireView().findViewById<TextView>(R.id.ivGiftValue01)?.run {
                // A missing gift leaves the value empty.
                text = gift01?.getAmount()?.toString()
            }
            requireView().findViewById<TextView>(R.id.ivGiftValue02)?.run {
                text = gift02?.getAmount()?.toString()
            }
            requireView().findViewById<TextView>(R.id.ivGiftValue03)?.run {
                text = gift03?.getAmount()?.toString()
            }
            // The grid gets what is left after the header took its entries: 10 gifts give 3 header
            // slots and 7 grid cells, and 2 gifts give an empty grid.
            adapter?.run { setNewData(bean) }
        } catch (e: Exception) {
            // Any failure, including requireView() when the view is gone, is logged and the dialog
            // keeps its previous content.
            Log.e(TAG, "Failed to show gift pool", e)
        }



    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
