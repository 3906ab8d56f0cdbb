/*
 * A flat set of configuration values, most of them Strings. Nine fields are ints: the three
 * home_*_portion values, popupState, privateChatPermission, private_audio, realnamePermission,
 * rechargeStatus and voice_transcribe. Those nine read as 0 when never assigned, while the String
 * fields read as null.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DictionaryNewBean extends BaseBean {
    public String IsGray;
    public String bindPhoneState;
    public String blindboxprice;
    public String blindboxrule;
    public String exchangeSwitch;
    public String game_taiqiu_url;
    public String giftUpdateTime;
    public String hc_switch;
    public int home_chat_portion;
    public int home_live_portion;
    public int home_v_portion;
    public String im_shumei_status;
    public String newbie;
    public int popupState;
    public int privateChatPermission;
    public int private_audio;
    public String public_content_shuangyu;
    public String public_no;
    public String quick_validate;
    public String rechargeLimit;
    public int realnamePermission;
    public int rechargeStatus;
    public String shumei_audio_callback;
    public String startLogin;
    public String telephone;
    public String test_channels;
    public String turnOnMsgSwitch;
    public int voice_transcribe;
}
