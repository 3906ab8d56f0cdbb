/*
 * A FrameLayout that inflates the dynamic-topic header layout into itself when it is constructed.
 */
package com.cybetra.yami.ui.community.widget

import android.content.Context
import android.widget.FrameLayout
import com.cybetra.yami.R

class DynamicHeadView constructor(context: Context) : FrameLayout(context) {

    init {
        inflate(context, R.layout.view_head_dynamic_topic, this)

    }
}
