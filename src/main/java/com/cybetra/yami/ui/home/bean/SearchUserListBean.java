/*
 * Holds five lists of search results by category and flattens them into one list for a multi-type
 * list view. bulidCollection walks the non-empty lists in a fixed order, brackets each with a
 * title row and a separator row, and stamps every entry's itemType. getSizeCount counts the
 * entries without those extra rows. The five lists travel through a Parcel in the order they are
 * declared.
 */
package com.cybetra.yami.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchUserListBean implements Parcelable {
    public List<SearchUserBean> userList = new ArrayList<>();//相关用户
    public List<SearchUserBean> roomList = new ArrayList<>();//相关直播间
    public List<SearchUserBean> anchorList = new ArrayList<>();//相关主播
    public List<SearchUserBean> chatList = new ArrayList<>();//相关派对
    public List<SearchUserBean> gameList = new ArrayList<>();//相关游戏

    /**
     * Counts only data entries; the list from bulidCollection is longer by two rows for each
     * non-empty group. With 2 party entries and 1 anchor entry, this returns 3 while the built
     * list has 7 rows.
     */
    public int getSizeCount() {
        return userList.size() + roomList.size() + anchorList.size() + chatList.size() + gameList.size();
    }

    /**
     * 数据重新组装：每组前加标题项（-2），后加分隔项（-1）
     */
    public static List<SearchUserBean> bulidCollection(SearchUserListBean listBean) {
        // Groups go party, room, anchor, user, game, which differs from the field order. Each list
        // must be non-null because size() is called on it, and an empty list adds no rows at all.
        List<SearchUserBean> result = new ArrayList<>();
        // 有数据才进行结果集的添加
        if (listBean.chatList.size() > 0) {
            // Tracing chatList of 2 and anchorList of 1 with the rest empty gives: title(-2), 2,
            // 2, separator(-1), title(-2), 1, separator(-1), for seven rows in total.
            SearchUserBean headInfo = new SearchUserBean();
            headInfo.itemType = -2;
            headInfo.itemTitle = "相关派对";
            result.add(headInfo);
            for (SearchUserBean info : listBean.chatList) {
                // This overwrites itemType on the caller's own objects, which are added to the
                // result by reference rather than copied, so the source lists see the new value
                // too.
                info.itemType = 2;
                result.add(info);
            }
            SearchUserBean bottomInfo = new SearchUserBean();
            bottomInfo.itemType = -1;
            result.add(bottomInfo);
        }
        if (listBean.roomList.size() > 0) {
            SearchUserBean headInfo = new SearchUserBean();
            headInfo.itemType = -2;
            headInfo.itemTitle = "相关直播间";
            result.add(headInfo);
            for (SearchUserBean info : listBean.roomList) {
                info.itemType = 0;
                result.add(info);
            }
            SearchUserBean bottomInfo = new SearchUserBean();
            bottomInfo.itemType = -1;
            result.add(bottomInfo);
        }
        if (listBean.anchorList.size() > 0) {
            SearchUserBean headInfo = new SearchUserBean();
            headInfo.itemType = -2;
            headInfo.itemTitle = "相关主播";
            result.add(headInfo);
            for (SearchUserBean info : listBean.anchorList) {
                info.itemType = 1;
                result.add(info);
            }
            SearchUserBean bottomInfo = new SearchUserBean();
            bottomInfo.itemType = -1;
            result.add(bottomInfo);
        }
        if (listBean.userList.size() > 0) {
            SearchUserBean headInfo = new SearchUserBean();
            headInfo.itemType = -2;
            headInfo.itemTitle = "相关用户";
            result.add(headInfo);
            for (SearchUserBean info : listBean.userList) {
                info.itemType = 3;
                result.add(info);
            }
            SearchUserBean bottomInfo = new SearchUserBean();
            bottomInfo.itemType = -1;
            result.add(bottomInfo);
        }
        if (listBean.gameList.size() > 0) {
            SearchUserBean headInfo = new SearchUserBean();
            headInfo.itemType = -2;
            headInfo.itemTitle = "相关游戏房间";
            result.add(headInfo);
            for (SearchUserBean info : listBean.gameList) {
                info.itemType = 5;
                result.add(info);
            }
            SearchUserBean bottomInfo = new SearchUserBean();
            bottomInfo.itemType = -1;
            result.add(bottomInfo);
        }
        return result;
    }

    public SearchUserListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the lists in the same order the Parcel constructor reads them back; a null list
        // is written as null and read back as null.
        dest.writeTypedList(this.userList);
        dest.writeTypedList(this.roomList);
        dest.writeTypedList(this.anchorList);
        dest.writeTypedList(this.chatList);
        dest.writeTypedList(this.gameList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SearchUserListBean(Parcel in) {
        this.userList = in.createTypedArrayList(SearchUserBean.CREATOR);
        this.roomList = in.createTypedArrayList(SearchUserBean.CREATOR);
        this.anchorList = in.createTypedArrayList(SearchUserBean.CREATOR);
        this.chatList = in.createTypedArrayList(SearchUserBean.CREATOR);
        this.gameList = in.createTypedArrayList(SearchUserBean.CREATOR);
    }

    public static final Creator<SearchUserListBean> CREATOR = new Creator<SearchUserListBean>() {
        @Override
        public SearchUserListBean createFromParcel(Parcel source) {
            return new SearchUserListBean(source);
        }

        @Override
        public SearchUserListBean[] newArray(int size) {
            return new SearchUserListBean[size];
        }
    };
}
