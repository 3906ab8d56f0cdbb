package com.cybetra.yami.ui.chatroom.model;

import android.text.TextUtils;

import com.cybetra.yami.common.base.BaseBean;
import com.quatatec.lib_component_common.bean.ResidentGiftBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;

import java.util.List;

public class CRMicListBean extends BaseBean implements Cloneable {
    public long countdown;                //计时
    public String customerId;             //userid
    public String uid;                    //uid
    public boolean isCountDown;           //该用户是否显示计时
    public String  countDownUserId;       //仅用于退出房间的时候监听麦位倒计时结束，告知后台结束用户上麦时长
    public String  nickName;              //昵称
    public String  headPortraitUrl;       //头像
    public String  headFrameUrl;          //头像框
    public String  cardUrl;               //名片背景
    public String  faceAnimation;         //面对面动画
    public int    micState;            //麦位上人状态 1:已开麦 2:未开麦
    public int     number;               //麦位号
    public int     micSwitch;            //麦位开关 0：锁麦  1：开麦   2：关麦
    public int     position;             //倒计时使用的position
    public int    seconds;              //倒计时秒数
    public int     banMicState;          //麦位状态 0 未封麦 1 被封麦
    public boolean hasCap;                //是否带帽子  带帽子:   true     不带帽子:false
    public int capLevel;                  // the cap's style, 1 to 3, while hasCap
    public boolean mvpFlag;               //是否是mvp用户 是 true  不是 false
    public int     agoraUserId;          //声网用户Id
    /**
     * 性别：0：未知性别，1：男生，2：女生
     */
    public int sex;

    /**
     * 是否是礼物榜单第一
     */
    public boolean hasHost;

    /**
     * 当前麦上魅力值
     */
    public long loveValue;

    public double timestamp;                 //计时戳

    public double timeFlag;//前后台时间差
    public long score;                       // the seat's CP score
    public int age;                          // the seat user's age (the auction seat shows the auctor's)

    /**
     * 是否是点选用户 0：不是  1：是
     */
    public boolean isXn;

    /**
     * 是否选中 0：不是 1：是
     */
    public boolean isXl;

    public CRSelectInfoBean selectUser; //点选用户信息

    public int volume;                    //当前语音等级 仅供点选视图使用
    public int isReady;                   // the game seat's state: 1 preparing, 2 in game
    public ResidentGiftBean residentGift; // the seat's resident gift, or null
    public NamingRelationBean namingRelation; // the user's naming, for the nickname style
    public String familyName;             // the user's guild, shown on talent-room seats
    public List<Integer> serveSymbols;    // the user's identities: 1 companion, 2 anchor, 3 talent
    public List<String> skills;           // the talent's skill names
    public int skillEvent;                // the talent's skills: 0 not set, 1 being set, 2 set
    public String headFrameNewUrl;        // the head frame's SVGA, beside the static headFrameUrl
    public String micWaveUrl;             // the seat's voice-wave SVGA; empty for the plain drawn wave
    /**
     * Set when micWaveUrl changed: the seat's next wave update parses it again, then clears this.
     */
    public boolean updateWaveLight;

    public CRMicListBean() {
    }

    /**
     * All other fields keep their Java defaults.
     */
    public CRMicListBean(int number, int micState) {
        this.number = number;
        this.micState = micState;
    }

    /**
     * Matches by text, so Integer 5, Long 5L and "5" all equal agoraUserId 5. A null argument
     * becomes "null" and never matches. The result is also false unless micState is 1.
     */
    public boolean equalsId(Object agoraUserIdStr) {
        return TextUtils.equals(String.valueOf(agoraUserId), String.valueOf(agoraUserIdStr)) && micState == 1;
    }

    /**
     * Empties the seat for reuse. number, position, loveValue, volume, the selection fields and
     * the timing stamps are kept. micState becomes 0, which is neither of the documented values 1
     * and 2.
     */
    public void release() {
        customerId = null;
        uid = null;
        nickName = null;
        headPortraitUrl = null;
        headFrameUrl = null;
        agoraUserId = 0;
        micState = 0;
        micSwitch = 0;
        banMicState = 0;
        hasCap = false;
        hasHost = false;
        cardUrl = null;
        faceAnimation = null;
        mvpFlag = false;
        isCountDown = false;
        countdown = 0;
        seconds = 0;
        sex = 0;
    }

    public void setLoveValue(long loveValue) {
        this.loveValue = loveValue;
    }

    /** A copy of the seat (the CP mode view seats a copy of a CP member on a closed seat). */
    @Override
    public CRMicListBean clone() {
        try {
            return (CRMicListBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // There is no separator between the parts, e.g. uid:abcvolume:3.
        return "uid:" + uid + "volume:" + volume;
    }

    /** The seat is chosen among the heads of the user's wish list dialog (UserWishEditDialogFragment). */
    public boolean isSelect;
}
