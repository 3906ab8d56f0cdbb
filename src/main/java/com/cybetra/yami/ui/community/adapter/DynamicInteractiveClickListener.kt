/*
 * Routes a tap on an interactive-message row to a screen chosen by the bean's type, started from
 * the adapter's context.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeForKindActivity
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean

/**
 * 互动消息条目点击：按消息类型跳转评论详情、分类互动消息或动态详情
 */
internal class DynamicInteractiveClickListener(val adapter: DynamicInteractiveAdapter, val holder: BaseViewHolder, val bean: DynamicInteractiveListBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        bean!!.run {
            // Types 1 and 2 open comment details for dyId and commentId, 3 to 5 open the grouped
            // screen, and 6 opens the dynamic. There is no else branch, so any other type ignores
            // the tap.
            when (type) {
                1, 2 -> CommentDetailsNewActivity.startWithPosition(adapter.adapterContext, dyId, commentId, 1)
                3, 4, 5 -> InteractiveMessageToMeForKindActivity.start(adapter.adapterContext, this)
                6 -> DynamicDetailsNewActivity.start(adapter.adapterContext, this.dyId, true, -1)
            }
        }
    }

}
