/*
 * Loads wedding words through the getApiF service with an empty form body, since the request takes
 * no parameters. WeddingWordsCallback then passes the returned list to the view.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.WeddingWordsContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

public class WeddingWordsPresenter extends BasePresenter<WeddingWordsContract.View> implements WeddingWordsContract.Presenter {


    @Override
    public void loadWeddingWords() {
        subscribe(HttpClientManager.getApiF().getWeddingWords(HttpClientManager.toRequestBody(new HashMap())), new WeddingWordsCallback(this));
    }
}
