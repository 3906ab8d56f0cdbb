/*
 * Toggles one user's id in the dialog's shared selection list when its grid cell is tapped, then
 * rebinds that cell so its check icon follows.
 */
package com.cybetra.yami.ui.msg.fragment.dialog

import android.view.View
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

internal class FollowToggleListener(
    private val adapter: RecommendUserAdapter,
    private val bean: AttentionAndFansBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // The inner `contains` checks repeat the outer test. A null bean toggles a null id.
            if(adapter.dialog.selectedCustomerIds.contains(bean?.customerId)){
                if(adapter.dialog.selectedCustomerIds.contains(bean?.customerId)){
                    adapter.dialog.selectedCustomerIds.remove(bean?.customerId)
                }
            }else{
                if(!adapter.dialog.selectedCustomerIds.contains(bean?.customerId)){
                    adapter.dialog.selectedCustomerIds.add(bean?.customerId)
                }
            }
            adapter.notifyItemChanged(adapter.data.indexOf(bean))
        }catch (_: Exception) { }
    }
}
