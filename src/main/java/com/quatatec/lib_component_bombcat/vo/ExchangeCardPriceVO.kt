package com.quatatec.lib_component_bombcat.vo

import java.io.Serializable

/**
 * 换牌价格
 */
class ExchangeCardPriceVO : Serializable {
}
