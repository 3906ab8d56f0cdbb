/*
 * Noble levels, each pairing an Integer type code with its display name. fromValue looks a level
 * up by its exact name. getDescByType looks a name up by its code. Both do a linear scan over
 * values().
 */
package com.cybetra.yami.ui.live.model;

public enum NobleLimitLevelEnum {

    /**
     * The codes are not contiguous: 20, 22 and 23 have no entry.
     */
    CIVILIAN(10,"平民"),
    KNIGHT(11,"骑士"),
    BARON(12,"男爵"),
    VISCOUNT(13,"子爵"),
    EARL(14,"伯爵"),
    MARQUIS(15,"侯爵"),
    DUKE(16,"公爵"),
    NEPTUNE(17,"海王"),
    NEPTUNE_L(18,"海皇"),
    POSEIDON(19,"海神"),
    PRINCE(21,"亲王"),
    KING(24,"国王");

    private final Integer type;
    private final String desc;

    NobleLimitLevelEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 按名字获取枚举
     * @param tag 名字
     */
    public static NobleLimitLevelEnum fromValue(String tag){
        // Matches the display name exactly. A null or unknown name returns null, because getDesc()
        // is never null and equals(null) is false.
        for(NobleLimitLevelEnum nt:values()){
            if (nt.getDesc().equals(tag)){
                return nt;
            }
        }
        return null;
    }

    /**
     * 按类型获取名字
     * @param type 类型
     */
    public static String getDescByType(Integer type){
        // Returns the first level whose code matches.
        for(NobleLimitLevelEnum nt:values()){
            if (nt.getType() == type){
                return nt.getDesc();
            }
        }
        // An unmatched code falls through to an empty string, not null. Example: getDescByType(20)
        // returns "".
        return "";
    }

    /**
     * 获取名字
     */
    public String getDesc() {
        return desc;
    }

    public Integer getType() {
        return type;
    }
}
