// Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served; billing): its result listener (UnifyPayListener) under the renamed name d.
package com.chinaums.pppay.unify;

public interface d {
    /** A payment's result: "0000" is paid, any other code is not. */
    void a(String resultCode, String resultInfo);
}
