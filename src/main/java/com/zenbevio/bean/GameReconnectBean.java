/*
 * Adds one reconnectSuccess flag, false by default, to the shared BaseUnityBean fields.
 */
package com.zenbevio.bean;

public class GameReconnectBean extends BaseUnityBean {


    /**
     * reconnectSuccess : false
     */

    private boolean reconnectSuccess;

    public boolean isReconnectSuccess() {
        return reconnectSuccess;
    }

    public void setReconnectSuccess(boolean reconnectSuccess) {
        this.reconnectSuccess = reconnectSuccess;
    }
}
