package com.quatatec.plus.statistic.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated value is never null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull2 {}
