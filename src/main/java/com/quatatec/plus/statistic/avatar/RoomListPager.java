/*
 * Merges pages of rooms into one loaded list and drops any room whose roomId is already loaded.
 * When a full page leaves an odd total beyond the first page, the last new room is held back and
 * returned at the front of the next page. This keeps the count handed out even while full pages
 * keep coming. replaceRooms and clear reset both the list and the held-back room.
 */
package com.quatatec.plus.statistic.avatar;

import android.text.TextUtils;

import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

public class RoomListPager {

    //已加载的房间
    private List<LiveRoomBean> rooms = new ArrayList<>();

    private int pageSize;

    private LiveRoomBean pendingRoom;

    public RoomListPager(int pageSize) {
        this.pageSize = pageSize;
    }

    public void clear() {
        rooms.clear();
        pendingRoom = null;
    }

    public void replaceRooms(List<LiveRoomBean> newRooms) {
        clear();
        rooms.addAll(newRooms);
    }

    /**
     * Example: pageSize 10 with 10 rooms loaded, and a full page with one duplicate adds 9. The
     * total of 19 is odd, so 8 are returned and the ninth waits for the next call. A short page
     * never triggers the hold-back.
     */
    public List<LiveRoomBean> nextPage(List<LiveRoomBean> newRooms) {
        List<LiveRoomBean> roomList = filterNewRooms(rooms, newRooms);
        rooms.addAll(roomList);
        List<LiveRoomBean> result = new ArrayList<>(roomList);
        if (pendingRoom != null) {
            result.add(0, pendingRoom);
            pendingRoom = null;
        }
        int size = rooms.size();
        if (size > pageSize
                && newRooms.size() == pageSize
                && size % 2 != 0
                && result.size() > 0) {
            pendingRoom = result.get(result.size() - 1);
            result.remove(result.size() - 1);
        }
        return result;
    }

    private List<LiveRoomBean> filterNewRooms(List<LiveRoomBean> originRooms, List<LiveRoomBean> newRooms) {
        if (newRooms == null || newRooms.size() == 0) {
            return new ArrayList<>();
        }
        // With nothing loaded yet, the incoming list itself is returned, not a copy, and
        // duplicates within it are kept.
        if (originRooms == null || originRooms.size() == 0) {
            return newRooms;
        }
        List<LiveRoomBean> roomList = new ArrayList<>();
        for (int i = 0; i < newRooms.size(); i++) {
            String roomId = newRooms.get(i).roomId;
            boolean has = false;
            for (int j = 0; j < originRooms.size(); j++) {
                if (TextUtils.equals(roomId, originRooms.get(j).roomId)) {
                    has = true;
                }
            }
            if (!has) {
                roomList.add(newRooms.get(i));
            }
        }
        return roomList;
    }

    /** The rooms loaded so far, held-back one included. */
    public List<LiveRoomBean> getRooms() {
        return rooms;
    }
}
