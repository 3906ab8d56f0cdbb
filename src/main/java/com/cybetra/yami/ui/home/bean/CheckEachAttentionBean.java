package com.cybetra.yami.ui.home.bean;

/**
 * Unlike most beans here, this one does not extend BaseBean.
 */
public class CheckEachAttentionBean {
    public int attentionStatus;//0未关注 1已关注
    public int eachAttentionStatus;//以下比较是a关注b
//    0  表示未关注
//    1  表示a关注b b没有关注a
//    2  表示a关注b b也关注了a

}
