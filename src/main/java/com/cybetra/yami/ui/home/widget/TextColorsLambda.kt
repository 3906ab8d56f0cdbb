/*
 * Supplies three hex color strings in #RRGGBB form.
 */
package com.cybetra.yami.ui.home.widget

/**
 * Each call builds and returns a new mutable list.
 */
internal val textColors: () -> ArrayList<String> = {
    arrayListOf(
        "#331B28",//深色
        "#FFC656",//黄
        "#F500E2",//紫
    )
}
