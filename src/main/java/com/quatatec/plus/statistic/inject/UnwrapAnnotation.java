package com.quatatec.plus.statistic.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拆解注解，注解解析时，标记注解类需要拆解的注解
 *
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UnwrapAnnotation {
    /**
     * 是否需要拆解
     */
    boolean unwrapValue() default true;
}
