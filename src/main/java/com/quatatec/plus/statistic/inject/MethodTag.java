/*
 * Runtime-retained, method-only marker with no elements; its presence on a method is all it
 * carries.
 */
package com.quatatec.plus.statistic.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})

public @interface MethodTag {
}
