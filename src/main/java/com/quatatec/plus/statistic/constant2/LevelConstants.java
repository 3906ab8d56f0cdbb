/*
 * Four integer constants whose values match their names, one to four.
 */
package com.quatatec.plus.statistic.constant2;

public interface LevelConstants {
    int codeOne = 1;
    int codeTwo = 2;
    int codeThree = 3;
    int codeFour = 4;

}
