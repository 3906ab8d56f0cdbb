/*
 * Inflates live_naming_view_layout into this FrameLayout once, at construction. It adds no other
 * behaviour.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cybetra.yami.R

/**
 * 功能描述：命名
 */
class LiveNamingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr){
    init {
        // Passing true attaches the inflated layout to this view as its child.
        LayoutInflater.from(context).inflate(R.layout.live_naming_view_layout,this,true)
    }
}
