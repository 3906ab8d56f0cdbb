/*
 * Shows a centered guide dialog for a room that offers order services. It reads a stored switch to
 * choose between two sets of title, content and button text. When given at least three categories,
 * it fills three skill grids. Picking a skill in any grid sends a "我想点" chat message and shows it
 * locally; the submit button runs the caller's callback and then dismisses. The data list and
 * callback are plain fields set by newInstance, not saved arguments.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.ui.chatroom.model.OrderDispatchConfig
import com.cybetra.yami.ui.chatroom.view.adapter.OrderGuideCategoryAdapter
import com.cybetra.yami.ui.live.contract.EmptyPresenter

/**
 * 欢迎来到派单厅 弹起框
 */
class OrderDispatchGuideDialogFragment : BaseDialogFragment<EmptyPresenter>(), OrderGuideCategoryAdapter.OnCategorySelectListener {


    /**
     * Null until newInstance assigns it, and it is kept only in memory.
     */
    private var dataList: MutableList<OrderDispatchConfig>? = null
    /**
     * The three adapters are assigned only when dataList has more than two entries, so they stay
     * uninitialized otherwise.
     */
    private lateinit var scoreCategoryAdapter: OrderGuideCategoryAdapter //评分
    private lateinit var accompanyCategoryAdapter: OrderGuideCategoryAdapter //陪伴分
    private lateinit var songCategoryAdapter: OrderGuideCategoryAdapter //点歌分
    /**
     * Absent when the fragment was not built through newInstance, which is why the submit handler
     * checks isInitialized.
     */
    private lateinit var callBack: () -> Unit

    companion object {
        /**
         * @param list 分类的数据源
         * @param callBack 点击提交按钮时的回调
         */
        fun newInstance(topMargin: Int, list: MutableList<OrderDispatchConfig>, callBack: () -> Unit): OrderDispatchGuideDialogFragment {
            // Fields are assigned directly instead of through a Bundle, so the values live only in
            // this instance.
            val fragment = OrderDispatchGuideDialogFragment()
            fragment.dataList = list
            fragment.callBack = callBack
            fragment.topMargin = topMargin
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg)
    }

    override fun onStart() {
        super.onStart()

        // The width is the screen width minus 12dp, and the height wraps the content; this runs on
        // every start.
        dialog?.window?.setLayout(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(12), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var topMargin = 0
    override fun setLayoutId(): Int {
        return R.layout.fragment_order_dispatch_guide_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default of 1 means a missing value counts as open, which selects the "达人厅" texts;
        // any other stored value selects the "派单厅" texts.
        isOrderSwitchOpen = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1

        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = if (isOrderSwitchOpen) "欢迎来到达人厅" else "欢迎来到派单厅"
        requireView().findViewById<AppCompatTextView>(R.id.tv_content1).text = if (isOrderSwitchOpen) "上麦即有主持和您互动" else "本房间提供点单服务最低 "
        requireView().findViewById<AppCompatTextView>(R.id.tv_content2).visibility = if (isOrderSwitchOpen) View.GONE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_content3).visibility = if (!isOrderSwitchOpen) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_submit).text = if (isOrderSwitchOpen) "我要互动" else "我要点单"

        dataList?.let {


            // Entries are mapped by position: 0 to score, 1 to accompany and 2 to song. Any later
            // entries are ignored, and with fewer than three entries the sections keep their
            // layout defaults.
            if (it.size > 2) {
                requireView().findViewById<TextView>(R.id.order_guide_score_title).text = it[0].categoryName
                requireView().findViewById<TextView>(R.id.order_guide_accompany_title).text = it[1].categoryName
                requireView().findViewById<TextView>(R.id.order_guide_song_title).text = it[2].categoryName

                //评分
                scoreCategoryAdapter = OrderGuideCategoryAdapter(it[0].orderSkillList)
                // Five columns in a vertical grid, so seven skills fill one row of five and a
                // second row of two.
                val linearLayoutManager = GridLayoutManager(mContext, 5).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                requireView().findViewById<RecyclerView>(R.id.order_guide_score_rv).layoutManager = linearLayoutManager
                requireView().findViewById<RecyclerView>(R.id.order_guide_score_rv).adapter = scoreCategoryAdapter
                scoreCategoryAdapter.setOnCategorySelectListener(this)


                //陪伴
                accompanyCategoryAdapter = OrderGuideCategoryAdapter(it[1].orderSkillList)
                // Three columns, so five skills lay out as three and then two.
                val linearLayoutManager1 = GridLayoutManager(mContext, 3).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                requireView().findViewById<RecyclerView>(R.id.order_guide_accompany_rv).layoutManager = linearLayoutManager1
                requireView().findViewById<RecyclerView>(R.id.order_guide_accompany_rv).adapter = accompanyCategoryAdapter
                accompanyCategoryAdapter.setOnCategorySelectListener(this)

                //点歌
                songCategoryAdapter = OrderGuideCategoryAdapter(it[2].orderSkillList)
                // Two columns, so three skills lay out as two and then one.
                val linearLayoutManager2 = GridLayoutManager(mContext, 2).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                requireView().findViewById<RecyclerView>(R.id.order_guide_song_rv).layoutManager = linearLayoutManager2
                requireView().findViewById<RecyclerView>(R.id.order_guide_song_rv).adapter = songCategoryAdapter
                songCategoryAdapter.setOnCategorySelectListener(this)

            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener {
            // Dismissal happens whether or not a callback was set.
            if (::callBack.isInitialized) {
                callBack.invoke()
            }
            dismissAllowingStateLoss()
        }

    }

    /**
     * Stays false until onViewCreated reads the stored switch.
     */
    private var isOrderSwitchOpen = false
    override fun initializeView(view: View?) {
        // Closes at once when no category data was supplied.
        if (dataList == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Only the window animation is set here; the base implementation is not called.
        dialog.window?.setWindowAnimations(R.style.dialog_anim_show_center)
    }

    override fun initPresenter() {
    }

    override fun loadData() {

    }

    /**
     * Shared listener for all three adapters. A null skillName yields the text "我想点null".
     */
    override fun onCategorySelected(skillName: String?) {
        // 防止连点
        if (com.cybetra.yami.common.utils.ClickUtils.isFastClick()) {
            return
        }
        // The same text is first sent as a chat message and then added as a local text.
        ChatMessageHelper.sendTextMessage("我想点$skillName")
        ChatMessageHelper.sendLocalText("我想点$skillName")

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
