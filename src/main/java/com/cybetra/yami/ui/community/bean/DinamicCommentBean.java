/*
 * Pairs a payload of any type T with an int type tag.
 */
package com.cybetra.yami.ui.community.bean;

public class DinamicCommentBean<T> {

    public T data;
    public int type;
}
