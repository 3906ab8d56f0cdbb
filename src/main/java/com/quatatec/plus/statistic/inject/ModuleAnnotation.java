package com.quatatec.plus.statistic.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义模块注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ModuleAnnotation {
    /**
     * 模块标记注解
     */
    @Documented
    @Target(ElementType.TYPE)
    @interface ModuleAnnotationMarker {

    }

    /**
     * 一个注解下绑定的所有Module
     */
    Class<?>[] modules() default {};
}
