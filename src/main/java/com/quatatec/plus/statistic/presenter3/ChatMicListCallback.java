/*
 * Handles the reply to the chat room mic-list request started by
 * ChatRoomPresenter.loadChatMicList. On success it copies the list's timestamp onto each mic entry
 * and logs how long the request took. It then hands the whole list to the presenter's chat room
 * fragment when one exists. Error codes are shown to the user as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicTotalListBean;

class ChatMicListCallback extends HttpCallback<CRMicTotalListBean> {

    /**
     * Value of SystemClock.elapsedRealtime() taken just before the request was sent; subtracting
     * it from the current value gives the round trip in milliseconds, e.g. start 10000 and end
     * 10350 logs 350.
     */
    final long startTime;

    final ChatRoomPresenter presenter;

    ChatMicListCallback(ChatRoomPresenter chatRoomPresenter, long elapsedRealtime) {
        presenter = chatRoomPresenter;
        startTime = elapsedRealtime;
    }

    @Override
    protected void onSuccess(CRMicTotalListBean cRMicTotalListBean) {
        // A null reply or a null mic list ends handling here, before anything is logged or the
        // fragment is touched.
        if (cRMicTotalListBean == null || cRMicTotalListBean.micList == null) {
            return;
        }
        // Builds a string of each non-empty customerId followed by a comma, so ids a and b give
        // "a,b,"; entries with empty ids are left out of it but still get the timestamp below.
        StringBuilder sb = new StringBuilder();
        // every mic entry takes the timestamp of the whole list
        for (CRMicListBean cRMicListBean : cRMicTotalListBean.micList) {
            if (!TextUtils.isEmpty(cRMicListBean.customerId)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cRMicListBean.customerId);
                sb2.append(",");
                sb.append(sb2.toString());
            }
            cRMicListBean.timestamp = cRMicTotalListBean.timestamp;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("chatroom getChatMicList end");
        sb3.append(SystemClock.elapsedRealtime() - startTime);
        sb3.append(" ");
        sb3.append(presenter.chatRoomFragment != null);
        LogUtils.log(sb3.toString());
        // The presenter holds no fragment until setupPager assigns one, so the list is only
        // delivered when the field is set.
        if (presenter.chatRoomFragment != null) {
            presenter.chatRoomFragment.setMicTotalList(cRMicTotalListBean);
        }
    }

    @Override
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }
}
