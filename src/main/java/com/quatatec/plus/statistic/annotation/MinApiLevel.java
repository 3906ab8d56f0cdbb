package com.quatatec.plus.statistic.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The lowest platform API level the annotated code runs on.
 */
@Retention(RetentionPolicy.CLASS)
public @interface MinApiLevel {
    int value();
}
