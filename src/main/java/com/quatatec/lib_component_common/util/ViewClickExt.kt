package com.quatatec.lib_component_common.util

import android.view.View

/**
 * 点击扩展
 */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.onClick(action: (View) -> Unit) {
    click(action)
}

/**
 * 防重复点击: a click within interval ms of the last handled one is dropped
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/**
 * 昵称显示: null 作空串
 */
fun String?.toDisplayName(): String = StringUtils.formatName(this)
