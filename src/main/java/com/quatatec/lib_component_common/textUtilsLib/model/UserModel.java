/*
 * Serializable name and id of a mentioned user, set through the constructor or the setters. It has
 * no equals or hashCode, so list lookups such as the one in RichEditText.getRealUserList compare
 * instances by identity.
 */
package com.quatatec.lib_component_common.textUtilsLib.model;

import java.io.Serializable;

/**
 * 被 @ 的用户
 */
public class UserModel implements Serializable {

	private String user_name;
	private String user_id;

	public UserModel() {

	}

	public UserModel(String user_name, String user_id) {
		this.user_name = user_name;
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}
	public String getUser_name() {
		return user_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
