/*
 * Holds one seat's state as a Serializable value object, covering profile, round, score, vote,
 * game and network fields that callers set directly. leave() returns the object to its empty-seat
 * defaults while its position fields stay, so the same instance can be reused after a player
 * leaves.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * Java serialization also writes the nested voteSeatInfo, residentGift and cards contents, so
 * their types must be Serializable when present, or writing this object throws
 * NotSerializableException.
 */
class CanvasSeatInfoVo : Serializable {
    var uid = ""
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var headFrameUrl = ""
    var headFrameNewUrl = ""
    var age = 0
    var sex = 0
    var startTime:Long = 0
    var witchState = 0

    //时间 计时
    var second = 0

    //0 未开始1是倒计时中2是已结束
    var checkState = 0
    var showIdentity = 0
    var identity = 0

    //0头像还未翻转1头像已翻转
    var gameState = 0

    //回合对应的状态
    var state = 0
    var totalScore = 0
    var roundScore = 0
    var scoreLevel = 0
    var answer = ""
    var roundId = 0

    //true在线false离线
    var online = false

    //1 等待2 准备3结束
    var operateType = 0

    //题目Id
    var subjectId = 0

    //描述
    var subjectAnswer = ""
    var hintOne = ""
    var hintTwo = ""

    //PK状态，1为未PK，2为正PK，3为PK结束
    var pkState = 0

    //上七下八
    var seatNum = 0
    var rank = 0

    //投票列表
    var voteSeatInfo: ArrayList<WolfVoteSeatVo>? = null

    //时间戳
    var timestamp: Long = 0

    //1表示成功，2表示断网,3表示网络差
    var liveState = 1
    var agoraUserId = "" //声网对应Id
    var killType = 0 //0未死亡1被刀，2毒死，3被毒药牙外死，4被投票出局，5直接出局
    var deathType = 0 //0未死亡 ，1是死亡
    var gameSeq = 0 //游戏第几轮

    //投票里面的头像链接
    var voteHeadPortraitUrl: ArrayList<String>? = null

    //常驻礼物
    var residentGift: com.quatatec.lib_component_common.bean.ResidentGiftBean? = null

    //魅力值开关 (房间的 loveValueSwitch)
    var loveValueSwitch = false

    //魅力值
    var loveValue: Long = 0

    //炸弹猫手牌
    var cards: ArrayList<CardInfo> = arrayListOf()


    /**
     * Resets the player-specific fields to their declared defaults. seatNum, rank, age,
     * operateType, voteSeatInfo and loveValueSwitch are not touched, so they keep their values
     * across a leave.
     */
    fun leave(){
        this.uid = ""
        this.customerId = ""
        this.nickName = ""
        this.headPortraitUrl = ""
        this.headFrameUrl = ""
        this.headFrameNewUrl = ""
        this.sex = 0
        this.startTime  = 0
        this.witchState  = 0
        //时间 计时
        this.second = 0

        //0 未开始1是倒计时中2是已结束
        this.checkState = 0
        this.showIdentity = 0

        //0头像还未翻转1头像已翻转
        this.gameState = 0

        //回合对应的状态
        this.state = 0
        this.totalScore = 0
        this.roundScore = 0
        this.scoreLevel = 0
        this.answer = ""
        this.roundId = 0

        //true在线false离线
        this.online = false

        //题目Id
        this.subjectId = 0

        //描述
        this.subjectAnswer = ""
        this.hintOne = ""
        this.hintTwo = ""

        //时间戳
        this.timestamp = 0

        //1表示成功，2表示断网,3表示网络差
        this.liveState = 1
        this.identity = 0 //0未加入,1主持人2女嘉宾3男嘉宾
        //PK状态，1为未PK，2为正PK，3为PK结束
        this.pkState = 0


        this.voteHeadPortraitUrl = null
        this.agoraUserId = ""
        this.killType = 0
        this.deathType = 0
        this.gameSeq = 0
        this.residentGift = null
        this.loveValue = 0
        // A new list is assigned instead of clearing the old one, so any other holder of the
        // previous cards list keeps its contents.
        this.cards = arrayListOf()
    }

}
