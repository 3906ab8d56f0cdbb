// Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served; billing): its pay request (UnifyPayRequest) under the renamed name f.
package com.chinaums.pppay.unify;

public class f {
    /** The pay data (the order's JSON). */
    public String l;
    /** The pay channel. */
    public String m;
}
