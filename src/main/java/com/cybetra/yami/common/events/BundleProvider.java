package com.cybetra.yami.common.events;

import android.os.Bundle;

/**
 * bundle提供者接口
 */
public interface BundleProvider {

    /**
     * 设置bundle数据
     * @param bundle
     */
    void setBundle(Bundle bundle);

    /**
     * 获取bundle数据
     * @return
     */
    Bundle getBundle();
}
