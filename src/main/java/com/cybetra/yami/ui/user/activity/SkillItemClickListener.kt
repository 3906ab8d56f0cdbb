/*
 * Handles a tap on a list row by packing the row's customerId and customerSkillId into an Intent.
 * The Intent goes to the activity's onRefreshIntent instead of starting another activity.
 */
package com.cybetra.yami.ui.user.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybetra.yami.ui.home.bean.DavListInfoBean

/** RecyclerView 列表项点击监听器：跳转到对应技能页面并刷新。 */
internal class SkillItemClickListener(private val activity: UserSkillPageActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val davListInfoBean = adapter?.data?.get(position)
        // A null adapter, or a row whose data item is not a DavListInfoBean, is ignored.
        if (davListInfoBean is DavListInfoBean) {
            val intent = Intent()
                .putExtra("extra_customer_id", davListInfoBean.customerId)
                .putExtra("user_skill_order", davListInfoBean.customerSkillId)
            activity.onRefreshIntent(intent)
        }
    }
}
