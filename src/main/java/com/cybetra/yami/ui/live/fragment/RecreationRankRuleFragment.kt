/*
 * A bottom-sheet dialog that shows a rule text as a numbered list, titled by whether it is the
 * rank or the recreation rule. The companion show() puts a rank flag and a biz code into the
 * arguments. initializeView reads the flag to pick the title and builds the list adapter.
 * initPresenter attaches the view and requests the rule for the biz code. The presenter hands the
 * text back to showRule, which splits it into rows.
 */
package com.cybetra.yami.ui.live.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.libalum.shortvideo.utils.DpUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment

class RecreationRankRuleFragment : BaseDialogFragment<RulePresenter>(), RuleContract.View {


    override fun loadData() {

    }

    override fun initPresenter() {
        presenter.attachView(this)

        // A missing arguments bundle or a missing "biz_code" entry both fall back to an empty
        // code, and that empty code is still passed to requestRule.
        var bizCode = ""
        arguments?.let {
            bizCode = it.getString(
                "biz_code"
            ) ?: ""
        }
        presenter.requestRule(bizCode)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)

            // The height is 80% of the screen width, not of its height; a 1080 px wide screen
            // gives a full-width sheet 864 px tall.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DpUtils.getScreenWidth(mContext) * 0.8).toInt())
            setWindowAnimations(R.style.ActionSheetStyle)
        }
        // Back presses and outside touches are both disabled, so the dialog closes only through
        // dismiss(), such as from the back icon.
        this.isCancelable = false
        this.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun showRule(data: String?) {
        // Each newline-separated line becomes one row, so "a\nb" gives two rows. A null text
        // yields a null list, which is passed straight to setNewData.
        val list = data?.split("\n")
        mQuickAdapter?.setNewData(list)
    }

    override fun initializeView(view: View?) {

        // This defaults to false when no arguments are set, which selects the second title.
        var isRank = false
        arguments?.let {
            isRank = it.getBoolean("RECORD_RANK_IS_RANK")
        }

        view?.apply {
            findViewById<View>(com.huancai.shuangyu.R.id.ivBack)?.setOnClickListener {
                dismiss()
            }
            rvDescList =  findViewById(R.id.rvDescList)

            rvDescList?.layoutManager = LinearLayoutManager(mContext)
            mQuickAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rule_desc) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.let {
                        // The row number is the 1-based layout position, so the first rule shows
                        // "1".
                        helper.setText(R.id.index, (helper.layoutPosition + 1).toString())
                        helper.setText(R.id.desc, item?:"")
                    }

                }
            }
            rvDescList?.adapter = mQuickAdapter


            if (isRank) {
                findViewById<TextView>(R.id.tvTitleText).text = "排位赛规则"
            } else {
                findViewById<TextView>(R.id.tvTitleText).text = "娱乐赛规则"
            }

        }
    }

    /**
     * Both fields are assigned in initializeView. Because showRule uses a safe call, text arriving
     * while the adapter is still null is not shown.
     */
    var rvDescList: RecyclerView? = null
    var mQuickAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    override fun setLayoutId(): Int = R.layout.fragment_rank_rule


    companion object {

        /**
         * Any fragment already held under the same tag is removed in its own transaction before
         * the new instance is shown under that tag.
         */
        fun show(fragmentManager: FragmentManager?, tag: String, isRank: Boolean, bizCode : String) {
            fragmentManager?.apply {
                val existingFragment: Fragment? = findFragmentByTag(tag)
                if (existingFragment != null) { //如果已经存在了,那么直接移除已经存在的那个Fragment
                    beginTransaction().remove(existingFragment).commit()
                }
                RecreationRankRuleFragment().apply {
                    val bundle = Bundle()
                    bundle.putBoolean("RECORD_RANK_IS_RANK", isRank)
                    bundle.putString("biz_code", bizCode)
                    arguments = bundle
                }.show(fragmentManager, tag)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
