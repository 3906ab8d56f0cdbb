/*
 * Writes debug-level game trace lines to logcat under fixed tags, gated by the mutable static
 * logEnabled switch. Each seat-state or room-event message is logged four times: its source, a
 * full dump, the bare name, and a prefixed line on the shared total tag, so one tag filter shows
 * both streams in order. Card logging prints the global card list and then each seat's hand, read
 * from BombCatManager.INSTANCE at call time. getStateName and getEventName turn numeric codes into
 * labels, and the card methods pick between them with a type flag.
 */
package com.quatatec.plus.statistic.bombcat3;

import android.util.Log;

import com.quatatec.lib_component_bombcat.manager.BombCatManager;
import com.quatatec.lib_component_bombcat.vo.BombCatRoomEventVO;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO;

import java.util.List;

public class BombCatLogger {
    /**
     * Checked at the start of each logging method; setting it false turns them into no-ops. The
     * two name lookups are not gated.
     */
    public static boolean logEnabled = true;
    public static String STATE_BOMB_TAG = "STATE_BOMB";
    public static String EVENT_BOMB_TAG = "EVENT_BOMB";

    public static String SOURCE_STATE_TAG = "SOURCE_STATE";
    public static String SOURCE_EVENT_TAG = "SOURCE_EVENT";

    public static String HEAD_TYPE_STATE_TAG = "HEAD_TYPE_STATE";
    public static String HEAD_TYPE_EVENT_TAG = "HEAD_TYPE_EVENT";
    /**
     * Shared by logSeatState and logRoomEvent; the state: or event: prefix tells the two streams
     * apart on this one tag.
     */
    public static String HEAD_TYPE_TOTAL_TAG = "HEAD_TYPE_TOTAL";

    public static String CARD_LIST_CONTAIN_TAG = "CARD_LIST_CONTAIN";
    /**
     * Used as a prefix only: logSeatCards appends the seat number, giving one tag per seat, e.g.
     * seat 3 logs under CARD_SEAT_CONTAIN3.
     */
    public static String CARD_SEAT_CONTAIN_TAG = "CARD_SEAT_CONTAIN";


    public static void logSeatState(String source, BombCatSeatStatesVO vo) {
        if (!logEnabled) return;
        Log.d(SOURCE_STATE_TAG, source);
        // vo must be non-null; the code is looked up three times here, once per line that shows
        // the name.
        Log.d(STATE_BOMB_TAG, getStateName(vo.getState()) + ">>>>" + vo.toString());
        Log.d(HEAD_TYPE_STATE_TAG, getStateName(vo.getState()));
        Log.d(HEAD_TYPE_TOTAL_TAG, "state:" + getStateName(vo.getState()));
    }

    public static void logSeatCards(int type, int eventOrState) {
        if (!logEnabled) return;
        // type 为 1 时按状态解析，否则按事件解析
        String description = type == 1 ? getStateName(eventOrState) : getEventName(eventOrState);
        // Walks the live player list; each seat's getCards() must be non-null, since both size()
        // and toString() are called on it.
        List<BombCatSeatUserVO> seatUsers = BombCatManager.INSTANCE.getPlayers();
        for (BombCatSeatUserVO vo : seatUsers) {
            Log.d(CARD_SEAT_CONTAIN_TAG + vo.getSeatNum(), description + ">>>>>卡牌数:" + vo.getCards().size() + ">>>>" + vo.getCards().toString());
        }
    }

    public static void logRoomEvent(String source, BombCatRoomEventVO vo) {
        if (!logEnabled) return;
        Log.d(SOURCE_EVENT_TAG, source);
        Log.d(EVENT_BOMB_TAG, getEventName(vo.getEvent()) + ">>>>" + vo.toString());
        Log.d(HEAD_TYPE_EVENT_TAG, getEventName(vo.getEvent()));
        Log.d(HEAD_TYPE_TOTAL_TAG, "event:" + getEventName(vo.getEvent()));
    }

    /**
     * Logs the shared card list first, then hands the same type and code to logSeatCards, so one
     * call covers the whole table.
     */
    public static void logCards(int type, int eventOrState) {
        if (!logEnabled) return;
        String description = type == 1 ? getStateName(eventOrState) : getEventName(eventOrState);
        Log.d(CARD_LIST_CONTAIN_TAG, description + ">>>>卡牌数:" + BombCatManager.INSTANCE.getCards().size() + ">>>>" + BombCatManager.INSTANCE.getCards().toString());
        logSeatCards(type, eventOrState);
    }

    /**
     * Codes 1 through 14 each have a label; 0, negatives and anything above 14 return the unknown
     * label.
     */
    public static String getEventName(int event) {
        if (event == 1) {
            return "倒计时重置";
        } else if (event == 2) {
            return "开始游戏";
        } else if (event == 3) {
            return "结束游戏";
        } else if (event == 4) {
            return "换牌阶段";
        } else if (event == 5) {
            return "摸牌确认消息";
        } else if (event == 6) {
            return "出牌确认消息";
        } else if (event == 7) {
            return "提前出局游戏结算消息";
        } else if (event == 8) {
            return "炸弹牌事件";
        } else if (event == 9) {
            return "甩锅牌事件";
        } else if (event == 10) {
            return "索要牌事件";
        } else if (event == 11) {
            return "交换牌事件";
        } else if (event == 12) {
            return "拆除牌事件";
        } else if (event == 13) {
            return "洗牌事件";
        } else if (event == 14) {
            return "转向牌事件";
        } else {
            return "未知";
        }
    }

    /**
     * Valid codes run from 2 to 15; 1 and anything outside that range give the unknown label.
     * State and event numbers overlap, so code 8 means something different here than in
     * getEventName, which is why the card methods need the type flag.
     */
    public static String getStateName(int state) {
        if (state == 2) {
            return "上座";
        } else if (state == 3) {
            return "下座";
        } else if (state == 4) {
            return "准备";
        } else if (state == 5) {
            return "取消准备";
        } else if (state == 6) {
            return "离开";
        } else if (state == 7) {
            return "离开后重连";
        } else if (state == 8) {
            return "轮到用户出牌";
        } else if (state == 9) {
            return "摸牌消息";
        } else if (state == 10) {
            return "出牌消息";
        } else if (state == 11) {
            return "索要牌 指定索要对象";
        } else if (state == 12) {
            return "索要牌 给索要对象牌";
        } else if (state == 13) {
            return "甩锅牌 指定甩锅对象";
        } else if (state == 14) {
            return "交换牌 指定交换对象";
        } else if (state == 15) {
            return "拆除牌 指定炸弹放置位置";
        } else {
            return "未知";
        }
    }
}
