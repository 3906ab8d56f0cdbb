package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * A user's skill messages, as the skill-message list and mark-read requests answer them.
 */
public class UserSkillMessageInfoBean extends BaseBean {
}
