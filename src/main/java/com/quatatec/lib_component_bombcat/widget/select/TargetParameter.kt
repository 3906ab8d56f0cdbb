/*
 * Bundles a list of views, a seat number and a list of SelectShape values into one mutable value.
 */
package com.quatatec.lib_component_bombcat.widget.select

import android.view.View

data class TargetParameter(
    var list: List<View>,
    var seatNum: Int,
    var viewRects: List<SelectShape>
)
