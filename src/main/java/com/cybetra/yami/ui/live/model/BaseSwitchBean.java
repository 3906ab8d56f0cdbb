/*
 * Shared switch and config payload for rooms. Each field holds one feature's settings, and a
 * subclass adds its own room-specific fields. Any object the payload omits stays null.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class BaseSwitchBean extends BaseBean {

    public TurnOverConfig turnOverConfig;
    public ToggleConfig toggleConfig;
    //首充活动配置
    public FirstCharge firstCharge;
    public BreakEgg breakEgg;
    /**
     * The red/blue VS settings reuse the TurnOverConfig shape.
     */
    public TurnOverConfig redBlueVs;
    //全麦开关
    public boolean sxMicSwitch;
    public WaterFlower waterFlower;
    //每日充值
    public DailyChargeConfig dailyCharge;
    public WishAngelConfig wishAngel;

    public FerrisWheelConfig ferrisWheel;
    //PK宝箱活动状态
    public int pkTreasureBoxStatus;
}
