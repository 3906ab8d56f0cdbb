package com.quatatec.plus.statistic.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The platform API level the annotated code needs.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RequiresApiLevel {
    int value();
}
