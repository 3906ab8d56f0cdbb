/*
 * Turns a click into a give action: in each CardLayout child of the BeDemandView, the first
 * selected card is deselected and its index is passed to onGive.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.view.View
import androidx.core.view.children

internal class CardSelectClickListener(private val beDemandView: BeDemandView) :
    View.OnClickListener {
    /**
     * Runs per CardLayout, so several layouts with selections call onGive several times; the
     * clicked view itself is unused.
     */
    override fun onClick(v: View) {
        beDemandView.children.forEach {
            if(it is CardLayout){
                //点击后先在页面上清除选中的牌
                var selectCardInfo = it.cardInfoList.firstOrNull { it ->
                    it.select
                }
                selectCardInfo?.let { it1 ->
                    it1.select = false
                    //点击数据告知业务逻辑
                    beDemandView.onGive.invoke(it.cardInfoList.indexOf(it1))
                }
            }
        }


    }
}
