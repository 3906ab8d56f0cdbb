// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its shared state under the renamed name c_2.
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    /** Init is running. */
    public static final AtomicBoolean oa = new AtomicBoolean(false);
    /** An auth request is running. */
    public static final AtomicBoolean na = new AtomicBoolean(false);
    /** A phone-info request came while one was running. */
    public static final AtomicBoolean ka = new AtomicBoolean(false);
    /** A phone-info request is running. */
    public static final AtomicBoolean ma = new AtomicBoolean(false);
    /** The operator-info callback. */
    public static Object fa;
    /** The auth listener. */
    public static Object ga;
    /** The process type given to init. */
    public static int ha;
}
