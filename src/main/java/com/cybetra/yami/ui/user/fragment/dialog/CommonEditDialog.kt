/*
 * Bottom-sheet picker dialog that shows an optional title, content and sub-content, a wheel of
 * ItemBean choices and an optional in-school checkbox. The companion factory fills the private
 * fields, and onViewCreated reads them to set the texts, visibility, click listeners and the
 * wheel's starting index. SubmitClickListener5 later reads the wheel index and the checkbox from
 * this dialog's view and calls callback, while CancelClickListener5 only dismisses. onStart pins
 * the window to the bottom at full width.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.cybetra.yami.ui.live.contract.EmptyPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment

/**
 * @ClassName : CommonEditDialog
 */
class CommonEditDialog : BaseDialogFragment<EmptyPresenter>() {

    companion object {
        /**
         * defaultItem is the wanted start index of the wheel, and an inStudy of 1 pre-checks the
         * in-school box while any other value leaves it unchecked. The callback receives the
         * dialog, the chosen item or null, and the checkbox state.
         */
        fun newInstance(
            data: List<ItemBean>?,
            title: String?,
            content: String?,
            subContent: String?,
            defaultItem: Int,
            showInSchool: Boolean,
            inStudy: Int,
            callback: (CommonEditDialog, ItemBean?, isShow: Boolean) -> Unit
        ): CommonEditDialog {
            return CommonEditDialog().apply {
                this.data = data
                this.callback = callback
                this.title = title
                this.content = content
                this.subContent = subContent
                this.defaultItem = defaultItem
                this.showInSchool = showInSchool
                this.inStudy = inStudy
            }
        }
    }

    /**
     * One wheel entry; the whole instance, including value, is handed to the callback on submit.
     */
    class ItemBean constructor(
        var value: Int,
        var content: String
    ) {
        /**
         * Returns the label, so any text rendering of the item shows content.
         */
        override fun toString(): String {
            return this.content
        }
    }

    private var title: String? = null
    private var content: String? = null
    private var subContent: String? = null
    private var defaultItem: Int = 0
    private var showInSchool: Boolean = false
    private var inStudy: Int = 0
    /**
     * This is internal so that the submit listener can index it by the wheel position; if it is
     * null or empty, initializeView dismisses the dialog.
     */
    internal var data: List<ItemBean>? = null
    /**
     * SubmitClickListener5 invokes this; while it is null, submit does nothing.
     */
    internal var callback: ((CommonEditDialog, ItemBean?, Boolean) -> Unit)? = null

    override fun initializeView(view: View?) {
        if (data == null || data?.size == 0) {
            dismissAllowingStateLoss()
        }
    }

    override fun loadData() {
    }

    override fun initPresenter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text view is hidden when its string is null or empty, and otherwise shown with that
        // string.
        if (TextUtils.isEmpty(this@CommonEditDialog.title)) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
                this.visibility = View.GONE
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
                this.visibility = View.VISIBLE
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
                this.text = this@CommonEditDialog.title
            }
        }
        if (TextUtils.isEmpty(this@CommonEditDialog.content)) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_conent)?.apply {
                this.visibility = View.GONE
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_conent)?.apply {
                this.visibility = View.VISIBLE
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_conent)?.apply {
                this.text = this@CommonEditDialog.content
            }
        }
        if (TextUtils.isEmpty(this@CommonEditDialog.subContent)) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_sub_content)?.apply {
                this.visibility = View.GONE
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_sub_content)?.apply {
                this.visibility = View.VISIBLE
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_sub_content)?.apply {
                this.text = this@CommonEditDialog.subContent
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_cancel)?.apply {
            this.setOnClickListener(CancelClickListener5(this@CommonEditDialog))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_submit)?.apply {
            this.setOnClickListener(
                SubmitClickListener5(
                    this@CommonEditDialog
                )
            )
        }
        // Visibility and checked state are set separately, and submit reads isChecked even when
        // the box is hidden.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_in_school)?.apply {
            this.visibility = if (showInSchool) View.VISIBLE else View.GONE
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_in_school)?.apply {
            this.isChecked = inStudy == 1
        }
        requireView().findViewById<WheelView>(R.id.view_wheel).apply {
            initWheelView(this)
        }
        requireView().findViewById<WheelView>(R.id.view_wheel)?.apply {
            //设置数据
            this.adapter = StringWheelAdapter(data)
            if (data != null) {
                // Clamps the start index to the last item. For example, a defaultItem of 7 with 3
                // items starts at index 2, and an in-range value is used as is.
                this.currentItem = data?.size?.let { defaultItem.coerceAtMost(it - 1) } ?: 0
            }
            //不循环滚动
            this.setCyclic(false)
        }
    }

    /**
     * Serves the nullable ItemBean list to the wheel, and a null list counts as zero items.
     */
    class StringWheelAdapter constructor(private val items: List<ItemBean>?) :
        WheelAdapter<ItemBean> {
        override fun getItemsCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(index: Int): ItemBean? {

            // An index at or past the end yields null; for example, index 3 on 3 items.
            return if ((items?.size ?: 0) > index) {
                items!![index]
            } else {
                null
            }
        }

        override fun indexOf(src: ItemBean?): Int {
            // Matches by equals, which ItemBean does not override, so only the same instance is
            // found; the result is -1 if the item is absent or the list is null.
            return items?.indexOf(src) ?: -1
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_common_edit_layout
    }

    /**
     * The dialog and its window may be null, in which case the window is left unchanged.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)

                window.setWindowAnimations(R.style.ActionSheetStyle)

                // Uses full width and a wrapped height, so the sheet spans the bottom edge.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * A null wheel is skipped without error.
     */
    private fun initWheelView(wheelView: WheelView?) {
        wheelView?.apply {
            // 设置字号
            this.setTextSize(22f)
            // 选中项与其他项的文字颜色
            this.setTextColorCenter(wheelView.context.resources.getColor(R.color.color_200D56))
            this.setTextColorOut(wheelView.context.resources.getColor(R.color.color_635588_60p))
            // 线色
            this.setDividerColor(Color.TRANSPARENT)
            // 设置间距倍数
            this.setLineSpacingMultiplier(1.8f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
