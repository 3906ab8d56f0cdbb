/*
 * Presenter side of comments: loads one by a string key and submits one from eight strings passed
 * by position.
 */
package com.quatatec.plus.statistic.contract.comment;


public interface CommentPresenterApi {
    void loadComment(String str);

    void submitComment(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8);
}
