package com.cybetra.yami.ui.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

/**
 * Description: 关注的聊天室
 */
public class MyChatCollectBean extends BaseBean implements MultiItemEntity {
    public int itemType;//1-没有相同城市的聊天室    2-普通聊天室   3-相同城市的聊天室


    public String fontColor;//		String	字体颜色
    public String label;//	String	标签
    public String labelLeftColor;//	String	标签左值颜色
    public String labelRightColor;//		String	标签右值颜色
    public String lockState;//		String	状态 0 没有锁 1 锁 关注的时候锁判断为0
    public String roomName;//	String	聊天室名字
    public String roomTitle;//	String	聊天室标题
    public int titleIcon;//	int	聊天室标题图标
    public String customerId;//	String	房主id

    /**
     * Boxed Longs like hotValue can be null, and unboxing a null throws.
     */
    public Long roomId;//	Long	聊天室id
    public Long hotValue;//	Long	人气值
    public String chatTypeName;
    public String imgUrl;//	String	长图地址

    public int totalCount;//女王，灰姑娘相同类型房间个数，排序用到


    /**
     * The multi-type adapter picks the row layout from this value, so itemType must match a layout
     * it has registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
