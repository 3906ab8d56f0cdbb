package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 狼人杀本轮夜间行动的座位号
 */
data class RoundMap(
    var wolfKillSeat: String?,
    var prophetCheckSeat: String?,
    var witchKillSeat: String?,
    var hunterKillSeat: String?
) : Serializable
