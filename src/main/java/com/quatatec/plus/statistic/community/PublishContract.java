/*
 * Declares three contracts for creating a dynamic. The view shows content, tags, images, video,
 * links, emoji, drafts, upload progress, the image-count limit and success, and it toggles
 * publishing and button states. The presenter saves drafts, uploads images or video with a file
 * suffix, and publishes. The listener reports pager page changes and dismissal.
 */
package com.quatatec.plus.statistic.community;

import android.net.Uri;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.activity.LocationData;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建动态-契约类
 */
public interface PublishContract {

  /**
   * Extends BaseView, so an implementation must also meet that base contract.
   */
  interface View2 extends BaseView {

    //设置动态内容
    void setContent(String content);

    //添加标签
    void showTags(List<String> tags);

    //发表状态
    void setPublishing(boolean publishBool);

    //设置上、下步按钮可点击状态
    void setButtonsEnabled(boolean public2, boolean privacy);

    //恢复发布按钮可点击
    void enableSubmit();

    //列表展示选中图像
    void showSelectedImages(List<String> selectedImages);

    //草稿箱展示
    void showDraft(DynamicItemModel dynamic);

    //各种表情
    void showEmoji(EmojiItem model);

    //展示链接
    void showLink(String url, String context);

    //展示视频
    void showVideo(Uri uri);

    //进度条
    void showProgress(String prog, int currentposition);

    //图片超出范围
    void showMaxCount(int max_count);

    /**
     * Success takes no data, unlike the other show methods.
     */
    void showSuccess();
  }

  /**
   * publish takes media as photo strings or a video string, the selected users, topics and
   * location, along with int flags for repeat and threeMonth.
   */
  interface Presenter {

    //存草稿
    void saveDraft(String title, String content);

    //上传图片
    void uploadImages(List<File> files, String suffix);

    //发表动态
    void publish(int type, String content, List<String> photos, String video, int repeat,
        int threeMonth, List<UserModel> selecteds, ArrayList<HotTopicNameBean> hotTopicBeans,
        LocationData locationData);

    //上传视频
    void uploadVideo(String path, String suffix);
  }

  /**
   * A separate callback interface, not tied to BaseView, for page selection and dismissal events.
   */
  interface Listener {

    //滑动到第几页
    void onPageSelected(int index);

    /**
     * Takes no arguments, so it only signals that dismissal happened.
     */
    void onDismiss();
  }
}
