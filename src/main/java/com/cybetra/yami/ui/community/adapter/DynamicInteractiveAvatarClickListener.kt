/*
 * Sends an avatar tap on an interactive message to one of two screens. For types 3, 4 and 5 it
 * opens InteractiveMessageToMeForKindActivity with the whole bean. For all other types it opens
 * PersonalHomePageActivity with the sender's customerId.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeForKindActivity
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity

/**
 * 互动消息头像点击：类型3、4、5跳转分类互动消息，其余跳转个人主页
 */
internal class DynamicInteractiveAvatarClickListener(private val adapter: DynamicInteractiveAdapter, private val holder: BaseViewHolder, val bean: DynamicInteractiveListBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (bean?.type == 3 || bean?.type == 4 || bean?.type == 5) {
            InteractiveMessageToMeForKindActivity.start(adapter.adapterContext, bean)
        } else {
            // Every other type, including a null bean, lands here and passes customerId (null when
            // the bean is null) with 13.
            PersonalHomePageActivity.start(adapter.adapterContext, bean?.customerId, 13)
        }
    }

}
