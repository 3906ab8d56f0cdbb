package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * The order the room dispatched (the reply of OrderSubmitPresenter.sendOrder), handed to the form's
 * caller.
 */
public class OrderDispatchBean extends BaseBean {
}
