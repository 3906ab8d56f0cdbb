/*
 * Describes one game mode: its type and mode ids, default and maximum member counts, seat strings
 * for players and guests, template numbers, a name and a unityExtra string. It has the same fields
 * as ChatRoomGameProgressBean.GameModes, but keeps them private behind accessors and does not
 * extend BaseBean.
 */
package com.cybetra.yami.ui.chatroom.model;

public class GameModeInfo {

    /**
     * defaultMember and maxMember are independent ints. Nothing here keeps defaultMember at or
     * below maxMember.
     */
    private int defaultMember;
    private int gameMode;
    /**
     * gameSeate and guestSeate are plain strings, and their format is left to whoever reads them.
     */
    private String gameSeate;
    private int gameTemplate;
    private int gameType;
    private String guestSeate;
    /**
     * A boxed Long, so it is null until set, while every int field here starts at 0.
     */
    private Long id;
    private int maxMember;
    private String modeName;
    private String unityExtra;

    private int specialTemplate;


    public int getDefaultMember() {
        return defaultMember;
    }

    public void setDefaultMember(int defaultMember) {
        this.defaultMember = defaultMember;
    }

    public int getGameMode() {
        return gameMode;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public String getGameSeate() {
        return gameSeate;
    }

    public void setGameSeate(String gameSeate) {
        this.gameSeate = gameSeate;
    }

    public int getGameTemplate() {
        return gameTemplate;
    }

    public void setGameTemplate(int gameTemplate) {
        this.gameTemplate = gameTemplate;
    }

    public String getGuestSeate() {
        return guestSeate;
    }

    public void setGuestSeate(String guestSeate) {
        this.guestSeate = guestSeate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getUnityExtra() {
        return unityExtra;
    }

    public void setUnityExtra(String unityExtra) {
        this.unityExtra = unityExtra;
    }

    public int getSpecialTemplate() {
        return specialTemplate;
    }

    public void setSpecialTemplate(int specialTemplate) {
        this.specialTemplate = specialTemplate;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
