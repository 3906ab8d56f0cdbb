/*
 * Message payload holding a single FMNoticeBean in its public fmTopicVo field.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.chatroom.model.FMNoticeBean;

public class MessageFMTopicChangeBean extends BaseBean {

    public FMNoticeBean fmTopicVo;
}
