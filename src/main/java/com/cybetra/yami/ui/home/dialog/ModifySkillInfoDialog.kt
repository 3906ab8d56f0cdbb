/*
 * Bottom-sheet dialog for editing one skill's parameters through ModifySkillInfoPresenter. The
 * presenter loads the skill by id and hands the data back through showSkillParamInfo to the
 * adapter. The adapter's selection callback sets isModified and the save button's opacity.
 * SaveClickListener reads the id, adapter and presenter from here to submit changes, and
 * onModifySuccess closes the dialog. setSkillId must be called before initPresenter runs, since
 * customerSkillId is lateinit.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.presenter.ModifySkillInfoContract
import com.quatatec.plus.statistic.presenter.ModifySkillInfoPresenter
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.home.adapter.UserSkillModifyAdapter
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean

/**
 * 修改技能信息弹窗
 */
class ModifySkillInfoDialog : BaseDialogFragment<ModifySkillInfoPresenter>(), ModifySkillInfoContract.View {

    /**
     * Read in initPresenter and by SaveClickListener; reading it before setSkillId throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerSkillId: String
    lateinit var mAdapter: UserSkillModifyAdapter
    /**
     * Mirrors whether the adapter reports a selection; the Cancel and Save listeners branch on it.
     */
    var isModified: Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_modify_skill_info

    override fun initData() {
    }

    private fun createEmptyView(): View {
        val emptyView = View.inflate(context, R.layout.dynamic_empty_view, null)
        val tvEmptyTips = emptyView.findViewById<TextView>(R.id.empty_title_tv)
        tvEmptyTips.text = "暂无更多设置哦～"
        return emptyView
    }

    override fun initView(view: View) {
        val recycleList = view.findViewById<RecyclerView>(R.id.recycleList)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvSave = view.findViewById<TextView>(R.id.tvSave)

        tvCancel.setOnClickListener(CancelClickListener(view, this))

        val drawable = DrawableUtils.createGradientRoundRect(
            DensityUtils.dp2px(view.context, 25), "#FFE2BBFF", "#FFFF78FD"
        )
        tvSave.background = drawable
        tvSave.setOnClickListener(SaveClickListener(this))

        mAdapter = UserSkillModifyAdapter(R.layout.item_skill_modify_content)
        mAdapter.setEmptyView(createEmptyView())
        mAdapter.setOnSelectionChanged { hasSelection ->
            isModified = hasSelection
            // Save looks dimmed at half opacity until something is selected.
            tvSave.alpha = if (hasSelection) 1.0f else 0.5f
        }
        recycleList.adapter = mAdapter
    }

    override fun initPresenter() {
        presenter.attachView(this)
        presenter.loadSkillInfo(customerSkillId)
    }

    override fun onModifySuccess() {
        dismissAllowingStateLoss()
    }

    fun setSkillId(customerSkillId: String) {
        this.customerSkillId = customerSkillId
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // This value becomes the window height: 80% of the screen width, e.g. a 1080 px wide
        // screen gives 864 px, while the width fills the screen.
        val windowWidth = (DensityUtils.getScreenWidth(mContext) * 0.8).toInt()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowWidth)
        dialog?.window?.setWindowAnimations(R.style.ActionSheetStyle)
        // Back press and outside taps do nothing, so only Cancel, its prompt or a successful save
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun showSkillParamInfo(skillParamInfoBean: SkillParamInfoBean?) {
        // A null bean leaves the list as it was.
        skillParamInfoBean?.let {
            mAdapter.updateFromBean(it)
        }
    }

    /**
     * 供保存按钮监听器访问父类中受保护的 presenter
     */
    fun getSkillPresenter(): ModifySkillInfoPresenter = presenter
}
