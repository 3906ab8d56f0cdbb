/*
 * Adds public maxNum, curNum and searchContent fields with no accessors.
 */
package com.zenbevio.bean;

public class SearchUnityBean extends BaseUnityBean{


    /**
     * maxNum : 7
     * curNum : 5
     */

    public int maxNum;
    public String searchContent;
    public int curNum;
}
