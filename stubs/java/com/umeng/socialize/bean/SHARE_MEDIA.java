// Stand-in for UMeng share and sign-in (com.umeng.socialize, not served; its services and the WeChat/QQ apps are not here): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
