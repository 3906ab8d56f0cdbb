/*
 * Loads pages of the interactive list and connects item clicks from DynamicInteractiveAdapter to a
 * listener built on the first bind. It deletes items after a confirm dialog. The callbacks in this
 * package read the adapter, fragment and page fields. Requests go out only when AuthSession has a
 * customer id. Without one, loadDynamics just sets the load-more state on the view and deleteItem
 * returns at once.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.InteractiveListContract;
import com.quatatec.plus.statistic.callback.LoadMoreListener;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.community.adapter.DynamicInteractiveAdapter;
import com.cybetra.yami.ui.community.fragment.DynamicInteractiveListFragment;

import java.util.HashMap;

public class DynamicListPresenter extends BasePresenter<InteractiveListContract.View2> implements InteractiveListContract.Presenter {
    DynamicInteractiveAdapter adapter;
    DynamicInteractiveListFragment fragment;
    private LoadMoreListener listener;
    /**
     * Starts at 1 and is reset to 1 by a refresh load. DynamicListCallback raises it after each
     * page it shows.
     */
    public int page = 1;

    private void initListener() {
        this.listener = new InteractiveItemListener(this);
    }

    /**
     * The position given here is the one RemoveCommentCallback later passes to the view's
     * setTotal.
     */
    final void deleteItem(String str, int i) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("", str);
        subscribe(HttpClientManager.getApiD().la(HttpClientManager.toRequestBody(hashMap)), new RemoveCommentCallback(this, i));
    }

    final void showItemOptions(String str, int i) {
        // The id and position go to InteractiveDeleteTask, which is handed to the dialog helper
        // along with the context.
        DialogUtils.showCompleteServiceDialog(this.context, new InteractiveDeleteTask(this, str, i));
    }

    public void bindAdapter(DynamicInteractiveAdapter dynamicInteractiveAdapter, DynamicInteractiveListFragment interactiveListFragment) {
        this.adapter = dynamicInteractiveAdapter;
        this.fragment = interactiveListFragment;
        // The listener is created once and reused on later binds, even when a different adapter is
        // bound.
        if (this.listener == null) {
            initListener();
        }
        DynamicInteractiveAdapter dynamicInteractiveAdapter2 = this.adapter;
        if (dynamicInteractiveAdapter2 != null) {
            dynamicInteractiveAdapter2.setItemClickListener(this.listener);
        }
    }

    public void loadDynamics(boolean z, int i, int i2) {
        if (!AuthSession.hasCustomerId()) {
            BaseView currentView = this.view;
            if (currentView != null) {
                ((InteractiveListContract.View2) currentView).setLoadMoreEnabled(z);
            }
            return;
        }
        // A refresh resets the page field, but the request itself uses the page argument i, not
        // the field.
        if (z) {
            this.page = 1;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("page", String.valueOf(i));
        // The page size here is fixed at 10, separate from the 20 used by DynamicPresenter3.
        hashMap.put("pageSize", "10");
        hashMap.put("", String.valueOf(i2));
        subscribe(HttpClientManager.getApiD()._a(HttpClientManager.toRequestBody(hashMap)), new DynamicListCallback(this, z));
    }
}
