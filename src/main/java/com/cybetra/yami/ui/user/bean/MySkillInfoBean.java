/*
 * Groups DaV skill entries into unlocked and locked lists.
 */
package com.cybetra.yami.ui.user.bean;

import java.util.List;

public class MySkillInfoBean {
    public List<DaVSkillBean> unlockList;
    public List<DaVSkillBean> lockList;
}
