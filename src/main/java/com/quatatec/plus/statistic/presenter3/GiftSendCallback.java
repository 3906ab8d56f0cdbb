/*
 * Turns a gift-send response into either a toast or a gift message for the live-room view. The
 * constructor captures the target, room, sender id, wedding gift and mic entry at request time,
 * and onSuccess reads them back when it calls the view. Network errors are routed through
 * onFailure with code 0, so both paths end in the same short toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

class GiftSendCallback extends HttpCallback<ChatRoomGiftSendBean> {
    final LiveRoomPresenter presenter;

    final String targetId;

    final String roomId;

    final String loginCustomerId;

    /**
     * Only getType() is read from it, in the default branch, and passed to the view.
     */
    final WeddingGiftBean weddingGift;

    /**
     * Only nickName is read from it, as the last argument of onGiftSendResult.
     */
    final CRMicListBean micBean;

    GiftSendCallback(LiveRoomPresenter presenter, String targetId, String roomId, String loginCustomerId, WeddingGiftBean weddingGift, CRMicListBean micBean) {
        this.presenter = presenter;
        this.targetId = targetId;
        this.roomId = roomId;
        this.loginCustomerId = loginCustomerId;
        this.weddingGift = weddingGift;
        this.micBean = micBean;
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onNetworkError(String error) {
        onFailure(error, 0);
    }

    @Override
    protected void onFailure(String s, int i) {
        ToastUtils.showShort(s);
    }

    @Override
    protected void onSuccess(ChatRoomGiftSendBean bean) {
        // A null body shows nothing.
        if (bean == null) {
            return;
        }
        int resultCode = bean.resultCode;
        // Codes 100 to 202 show a fixed text, while 203 and 2401 show the server's resultMsg.
        // Every other code builds a gift message. Each listed code returns before any view call.
        switch (resultCode) {
            case 100:
                ToastUtils.showShort("发生运行时异常");
                return;
            case 101:
                ToastUtils.showShort("请求频繁请稍后重试");
                return;
            case 102:
                ToastUtils.showShort("数据异常（参数配置异常）");
                return;
            case 103:
                ToastUtils.showShort("参数错误");
                return;
            case 201:
                ToastUtils.showShort("红包已领完，不能领取");
                return;
            case 202:
                ToastUtils.showShort("账户不存在");
                return;
            case 203:
                ToastUtils.showShort(bean.resultMsg);
                return;
            case 2401:
                ToastUtils.showShort(bean.resultMsg);
                return;
            default:
                // Copies the display parts of the response into a new message tagged with type 308
                // for the target user.
                ChatRoomMessageGiftBean bean1 = new ChatRoomMessageGiftBean();
                bean1.setType(308);
                bean1.setTargetId(targetId);
                bean1.setPmdMsgVO(bean.pmdMsgVO);
                bean1.setBannerMsgVO(bean.bannerMsgVO);
                bean1.setGiftMsgVO(bean.giftMsgVO);
                bean1.receiverList = bean.receiverList;
                bean1.hitHeadFlag = bean.hitHeadFlag;
                bean1.allMacFlag = bean.allMacFlag;
                // animateFlag is set only when the gift part is present, so a response without
                // giftMsgVO skips this step.
                if (bean1.getGiftMsgVO() != null) {
                    bean1.getGiftMsgVO().animateFlag = 1;
                }
                // Hit-head fields are copied only when hitHeadFlag is 1. sendUid comes from the
                // signed-in session, not from the response.
                if (bean1.hitHeadFlag == 1) {
                    bean1.hitFlag = bean.hitFlag;
                    bean1.hitIndex = bean.hitIndex;
                    bean1.staticIcon = bean.staticIcon;
                    bean1.dynamicIcon = bean.dynamicIcon;
                    bean1.hitHeadKeepTime = bean.hitHeadKeepTime;
                    bean1.hitHeadFlag = bean.hitHeadFlag;
                    bean1.hitMsgNo = bean.hitMsgNo;
                    bean1.sendUid = AuthSession.getUserId();
                    bean1.totalAmounts = bean.totalAmounts;
                }
                // resultCode is passed through, so the view also gets the code that reached this
                // branch, e.g. 0 or any other value not listed above.
                presenter.view.onGiftSendResult(bean1, roomId, loginCustomerId, weddingGift.getType(), bean.resultCode, micBean.nickName);
                return;
        }
    }
}
