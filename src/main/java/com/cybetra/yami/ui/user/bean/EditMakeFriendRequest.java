package com.cybetra.yami.ui.user.bean;

public class EditMakeFriendRequest {
    public int friendGoal;//目标
    public int height;//身高
    public int occupationId;//职业id，如果职业都没选，种类为其他
    public int occupationParentId;//职业种类，如果职业都没选，种类为其他
    public int qualifications;//学历
    public int inStudy;//是否在读
    public int school;//学校
    public int emotion;//情感
    public int requestType;//1 修改密码，2右上角编辑按钮
}
