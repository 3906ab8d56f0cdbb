package com.cybetra.yami.ui.home.contract;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One user of the online-friend lists (OnlineFriendFragment, the board-game tab's HomePlayGameAdapter), with what
 * OnlineFriendsAdapter shows of them. type says where a tap leads: 1 the live room, 2 and 3 the party room, 4 the
 * game room (bean's gameType), any other the user's page.
 */
public class OnlineFriendItem implements Serializable {

    public int type;

    public Bean bean;

    public String avatarUrl;

    public String avatarPendantUrl;

    public String avatarSvgaUrl;

    public String nickname;

    public UserProfile userProfile = new UserProfile();

    /** 1 live room, 2 and 3 party room; its icon and roomDesc show beside the name. */
    public int roomType;

    public String roomDesc;

    /** Empty, "个人房" or "空闲中" show no status text. */
    public String statusText = "";

    public String colorHex;

    public ArrayList<String> imageUrls = new ArrayList<>();

    /** The user and the room a tap opens. */
    public static class Bean implements Serializable {
        public String customerId;
        public String roomId;
        public Integer gameType;
    }

    public static class UserProfile implements Serializable {
        public String gender;
        public int age;
        public Integer levelIconUrl;
        public boolean hasBadge;
    }
}
