/*
 * Holds the room's seats and settlement members in static final lists shared process-wide. The
 * getters hand out the live lists, not copies, so edits made through them change the shared state.
 * Lookups scan the seats in order and return the first match or null.
 */
package com.quatatec.lib_component_fivechess.data;

import android.text.TextUtils;

import com.quatatec.lib_component_common.vo.BilliardsMember;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 五子棋房间的座位列表 (按座位号排列) 和结算时的成员列表
 */
public class MemberRepository {

    public static final List<CanvasSeatInfoVo> seats = new ArrayList<>();

    public static final ArrayList<BilliardsMember> members = new ArrayList<>();

    /** 开局次数在 SharedPreferences 中的 key 前缀, 后接用户 id */
    private static final String KEY_PREFIX = "fivechess_start_count_";

    public static List<CanvasSeatInfoVo> getSeatList() {
        return seats;
    }

    public static void setSeatList(List<CanvasSeatInfoVo> list) {
        // Without this check, passing the live list back would clear it before addAll copies from
        // it, leaving it empty. A null list simply empties the seats.
        if (list == seats) {
            return;
        }
        seats.clear();
        if (list != null) {
            seats.addAll(list);
        }
    }

    public static ArrayList<BilliardsMember> getUserList() {
        return members;
    }

    public static ArrayList<BilliardsMember> getMembers() {
        return members;
    }

    public static CanvasSeatInfoVo getSeatByNumber(int seatNum) {
        for (CanvasSeatInfoVo seat : seats) {
            if (seat.getSeatNum() == seatNum) {
                return seat;
            }
        }
        return null;
    }

    public static CanvasSeatInfoVo findSeatByCustomerId(String customerId) {
        // A null or empty id returns null at once, so seats with an empty customerId are never
        // matched.
        if (TextUtils.isEmpty(customerId)) {
            return null;
        }
        for (CanvasSeatInfoVo seat : seats) {
            if (TextUtils.equals(seat.getCustomerId(), customerId)) {
                return seat;
            }
        }
        return null;
    }

    public static boolean hasSeat(String customerId) {
        return findSeatByCustomerId(customerId) != null;
    }

    public static String getKeyPrefix() {
        return KEY_PREFIX;
    }
}
