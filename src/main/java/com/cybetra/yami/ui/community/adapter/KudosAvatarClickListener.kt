/*
 * Opens the personal home page of the user behind a kudos entry when their avatar is tapped,
 * passing customerId and 13.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity

/**
 * 点赞列表点击头像跳转主页
 */
internal class KudosAvatarClickListener(private val adapter: KudosInteractiveAdapter, private val holder: BaseViewHolder, val bean: DynamicInteractiveKudosListBean?) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // A null bean still starts the page, with a null customerId.
        PersonalHomePageActivity.start(adapter.adapterContext, bean?.customerId, 13)
    }
}
