/*
 * Passes behaviour events on to TrackingHelper under many names, unchanged except in the
 * permission methods. The name called decides which TrackingHelper method receives the event:
 * click names reach trackClickEvent, page-start names reach onPageStart without a source page,
 * page-end names reach onPageEnd, and the track and trackEvent overloads split between track,
 * trackCustomEvent and trackEvent by argument count and extra type. Nothing is stored here.
 */
package com.cybetra.yami.common.utils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Another entry to the behaviour tracking of {@link TrackingHelper}, with the same arguments
 * (event id, event name, source page, current page[, extra properties]).
 */
public class EventTracker {

    /**
     * Every click name, with or without extras, reaches trackClickEvent; map and JSON extras
     * select different overloads there.
     */
    public static void trackClick(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page);
    }

    public static void trackClick(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClick(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void onClickEvent(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page);
    }

    public static void trackClickWithParams(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickWithProperties(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackClickWithProperties(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        TrackingHelper.trackClickEvent(eventId, eventName, sourcePage, page, extra);
    }

    /**
     * Four arguments go to TrackingHelper.track, but the JSON overload below goes to
     * trackCustomEvent, so adding extras changes the receiving method.
     */
    public static void track(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.track(eventId, eventName, sourcePage, page);
    }

    public static void track(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        TrackingHelper.trackCustomEvent(eventId, eventName, sourcePage, page, extra);
    }

    /**
     * No source page here; the four-argument trackEvent below reaches trackCustomEvent instead.
     */
    public static void trackEvent(String eventId, String eventName, String page) {
        TrackingHelper.track(eventId, eventName, page);
    }

    public static void trackEvent(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.trackCustomEvent(eventId, eventName, sourcePage, page);
    }

    /**
     * A map extra goes to TrackingHelper.trackEvent, while the JSON overload below goes to
     * trackCustomEvent.
     */
    public static void trackEvent(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        TrackingHelper.trackEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackEvent(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        TrackingHelper.trackCustomEvent(eventId, eventName, sourcePage, page, extra);
    }

    public static void onEvent(String eventId, String eventName, String sourcePage, String page, HashMap<String, String> extra) {
        TrackingHelper.trackEvent(eventId, eventName, sourcePage, page, extra);
    }

    /**
     * The start names take no source page; the end names below carry it.
     */
    public static void onPageStart(String eventId, String eventName, String page) {
        TrackingHelper.onPageStart(eventId, eventName, page);
    }

    public static void trackPageStart(String eventId, String eventName, String page) {
        TrackingHelper.onPageStart(eventId, eventName, page);
    }

    public static void trackPageViewStart(String eventId, String eventName, String page) {
        TrackingHelper.onPageStart(eventId, eventName, page);
    }

    public static void trackPageView(String eventId, String eventName, String page) {
        TrackingHelper.onPageStart(eventId, eventName, page);
    }

    /**
     * With three arguments trackPage records a start; the four-argument trackPage further down
     * records an end.
     */
    public static void trackPage(String eventId, String eventName, String page) {
        TrackingHelper.onPageStart(eventId, eventName, page);
    }

    public static void onPageEnd(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    public static void trackPageEnd(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    public static void trackPageViewEnd(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    /**
     * Goes to onPageEnd, as do trackPageViewWithSource and the four-argument trackPage.
     */
    public static void trackPageViewFrom(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    public static void trackPageViewWithSource(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    public static void trackPage(String eventId, String eventName, String sourcePage, String page) {
        TrackingHelper.onPageEnd(eventId, eventName, sourcePage, page);
    }

    /**
     * With three arguments trackPageView records a start; this five-argument form with JSON extras
     * records an end through onPageEndWithExtra.
     */
    public static void trackPageView(String eventId, String eventName, String sourcePage, String page, JSONObject extra) {
        TrackingHelper.onPageEndWithExtra(eventId, eventName, sourcePage, page, extra);
    }

    public static void trackPermissionGranted(Object permission, Object requested) {
        // String.valueOf turns null into the text "null" rather than failing; the permission fills
        // the slot trackEvent uses for the event name, and the requested value fills the page
        // slot.
        TrackingHelper.track("permission_granted", String.valueOf(permission), String.valueOf(requested));
    }

    public static void trackPermissionDenied(Object permission, Object requested) {
        TrackingHelper.track("permission_denied", String.valueOf(permission), String.valueOf(requested));
    }
}
