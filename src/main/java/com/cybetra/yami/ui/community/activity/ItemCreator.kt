/*
 * Supplies banner holders to MZBannerView: createViewHolder returns a fresh community
 * BannerViewHolder typed as the base holder, and one shared instance is exposed to Java as a
 * static field.
 */
package com.cybetra.yami.ui.community.activity

import com.quatatec.plus.statistic.holder.BannerViewHolder as BaseHolder
import com.cybetra.yami.common.widget.banner.MZBannerView
import com.cybetra.yami.ui.community.adapter.BannerViewHolder

internal class ItemCreator : MZBannerView.HolderCreator<BaseHolder<*>> {
    /**
     * Returns a new BannerViewHolder on every call.
     */
    override fun createViewHolder(): BaseHolder<*> {
        return BannerViewHolder()
    }

    companion object {
        @JvmField
        val instance = ItemCreator()
    }
}
