package com.cybetra.yami.mvp.room.presenter;

import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.quatatec.plus.statistic.avatar.RoomListPager;

import java.util.List;

/**
 * The rooms a live list page has loaded, page by page, without repeats (RoomListPager's paging).
 */
public class LiveRoomBatcher extends RoomListPager {

    public LiveRoomBatcher(int pageSize) {
        super(pageSize);
    }

    /** The first page: the loaded rooms start again from these. */
    public void setRooms(List<LiveRoomBean> rooms) {
        replaceRooms(rooms);
    }

    /** A later page: the rooms of it not loaded before, to append. */
    public List<LiveRoomBean> appendRooms(List<LiveRoomBean> rooms) {
        return nextPage(rooms);
    }
}
