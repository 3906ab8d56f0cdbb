/*
 * Adds public headUrl, playerNumber, chatHeight and extra fields, which callers read and write
 * directly.
 */
package com.zenbevio.bean;

public class UnityCommonBean extends BaseUnityBean {

    public String headUrl;
    public int playerNumber;//玩家个数
    public int chatHeight;
    public String extra;//备用字段
}
