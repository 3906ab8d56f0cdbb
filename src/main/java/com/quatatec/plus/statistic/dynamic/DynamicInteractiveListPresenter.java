/*
 * Loads one page of interaction messages for the signed-in customer and reports success or failure
 * to the view. It also wires the adapter so a row reported through onIndexChanged is marked read,
 * and a row reported through onItemUpdate can be deleted after the user confirms a dialog. Both
 * requests post form parameters that include AuthSession's customer id and go through subscribe.
 * Every callback checks that view is not null before using it.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.callback.LoadMoreListener;
import com.quatatec.plus.statistic.community.DynamicInteractiveListContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.community.adapter.DynamicInteractiveAdapter;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the interactions list (likes and comments on the user's posts), page by page; a long
 * press on a row offers to delete it.
 */
public class DynamicInteractiveListPresenter extends BasePresenter<DynamicInteractiveListContract.View> {
    /**
     * Held so the read marker can reach the list rows; when bindAdapter is given null, it is
     * stored as null and no listener is set.
     */
    DynamicInteractiveAdapter adapter;

    public void bindAdapter(DynamicInteractiveAdapter adapter, DynamicInteractiveListContract.View listView) {
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        adapter.setItemClickListener(new LoadMoreListener() {
            @Override
            public void onIndexChanged(int index) {
                // Guards against indexes past the end: with 5 rows, index 5 or more is ignored;
                // otherwise that row's isRead is set to 2 and only that row is redrawn.
                if (adapter.getData() != null && adapter.getData().size() > index) {
                    adapter.getData().get(index).setIsRead(2);
                    adapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onItemUpdate(String msgId, int position) {
                // A null or empty message id opens no dialog, so nothing can be deleted; deleteMsg
                // runs only after the user confirms, and cancel does nothing.
                if (msgId != null && msgId.length() > 0) {
                    DialogUtils.showCompleteServiceDialog(context, new DialogUtils.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            deleteMsg(msgId, position);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    public void loadDynamics(boolean refresh, int page, int type) {
        // Without a customer id no request is made, and the view gets the same queryPageFail call
        // as after a network error.
        if (!AuthSession.hasCustomerId()) {
            if (view != null) {
                view.queryPageFail(refresh);
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("page", String.valueOf(page));
        // Pages are fixed at ten rows; page and type are passed through as strings.
        params.put("pageSize", "10");
        params.put("type", String.valueOf(type));
        subscribe(HttpClientManager.getLurkMeetRequest().queryInteractiveMsgs(HttpClientManager.toRequestBody(params)),
                new HttpCallback<List<DynamicInteractiveListBean>>() {
                    @Override
                    public void onSuccess(List<DynamicInteractiveListBean> list) {
                        if (view == null) {
                            return;
                        }
                        // A null or empty page goes to queryPageFail rather than queryPageSuccess,
                        // so the view sees the end of the list the same way as a failed request.
                        if (list == null || list.isEmpty()) {
                            view.queryPageFail(refresh);
                        } else {
                            view.queryPageSuccess(refresh, list);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        if (view != null) {
                            view.queryPageFail(refresh);
                        }
                    }
                });
    }

    /**
     * Deletes one message by id for the current customer; on success the view is given the
     * position captured when the dialog opened, and on failure the error message.
     */
    void deleteMsg(String msgId, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", msgId);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getLurkMeetRequest().deleteMsg(HttpClientManager.toRequestBody(params)),
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            view.deleteInteractiveMsgSuccess(position);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        if (view != null) {
                            view.deleteInteractiveMsgFail(errorMessage);
                        }
                    }
                });
    }
}
