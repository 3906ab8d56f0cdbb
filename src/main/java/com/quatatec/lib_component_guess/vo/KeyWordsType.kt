package com.quatatec.lib_component_guess.vo

import java.io.Serializable

/**
 * 识别出的关键词及其得分
 */
data class KeyWordsType(
    var keyWords: String?,
    var keyWordsScore: String?,
    var startTime: String?,
    var endTime: String?
) : Serializable
