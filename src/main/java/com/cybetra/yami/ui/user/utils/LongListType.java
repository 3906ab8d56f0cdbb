/*
 * Gson type token for List<Long>, so Gson can read a JSON array of longs.
 */
package com.cybetra.yami.ui.user.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LongListType extends TypeToken<List<Long>> {
}
