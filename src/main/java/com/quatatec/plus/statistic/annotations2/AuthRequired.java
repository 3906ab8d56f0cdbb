package com.quatatec.plus.statistic.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a service call that needs a logged-in user.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthRequired {}
