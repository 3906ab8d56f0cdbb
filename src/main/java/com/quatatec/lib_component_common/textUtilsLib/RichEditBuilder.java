/*
 * Collects a RichEditText, a user list, a colour string and an "@" listener through chained
 * setters, and build then copies them onto the edit text. build does nothing without an edit text.
 * It hands over the list and the listener even when they are null, and sets the colour only when a
 * string was given.
 */
package com.quatatec.lib_component_common.textUtilsLib;

import android.graphics.Color;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;

import java.util.List;

/**
 * Sets up a RichEditText: the list its mentions go into, their colour and the "@" listener.
 */
public class RichEditBuilder {
    private RichEditText editText;
    private List<UserModel> userList;
    private String userColor;
    private OnEditTextUtilJumpListener callback;

    public RichEditBuilder bindEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setUserList(List<UserModel> userList) {
        this.userList = userList;
        return this;
    }

    public RichEditBuilder setUserColor(String userColor) {
        this.userColor = userColor;
        return this;
    }

    public RichEditBuilder setCallback(OnEditTextUtilJumpListener callback) {
        this.callback = callback;
        return this;
    }

    public void build() {
        if (editText == null) {
            return;
        }
        // Stored by reference when non-null, so mentions that insertUser adds later go into this
        // same list.
        editText.setUserList(userList);
        if (userColor != null) {
            // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException
            // on an unknown colour string.
            editText.setUserColor(Color.parseColor(userColor));
        }
        editText.setJumpListener(callback);
    }
}
