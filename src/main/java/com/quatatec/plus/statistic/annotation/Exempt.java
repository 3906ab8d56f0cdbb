/*
 * Declares a marker annotation for methods with no members, kept at runtime so reflection can
 * detect it.
 */
package com.quatatec.plus.statistic.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Exempt {
}
