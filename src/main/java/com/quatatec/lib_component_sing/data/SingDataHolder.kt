package com.quatatec.lib_component_sing.data

/**
 * The sing room's shared state: the local user (set by the chat room's game mode view) and the
 * local user's last result, which SingResultDialog.setData writes and SingShareBitmapDialog reads.
 */
object SingDataHolder {

    /** The local user's result of the last game. */
    class SingResult {
        var ranking = 0
        var robTime = ""
        var successRate = ""
        var finalScore = ""
        var grade = ""
    }

    @JvmStatic
    val data = SingResult()

    private var userId = ""

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getMyCustomerId(): String = userId

    /** The place in the result, shown as the share card's big number. */
    fun getGrade(): Int = data.ranking

    fun getRobTime(): String = data.robTime

    fun getSuccessRate(): String = data.successRate

    fun getScore(): String = data.finalScore

    /** The letter level of the result: S, A, B, C or D. */
    fun getLevel(): String = data.grade
}
