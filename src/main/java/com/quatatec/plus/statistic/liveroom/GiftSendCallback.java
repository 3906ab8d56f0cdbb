package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;

/**
 * Handles the reply to a gift send. Listed result codes only show a notice; every other code is
 * treated as success.
 */
class GiftSendCallback extends HttpCallback<ChatRoomGiftSendBean> {
    final GiftPresenter presenter;
    final double amount;
    final String targetId;
    final int loveValue;

    GiftSendCallback(GiftPresenter p, double amt, String tid, int lv) {
        this.presenter = p;
        this.amount = amt;
        this.targetId = tid;
        this.loveValue = lv;
    }

    @Override
    protected void onSuccess(ChatRoomGiftSendBean data) {
        // A null reply is dropped with no notice and no balance update.
        if (data != null) {
            switch (data.resultCode) {
                case 100:
                    ToastUtils.showShort("发生运行时异常");
                    break;
                case 101:
                    ToastUtils.showShort("请求频繁请稍后重试");
                    break;
                case 102:
                    ToastUtils.showShort("数据异常（参数配置异常）");
                    break;
                case 103:
                    ToastUtils.showShort("参数错误");
                    break;
                case 201:
                    ToastUtils.showShort("红包已领完，不能领取");
                    break;
                case 202:
                    ToastUtils.showShort("账户不存在");
                    break;
                // Codes 203 and 2401 show the server's own resultMsg instead of a fixed text.
                case 203:
                    ToastUtils.showShort(data.resultMsg);
                    break;
                case 2401:
                    ToastUtils.showShort(data.resultMsg);
                    break;
                // Any code not listed above, including new ones, takes this success path.
                default:
                    presenter.view.setBalance(amount);
                    // Construct the ChatRoomMessageGiftBean from the service response.
                    ChatRoomMessageGiftBean msg = new ChatRoomMessageGiftBean();
                    msg.setType(308);
                    msg.setTargetId(targetId);
                    msg.setPmdMsgVO(data.pmdMsgVO);
                    msg.setBannerMsgVO(data.bannerMsgVO);
                    msg.setGiftMsgVO(data.giftMsgVO);
                    msg.receiverList = data.receiverList;
                    msg.hitHeadFlag = data.hitHeadFlag;
                    msg.allMacFlag = data.allMacFlag;
                    // Must follow setGiftMsgVO, because it marks the gift object taken from the
                    // reply. A reply without giftMsgVO fails here.
                    msg.getGiftMsgVO().animateFlag = 1;
                    msg.loveValue = loveValue;

                    // Hit-head fields are copied only when the flag is 1. Otherwise they keep
                    // their defaults.
                    if (msg.hitHeadFlag == 1) {
                        msg.hitFlag = data.hitFlag;
                        msg.hitIndex = data.hitIndex;
                        msg.staticIcon = data.staticIcon;
                        msg.dynamicIcon = data.dynamicIcon;
                        msg.hitHeadKeepTime = data.hitHeadKeepTime;
                        msg.hitHeadFlag = data.hitHeadFlag;
                        msg.hitMsgNo = data.hitMsgNo;
                        // The sender is the current user, since this device sent the gift.
                        msg.sendUid = AuthSession.getUserId();
                        msg.totalAmounts = data.totalAmounts;
                    }

                    presenter.view.onGiftMessage(msg);
                    presenter.view.showGiftSent(data);
                    break;
            }
        }
    }

    @Override
    protected void onFailure() {
    }

    @Override
    protected void onError(String s, int i) {
        onError(s);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Shows the text of a network error, and of a server error through onError(s, i).
     */
    @Override
    protected void onError(String err) {
        ToastUtils.showShort(err);
    }
}
