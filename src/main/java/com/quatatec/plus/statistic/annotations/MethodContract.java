package com.quatatec.plus.statistic.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 *   Describes the contract of a method as a string in {@link #value()}, with an optional
 *   {@link #pure()} flag.
 * </p>
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodContract {

	/**
	 * Empty by default, so a bare annotation states no contract. pure stays false unless set. Both
	 * are kept in class files but cannot be read by reflection at runtime.
	 */
	String value () default "";

	boolean pure () default false;
}
