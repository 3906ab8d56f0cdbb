/*
 * After the server accepts a new room topic, stores it on the presenter's startLiveBean and
 * broadcasts it to the chat room as a topic message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;

class TopicCallback extends HttpCallback {

	final LiveRoomPresenter owner;
	final String topic;

	TopicCallback(LiveRoomPresenter owner, String topic) {
		this.owner = owner;
		this.topic = topic;
	}

	@Override
	public void onRequestEnd() {

	}

	@Override
	protected void onSuccess(Object result) {
		// A result that is not null and not a String makes the cast throw.
		broadcastTopic((String) result);
	}

	protected void broadcastTopic(String msg) {
		// The server message is not used; the topic given to the constructor is what is stored and
		// sent, with the local state updated before the broadcast.
		this.owner.startLiveBean.roomTopic = this.topic;
		MessageTopicBean message = new MessageTopicBean();
		message.topic = this.topic;
		message.isNew = true;
		message.type = 1;
		ChatMessageFactory.sendBeanMessage(message,
				ChatRoomMessageType.SERVICE_TOPIC.getType());
	}

	@Override
	protected void onFailure(String message) {
	}

	@Override
	protected void onError(String message, int code) {
	}

	@Override
	protected void onRequestStart() {
	}
}
