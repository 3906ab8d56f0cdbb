/*
 * Pairs a Rong IM Conversation with a public selection flag that starts false.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import io.rong.imlib.model.Conversation;

public class PrivateConversation extends BaseBean {
    public Conversation conversation;
    public boolean isSelect;
}
