/*
 * String values for two load states, success and loading.
 */
package com.quatatec.plus.statistic.log;

public interface LoadStatus {
  /***
   * 成功
   */
  String SUCCESS = "successful";

  /***
   * 加载
   */
  String LOAD = "load";


}
