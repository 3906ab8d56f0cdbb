package com.cybetra.yami.ui.community.adapter

/** One visibility choice of a new post: its title and what it means. */
data class RangeInfo(val title: String, val info: String)
