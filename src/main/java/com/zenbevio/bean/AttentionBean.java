/*
 * Adds a boolean result and a msgType code, which tells a follow apart from an unfollow, to the
 * shared BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class AttentionBean extends BaseUnityBean {


    /**
     * result : true
     * msgType : 1
     */

    private boolean result;
    private int msgType;//0 关注 1取消关注

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
