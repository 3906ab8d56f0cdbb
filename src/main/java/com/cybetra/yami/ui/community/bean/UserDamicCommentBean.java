/*
 * Holds one comment on a feed item with public fields only and no accessors. Nested replies are
 * kept in subComments as UserDamicCommentLevelBean objects. Three nested interfaces hold int
 * constants for comment actions, like targets and like states.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserDamicCommentBean extends BaseBean {

    /**
     * Most ints start at 0, but tag and type start at 2 because of their initializers. Nothing in
     * this class links those values to the constant interfaces below.
     */
    public int age, sex, customerLevel,tag=2,goodNum, isGood,vStatus,identityStatus,type = 2, opertion, subCommentNum;
    public long createTime,loadTime, id, customerId;
    public String nickName, content;
    /**
     * Initialized to an empty string, so it reads as "" rather than null until reassigned.
     */
    public String recalledNickName ="";
    public String dyId;
    public String headImage;
    public long uid;
    /**
     * Starts as an empty ArrayList, so iterating it is valid even when no replies were added,
     * unless it is reassigned to null.
     */
    public List<UserDamicCommentLevelBean> subComments = new ArrayList<>();

    /**
     * Constants run 1 to 5. They overlap numerically with LikeType, where COMMENT is 2 rather than
     * 1, so the two sets must not be mixed.
     */
    public interface CommentType {
        int COMMENT = 1;//评论动态
        int COMMENT_SUB = 2;//评论评论
        int REPLY = 3;/// 回复评论
        int DELTE = 4; /// 删除评论
        int DELETE_SUB = 5; /// 删除回复
    }
    public interface LikeType {
        int DYNAMIC = 1; /// 动态
        int COMMENT = 2; /// 评论
        int COMMENT_SUB = 3; /// 回复评论
    }

    /**
     * unlike is 0, which matches the default of an unset int such as isGood.
     */
    public interface LikeStatus {
        int unlike = 0; /// 未点赞
        int like = 1; /// 已点赞
    }

}
