/*
 * Declares a method annotation, marked with UnwrapAnnotation, that is kept at runtime so
 * reflection can read its single Class value.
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
public @interface TypeBinding {
    // Accepts any class literal through the wildcard, and there is no default, so each use must
    // name a class.
    Class<?> value();
}
