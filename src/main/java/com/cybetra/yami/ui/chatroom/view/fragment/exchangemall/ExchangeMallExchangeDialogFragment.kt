/*
 * Shows the award exchange details for one strategy id and lets the user confirm an exchange. The
 * companion puts the id into the arguments, `onReceiveArguments` reads it back, and `loadData`
 * asks the presenter for the details. The presenter replies through `awardExchangeDetailSuccess`,
 * which fills in the title, the gain row, up to four supply entries, the connector lines and the
 * confirm button. A tap on the enabled button calls `presenter.exchange`, and
 * `awardExchangeExchangeSuccess` then reloads and opens the success dialog. The detail handler
 * relies on `onViewCreated` having already created the supply adapter and saved the center-line
 * params.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.base.BaseRecycleAdapter
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallExchangeContract
import com.cybetra.yami.ui.chatroom.view.presenter.ExchangeMallExchangePresenter
import com.cybetra.yami.ui.home.bean.AwardExchangeBean
import com.cybetra.yami.ui.home.bean.AwardExchangeStrategyGainVO
import com.cybetra.yami.ui.user.adapter.ExchangeMallExchangeAdapter
import com.cybetra.yami.ui.user.adapter.ExchangeMallGoodsAdapter
import org.simple.eventbus.Subscriber

/**
 * Implements the contract's View, so the presenter reports its results through the two success
 * callbacks at the bottom of this class.
 */
