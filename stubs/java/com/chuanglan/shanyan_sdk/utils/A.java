// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its request timer under the renamed name A.
package com.chuanglan.shanyan_sdk.utils;

public class A {
    /** Stops the SDK's request timeout timer; no request runs here, so there is none to stop. */
    public static void a() {
    }
}
