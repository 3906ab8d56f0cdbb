package com.quatatec.plus.statistic.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义Scope注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface CustomScope {

}
