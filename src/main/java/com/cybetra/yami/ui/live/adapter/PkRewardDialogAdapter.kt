/*
 * A list adapter in which each row shows a treasure box's name and icon above its own horizontal
 * list of awards. Every bind builds a fresh nested adapter and fills it from the item's awardList.
 */
package com.cybetra.yami.ui.live.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean

class PkRewardDialogAdapter(layout: Int) : BaseQuickAdapter<TreasureBoxAwardListBean, BaseViewHolder>(layout) {

    /**
     * A null helper makes the bind do nothing, and a null item passes null name and icon values to
     * the views.
     */
    override fun convert(helper: BaseViewHolder?, item: TreasureBoxAwardListBean?) {

        helper?.apply {
            setText(R.id.tvName,item?.name)
            ImageLoader.loadImage(getView<ImageView>(R.id.image),item?.boxIcon)
            val recyclerView = getView<RecyclerView>(R.id.recyview)
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the nested list of an earlier item.
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            val adapter = PkRewardDialogAdapterAdapter(R.layout.dialog_fragment_pkreward_item_item)
            recyclerView.adapter = adapter
            // When awardList is null, the fresh nested adapter simply stays empty.
            if(item!=null && item.awardList!=null){
                adapter.setNewData(item.awardList)
            }
        }

    }
}
