/*
 * Persists search keywords as one serialized HistoryWordsBean string under the key keywords in the
 * private preferences file searchs. Every write rebuilds that whole string through
 * ObjectSerializer and saves with commit, which writes synchronously. A serialization IOException
 * is only printed, and the commit that follows then leaves the stored value unchanged.
 */
package com.quatatec.plus.statistic.avatar;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatatec.plus.statistic.serialization.ObjectSerializer;
import com.cybetra.yami.ui.home.bean.HistoryWordsBean;

import java.io.IOException;

public class SearchHistoryStore {
    private static final String PREFS_NAME = "searchs";

    private static final String KEYWORDS_KEY = "keywords";

    /**
     * An exact duplicate returns before anything is written. New words are appended after the
     * existing ones, with no limit on list length.
     */
    public static void addKeyword(Context context, String word) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor pEdit = prefs.edit();
        HistoryWordsBean historyBean = loadHistory(context);
        for (String key : historyBean.list) {
            if (key.equals(word)) {
                return;
            }
        }
        historyBean.list.add(word);
        try {
            pEdit.putString(KEYWORDS_KEY, ObjectSerializer.serialize(historyBean));
        } catch (IOException e) {
            e.printStackTrace();
        }
        pEdit.commit();
    }

    /**
     * A missing string, a failed read or a null result all yield a new empty bean, so callers
     * never get null here.
     */
    public static HistoryWordsBean loadHistory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Object obj = null;
        try {
            obj = ObjectSerializer.deserialize(prefs.getString(KEYWORDS_KEY, null));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (obj != null) {
            return (HistoryWordsBean) obj;
        }
        return new HistoryWordsBean();
    }

    public static void saveHistory(Context context, HistoryWordsBean historyBean) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor planetEdit = prefs.edit();
        try {
            planetEdit.putString(KEYWORDS_KEY, ObjectSerializer.serialize(historyBean));
        } catch (IOException e) {
            e.printStackTrace();
        }
        planetEdit.commit();
    }

    /**
     * Stores a serialized empty bean instead of removing the key, so the next loadHistory reads an
     * empty list.
     */
    public static void clearHistory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor planetEdit = prefs.edit();
        HistoryWordsBean historyBean = new HistoryWordsBean();
        try {
            planetEdit.putString(KEYWORDS_KEY, ObjectSerializer.serialize(historyBean));
        } catch (IOException e) {
            e.printStackTrace();
        }
        planetEdit.commit();
    }
}
