/*
 * Pairs a view that shows a list of strings and a start signal with a presenter that saves several
 * item fields with a string list, or uploads image files given as strings.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

import java.util.List;

public interface ItemListContract {
    interface ItemListView extends BaseView {

        void showItemList(List<String> cateLevel);
        void onItemListStart();
    }

    interface ItemListPresenter {
        void saveItemList(String profession, String s1, String s, int specialId, String feedId, List<String> typeaheads);
        void uploadItemList(List<String> imageFiles);
    }
}
