package com.cybetra.yami.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter named by a class's generic type argument, e.g. for
 * {@code FooActivity extends BaseActivity<FooPresenter>} index 0 gives a new FooPresenter.
 */
public class GenericUtils {

    /**
     * Walks up from the object's class to the first parameterized superclass and instantiates its
     * type argument at index with the no-argument constructor. Returns null when there is none or
     * it can't be made (an interface, an abstract class, no such constructor).
     */
    public static Object createInstance(Object o, int index) {
        Class<?> clazz = o.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        try {
                            return ((Class<?>) arg).newInstance();
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }
                return null;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    public static Object getGenericInstance(Object o, int index) {
        return createInstance(o, index);
    }
}
