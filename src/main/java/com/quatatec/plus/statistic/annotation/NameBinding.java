/*
 * Declares a method annotation, marked with UnwrapAnnotation, that is kept at runtime so
 * reflection can read its single String value.
 */
package com.quatatec.plus.statistic.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.quatatec.plus.statistic.inject.UnwrapAnnotation;

@UnwrapAnnotation
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NameBinding {
    // Required, because no default is given, so each use must state the string.
    String value();
}
