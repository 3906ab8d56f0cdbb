/*
 * Singleton XNPlusApi whose one specialisation is to report the big-data tag.
 */
package com.quatatec.niudataplus;

import com.quatatec.plus.statistic.plus.XNPlusApi;
import com.quatatec.plus.statistic.plus.XNPlusTag;

public class BigDataApi extends XNPlusApi {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static BigDataApi instance = new BigDataApi();
    private BigDataApi() {

    }
    public static BigDataApi getInstance() {
        return instance;
    }

    @Override
    public XNPlusTag getTag() {
        return XNPlusTag.TAG_BIG_DATA;
    }
}
