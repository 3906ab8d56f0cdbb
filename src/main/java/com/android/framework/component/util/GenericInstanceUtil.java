package com.android.framework.component.util;

import com.cybetra.yami.common.utils.GenericUtils;

/**
 * Creates the instance named by a class's generic type argument, as {@link GenericUtils}.
 */
public class GenericInstanceUtil {

    public static Object newGenericInstance(Object o, int index) {
        return GenericUtils.createInstance(o, index);
    }
}
