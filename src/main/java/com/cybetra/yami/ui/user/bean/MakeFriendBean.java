/*
 * Profile data for making friends: codes paired with display names, an image address and
 * proportion, and a check state.
 */
package com.cybetra.yami.ui.user.bean;

public class MakeFriendBean {
    public String url;
    public String imgProportion;
    public int emotion;//情感
    public String emotionName;
    public int friendGoal;//目标
    public String friendGoalName;
    public int height;//身高
    public int occupationId;//职业id，如果职业都没选，种类为其他
    public int occupationParentId;//职业种类，如果职业都没选，种类为其他
    public String occupation;
    public int qualifications;//学历
    public String qualificationsName;
    public int inStudy;//是否在读
    public int school;//学校
    public String schoolName;
    public String checkState;

    /**
     * Parses imgProportion as a float and returns 0 when it is null or not numeric. For example,
     * "1.5" gives 1.5f, while "abc" prints a stack trace and gives 0.
     */
    public float getImgProportion(){
        float ret = 0.0f;
        try{
            ret = Float.valueOf(imgProportion);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }
}
