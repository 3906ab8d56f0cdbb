/*
 * Marks a javax.inject scope; RUNTIME retention keeps it readable by reflection, and @Documented
 * puts it in generated Javadoc.
 */
package com.quatatec.plus.statistic.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CustomScope {
}
