/*
 * Bottom-sheet dialog where the user types a school name, picks from suggestions and submits. The
 * full list is loaded once into schoolList. SchoolInputWatcher asks the presenter to filter it
 * with type 1 on each keystroke. SchoolSubmitClickListener asks with type 2 on submit.
 * showSchoolResult branches on that type. The listener classes in this package reach the internal
 * fields, so adapter and textWatcher stay null until onViewCreated has run.
 */
package com.cybetra.yami.ui.user.fragment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract3.SchoolContract
import com.quatatec.plus.statistic.presenter4.SchoolPresenter
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.user.bean.SchoolBean

/**
 * 编辑学校
 */
class EditSchoolDialog : BaseDialogFragment<SchoolPresenter>(), SchoolContract.SchoolView {
    /**
     * Stays null until a non-empty list arrives. While it is null, typing and submit do nothing.
     */
    internal var schoolList: List<SchoolBean>? = null
    /**
     * Built in onViewCreated. Before that it is null, so earlier type 1 results are silently
     * dropped.
     */
    internal var adapter: MyAdapter? = null
    /**
     * Kept so SchoolItemClickListener can detach and reattach this same watcher around its own
     * setText.
     */
    internal var textWatcher: TextWatcher? = null
    internal lateinit var callback: (SchoolBean?) -> Unit

    //供同包的监听器访问
    internal val presenter: SchoolPresenter?
        get() = mPresenter

    /**
     * Lets the package listeners check callback before invoking it. This avoids an exception when
     * the dialog was built without newInstance.
     */
    internal fun isCallbackInitialized() = ::callback.isInitialized

    companion object {
        /**
         * The only place callback is set. A dialog made with the plain constructor never reports a
         * choice.
         */
        fun newInstance(callback: (SchoolBean?) -> Unit): EditSchoolDialog {
            val dialog = EditSchoolDialog()
            dialog.callback = callback
            return dialog
        }
    }

    override fun initView(view: View?) {

    }

    override fun initData() {
        mPresenter.attachView(this)
    }

    override fun initListeners() {
        // Loads the full list once. Later filtering works on the stored schoolList.
        mPresenter.requestSchoolList()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_school_edit_layout
    }


    override fun showSchoolResult(filterType: Int, key: String?, list: List<SchoolBean>?) {
        // Type 1 is a live filter: the matches replace the suggestions, even when there are none.
        if (filterType == 1)
            adapter?.setNewData(list)
        else {
            // Type 2 is a submit. Exactly one match closes the dialog and passes that school to
            // callback. A null list, no match or several matches shows the invalid-name toast and
            // keeps the dialog open.
            if (list?.size == 1) {
                this.dismissAllowingStateLoss()
                if (::callback.isInitialized) callback.invoke(list[0])
            } else {
                ToastUtils.show("此学校名无效")
            }
        }
    }

    override fun showSchoolList(list: List<SchoolBean>?) {
        // A null or empty result is ignored, which keeps any previously loaded list.
        if (list == null || list.size == 0) return
        else this.schoolList = list
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        toggleKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window at the bottom at full width, with height fitting the content.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetStyle)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取消
        view.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener(SchoolCancelClickListener(this))
        //提交
        view.findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener(SchoolSubmitClickListener(this))
        //清空文本控件
        view.findViewById<AppCompatImageView>(R.id.iv_clear_edit)?.setOnClickListener(ClearClickListener(this))
        //学校输入框
        textWatcher = SchoolInputWatcher(this)
        view.findViewById<AppCompatEditText>(R.id.et_school)?.addTextChangedListener(textWatcher)
        //列表
        view.findViewById<RecyclerView>(R.id.rv_school)?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            // Starts empty, so suggestions appear only after typing produces a type 1 result.
            adapter = MyAdapter(mutableListOf()).apply {
                setOnItemClickListener(SchoolItemClickListener(this@EditSchoolDialog))
            }
            it.adapter = adapter
        }
    }
    class MyAdapter(list: MutableList<SchoolBean>?) : BaseQuickAdapter<SchoolBean, BaseViewHolder>(list) {
        init {
            // The row layout is set here because the constructor takes only the data list.
            mLayoutResId = R.layout.item_select_school_layout
        }

        override fun convert(helper: BaseViewHolder?, item: SchoolBean?) {
            helper?.setText(com.huancai.shuangyu.R.id.tv_content, item?.name)
        }
    }
}
