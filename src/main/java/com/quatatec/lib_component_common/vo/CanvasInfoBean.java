/*
 * Serializable, public-field record of one canvas action: Float-array points, action id and type,
 * line color and width, seat number, timestamps, round, room and customer ids.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;
import java.util.List;

public class CanvasInfoBean implements Serializable {

    public List<Float[]> location; //坐标点集合

    public int actionId;

    public int actionType;

    public String lineColor;

    public int lineWidth;

    public int seatNum; //用户座位号

    public long actionTime; //动作时间戳

    public long sendTime; //消息推送时的时间戳

    public int roundId;

    public String roomId;

    public String customerId;
}
