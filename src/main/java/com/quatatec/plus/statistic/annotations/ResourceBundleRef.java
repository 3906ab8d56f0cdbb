package com.quatatec.plus.statistic.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 *   Marks a value that refers to the resource bundle named by {@link #resourceBundle()}.
 * </p>
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface ResourceBundleRef {
	// Has no default, so every use must name the bundle. Like the other marks here, it is kept in
	// class files but is not visible at runtime.
	String resourceBundle ();
}
