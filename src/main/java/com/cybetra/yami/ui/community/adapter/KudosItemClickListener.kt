/*
 * Opens the target of a kudos row tap, but only while AuthSession reports a login. Otherwise the
 * tap returns without doing anything.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean

/**
 * 点赞列表点击item跳转动态或评论
 */
internal class KudosItemClickListener(private val adapter: KudosInteractiveAdapter, private val holder: BaseViewHolder, val bean: DynamicInteractiveKudosListBean?) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (!AuthSession.isLogin()) return
        // Kind 3 opens DynamicDetailsNewActivity for contentId. Every other kind passes contentId
        // and commentId to comment details instead, with position 1.
        if (adapter.kind == 3) {
            DynamicDetailsNewActivity.start(adapter.adapterContext, bean?.contentId, true, -1)
        } else {
            CommentDetailsNewActivity.startWithPosition(adapter.adapterContext, bean?.contentId, bean?.commentId, 1)
        }

    }
}
