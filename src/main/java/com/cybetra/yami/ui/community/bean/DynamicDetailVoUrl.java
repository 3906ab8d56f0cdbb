package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/** One resource (picture, voice or video) of a dynamic's detail, as the server lists it. */
public class DynamicDetailVoUrl extends BaseBean {
}
