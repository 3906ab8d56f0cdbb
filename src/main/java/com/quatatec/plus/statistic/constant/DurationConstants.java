/*
 * Millisecond counts for common time units, plus a source-only MillisUnit marker annotation that
 * leaves no trace in class files.
 */
package com.quatatec.plus.statistic.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DurationConstants {

  public static final int MILLISECOND = 1;
  public static final int SECOND_MILLIS = 1000;
  public static final int MINUTE_MILLIS = 60000;
  public static final int HOUR_MILLIS = 3600000;
  /**
   * 24 hours of 3,600,000 ms each. It still fits in an int, but 25 days or more of milliseconds
   * would overflow.
   */
  public static final int DAY_MILLIS = 86400000;

  // region 注解

  @Retention(RetentionPolicy.SOURCE)
  public @interface MillisUnit {
  }

  // endregion 注解
}
