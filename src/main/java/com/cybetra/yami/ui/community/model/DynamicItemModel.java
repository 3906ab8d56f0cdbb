package com.cybetra.yami.ui.community.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One feed entry. getItemType returns itemType, and the multi-type adapter uses it to pick a row
 * layout.
 */
public class DynamicItemModel extends BaseBean implements MultiItemEntity {
    public String cityName;//发布地区
    /**
     * These are boxed Long values, so they are null when absent. The int fields default to 0
     * instead.
     */
    public Long id;// 动态id
    public Long customerId;// 用户id
    public String vStatus;//是否v认证

    public int sex;// 是否男性
    public int isGood;// 是否点赞 0未点赞 1已点赞

    public int goodNum = 0;// 点赞数量
    public int commentNum = 0;// 评论数量
    public int customerLevel = 0;//用户等级
    public String headPortraitUrl; // 发布人头像
    public String nickName; // 发布人昵称
    public int age = 0;// 发布人年龄
    public String skillName; // 技能名称
    public String skillPrice; // 技能价格
    public String serviceUnit; // 下单单位 1抢单 2分钟
    /**
     * These flags are strings, so compare them to "0" and "1" as text, not as ints.
     */
    public String isCmtTop;//是否已干爹干妈数  0 预览 1 干爹干妈
    public String isTop;//是否置顶 0 未置顶 1已置顶
    public String isPersonalTop;//是否已抢单数  0 未抢单 1已抢单
    public String dateLabel;// 日期标签
    public String publishDurationDesc;//发布时间
    public String useDurationDesc;//下单时间
    public long createTime;// 发布时间
    public String recommendedTime; // 推荐时间


    public int dyType;// 1 视频 2图片 3语音
    public String location; // 评论时的位置
    public String content; // 动态正文
    public String shareContent;//分享内容
    public String shareTitle;//分享标题
    public String shareIconUrl;//分享图标Url
    public String shareLinkUrl;//分享链接Url
    public double geoLat;//发布者位置纬度
    public double geoLong;//发布者位置经度

    public double imgProportion;// 图片的宽高比
    public String thumbnailUrl;// 视频的封面图
    public String url;// 视频图片
    public int voiceTime;// 时间
    public Long customerSkillId;//技能订单id
    public int isAttention;//是否关注  0 未关注 1 已关注
    public String roomId;
    public CustomerHomeBean customerHomeBean;

    public Long skillId;
    public String icon;// 技能icon
    public String skillBackColor;// 技能颜色
    public String skillFontColor;// 技能颜色
    public String anchorStatus;

    public List<CmrResourceItemModel> resourceList;// 资源列表
    public List<HotTopicNameBean> topicList;//热门话题
    public List<AtUserModel> remindsCustomers;//提醒列表
    public int scoreTotal;//总评论
    public int liveState;//主播是否在房间 1 是 0 不是

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Defaults to 0. Set it before the adapter binds, because getItemType only returns this field.
     */
    public int itemType = 0;


    /**
     * 用于九宫格数据
     */
    public List<ImageViewInfo> imageViewInfoList = new ArrayList<>();

    /**
     * 扩展。未知
     */
    public static final int STATE_UNKNOW = -1;
    /**
     * 扩展。文字没有溢出TextView最大行数限制
     */
    public static final int STATE_NOT_OVERFLOW = 1;
    /**
     * 扩展。文字溢出了，是收起状态
     */
    public static final int STATE_COLLAPSED = 2;
    /**
     * 扩展。文字溢出了，是展开状态
     */
    public static final int STATE_EXPANDED = 3;

    /**
     * Starts as STATE_UNKNOW. Afterwards it holds one of the STATE_ constants, so overflow and
     * expand state is kept per entry rather than per view.
     */
    public int textState = STATE_UNKNOW;

}
