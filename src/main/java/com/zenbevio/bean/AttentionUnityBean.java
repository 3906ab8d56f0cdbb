package com.zenbevio.bean;

/**
 * description: Unity 关注 或 取消关注  回调
 */
public class AttentionUnityBean extends BaseUnityBean {
}
