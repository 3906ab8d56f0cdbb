/*
 * Data holder for draw info: a title, openAmounts and pageTurningAmounts kept as strings, a list
 * of icon strings, and an int id.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 水晶球开奖信息
 */
public class CrystalLotteryBean extends BaseBean {

    public String title;
    public String openAmounts;
    public String pageTurningAmounts;
    public List<String> crystalBaseIconList;
    public int id;
}
