/*
 * Shows a list of items on a wheel picker in a full-width bottom dialog and reports the picked
 * item through a callback. newInstance stores the list and callback on the fragment, and
 * onViewCreated wires the cancel and submit buttons, styles the wheel and binds an adapter over
 * the same list.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import kotlinx.android.synthetic.main.fragment_select_type_layout.*

class SelectTypeDialog<T : SelectTypeDialog.ItemBean> : BaseDialogFragment<EmptyPresenter>() {

    private var dataList: List<T>? = null

    private lateinit var callback: (T?) -> Unit

    override fun initPresenter() {

    }

    override fun initializeView(view: View?) {
        // With no items there is nothing to pick, so the dialog closes at once.
        if (dataList.isNullOrEmpty()) dismissAllowingStateLoss()
    }

    override fun loadData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_select_type_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_cancel?.setOnClickListener { dismissAllowingStateLoss() }
        tv_submit?.setOnClickListener {
            // The callback is only set through newInstance, so it may still be missing here
            if (this::callback.isInitialized) {
                val index = view_wheel?.currentItem ?: 0
                // getOrNull turns an index past the list end into null, so the callback may
                // receive null; with three items and the wheel on index 2, the third item is
                // passed.
                callback(dataList?.getOrNull(index))
            }
            dismissAllowingStateLoss()
        }
        initWheelView(view_wheel)
        // The adapter wraps the same list as dataList, so wheel positions match the indexes used
        // on submit.
        view_wheel?.adapter = StringWheelAdapter(dataList)
    }

    private fun initWheelView(wheelView: WheelView) {
        wheelView?.run {
            setTextSize(22F)
            setTextColorCenter(context.resources.getColor(R.color.color_262626))
            setTextColorOut(context.resources.getColor(R.color.color_767676))
            setDividerColor(Color.parseColor("#E9EBEE"))
            setDividerType(WheelView.DividerType.FILL)
            setLineSpacingMultiplier(2.2f)
            setCyclic(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Combined with the match-parent width, this makes the dialog an action sheet along
            // the bottom edge.
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetStyle)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    abstract class ItemBean()

    class StringWheelAdapter(private var items: List<ItemBean>?) : WheelAdapter<ItemBean> {
        override fun getItemsCount(): Int = items?.size ?: 0

        /**
         * Gives -1 both when the list is null and when the item is absent.
         */
        override fun indexOf(item: ItemBean?): Int = items?.indexOf(item) ?: -1

        /**
         * An index at or beyond the list size, or a null list, yields null.
         */
        override fun getItem(index: Int): ItemBean? = if (items != null && (items?.size ?: 0) > index
        ) items?.get(index)
        else null

    }

    companion object {
        fun <T : ItemBean> newInstance(list: List<T>, callback: (T?) -> Unit): SelectTypeDialog<T> {
            return SelectTypeDialog<T>().also {
                it.dataList = list
                it.callback = callback
            }
        }
    }
}
