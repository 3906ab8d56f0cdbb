package com.quatatec.lib_component_common.vo;

/**
 * 房间信息 (加入/创建房间的返回): the fields of BilliardsRoomVo, and the guess game's round: the subject
 * and the speaking and guessing countdowns (their start times and lengths in seconds).
 */
public class GuessRoomVo extends BilliardsRoomVo {
    public String subject;
    public long countDownTime;
    public int countDownSecond;
    public long guessCountDownTime;
    public int guessCountDownSecond;
}
