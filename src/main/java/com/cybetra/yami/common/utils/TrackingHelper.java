/*
 * Writes user-behaviour events to the Android debug log under one tag, each as a single line built
 * by record. The public methods are aliases that differ only in their kind label (click, event,
 * page_start, page_end) and in whether they pass an extra payload, which is printed through its
 * toString. The id set through setUserId is stamped on every line until it is cleared. Page timing
 * is shared state: onPageStart stores a start time under the event id, and each onPageEnd variant
 * takes it out again to log the elapsed milliseconds.
 */
package com.cybetra.yami.common.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Behaviour tracking: click events, custom events and page views (start/end pairs timed here).
 * The analytics service can't be reached from here, so each event is written to the log.
 * Arguments are (event id, event name, source page, current page[, extra properties]).
 */
public class TrackingHelper {

    private static final String TAG = "tracking";
    /**
     * Holds start times by event id. onPageStart fills it and duration empties it. A second start
     * with the same id before its end replaces the earlier time.
     */
    private static final HashMap<String, Long> pageStarts = new HashMap<>();
    /**
     * This stays the empty string, never null, when unset, so the log shows "user=" with nothing
     * after it.
     */
    private static String userId = "";

    private static void record(String kind, String eventId, String eventName, String sourcePage, String page, Object extra) {
        // A null extra leaves out the extra= part. Page-end events pass their duration text here
        // instead.
        Log.d(TAG, kind + " id=" + eventId + " name=" + eventName + " source=" + sourcePage + " page=" + page
                + " user=" + userId + (extra == null ? "" : " extra=" + extra));
    }

    public static void setUserId(String id) {
        // A null id is stored as the empty string, the same value clearUserId sets.
        userId = id == null ? "" : id;
    }

    public static void clearUserId() {
        userId = "";
    }

    public static JSONObject createSingleJson(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // a String key and value always fit
        }
        return object;
    }

    public static void trackClickEvent(String eventId, String eventName, String sourcePage, String page) {
        record("click", eventId, eventName, sourcePage, page, null);
    }

    public static void trackClickEvent(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickEvent(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickEventWithExtra(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickEventWithExtra(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickEventWithMap(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClick(String eventId, String eventName, String sourcePage, String page) {
        record("click", eventId, eventName, sourcePage, page, null);
    }

    public static void onClick(String eventId, String eventName, String sourcePage, String page) {
        record("click", eventId, eventName, sourcePage, page, null);
    }

    public static void trackClickWithParams(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickWithParams(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("click", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackEvent(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        record("event", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackCustomEvent(String eventId, String eventName, String sourcePage, String page) {
        record("event", eventId, eventName, sourcePage, page, null);
    }

    public static void trackCustomEvent(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("event", eventId, eventName, sourcePage, page, extra);
    }

    public static void trackEvent(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        trackCustomEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackCustomEventWithExtra(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("event", eventId, eventName, sourcePage, page, extra);
    }

    public static void track(String eventId, String eventName, String sourcePage, String page) {
        record("event", eventId, eventName, sourcePage, page, null);
    }

    public static void track(String eventId, String eventName, String page) {
        // The short form has no source page, so it logs the source as an empty string.
        record("event", eventId, eventName, "", page, null);
    }

    public static void onPageStart(String eventId, String eventName, String page) {
        // Only the event id keys the timing, so the matching end call must use the same event id.
        // The page name plays no part.
        pageStarts.put(eventId, System.currentTimeMillis());
        record("page_start", eventId, eventName, "", page, null);
    }

    public static void onPageStart(String eventId, String eventName, String sourcePage, String page) {
        pageStarts.put(eventId, System.currentTimeMillis());
        record("page_start", eventId, eventName, sourcePage, page, null);
    }

    public static void trackPageStart(String eventId, String eventName, String page) {
        // This delegates to the three-argument form, so the source page is logged as empty.
        onPageStart(eventId, eventName, page);
    }

    public static void onPageEnd(String eventId, String eventName, String sourcePage, String page) {
        // The duration is worked out inside this call, so it runs up to this end call. An end with
        // no matching start logs duration_ms=0.
        record("page_end", eventId, eventName, sourcePage, page, "duration_ms=" + duration(eventId));
    }

    public static void onPageEndWithMap(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        // The extra is appended after the duration inside the same extra= field, with a space
        // between them.
        record("page_end", eventId, eventName, sourcePage, page, "duration_ms=" + duration(eventId) + " " + extra);
    }

    public static void onPageEndWithExtra(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        record("page_end", eventId, eventName, sourcePage, page, "duration_ms=" + duration(eventId) + " " + extra);
    }

    public static void trackPageEnd(String eventId, String eventName, String sourcePage, String page) {
        onPageEnd(eventId, eventName, sourcePage, page);
    }

    private static long duration(String eventId) {
        // Removing the entry means each start is counted only once: a second end for the same id
        // finds nothing and returns 0. For example, a start at t and an end at t+3000 gives 3000.
        Long start = pageStarts.remove(eventId);
        return start == null ? 0 : System.currentTimeMillis() - start;
    }
}
