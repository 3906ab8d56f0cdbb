package com.quatatec.plus.statistic.time;

import java.util.Calendar;

/**
 * Times of an order appointment.
 */
public class AppointTimeUtils {
    /** An appointment must lie at least this far ahead (the time picker refuses anything sooner). */
    private static final int MIN_LEAD_MINUTES = 30;

    /** The earliest time an appointment can be made for: now plus the lead time. */
    public static Calendar getDefaultAppointTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, MIN_LEAD_MINUTES);
        return calendar;
    }
}
