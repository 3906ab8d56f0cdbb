/*
 * Three integer constants whose values match their names, one to three.
 */
package com.quatatec.plus.statistic.constant2;

public
 interface StateConstants {
    int codeOne = 1;
    int codeTwo = 2;
    int codeThree = 3;

}
