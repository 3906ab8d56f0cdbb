/*
 * Holds the shared playingId and loadingId, where -1 means none; init and reset() set both to -1.
 */
package com.quatatec.plus.statistic.gift2

import kotlin.jvm.JvmField

object PlaybackState {

        @JvmField
        var playingId:Int
        @JvmField
        var loadingId:Int

        init {
               playingId = -1
               loadingId = -1
        }

    /**
     * Sets playingId to 0, not -1, and leaves loadingId unchanged.
     */
    fun resetPlaying(){
        playingId = 0
    }

    fun reset(){
        playingId = -1
        loadingId = -1
    }

}
