package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * <p>
 * description： 任务 bean
 * </p>
 */
public class UserTaskBean extends BaseBean {
    public String taskId;
    public String iconUrl;
    public String taskName;
    public String taskDetail;

    public String bonusName;//礼物名称
    public int bonusType; //礼物类型  1：100% 转化珍珠；2：50%成金币；3：50%成经验
    public int bonusCount;//礼物数量

    /**
     * state is a separate 0/1 flag; nothing in this bean ties it to finishedCount or totalCount.
     */
    public int totalCount;//总次数
    public int finishedCount;//已完成
    public int state; //0未达成；1 达成
    public String jumpUrl;
}
