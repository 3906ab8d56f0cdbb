/*
 * Holds a single unread or red-dot count.
 */
package com.cybetra.yami.ui.user.bean;

public class RedPointCountBean {

    public int count;
}
