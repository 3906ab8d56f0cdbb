/*
 * Both methods call the same follow/fans query for the logged-in customer. Paging hands the
 * server's page straight to the view, while search pulls one large first page and filters it on
 * the device.
 */
package com.quatatec.plus.statistic.contract2;

import android.text.TextUtils;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the "@ a user" picker: the user's follow/fans list (type "1" follows, "2" fans), page by
 * page, and a search of it by nickname.
 */
public class DynamicTopicAtUserPresenter extends BasePresenter<DynamicTopicAtUserContract.View> {
    /**
     * Rows asked for on each page of queryAttentionFansList.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Search fetches page 1 with up to 500 entries and filters locally, so a match beyond the
     * 500th entry is not found.
     */
    private static final int SEARCH_SIZE = 500;

    public void queryAttentionFansList(String type, boolean refresh, int page) {
        subscribe(HttpClientManager.getNiuMeetRequest().queryAttentionFans(AuthSession.getCustomerId(), type, page, PAGE_SIZE),
                new HttpCallback<List<AttentionAndFansBean>>() {
                    @Override
                    public void onSuccess(List<AttentionAndFansBean> list) {
                        if (view != null) {
                            // refresh is passed back untouched, so the view can replace or append
                            // the page.
                            view.queryAttentionFansListSuccess(refresh, list);
                        }
                    }
                });
    }

    public void searchAttentionFansList(String type, String keyWord) {
        subscribe(HttpClientManager.getNiuMeetRequest().queryAttentionFans(AuthSession.getCustomerId(), type, 1, SEARCH_SIZE),
                new HttpCallback<List<AttentionAndFansBean>>() {
                    @Override
                    public void onSuccess(List<AttentionAndFansBean> list) {
                        // Starts empty, so a null reply or no match still reaches the view as an
                        // empty list.
                        List<AttentionAndFansBean> found = new ArrayList<>();
                        if (list != null) {
                            for (AttentionAndFansBean bean : list) {
                                // Matching is a case-sensitive substring test on nickName: for
                                // example, "an" matches "Dana" but not "ANNA". Entries with no
                                // nickname are skipped, an empty keyword matches every named
                                // entry, and keyWord must not be null, because String.contains
                                // throws on null.
                                if (bean != null && !TextUtils.isEmpty(bean.nickName) && bean.nickName.contains(keyWord)) {
                                    found.add(bean);
                                }
                            }
                        }
                        if (view != null) {
                            view.searchAttentionFansListSuccess(found);
                        }
                    }
                });
    }
}
