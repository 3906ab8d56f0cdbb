/*
 * Shows a bottom sheet with two linked wheels for picking a profession category and one of its
 * sub-entries, and returns both picks through a callback. create records the callback, the parent
 * index to preselect and the current occupation name. loadData asks the presenter for the list.
 * onGetProfessionDataSuccess then fills the parent wheel, selects defaultParentItem, and fills the
 * second wheel with that parent's sub list, preselecting the entry whose name equals occupation.
 * After that, ParentItemSelectedListener swaps the second wheel's list whenever the parent
 * selection changes, and submit passes the selected parent from data and the selected entry from
 * the second wheel's adapter.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.contrarywind.adapter.WheelAdapter
import com.quatatec.plus.statistic.contract3.ProfessionEditContract
import com.quatatec.plus.statistic.gift2.ThrottleUtils
import com.quatatec.plus.statistic.presenter4.ProfessionPresenter
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.user.bean.ProfessionBean

class ProfessionEditDialog : BaseDialogFragment<ProfessionPresenter>(),
    ProfessionEditContract.View {

    internal lateinit var callback: (ProfessionBean?, ProfessionBean?) -> Unit
    /**
     * The parent row selected when data arrives, and also the index whose sub list fills the
     * second wheel.
     */
    private var defaultParentItem: Int = 0
    private var occupation: String = ""

    companion object {
        fun create(
            index: Int,
            occupation: String,
            callback: (ProfessionBean?, ProfessionBean?) -> Unit
        ): ProfessionEditDialog {
            val dialog = ProfessionEditDialog()
            dialog.callback = callback
            dialog.defaultParentItem = index
            dialog.occupation = occupation
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setLayoutId(): Int {
        return com.cybetra.yami.R.layout.dialog_profession_edit_layout
    }

    override fun initializeView(view: View?) {

    }

    override fun initPresenter() {
        // Attaching this dialog lets the presenter report back through the
        // ProfessionEditContract.View methods.
        mPresenter.attachView(this)
    }

    internal var data: List<ProfessionBean>? = null

    override fun loadData() {
        mPresenter.requestProfessions()
    }

    /**
     * One-based running position for the occupation search below. A match at count means the
     * zero-based row is count - 1.
     */
    private var count = 0

    override fun onGetProfessionDataSuccess(list: MutableList<ProfessionBean>?) {
        // A null or empty list returns early, which leaves data null and sets no adapters on
        // either wheel.
        if (list.isNullOrEmpty()) return
        data = list
        view?.findViewById<WheelView>(com.cybetra.yami.R.id.view_wheel)?.apply {
            adapter = MyWheelAdapter(data)
            currentItem = defaultParentItem
        }
        view?.findViewById<WheelView>(com.cybetra.yami.R.id.view_whee2)?.apply {
            val sub = data?.get(defaultParentItem)?.sub ?: mutableListOf()
            adapter = MyWheelAdapter(sub)
            // preselect the sub item matching the current occupation
            for (item in sub) {
                count++
                if (item.name.equals(occupation)) {
                    // Example: for sub entries A, B, C with occupation B, count is 2 at the match,
                    // so row 1 is selected. With no match, currentItem is not set here.
                    currentItem = count - 1
                    break
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(com.cybetra.yami.R.id.tv_cancel)?.setOnClickListener {
            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatTextView>(com.cybetra.yami.R.id.tv_submit)?.setOnClickListener {

            if (ThrottleUtils.isRapidClick()) return@setOnClickListener
            if (::callback.isInitialized) {
                val index =
                    view.findViewById<WheelView>(com.cybetra.yami.R.id.view_wheel)?.currentItem
                        ?: -1
                if (index < 0) return@setOnClickListener
                // The parent comes from data at the parent wheel's row, or is null if data is
                // unset. The child is null when the second wheel has no MyWheelAdapter yet or when
                // its row lies past the end of the list.
                callback.invoke(
                    data?.get(index),
                    (view.findViewById<WheelView>(com.cybetra.yami.R.id.view_whee2)?.adapter as? MyWheelAdapter)?.getItem(
                        view.findViewById<WheelView>(com.cybetra.yami.R.id.view_whee2)?.currentItem
                            ?: 0
                    )
                )
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<WheelView>(com.cybetra.yami.R.id.view_wheel)?.initWheelView()
        view.findViewById<WheelView>(com.cybetra.yami.R.id.view_whee2)?.initWheelView()
        initListener()
    }

    private fun initListener() {
        val parentWheel = view?.findViewById<WheelView>(com.cybetra.yami.R.id.view_wheel)
        // The listener keeps a reference to this dialog and looks up both wheels through its view
        // on every selection change.
        parentWheel?.setOnItemSelectedListener(ParentItemSelectedListener(this))
    }

    private fun WheelView.initWheelView() {
        setTextSize(22f)
        setTextColorCenter(ContextCompat.getColor(context, com.cybetra.yami.R.color.color_200D56))
        setTextColorOut(ContextCompat.getColor(context, com.cybetra.yami.R.color.color_635588_60p))
        setDividerColor(0)
        setLineSpacingMultiplier(1.8f)
        setCyclic(false)

    }

    class MyWheelAdapter(private var items: List<ProfessionBean>?) : WheelAdapter<ProfessionBean> {

        override fun getItemsCount(): Int {
            return items?.size ?: 0
        }

        override fun indexOf(elem: ProfessionBean?): Int {
            return items?.indexOf(elem) ?: -1
        }

        override fun getItem(index: Int): ProfessionBean? {
            // An index at or beyond the list size, including any index on an empty sub list, gives
            // null rather than an exception.
            if (items != null && (items?.size ?: 0) > index) {
                return items?.get(index)
            }
            return null
        }
    }

}
