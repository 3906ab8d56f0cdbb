/*
 * Carries a snapshot of a chat-room game's progress: room, round and seat data, the game type and
 * mode with its ChatRoomGameDetailBean, countdowns, and per-game payloads such as cards, a kill
 * map, singing libraries, music, and the list of GameTypes that can be chosen. All fields are
 * public with no accessors or checks, so each reader must handle null for any object or list that
 * was not filled. The nested GameModes type describes one mode, and GameTypes holds a list of
 * them.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_bombcat.zadanmao.CardInfo;
import com.quatatec.lib_component_common.bean.JoinplayGamesBean;
import com.quatatec.lib_component_common.vo.RoundMap;
import com.quatatec.lib_component_common.vo.SingLibraryList;
import com.quatatec.lib_component_common.vo.SingMusicItem;
import com.cybetra.yami.common.base.BaseBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ChatRoomGameProgressBean extends BaseBean {
    /**
     * Kept as an untyped org.json object, so reading it needs key lookups through JSONObject's get
     * or opt methods.
     */
    public JSONObject result;
    public long customerId;
    public String agoraUserId;
    public String subject;
    /**
     * 当前游戏的身份（次身份最终以IM信息为准）
     */
    public String tag;
    public String roomChannel;
    public String message;

    public long roundId;
    public RoundMap roundMap;
    public int memberNum;
    public int seatNum;
    public int roundNum;
    public String audience;
    public long timestamp;
    /**
     * 房间Id		long
     */
    public long roomId;
    public String playSeatNum;
    public int event;
    public int gameType;
    public int gameMode;
    public String gameModeName;
    public ChatRoomGameDetailBean gameDetail;
    public int gameState;
    public int daytime;
    public int roomType;
    /**
     * Two separate countdown fields, this one and countDownSecond. Nothing here keeps them
     * consistent, so a writer that changes one must update the other if both are read.
     */
    public long countDownTime;

    public int countDownSecond;
    public String price;
    public String template;
    public String roomTitle;
    public int winState;
    public int isGoodNumber;
    public int isUnion;
    /**
     * Keys and values are both strings. The map is null unless it was filled.
     */
    public HashMap<String, String> killMap;
    public String lastestCard;
    /**
     * 峰会歌单库主题	string
     */
    public String libraryName;
    /**
     * 峰会歌单库ID	string
     */
    public String libraryId;
    /**
     * 峰会歌单库数据		stringArray
     */
    public List<SingLibraryList> libraryList;
    public boolean pkState;
    /**
     * 当前歌曲       */
    public List<SingMusicItem> music;
    public List<CardInfo> cards;
    public List<GameTypes> gameTypes;
    public int defaultHealth;       //	默认血量
    public String roomJoinSum;  //	房间参与人数
    public List<JoinplayGamesBean> playGames;
    public String roomNoticeTitle;  //	房间公告标题
    public String roomNotice;   //	房间公告内容
    public String tinyRoomId;   //	房间id

    public boolean calVolumn;   //是否计算音量
    public int direction;   //游戏方向

    public int voteSeatNum; //猜画猜词游戏竞猜座位号

    public int banType;
    public String banMsg;

    /**
     * Has the same mode fields as GameModeInfo, but as public members and extending BaseBean.
     * GameTypes.gameModes holds a list of these.
     */
    public static class GameModes extends BaseBean {
        public int defaultMember;
        public int gameMode;
        public String gameSeate;
        public int gameTemplate;
        public int gameType;
        public String guestSeate;
        public Long id;
        public int maxMember;
        public String modeName;
        public int specialTemplate;
        public String unityExtra;
    }
}
