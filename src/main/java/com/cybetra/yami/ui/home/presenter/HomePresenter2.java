package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.mvp.home.contract.view.HomeMainView;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

import java.util.HashMap;

/**
 * The second home's host page (SyHomeMainFragment): the user's real-name status (checkRealName, as the order
 * page asks it), the rich headline, and the home's head data: the message headline, the volume ranking (as
 * the hall asks it) and the posts' red flag.
 */
public class HomePresenter2 extends BasePresenter<HomeMainView> {

    /** The status is kept on the stored user, which the page reads to open the authentication it needs. */
    public void loadRealNameStatus(String userId, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("token", token);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().checkRealName(HttpClientManager.toRequestBody(params)), new HttpCallback<UserRCheckResultBean>() {
            @Override
            protected void onSuccess(UserRCheckResultBean data) {
                User user = UserUtils.getUser();
                if (data == null || user == null) {
                    return;
                }
                user.identityStatus = data.identityStatus;
                UserUtils.saveUser(user);
                if (view != null) view.checkAuthentication();
            }
        });
    }

    public void loadRicheHeadLine() {
        subscribe(HttpClientManager.getApiD().getRicheHeadLine(), new HttpCallback<RicheHeadLineBean>() {
            @Override
            protected void onSuccess(RicheHeadLineBean data) {
                if (view != null) view.setRicheHeadLine(data);
            }
        });
    }

    public void requestHomeData() {
        subscribe(HttpClientManager.getApiD().getMessageHeadLine(), new HttpCallback<MessageHeadLineBean>() {
            @Override
            protected void onSuccess(MessageHeadLineBean data) {
                if (view != null) view.setMessageHeadLine(data);
            }
        });
        HashMap<String, Object> rankParams = new HashMap<>();
        rankParams.put("rankType", 1);
        rankParams.put("rankBizType", 1);
        rankParams.put("count", 1);
        subscribe(HttpClientManager.getApiD().getVolumeRank(HttpClientManager.toRequestBody2(rankParams)), new HttpCallback<VolumeRankCompactBean>() {
            @Override
            protected void onSuccess(VolumeRankCompactBean data) {
                if (view != null) view.onVolumeRankLoaded(data);
            }
        });
        HashMap<String, String> redParams = new HashMap<>();
        redParams.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getRedFlag(HttpClientManager.toRequestBody(redParams)), new HttpCallback<DynamicRedModel>() {
            @Override
            protected void onSuccess(DynamicRedModel data) {
                if (view != null) view.onDynamicRedLoaded(data);
            }
        });
    }

    /** The page is shown again; nothing is asked for then. */
    public void onViewResume() {
    }

    /** A user logged in; the page opens the authentication itself, nothing more is asked for then. */
    public void onUserLogin() {
    }
}
