/*
 * Pairs a switch widget view, which toggles whether it is clickable, with a presenter that
 * declares no methods.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;

/**
 * 开关小组件-契约类
 */
public interface SwitchContract {

  interface View2 extends BaseView {

    //是否可点击
    void setEnabled(boolean enable);
  }

  interface Presenter {

  }
}
