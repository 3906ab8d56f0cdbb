/*
 * Integer constants. The last three compute to 4098, 4099 and 4103.
 */
package com.quatatec.plus.statistic.data;

public interface MessageTypes {

    int MSG_TYPE_0 = 4096;
    int MSG_TYPE_1 = 4097 + 1;
    int MSG_TYPE_2 = 4098 + 1;
    int MSG_TYPE_3 = 4102 + 1;
}
