/*
 * Presenter side of the match list: a single load call taking a string and a timestamp.
 */
package com.quatatec.plus.statistic.contract.match;


public interface MatchPresenterApi {
    void loadMatchList(String str, long timestamp);
}
