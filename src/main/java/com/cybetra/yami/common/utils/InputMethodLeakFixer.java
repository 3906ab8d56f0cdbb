/*
 * Clears a View reference held in a private field of the system InputMethodManager by reflection,
 * setting it to null. The looked-up Field is cached in a static so later calls skip the lookup,
 * and the static reflectionAllowed switch, once false, makes every call return at once.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodLeakFixer {

    private static boolean reflectionAllowed = true;
    private static Field lastServedViewField = null;

    // 通过反射清空输入法管理器持有的 View 引用，避免泄漏
    public static void clearInputMethodLeak(Context context) {
        if (!reflectionAllowed){
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null){
            return;
        }
        String[] arr = new String[]{"mLastSrvView"};
        for (String field : arr) {
            try {

                // If the lookup throws, for example NoSuchFieldException when the field is absent,
                // the catch logs it and the next call tries the lookup again.
                if (lastServedViewField == null) {
                    lastServedViewField = inputMethodManager.getClass().getDeclaredField(field);
                }
                if (lastServedViewField == null){
                    reflectionAllowed = false;
                }
                if (lastServedViewField != null) {
                    lastServedViewField.setAccessible(true);
                    // setAccessible is needed because the field is private; a null receiver-side
                    // value replaces the held view.
                    lastServedViewField.set(inputMethodManager, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

}
