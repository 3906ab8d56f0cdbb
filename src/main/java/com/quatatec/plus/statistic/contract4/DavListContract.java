/*
 * Declares a callback that requests a DavListInfoBean list with page, page size and type all
 * passed as strings, and a view that receives such a list.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.List;

public interface DavListContract {

    interface DavListView extends BaseView {
        void showDavList(List<DavListInfoBean> data);
    }

    interface DavListCallback {
        void requestDavList(String page, String pageSize, String type);
    }

}
