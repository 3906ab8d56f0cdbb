/*
 * Mutable record of user, seat, round and game fields that Java serialization can write whole;
 * strings default to empty and numbers to zero, while nullable fields stay null until assigned.
 */
package com.quatatec.lib_component_sing.vo

import com.quatatec.lib_component_guess.vo.KeyWordsType
import java.io.Serializable

class SingStatesVO  : Serializable{

    var customerId = ""

    var nickName = ""

    var headPortraitUrl = ""

    var headFrameUrl = ""

    var headFrameNewUrl = ""

    var uid = ""

    var agoraUserId = ""

    var sex = 0

    var roundId = 0L


    var state = 0


    var operateType = 0

    var timestamp = 0L

    var seatNum = 0

    var musicIndex: String? = null

    var targetSeatNum = 0

    var metadata: String? = null

    var seconds = 0

    var showCountDown = false

    var gameMode: String? = null

    /**
     * A non-null value is serialized with this object, so its type must also be serializable or
     * writing fails.
     */
    var keyWordsType: KeyWordsType? = null

    var hit: Boolean? = null

    var subject = ""



}
