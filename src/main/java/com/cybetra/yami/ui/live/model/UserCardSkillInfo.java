/*
 * Skill summary for a user card: an open skill count, plus skill items with an id, a name, an
 * icon, and private chat and voice card flags.
 */
package com.cybetra.yami.ui.live.model;

import java.io.Serializable;
import java.util.List;

public class UserCardSkillInfo implements Serializable {

    public int openSkillCount;//开启技能数量
     public List<SkillItemListDTO> skillItemList;


     public class SkillItemListDTO implements Serializable {
         public long id;
         public String skillItemName;//技能名称
         public String unlockIcon;//技能未点亮图片链接
         public int enablePrivateChat;//0 不可私聊 1 可私聊
         public int needVoiceCard;//1 查看时需要声卡 0 查看时不需要声卡
    }

}
