/*
 * Gson type token for LinkedList<Long>, so the generic element type survives parsing.
 */
package com.cybetra.yami.ui.user.utils;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

final class LinkedLongListType extends TypeToken<LinkedList<Long>> {
}
