/*
 * Setup hooks; BaseFragment calls initArguments, then initViews when enabled, then initData.
 */
package com.cybetra.yami.common.base;

import android.os.Bundle;

public interface FragmentInitializer {
    /**
     * 初始化视图
     */
    void initViews();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化参数
     *
     * @param arguments
     */
    void initArguments(Bundle arguments);
}
