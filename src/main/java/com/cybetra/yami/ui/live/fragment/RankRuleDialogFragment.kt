/*
 * Shows the competition rules in a bottom sheet dialog. show() builds the fragment with a ranked
 * flag and a business code in its arguments. initView reads the flag to pick the title and sets up
 * a numbered list, and initData asks RulePresenter for the rule text for that code. showRule
 * splits the returned text into one row per line. onStart docks the window at the bottom at 80% of
 * the screen height and blocks cancelling, so only the close button dismisses it.
 */
package com.cybetra.yami.ui.live.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huancai.shuangyu.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.base.BaseDialogFragment

class RankRuleDialogFragment : BaseDialogFragment<RulePresenter>(), RuleContract.View {
    /**
     * Set in initView, and showRule does nothing while it is still null.
     */
    var quickAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    var descList: RecyclerView? = null

    override fun initListeners() {}
    //是否为排位赛
    override fun initView(view: View?) {
        // With no arguments, or no flag in them, the flag stays false and the non-ranked title is
        // used.
        var isRank = false
        val arguments = getArguments()
        if (arguments != null) {
            isRank = arguments.getBoolean("RECORD_RANK_IS_RANK")
        }
        if (view != null) {
            val iv_close = view.findViewById<View?>(R.id.ivBack)
            // The close button is looked up as nullable, so a layout without it just has no close
            // action.
            iv_close?.setOnClickListener(DismissClickListener(this ,isRank))
            this.descList = view.findViewById<RecyclerView>(com.cybetra.yami.R.id.rvDescList)
            val descList = this.descList
            if (descList != null) {
                descList.setLayoutManager(LinearLayoutManager(this.mContext))
            }
            // The list starts empty and is filled later by showRule, once the presenter answers.
            this.quickAdapter = RuleDescAdapter(com.cybetra.yami.R.layout.item_rule_desc)
            val descList2 = this.descList
            if (descList2 != null) {
                descList2.setAdapter(this.quickAdapter)
            }
            if (isRank) {
                (view.findViewById<View?>(com.cybetra.yami.R.id.tvTitleText) as TextView).setText("排位赛规则")
            } else {
                (view.findViewById<View?>(com.cybetra.yami.R.id.tvTitleText) as TextView).setText("娱乐赛规则")
            }
        }
    }

    override fun initData() {
        // The dialog is attached as the presenter's view before the request, so the answer can
        // come back through showRule.
        this.presenter.attachView(this)
        val arguments = getArguments()
        // A missing biz_code is sent as an empty string.
        this.presenter.requestRule(arguments?.getString("biz_code") ?: "")
    }

    /**
     * The window settings are applied here because the dialog and its window exist by this point.
     */
    override fun onStart() {
        super.onStart()
        val dialog2: Dialog? = getDialog()
        if (dialog2 != null) {
            val window = dialog2.getWindow()
            window?.setGravity(Gravity.BOTTOM)
        }
        val dialog22: Dialog? = getDialog()
        if (dialog22 != null) {
            val window2 = dialog22.getWindow()
            // The height is 80% of the screen, so a 2000 px screen gives 1600 px.
            window2?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(this.mContext).toDouble() * 0.8).toInt())
        }
        val dialog23: Dialog? = getDialog()
        if (dialog23 != null) {
            val window3 = dialog23.getWindow()
            window3?.setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle)
        }
        // The back key and taps outside the sheet do not close it, so the close button is the only
        // way out.
        setCancelable(false)
        val dialog = getDialog()
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun showRule(str: String?) {
        // Each line becomes one row, so "a\nb" gives two rows that RuleDescAdapter numbers 1 and
        // 2.
        val split = str?.split("\n")
        val adapter = this.quickAdapter
        adapter?.setNewData(split)
    }

    override fun getLayoutId(): Int {
        return com.cybetra.yami.R.layout.fragment_rank_rule
    }

    companion object {
        /**
         * A null manager does nothing. Otherwise any fragment already under the same tag is
         * removed before the new one is shown, so that earlier instance does not stay on screen.
         * The arguments carry the ranked flag and business code that initView and initData read.
         */
        fun show(fragmentManager: FragmentManager?, tag: String, isRankRef: Boolean, bizCode: String) {
            if (fragmentManager != null) {
                val prev = fragmentManager.findFragmentByTag(tag)
                if (prev != null) {
                    fragmentManager.beginTransaction().remove(prev).commit()
                }
                val fragment = RankRuleDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("RECORD_RANK_IS_RANK", isRankRef)
                bundle.putString("biz_code", bizCode)
                fragment.setArguments(bundle)
                fragment.show(fragmentManager, tag)
            }
        }
    }
}
