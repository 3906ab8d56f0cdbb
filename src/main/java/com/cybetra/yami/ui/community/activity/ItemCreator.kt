package com.cybetra.yami.ui.community.activity

import com.quatatec.plus.statistic.holder.BannerViewHolder as BaseHolder
import com.quatatec.plus.statistic.banner.HolderCreator
import com.cybetra.yami.ui.community.adapter.BannerViewHolder

internal class ItemCreator<VH : BaseHolder<Any>?> : HolderCreator<BaseHolder<*>?> {
    /**
     * Ignores VH and returns a new BannerViewHolder on every call.
     */
    override fun create(): BaseHolder<*> {
        return BannerViewHolder()
    }

    companion object {
        @JvmField
        val instance = ItemCreator<BaseHolder<*>>()
    }
}
