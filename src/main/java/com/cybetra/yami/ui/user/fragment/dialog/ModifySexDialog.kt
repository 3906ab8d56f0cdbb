/*
 * Shows a bottom sheet with a non-cyclic wheel of two sex options and reports the chosen option's
 * numeric code through a callback. create stores the callback, onStart places and sizes the
 * window, and onViewCreated wires the cancel and submit buttons, styles the wheel and fills it
 * with two ItemBean entries through StringWheelAdapter. On submit, the wheel's current row is
 * looked up in data, and its sex value goes to the callback before the dialog dismisses itself.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.contrarywind.view.WheelView
import com.contrarywind.adapter.WheelAdapter
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment

class ModifySexDialog : BaseDialogFragment<EmptyPresenter>() {

    /**
     * Assigned only by create. An instance made any other way, such as one the framework recreates
     * through the no-argument constructor, has no callback, so the submit handler checks for it
     * before use.
     */
    private lateinit var callback: (Int) -> Unit

    companion object {
        fun create(callback: (Int) -> Unit): ModifySexDialog {
            val dialog = ModifySexDialog()
            dialog.callback = callback
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart because the dialog window exists by then. Bottom gravity
        // with full width and wrapped height pins the sheet along the bottom of the screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_modify_sex_layout
    }

    override fun initializeView(view: View?) {

    }

    override fun initPresenter() {

    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener {
            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener {

            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            if (::callback.isInitialized) {
                val index = view.findViewById<WheelView>(R.id.view_wheel)?.currentItem ?: -1
                // A missing wheel gives -1, and the handler then returns without calling back or
                // dismissing.
                if (index < 0) return@setOnClickListener
                // Rows follow data order, so row 0 sends 1 and row 1 sends 0. A null data list
                // sends 0.
                callback.invoke(data?.get(index)?.sex ?: 0)
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<WheelView>(R.id.view_wheel)?.initWheelView()
        view.findViewById<WheelView>(R.id.view_wheel)?.let {
            data = mutableListOf()
            data?.apply {
                add(ItemBean(1, "男"))
                add(ItemBean(0, "女"))
            }
            it.adapter = StringWheelAdapter(data)
        }
    }

    private fun WheelView.initWheelView() {
        setTextSize(22f)
        setTextColorCenter(context.resources.getColor(R.color.color_200D56))
        setTextColorOut(context.resources.getColor(R.color.color_635588_60p))
        setDividerColor(0)
        setLineSpacingMultiplier(1.8f)
        setCyclic(false)
    }

    private var data: MutableList<ItemBean>? = null

    class StringWheelAdapter(private var items: MutableList<ItemBean>?) : WheelAdapter<ItemBean> {

        override fun getItemsCount(): Int {
            return items?.size ?: 0
        }

        override fun indexOf(elem: ItemBean?): Int {
            return items?.indexOf(elem) ?: -1
        }

        override fun getItem(index: Int): ItemBean? {
            if (items != null && (items?.size ?: 0) > index) {
                return items?.get(index)
            }
            return null
        }
    }

    class ItemBean(var sex: Int, var content: String) {

        /**
         * Supplies the row label, so the wheel shows content instead of a default object string.
         */
        override fun toString(): String {
            return content
        }
    }

}
