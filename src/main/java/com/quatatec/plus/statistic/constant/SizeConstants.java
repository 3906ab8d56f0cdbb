/*
 * Byte counts for binary size units, each 1024 times the one before, plus a source-only ByteUnit
 * marker annotation.
 */
package com.quatatec.plus.statistic.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeConstants {

  public static final int BYTE     = 1;
  public static final int KILOBYTE = 1024;
  public static final int MEGABYTE = 1048576;
  /**
   * 1024 cubed. Doubling it would pass Integer.MAX_VALUE (2147483647), so larger sizes need long
   * arithmetic.
   */
  public static final int GIGABYTE = 1073741824;

  // region 注解

  @Retention(RetentionPolicy.SOURCE)
  public @interface ByteUnit {
  }

  // endregion 注解
}
