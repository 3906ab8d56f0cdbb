/*
 * Holds a single int status value.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

//派单任务配置
public class TaskConfigBean extends BaseBean {

    public int status;
}
