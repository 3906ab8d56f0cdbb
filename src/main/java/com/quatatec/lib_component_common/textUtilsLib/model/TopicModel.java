/*
 * Serializable pair of a topic name and an id, with a no-argument constructor and setters;
 * toString returns the name alone.
 */
package com.quatatec.lib_component_common.textUtilsLib.model;

import java.io.Serializable;

public class TopicModel implements Serializable {

	private String topicName;
	private String topicId;

	public TopicModel() {

	}

	public String getTopicId() {
		return topicId;
	}
	public String getTopicName() {
		return topicName;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}


	/**
	 * String concatenation of a TopicModel yields topicName, or "null" when it is unset.
	 */
	@Override
	public String toString() {
		return topicName;
	}

	public TopicModel(String topicName, String topicId) {
		super();
		this.topicName = topicName;
		this.topicId = topicId;
	}
}
