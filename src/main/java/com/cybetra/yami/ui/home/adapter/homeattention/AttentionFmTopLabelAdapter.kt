/*
 * Provides a single header row in a vlayout list that labels the FM radio section and shows a
 * count in parentheses. The row exists only after setVisible(true), since getItemCount returns 1
 * or 0 from that flag. The count is stored in listCount and in a TextView captured at inflation,
 * and setLivingNum writes both.
 */
package com.cybetra.yami.ui.home.adapter.homeattention

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseVLayoutViewHolder

/**
 * <pre>
 *     desc   : FM电台顶部标签，显示电台数量
 * </pre>
 */
class AttentionFmTopLabelAdapter(var isFromHome:Boolean) : DelegateAdapter.Adapter<BaseVLayoutViewHolder>() {
    private val tag = "AttentionFmTopLabelAdapter"

    /**
     * Gates the single row. It is false by default, so nothing shows until setVisible(true) is
     * called.
     */
    private var mVisible: Boolean = false

    /**
     * Held from the latest inflation so that setLivingNum can update the shown text without a
     * rebind.
     */
    private var tvLivingNum: TextView? = null
    private var tvMore: TextView? = null
    private var listCount: Int = 0

    fun setVisible(visible: Boolean) {
        this.mVisible = visible
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVLayoutViewHolder {
        val context = parent.context
        return if (viewType == VIEW_TYPE_LABEL) {
            val view = LayoutInflater.from(context).inflate(R.layout.attention_living_top_label, parent, false)
            tvLivingNum = view.findViewById(R.id.tv_living_num)
            tvMore = view.findViewById(R.id.tv_more)
            val living = view.findViewById<TextView>(R.id.tv_living)
            living.text = "FM电台"
            tvLivingNum?.text = "($listCount)"
            view.findViewById<View>(R.id.tv_more).setOnClickListener (MoreClickListener(this, context))
            BaseVLayoutViewHolder(view)
        } else {
            BaseVLayoutViewHolder(View(parent.context))

        }
    }

    /**
     * Left empty because the texts are set at creation and by setLivingNum, so a rebind changes
     * nothing.
     */
    override fun onBindViewHolder(holder: BaseVLayoutViewHolder, position: Int) {
    }

    override fun getItemCount() = if (mVisible) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_LABEL
    }

    @SuppressLint("SetTextI18n")
    fun setLivingNum(num: Int) {
        listCount = num
        tvLivingNum?.text = "($num)"
    }

    companion object {
        private const val VIEW_TYPE_LABEL = 100003
    }
}
