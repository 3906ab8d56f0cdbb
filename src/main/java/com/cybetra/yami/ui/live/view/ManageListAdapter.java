/*
 * Binds each UserCardInfoBean row for ManageListPopupView. It sets the avatar and nickname, a
 * badge based on manageLevel, age and customerLevel with a level background, styling based on sex,
 * and online or offline text and colours based on viewState. The row's remove button stores the
 * item as the popup's selectedUser and sends a message with what=1 and the item to the popup's
 * handler. The handler's receiver can then call removeSelectedUser, which deletes that stored
 * item.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.List;

class ManageListAdapter extends BaseQuickAdapter<UserCardInfoBean, BaseViewHolder> {
  final ManageListPopupView manageView;

  ManageListAdapter(ManageListPopupView manageView, int item, List<UserCardInfoBean> userList) {
    super(item, userList);
    this.manageView = manageView;
  }

  @Override
  protected void convert(BaseViewHolder helper, UserCardInfoBean item) {
    DynamicImageView avatarIV = helper.getView(R.id.img_avatar);
    avatarIV.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    helper.setText(R.id.txt_nickName, item.nickName);

    // setGone's boolean is the visibility flag: false makes the badge GONE, so level 0 shows no
    // badge and any non-zero level shows one.
    if (item.manageLevel == 0) {
      helper.setGone(R.id.iv_iden, false);
    } else {
      helper.setGone(R.id.iv_iden, true);
      // level 9 shows the big admin badge, every other level the regular one
      helper.setImageResource(R.id.iv_iden, item.manageLevel == 9 ? R.mipmap.icon_big_admin : R.mipmap.icon_admin);
    }


    // Concatenating with "" makes text. A bare int would pick the setText overload that treats the
    // number as a string resource id.
    helper.setText(com.huancai.shuangyu.R.id.tv_age, "" + item.age);

    helper.setText(com.huancai.shuangyu.R.id.txt_level, "" + item.customerLevel);
    helper.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));


    // Only sex == 1 counts as man. Any other value, including 0, gets the woman label background
    // and icon.
    boolean man = item.sex == 1;
    helper.getView(R.id.ll_sex).setBackgroundResource(man ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
    helper.setImageResource(R.id.img_sex, man ? R.drawable.man_icon : R.drawable.iv_woman_icon);

    // viewState 0 shows online text in color_262626/color_333333. Every other value shows offline
    // text in color_AEB0B3. The avatar overlay appears only for exactly 1, so a value of 2 shows
    // offline and grey with no overlay.
    helper.setText(com.huancai.shuangyu.R.id.tv_status, item.viewState == 0 ? "在线" : "离线");
    helper.setVisible(R.id.iv_img_avatar_bg, item.viewState == 1);
    if (item.viewState == 0) {
      helper.setTextColor(R.id.txt_nickName, manageView.getContext().getResources().getColor(R.color.color_262626));
      helper.setTextColor(com.huancai.shuangyu.R.id.tv_status, manageView.getContext().getResources().getColor(R.color.color_333333));
    } else {
      helper.setTextColor(R.id.txt_nickName, manageView.getContext().getResources().getColor(R.color.color_AEB0B3));
      helper.setTextColor(com.huancai.shuangyu.R.id.tv_status, manageView.getContext().getResources().getColor(R.color.color_AEB0B3));
    }

    // The listener is replaced on every bind, so a reused row always reports the item it currently
    // shows. selectedUser is written before the message is sent so that removeSelectedUser has it
    // ready.
    helper.getView(R.id.tv_remove).setOnClickListener(v -> {
      manageView.selectedUser = item;
      Message msg = Message.obtain();
      msg.what = 1;
      msg.obj = item;
      manageView.handler.sendMessage(msg);
    });
  }
}
