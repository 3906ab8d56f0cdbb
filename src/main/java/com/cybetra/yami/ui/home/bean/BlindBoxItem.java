package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * A blind-box card: the user behind it, shown fully once opened.
 */
public class BlindBoxItem implements Serializable {
    public String nickName;
    public String headPortraitUrl;
    public String signName;
    public String sex;
    public String age;
    public String voiceUrl;
    public String voiceTime;
    // 2 online
    public int custState;
}
