/*
 * Extends UserDamicCommentBean with one extra String field, commentId.
 */
package com.cybetra.yami.ui.community.bean;

public class UserDamicCommentLevelBean extends UserDamicCommentBean {
    public String commentId;
}
