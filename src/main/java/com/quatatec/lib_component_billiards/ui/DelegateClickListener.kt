/*
 * Any click opens the presenter's gift dialog; nothing happens while the presenter is null.
 */
package com.quatatec.lib_component_billiards.ui

import android.view.View

/**
 * 代理点击监听器
 * 处理代理相关的点击事件
 */
internal class DelegateClickListener(
    private val fragment: BilliardsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter?.showGiftDialog()
    }
}
