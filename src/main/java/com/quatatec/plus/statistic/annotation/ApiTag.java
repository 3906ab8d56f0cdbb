package com.quatatec.plus.statistic.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the lint checks that a declaration is exempt from.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ApiTag {
    String[] value();
}