class ExchangeMallExchangeDialogFragment : BaseDialogFragment<ExchangeMallExchangePresenter>(), ExchangeMallExchangeContract.View {
    companion object {
        /**
         * Stores the id under the key "strategyId", the same key that `onReceiveArguments` reads.
         */
        fun showExchangeDialog(fragmentManager: FragmentManager, strategyId: Long) {
            val dialogFragment = ExchangeMallExchangeDialogFragment()
            val bundle = Bundle()
            bundle.putLong("strategyId", strategyId)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "")
        }
    }

    /**
     * Stays null until the arguments are read, and `loadData` does nothing while it is null. If
     * the bundle exists but lacks the key, `getLong` returns 0, so a request is still sent with id
     * 0.
     */
    private var strategyId: Long? = null
    /**
     * Created once in `onViewCreated` and reused on every reload. The item decoration reads this
     * adapter's current data size when it lays out items.
     */
    private var adapter: ExchangeMallExchangeAdapter? = null
    /**
     * Center-line layout as inflated, applied again whenever several supply entries are shown.
     */
    private var lineCenterParams: ConstraintLayout.LayoutParams? = null

    override fun initPresenter() {
        // Attaches this view so the presenter's callbacks reach the dialog.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call goes in `onCreate` because the dialog's style has to be set before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_exchange)
    }

    override fun onStart() {
        // Window settings are applied here because the dialog and its window exist only after
        // `super.onStart()`.
        super.onStart()
        val dialog = dialog
        dialog?.apply {
            // 配置动画
            window?.apply {
                setGravity(Gravity.CENTER)
                context?.let {
                    // Both MATCH_PARENT values make the dialog window fill the screen, and the
                    // inner `context?.let` applies this only while the fragment has a context.
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                setWindowAnimations(R.style.picker_view_scale_anim)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `dismissAllowingStateLoss` closes the dialog without throwing even if the host's state
        // has already been saved.
        view.findViewById<ImageView>(R.id.bg_img)?.setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<ImageView>(R.id.back)?.setOnClickListener { dismissAllowingStateLoss() }
        (view.findViewById<View>(R.id.line_center)?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Stores a copy, not the live object, because the one-supply branch later edits
            // line_center's params in place. The copy keeps the inflated constraints so they can
            // be put back.
            lineCenterParams = ConstraintLayout.LayoutParams(it)
        }
        view.findViewById<RecyclerView>(R.id.recycleView2)?.let {
            // The supply row scrolls horizontally, and its adapter is set once here; later loads
            // only swap the data.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ExchangeMallExchangeAdapter()
            it.adapter = adapter
        }
    }

    /**
     * Runs again on the refresh event and after a successful exchange, so all view updates below
     * must be safe to repeat on the same views.
     */
    override fun loadData() {
        strategyId?.let {
            presenter.getAwardExchangeDetail(it)
        }
    }

    @Subscriber(tag = "EXCHANGE_MALL_CLOSE")
    fun close(str: String) {
        dismissAllowingStateLoss()
    }

    @Subscriber(tag = "REFRESH_EXCHANGE_MALL")
    fun refresh(str: String) {
        loadData()
    }

    override fun initializeView(view: View?) {

    }

    override fun onReceiveArguments(bundle: Bundle?) {
        super.onReceiveArguments(bundle)
        // Reads back the id placed by `showExchangeDetail`'s counterpart in the companion, using
        // the key "strategyId".
        this.strategyId = bundle?.getLong("strategyId")
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_exchange_mall_exchange_dialog
    }

    @SuppressLint("SetTextI18n")
    override fun awardExchangeDetailSuccess(
        awardExchangeBean: AwardExchangeBean?,
        roomMoreBean: RoomMoreBean
    ) {
        // A null bean goes to the else branch, which shows the empty view and hides every list,
        // line and button.
        if (awardExchangeBean != null) {
            requireView().findViewById<LinearLayout>(R.id.layout_empty_view).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_bg).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.sure).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title)?.let {
                it.text = awardExchangeBean.awardExchangeStrategyInfoVO?.strategyName ?: "";
            }
            val recycleView = requireView().findViewById<ViewGroup>(R.id.recycleView)
            val layoutParams = recycleView.layoutParams
            // With three or more gains the row width is set to 0 instead of WRAP_CONTENT, so it no
            // longer sizes to its content. One or two gains wrap their content.
            awardExchangeBean.awardExchangeStrategyGainVO?.let { list ->
                if (list.isNotEmpty()) {
                    requireView().findViewById<ViewGroup>(R.id.recycleView).visibility = View.VISIBLE
                    if(list.size > 2){
                        layoutParams.width = 0
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    requireView().findViewById<ViewGroup>(R.id.recycleView).layoutParams = layoutParams
                    // Unlike the supply row, the gain row gets a new layout manager and a new
                    // adapter on every load.
                    requireView().findViewById<RecyclerView>(R.id.recycleView).let {
                        it.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter: BaseRecycleAdapter<AwardExchangeStrategyGainVO> =
                            ExchangeMallGoodsAdapter()
                        adapter.setData(list)
                        it.adapter = adapter
                    }
                }
            }
            // The supply list may be null, which the `isNullOrEmpty` check below routes to the
            // branch that hides the lines and disables the button.
            awardExchangeBean.awardExchangeStrategySupplyVO.let { list ->
                if (!list.isNullOrEmpty()) {
                    requireView().findViewById<ViewGroup>(R.id.recycleView2).visibility = View.VISIBLE
                    adapter?.setRoomMoreBean(roomMoreBean)
                    // Shows at most four entries. For example, six supplies leave only the first
                    // four in the adapter, but the check below still tests all six.
                    if(list.size > 4){
                        adapter?.setData(list.subList(0, 4))
                    } else {
                        adapter?.setData(list)
                    }
                    requireView().findViewById<RecyclerView>(R.id.recycleView2).let {
                        // Added only once because the RecyclerView and adapter survive reloads.
                        // Without the count check, each refresh would stack another decoration and
                        // add to the offsets.
                        if(it.itemDecorationCount == 0){
                            // Spacing between supply items depends on how many of them are shown
                            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(
                                    outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State
                                ) {
                                    // Offsets depend on how many entries are shown. Two entries
                                    // get 53dp on their inner sides, so the gap is 106dp. Three
                                    // get 19dp on each inner side, so each gap is 38dp. Four get
                                    // 4dp, so each gap is 8dp. One entry gets no offset.
                                    when (adapter?.getData()?.size) {
                                        2 -> {
                                            when (parent.getChildLayoutPosition(view)) {
                                                0 -> outRect.right = DensityUtils.dp(53)
                                                1 -> outRect.left = DensityUtils.dp(53)
                                                else -> {

                                                }
                                            }
                                        }
                                        3 -> {
                                            when (parent.getChildLayoutPosition(view)) {
                                                0 -> outRect.right = DensityUtils.dp(19)
                                                1 -> {
                                                    outRect.left = DensityUtils.dp(19)
                                                    outRect.right = DensityUtils.dp(19)
                                                }
                                                2 -> outRect.left = DensityUtils.dp(19)
                                                else -> {

                                                }
                                            }
                                        }
                                        4 -> {
                                            when (parent.getChildLayoutPosition(view)) {
                                                0 -> outRect.right = DensityUtils.dp(4)
                                                1 -> {
                                                    outRect.left = DensityUtils.dp(4)
                                                    outRect.right = DensityUtils.dp(4)
                                                }
                                                2 -> {
                                                    outRect.left = DensityUtils.dp(4)
                                                    outRect.right = DensityUtils.dp(4)
                                                }
                                                3 -> outRect.left = DensityUtils.dp(4)
                                                else -> {

                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            })
                        }

                    }
                    requireView().findViewById<ImageView>(R.id.arrow)?.visibility = View.VISIBLE
                    // With more than one shown entry, the saved center-line params are restored,
                    // undoing any in-place edits from the single-entry case, and all four lines
                    // appear.
                    if(adapter?.getData()?.size!! > 1){
                        lineCenterParams?.let {
                            requireView().findViewById<View>(R.id.line_center)?.layoutParams = ConstraintLayout.LayoutParams(it)
                        }
                        requireView().findViewById<View>(R.id.line_left)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.line_right)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.line_horizontal)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.line_center)?.visibility = View.VISIBLE
                    } else {
                        // With exactly one entry, only the center line shows. It is re-anchored
                        // between img_bg and recycleView2, centered horizontally on recycleView2,
                        // with a 5dp bottom margin.
                        requireView().findViewById<View>(R.id.line_left)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.line_right)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.line_horizontal)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.line_center)?.visibility = View.VISIBLE
                        val layoutParams = requireView().findViewById<View>(R.id.line_center)?.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftToLeft = com.huancai.shuangyu.R.id.recycleView2
                        layoutParams.rightToRight = com.huancai.shuangyu.R.id.recycleView2
                        layoutParams.topToBottom = com.huancai.shuangyu.R.id.img_bg
                        layoutParams.bottomToTop = com.huancai.shuangyu.R.id.recycleView2
                        layoutParams.bottomMargin = DensityUtils.dp(5)
                        requireView().findViewById<View>(R.id.line_center)?.layoutParams = layoutParams
                    }

                    // Counts the supply entries where customerRemainNum is at least giftNum. For
                    // example, pairs 5/2, 1/1 and 0/3 give flag 2 out of 3, so the button stays at
                    // half opacity with no listener.
                    var flag = 0
                    list.forEach {
                        if(it.customerRemainNum >= it.giftNum){
                            flag++
                        }
                    }
                    // The button is enabled only when every entry in the full list qualifies, not
                    // just the four shown entries.
                    if(flag > 0 && flag == list.size){
                        requireView().findViewById<ImageView>(R.id.sure)?.alpha = 1.0F
                        requireView().findViewById<ImageView>(R.id.sure)?.setOnClickListener {
                            // Passes the room ids and the strategy id from the loaded details,
                            // plus a fixed final argument of 1.
                            presenter.exchange(roomMoreBean.liveRoomId,roomMoreBean.roomId, awardExchangeBean.awardExchangeStrategyInfoVO?.id!!, 1)
                        }
                    } else {
                        requireView().findViewById<ImageView>(R.id.sure)?.alpha = 0.5F
                        // Clearing the listener along with halving the alpha means a
                        // disabled-looking button really ignores taps, even if an earlier load had
                        // enabled it.
                        requireView().findViewById<ImageView>(R.id.sure)?.setOnClickListener (null)
                    }
                } else {
                    // Without supply entries, the lines and arrow are hidden and the button is
                    // disabled. The gain row and title set above stay visible.
                    requireView().findViewById<View>(R.id.line_left)?.visibility = View.GONE
                    requireView().findViewById<View>(R.id.line_right)?.visibility = View.GONE
                    requireView().findViewById<View>(R.id.line_horizontal)?.visibility = View.GONE
                    requireView().findViewById<View>(R.id.line_center)?.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.arrow)?.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.sure)?.alpha = 0.5F
                    requireView().findViewById<ImageView>(R.id.sure)?.setOnClickListener (null)
                }
            }
        } else {
            // Empty state: shows the message view in white text and hides the background, button,
            // lines, arrow and both lists.
            requireView().findViewById<LinearLayout>(R.id.layout_empty_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.home_error_tv).let {
                it.setTextColor(context!!.resources.getColor(R.color.white))
                it.text = "暂时还没有数据哦～"
            }
            requireView().findViewById<ImageView>(R.id.img_bg).visibility = View.GONE;
            requireView().findViewById<ImageView>(R.id.sure).visibility = View.GONE;
            requireView().findViewById<View>(R.id.line_left)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.line_right)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.line_horizontal)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.line_center)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.arrow)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycleView)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycleView2)?.visibility = View.GONE
        }
    }

    override fun awardExchangeExchangeSuccess(awardExchangeBean: AwardExchangeBean?) {
        // A null result does nothing. Otherwise the details are reloaded so the counts and button
        // state reflect the exchange, and the success dialog opens on the child fragment manager
        // so it belongs to this dialog.
        if (awardExchangeBean != null) {
            loadData()
            ExchangeMallSuccessDialogFragment.show(
                childFragmentManager,
                awardExchangeBean
            )
        }
    }
}
