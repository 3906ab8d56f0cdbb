package com.cybetra.yami.ui.user.service;

import cn.jpush.android.service.JCommonService;

/**
 * jm 消息服务类
 */
public class JPushService extends JCommonService {
}
