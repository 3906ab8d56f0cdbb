/*
 * Time units expressed in seconds, as int constants.
 */
package com.quatatec.plus.statistic.constant;

public interface TimeConstants {
    int SECOND = 1;
    int MINUTE = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
