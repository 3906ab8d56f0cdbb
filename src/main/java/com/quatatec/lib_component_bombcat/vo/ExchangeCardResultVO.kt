package com.quatatec.lib_component_bombcat.vo

import java.io.Serializable

/**
 * 换牌结果
 */
class ExchangeCardResultVO : Serializable {
}
