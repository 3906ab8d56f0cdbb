/*
 * Binds a community feed list that mixes a single topic header row with post rows, using the
 * multi-type quick adapter base class. `convert` dispatches on the row's view type. The topic
 * header gets a horizontal strip of clickable topic chips. Each post row gets author info, a
 * status and skill area, collapsible rich text, a like counter and one media block (image grid,
 * voice or video). Clicks are forwarded to a `DynamicItemListener` set by the owner, or handled by
 * helper listener classes that receive this adapter. Like taps update the model at once, and the
 * final like state is sent to a main-looper handler after 500 ms. `listType`, `pageSource` and
 * `showDateLabel` should be set before rows bind, because every bind reads them.
 */
package com.cybetra.yami.ui.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.quatatec.lib_component_common.util.DensityUtil;
import com.quatatec.lib_component_common.textUtilsLib.RichTextBuilder;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.common.widget.nine.GPreviewBuilder;
import com.cybetra.yami.common.widget.nine.NineGridImageAdapter;
import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.common.widget.nine.util.ImageBoundsUtils;
import com.cybetra.yami.ui.community.activity.DynamicTopicActivity;
import com.cybetra.yami.ui.community.bean.AtUserModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.payorder.widget.Anticlockwise;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.widget.GenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区动态列表数据适配器
 */
public class DynamicListAdapter extends BaseMultiItemQuickAdapter<DynamicItemModel, BaseViewHolder> {

    /**
     * View-type keys passed to `addItemType`; each item's `itemType` must be one of these to get a
     * layout, and `convert` sends every type other than `TYPE_TOPIC` to the post binder.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_TOPIC = 1;

    /**
     * Receiver for row actions; `ImageGridAdapter` checks it for null before use, and the helper
     * listener classes can read it through `getListener`.
     */
    DynamicItemListener listener;

    private final int maxShowCount = 3;

    //当前播放语音的位置
    public int playingPosition = -1;
    /**
     * When true, post rows show a day and month label, plus a year header whenever the year
     * differs from the previous row; when false, both labels are hidden.
     */
    private boolean showDateLabel = false;

    /**
     * `listType` selects row variants during binding: "4" switches to the personal pin icon, and
     * "5" and "6" show the liked or commented action line.
     */
    public DynamicListAdapter(String listType) {
        super(new ArrayList<>());

        // Both switches default to on (stored value 1) when nothing is saved; `orderSwitchOpen`
        // later chooses which pair of format strings renders the service and order counts.
        orderSwitchOpen = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1;

        priceGiftSwitchOpen = SpUtils.getInt(mContext, "SP_ORDER_PRICE_GIFT_SWITCH", 1) == 1;

        // Registers one layout per view type; the base class inflates the layout matching each
        // item's `itemType`.
        addItemType(TYPE_TOPIC,R.layout.view_head_dynamic_topic);
        addItemType(TYPE_CONTENT,R.layout.item_user_dynamic_list);
        this.listType = listType;
    }

    public void setOnClickListener(DynamicItemListener listener) {
        this.listener = listener;
    }


    /**
     * Fills the header row with one chip per topic from `createTopicView`, or hides the whole
     * strip when the model has no topics.
     */
    private void bindTopicList(BaseViewHolder holder,DynamicItemModel model) {
        LinearLayout llTopicList = holder.getView(R.id.llTopicList);

        // The row view may be recycled, so old chips are removed first; otherwise chips from an
        // earlier bind would stack up with the new ones.
        llTopicList.removeAllViews();

        if (model.topicList == null || model.topicList.size() == 0) {

            holder.setGone(R.id.tagViewHoriza,false);

            return;
        }

        holder.setGone(R.id.tagViewHoriza,true);

        for (int i=0;i<model.topicList.size();i++) {

            llTopicList.addView(createTopicView(model.topicList.get(i)));
        }
    }

    /**
     * Binds one post row. Every part of the row is set on each call, in both branches of each
     * case, because recycled views keep whatever the previous item left behind.
     */
    private void bindDynamicItem(BaseViewHolder holder, final DynamicItemModel model) {

        // Rows without a customerId are hidden and left unbound.
        if (model.customerId == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        TextView tvActionTime = holder.getView(R.id.tvActionTime);

        //列表类型为4时显示个人置顶图标，否则显示社区置顶图标
        ImageView im_user_ad_top = holder.getView(R.id.user_img_top);
        ImageView im_user_ad_top2 = holder.getView(R.id.user_img_top2);

        // In the personal list ("4") only the personal pin icon can appear, driven by
        // `isPersonalTop`. In every other list only the community pin icon can appear, driven by
        // `isCmtTop`; a value of "1" shows it.
        if ("4".equals(listType)) {

            im_user_ad_top.setVisibility(View.GONE);
            im_user_ad_top2.setVisibility(TextUtils.equals("1", model.isPersonalTop) ? View.VISIBLE : View.GONE);

        } else {

            im_user_ad_top2.setVisibility(View.GONE);
            im_user_ad_top.setVisibility(TextUtils.equals("1", model.isCmtTop) ? View.VISIBLE : View.GONE);
        }

        //使用时间
        if (TextUtils.isEmpty(model.useDurationDesc)) {

            tvActionTime.setVisibility(View.GONE);
        } else {
            // The action line is used only in the liked list ("5") and the commented list ("6").
            // For any other list type it is hidden, even when `useDurationDesc` has text, and any
            // exception while building it is only logged.
            try {
                tvActionTime.setVisibility(View.VISIBLE);


                if (TextUtils.equals(listType, "5")) {

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dy_like_show);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    tvActionTime.setCompoundDrawables(drawable, null, null, null);
                    tvActionTime.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 2));

                    tvActionTime.setText("我" + model.useDurationDesc + "点赞了此动态");

                } else if (TextUtils.equals(listType, "6")) {

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dy_comm_show);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvActionTime.setCompoundDrawables(drawable, null, null, null);
                    tvActionTime.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 2));

                    tvActionTime.setText("我" + model.useDurationDesc + "评论了此动态");
                } else {
                    tvActionTime.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }


        // The voice-actor detail page gets a reduced row: no avatar, nickname, gender, status area
        // or labels, and narrower content margins.
        final boolean isVoiceActor = TextUtils.equals(pageSource, "voice_actor_details_page");

        if (showDateLabel) {
            // Treats layout position minus one as the index of the previous post in `mData`, so
            // the year header appears only at the first row of each new year.
            int layoutPosition = holder.getLayoutPosition() - 1;
            bindDateLabel(holder, model);
            // For the row at layout position 0, the year header's visibility is left untouched
            // here.
            if (layoutPosition >= 0) {
                String currentLabel = CommunityDynamicUtils.extractYear(mData.get(layoutPosition).dateLabel);
                String nextLabel = CommunityDynamicUtils.extractYear(model.dateLabel);
                if (!TextUtils.equals(currentLabel, nextLabel)) {
                    holder.setGone(R.id.date_label_year, true);
                    holder.setText(R.id.date_label_year, nextLabel);
                } else {
                    holder.setGone(R.id.date_label_year, false);
                }
            }
        } else {
            holder.setGone(R.id.date_label_year, false);
            holder.setGone(R.id.date_label, false);
        }

        TagFlowLayout tagFlowLayout = holder.getView(R.id.flowTopic);
        View viewDynamic = holder.getView(R.id.dynamic_menu);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDynamic.getLayoutParams();

        // With no topics the flow layout is hidden and the menu bar sits 16dp below the content;
        // with topics the tag row takes that space and the gap shrinks to 8dp.
        if (model.topicList == null || model.topicList.size() == 0) {
            tagFlowLayout.setVisibility(View.GONE);
            layoutParams.topMargin = DensityUtils.dp2px(16);
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(8);
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TopicTagAdapter(this, model.topicList));
            // A tap opens the tapped topic's page. A bad index is caught and printed, and
            // returning false reports the tap as not consumed.
            tagFlowLayout.setOnTagClickListener((view, position, parent1) -> {
                try {
                    HotTopicNameBean hotTopicNameBean = model.topicList.get(position);
                    DynamicTopicActivity.start(mContext, hotTopicNameBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });
        }

        viewDynamic.setLayoutParams(layoutParams);
        ConstraintLayout item_layout = holder.getView(R.id.item_layout);

        // Compares the first item's type value with this row's layout position. If the first item
        // is a topic header (type 1) and this row is at position 1, it gets 21dp top padding. If
        // the first item is a post (type 0) and this row is at position 0, it gets 16dp, or 18dp
        // on the voice-actor page. All other rows get no top padding. Every row keeps 34dp bottom
        // padding.
        if (getData().get(0).itemType == holder.getLayoutPosition()) {
            if (holder.getLayoutPosition() == 0) {
                item_layout.setPadding(0, isVoiceActor ? DensityUtils.dp2px(18) : DensityUtils.dp2px(16), 0, DensityUtils.dp2px(34));
            } else if (holder.getLayoutPosition() == 1) {
                item_layout.setPadding(0, DensityUtils.dp2px(21), 0, DensityUtils.dp2px(34));
            } else {
                item_layout.setPadding(0, 0, 0, DensityUtils.dp2px(34));
            }
        } else {
            item_layout.setPadding(0, 0, 0, DensityUtils.dp2px(34));
        }

        // Each bind attaches fresh listener objects holding the current model, so taps on a
        // recycled view act on the item now shown.
        holder.setOnClickListener(R.id.item_layout, new ItemLayoutClickListener(this, model));

        AvatarClickListener avatarClickListener = new AvatarClickListener(this, model);

        //头像
        holder.setOnClickListener(R.id.img_avatar, avatarClickListener);
        //昵称
        holder.setOnClickListener(R.id.txt_nick_name, avatarClickListener);
        //标签
        holder.setOnClickListener(R.id.ll_label, avatarClickListener);

        //头像
        DynamicImageView dynamicImageView = holder.getView(R.id.img_avatar);
        // Loads the avatar with the male default icon as both placeholder and error image; the
        // last argument is passed through to `DynamicImageView` unchanged.
        dynamicImageView.load(model.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 84);
        //昵称
        holder.setGone(R.id.txt_nick_name, !isVoiceActor);

        GenderView gender_view = holder.getView(com.huancai.shuangyu.R.id.gender_view);
        gender_view.setVisibility(isVoiceActor ? View.GONE : View.VISIBLE);
        // sex must be a decimal string; otherwise the gender view is hidden.
        try {
            gender_view.setGenderView(Integer.valueOf(model.sex), model.age);
        } catch (NumberFormatException e) {
            gender_view.setVisibility(View.GONE);
        }
        dynamicImageView.setVisibility(isVoiceActor ? View.GONE : View.VISIBLE);

        // 右上跑马灯
        ViewFlipper vf_label = holder.getView(R.id.vf_label);

        // Outside the voice-actor page the top-right area has two modes. A skill provider
        // (`vStatus` "2" with a non-empty `skillName`) shows the online dot, a "找TA" button,
        // rotating label images, order stats and a skill row. Anyone else shows a room or online
        // state with a "跟随" button and the plain label area instead.
        if (!isVoiceActor) {

            if (TextUtils.equals("2", model.vStatus) && !TextUtils.isEmpty(model.skillName)) {

                holder.setGone(R.id.lay_state_follow, true);

                if (model.onlineState == 1) {

                    //在线
                    holder.setGone(R.id.lay_state, true);
                    holder.setText(com.huancai.shuangyu.R.id.tv_state, "在线");
                } else {
                    //离线
                    holder.setGone(R.id.lay_state, false);
                }

                // Compares as strings, so a numeric `customerId` matches the id from `UserUtils`.
                // The follow button is hidden on the viewer's own posts, and `setVisible` keeps
                // its space in the layout.
                if (TextUtils.equals(model.customerId + "", UserUtils.getUserId())) {
                    //自己
                    holder.setVisible(R.id.lay_follow, false);
                } else {
                    //用户
                    holder.setVisible(R.id.lay_follow, true);
                    holder.setGone(R.id.icon_follow, false);
                    holder.setText(R.id.follow, "找TA");
                }

                //标签图片循环显示
                if (model.rightTopLabels == null || model.rightTopLabels.size() <= 0) {

                    // Clears old images so the hidden flipper keeps no children from a previous
                    // item.
                    if (vf_label.getChildCount() > 0) vf_label.removeAllViews();
                    vf_label.setVisibility(View.GONE);
                }else{
                    vf_label.setVisibility(View.VISIBLE);
                    vf_label.setFlipInterval(3000);
                    vf_label.setInAnimation(mContext, R.anim.anim_view_flipper_in_translate_300);
                    vf_label.setOutAnimation(mContext, R.anim.anim_view_flipper_out_translate_300);

                    if (vf_label.getChildCount() > 0) vf_label.removeAllViews();

                    for (int i = 0; i < model.rightTopLabels.size(); i++) {

                        ImageView imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        LabelBean bean = model.rightTopLabels.get(i);
                        // Only labels of kind 2 become image views, so the flipper can end up with
                        // fewer children than `rightTopLabels` holds, or none at all.
                        if(bean.kind == 2){
                            com.quatatec.lib_component_common.util.ImageLoader.load(imageView, bean.content);
                            vf_label.addView(imageView);
                        }
                    }

                    // A single image stops the flipper so it does not animate one child.
                    if(vf_label.getChildCount() <= 1){
                        vf_label.stopFlipping();
                    }else{
                        vf_label.startFlipping();
                    }
                }

                holder.setGone(R.id.ll_label, false);

                // The stats block is hidden only when both `serviceNum` and `orderTotal` are
                // empty. If one of them is set, both lines are filled.
                if (TextUtils.isEmpty(model.serviceNum) && TextUtils.isEmpty(model.orderTotal)) {

                    holder.setGone(R.id.lay_hudong, false);
                } else {
                    holder.setGone(R.id.lay_hudong, true);
                    // `orderSwitchOpen` picks between the "check" and plain variants of the string
                    // resources; the count is inserted as text through `String.format`.
                    holder.setText(R.id.number_check, "" + String.format(mContext.getString(this.orderSwitchOpen
                      ? R.string.service_number_check : R.string.service_number), "" + model.serviceNum));
                    holder.setText(R.id.total_check, "" + String.format(mContext.getString(this.orderSwitchOpen
                      ? R.string.order_total_check : R.string.order_total), "" + model.orderTotal));
                }

                // The skill row appears when any of name, price, unit or icon is present. The
                // price line is built as price + "鱼翅/" + unit.
                if (TextUtils.isEmpty(model.skillName) && TextUtils.isEmpty(model.skillPrice) && TextUtils.isEmpty(model.serviceUnit) && TextUtils.isEmpty(model.icon)) {

                    holder.setGone(R.id.ll_skill, false);
                } else {
                    holder.setGone(R.id.ll_skill, true);
                    holder.setText(R.id.txt_skill_title, model.skillName + "");
                    holder.setText(R.id.skill_price_tv, model.skillPrice + "鱼翅/" + model.serviceUnit);
                    ImageLoader.load((ImageView) holder.getView(R.id.ivSkillIcon), model.icon);
                }
            } else {

                // In the non-provider mode the status area shows only while `roomState` is 1.
                // `roomType` 1 reads "直播中", 2 reads "派对中" and any other value reads "在线".
                if (model.roomState == 1) {

                    holder.setGone(R.id.lay_state_follow, true);
                    holder.setGone(R.id.lay_state, true);

                    if (model.roomType == 1) {
                        holder.setText(com.huancai.shuangyu.R.id.tv_state, "直播中");
                    } else if (model.roomType == 2) {
                        holder.setText(com.huancai.shuangyu.R.id.tv_state, "派对中");
                    } else {
                        holder.setText(com.huancai.shuangyu.R.id.tv_state, "在线");
                    }

                    if (TextUtils.equals(model.customerId + "", UserUtils.getUserId())) {
                        //自己
                        holder.setVisible(R.id.lay_follow, false);
                    } else {
                        //用户
                        holder.setVisible(R.id.lay_follow, true);
                        holder.setGone(R.id.icon_follow, true);
                        holder.setText(R.id.follow, "跟随");
                    }

                } else {
                    holder.setGone(R.id.lay_state_follow, false);
                }
                // The stats, skill row and flipper belong only to the provider mode, so they are
                // hidden here and the plain label area is shown.
                holder.setGone(R.id.lay_hudong, false);
                holder.setGone(R.id.ll_skill, false);

                vf_label.setVisibility(View.GONE);
                holder.setGone(R.id.ll_label, true);
            }
        } else {
            // On the voice-actor page the whole status, stats, skill and label area is hidden,
            // whatever the model holds.
            holder.setGone(R.id.lay_state_follow, false);
            holder.setGone(R.id.lay_hudong, false);
            holder.setGone(R.id.ll_skill, false);
            vf_label.setVisibility(View.GONE);
            holder.setGone(R.id.ll_label, false);
        }


        View flContent = holder.getView(R.id.flContent);
        View llTextContent = holder.getView(R.id.llTextContent);

        TextView txtContent = holder.getView(R.id.txt_content);
        final TextView txtContentExpend = holder.getView(R.id.txt_content_expend);  // 展开/收起
        LinearLayout content_tv_layout = holder.getView(R.id.content_tv_layout);    // 文本内容行

        // Content and media line up under the nickname: a 68dp left inset normally, or 40dp on the
        // voice-actor page, where there is no avatar column.
        int margin = DensityUtil.dp2px(mContext, isVoiceActor ? 40 : 68);

        ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) flContent.getLayoutParams();
        lp1.leftMargin = margin;
        lp1.topMargin = isVoiceActor ? 0 : DensityUtil.dp2px(mContext, 11);
        flContent.setLayoutParams(lp1);

        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) llTextContent.getLayoutParams();
        lp2.leftMargin = margin;
        llTextContent.setLayoutParams(lp2);

        //昵称
        holder.setText(R.id.txt_nick_name, !TextUtils.isEmpty(model.nickName) ? model.nickName : "");

        // Stores the item's index in the data list and its post type on the media container, so
        // other code can read them back from the view.
        holder.setTag(R.id.flContent, new int[]{getData().indexOf(model), model.dyType});

        //发布位置
        TextView tvSendTime = holder.getView(R.id.tvSendTime);

        if (!TextUtils.isEmpty(model.location)) {
            TextUtils.equals("不显示位置", model.location);
        }

        //发布位置不显示
        tvSendTime.setVisibility(View.GONE);

        // A `textState` of -1 means it is not yet known whether the text fits in three lines. A
        // pre-draw listener is attached to find out, and it receives the model so the result can
        // be stored there.
        if (model.textState == -1) {
            //展开 收起
            final TextView finalTxtContent = txtContent;
            final TextView finalTxtContentExpend = txtContentExpend;


            finalTxtContent.getViewTreeObserver().addOnPreDrawListener(
                    new ContentPreDrawListener(this, finalTxtContent, finalTxtContentExpend, model)
            );
            // Starts collapsed at three lines before the first draw, so a long text never shows at
            // full height before being measured.
            finalTxtContent.setMaxLines(3);

        } else {

            // States 1, 2 and 3 come from an earlier measurement kept on the model, so recycled
            // rows restore the same collapsed or expanded look without measuring again.
            switch (model.textState) {
                case 1: {  // 文本已经RecycleView中显示完全
                    txtContentExpend.setVisibility(View.GONE);
                    break;
                }

                case 2: {  // 文本未在RecycleView中显示完全，并且处于折叠状态
                    txtContent.setMaxLines(3);
                    txtContentExpend.setVisibility(View.VISIBLE);
                    txtContentExpend.setText("展开");
                    break;
                }

                case 3: {  // 文本未在RecycleView中显示完全，并且处于展开状态
                    txtContent.setMaxLines(Integer.MAX_VALUE);
                    txtContentExpend.setVisibility(View.VISIBLE);
                    txtContentExpend.setText("收起");
                    break;
                }
            }
        }

        List<UserModel> listAt = new ArrayList<>();
        // Mentioned users become `UserModel` entries of nickname and customer id.
        // `RichTextBuilder` uses them to highlight mentions in the content, and taps on mentions
        // go to `RichTextClickListener`.
        if (model.remindsCustomers != null && model.remindsCustomers.size() > 0) {
            for (AtUserModel userModel : model.remindsCustomers) {
                UserModel item = new UserModel(userModel.nickName,
                        userModel.customerId);
                listAt.add(item);
            }
        }
        new RichTextBuilder(mContext)
                .setTextView(txtContent)
                .setUserList(listAt)
                .setContent(model.content)
                .setColor(Color.parseColor("#5077FF"))
                .setListener(new RichTextClickListener(this))
                .build();

        final TextView finalTxtContent = txtContent;
        // Switches between collapsed (2) and expanded (3) and saves the result on the model. Any
        // state other than 2 goes to collapsed, so a tap in state 3 shows "展开" again.
        txtContentExpend.setOnClickListener(v -> {
            if (model.textState == 2) {
                finalTxtContent.setMaxLines(Integer.MAX_VALUE);
                txtContentExpend.setText("收起");
                model.textState = 3;
            } else {
                finalTxtContent.setMaxLines(3);
                txtContentExpend.setText("展开");
                model.textState = 2;
            }


            // Refreshes the whole list rather than this row, so every visible row is bound again
            // from its model state.
            notifyDataSetChanged();
        });


        //发布时间
        TextView publish_time_tv = holder.getView(R.id.publish_time_tv);
        publish_time_tv.setText(model.publishDurationDesc);

        //转发，评论,点赞

        //评论数量
        holder.setText(R.id.txt_comment_number, model.commentNum + "");

        holder.setOnClickListener(com.huancai.shuangyu.R.id.ll_share, new ShareClickListener(this, model));

        holder.setOnClickListener(R.id.ll_comment, new CommentClickListener(this, model));

        holder.setOnClickListener(R.id.content_tv_layout, new ContentClickListener(this, model));

        //点赞状态与点赞数量
        final CheckBox dyLike = holder.getView(R.id.cb_dy_like);

        dyLike.setChecked(model.isGood == 1);
        // Negative counts show as 0 and counts above 999 show as "999+". For example, 1200 is
        // shown as "999+" and -3 as "0".
        holder.setText(R.id.tv_dy_like_count, model.goodNum > 999 ? "999+" : ((model.goodNum > 0 ? model.goodNum : 0) + ""));

        // A CheckBox has already flipped its checked state when this listener runs. Each early
        // exit therefore flips it back to undo the tap.
        holder.getView(R.id.cb_dy_like).setOnClickListener(v -> {

            // A guest's tap is undone and login is started when needed; the model is not changed.
            if (!UserUtils.isLogin()) {
                //跳转登录
                dyLike.setChecked(!dyLike.isChecked());
                LoginActivity.startLoginIfNeeded(mContext);
                return;
            }

            //点赞
            if (NetworkUtils2.isConnected((Context) mContext)) {

                // A second tap within 500 ms of the last one is undone without changing the model.
                if (ClickUtils.isFastClick(500L)) {

                    dyLike.setChecked(!dyLike.isChecked());
                    return;
                }

                // Both branches call `toggleLike`, which takes the new state from the CheckBox
                // rather than from `isGood`.
                if (model.isGood != 1) {
                    //点赞
                    toggleLike(holder, model);

                } else {

                    toggleLike(holder, model);
                }
            } else {
                //无网络，恢复之前的点赞状态
                dyLike.setChecked(!dyLike.isChecked());
            }
        });

        holder.setOnClickListener(R.id.lay_more, new MoreClickListener(this, model, holder));
        holder.setOnClickListener(R.id.lay_follow, new FollowClickListener(this, model));

        DynamicVoicePlayView dynamic_voice_play_view = holder.getView(R.id.dynamic_voice_play_view);
        final View videoLayout = holder.getView(R.id.videoLayout);
        NineGridImageView nine_grid_image_view = holder.getView(R.id.nine_grid_image_view);

        // All three media views start hidden. If a case throws partway, for example on an empty
        // `resourceList`, the row shows no media rather than a stale block from a recycled view.
        nine_grid_image_view.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        dynamic_voice_play_view.setVisibility(View.GONE);

        // `dyType` 2 is an image grid, 1 is a voice clip and 3 is a video. Any other value shows
        // text only.
        switch (model.dyType) {
            case 2: // 图片
                try {
                    nine_grid_image_view.setVisibility(View.VISIBLE);
                    dynamic_voice_play_view.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);

                    // A new grid adapter is created for each bind so that preview clicks report
                    // this row's post id.
                    nine_grid_image_view.setAdapter(new ImageGridAdapter(model));
                    nine_grid_image_view.setImagesData(model.imageViewInfoList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1: // 语音
                try {
                    // Voice and video both read only the first resource. An empty list throws
                    // before any view is shown, and the exception is caught below.
                    final CmrResourceItemModel cmr = model.resourceList.get(0);

                    dynamic_voice_play_view.setVisibility(View.VISIBLE);
                    nine_grid_image_view.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);

                    dynamic_voice_play_view.setPlayTime(cmr.voiceTime);
                    dynamic_voice_play_view.setStyle(TextUtils.isEmpty(cmr.thumbnailUrl)?0:1);
                    dynamic_voice_play_view.setThumbnailUrl(cmr.thumbnailUrl);
                    // Only the row whose data index equals `playingPosition` keeps its playing
                    // animation. Every other voice view is reset to the finished state, so a
                    // recycled view cannot show playback it does not own.
                    if (playingPosition != getData().indexOf(model)) {
                        dynamic_voice_play_view.setPlayComplete();
                    }

                    dynamic_voice_play_view.setOnPlayVoiceListener(new VoicePlayListener(this, cmr, model, dynamic_voice_play_view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3: // 视频
                try {
                    // Video posts show a cover with duration text; tapping the layout goes to
                    // `VideoClickListener`.
                    final CmrResourceItemModel cmr = model.resourceList.get(0);

                    nine_grid_image_view.setVisibility(View.GONE);
                    dynamic_voice_play_view.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);

                    videoLayout.setOnClickListener(new VideoClickListener(this, model));

                    //封面图
                    ImageView photo = holder.getView(R.id.ivCv);

                    //视频时长
                    TextView time = holder.getView(R.id.time);
                    // voiceTime is in seconds and shown as minutes and seconds. For example, 7
                    // gives "00:07" and 90 gives "01:30".
                    time.setText(String.format("%02d:%02d", cmr.voiceTime / 60, cmr.voiceTime % 60));

                    //宽高比
                    if (photo.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {

                        // The cover is pinned to the parent's top-left corner, and its size comes
                        // from the resource's `imgProportion`, read here as height divided by
                        // width.
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) photo.getLayoutParams();
                        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                        //宽度
                        if (cmr.imgProportion > 1.0) {
                            // Tall covers (proportion above 1) and covers with an unknown
                            // proportion (0) are 140dp wide; wide or square covers are 232dp wide.
                            lp.width = DpUtils.dp2px(mContext, 140);
                        } else if (cmr.imgProportion == 0.0) {
                            lp.width = DpUtils.dp2px(mContext, 140);
                        } else {
                            lp.width = DpUtils.dp2px(mContext, 232);
                        }

                        //宽高比
                        if (cmr.imgProportion != 0.0) {
                            // The ratio is width:height. For example, a proportion of 1.5 gives
                            // "100:150.0", so a 140dp-wide cover is about 210dp tall; a proportion
                            // of 0.5 gives "100:50.0", so a 232dp-wide cover is 116dp tall. A
                            // proportion of 0 falls back to square.
                            lp.dimensionRatio = "100:" + cmr.imgProportion * 100.0;
                        } else {
                            lp.dimensionRatio = "1:1";
                        }

                        photo.setLayoutParams(lp);
                    }

                    // Loads the thumbnail with both image resource arguments set to 0.
                    ImageLoader.load(photo, cmr.thumbnailUrl, 0, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

        // Posts with empty text hide the text block. Otherwise it gets a 10dp bottom gap when a
        // media block is visible below it, and no gap when the post has only text.
        if (TextUtils.isEmpty(model.content)) {
            content_tv_layout.setVisibility(View.GONE);
        } else {
            content_tv_layout.setVisibility(View.VISIBLE);
            if (nine_grid_image_view.getVisibility() == View.GONE && videoLayout.getVisibility() == View.GONE && dynamic_voice_play_view.getVisibility() == View.GONE) {
                content_tv_layout.setPadding(0, 0, 0, 0);
            } else {
                content_tv_layout.setPadding(0, 0, 0, DensityUtil.dp2px(mContext, 10));
            }
        }
    }

    public DynamicItemListener getListener() {
        return listener;
    }

    /**
     * Draws a post's images in the nine-grid view and opens a full-screen preview when one is
     * tapped. It keeps the post so the preview and the listener know which post was tapped.
     */
    class ImageGridAdapter extends NineGridImageAdapter<ImageViewInfo> {

        private DynamicItemModel dynamicItem;

        public ImageGridAdapter(DynamicItemModel dynamicItem) {
            this.dynamicItem = dynamicItem;
        }

        @Override
        protected void displayImage(Context context, ImageView imageView, ImageViewInfo imageInfo) {

            // Skips loading when the hosting activity is destroyed. The context is cast to
            // `Activity`, so the grid must live inside one.
            if(!ClickUtils.isDestroyed((Activity) context)) {

                // Placeholder, fallback and error all use the same default image; animations are
                // off and both source and transformed images are cached on disk.
                com.jess.arms.http.imageloader.glide.GlideArms.with(imageView).load(imageInfo.url)
                        .placeholder(R.drawable.iv_default_yujiazai)
                        .fallback(R.drawable.iv_default_yujiazai)
                        .error(R.drawable.iv_default_yujiazai)
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        }

        /**
         * Keeps the base class's image view as it is.
         */
        @Override
        protected ImageView createImageView(Context context) {
            return super.createImageView(context);
        }

        @Override
        protected void onImageItemClick(Context context, NineGridImageView<ImageViewInfo> nineGridView, ImageView imageView, int index, List<ImageViewInfo> imageViewInfos) {
            // Records where each thumbnail sits on screen before the preview opens, so the preview
            // can start from the tapped image.
            ImageBoundsUtils.computeBounds(nineGridView, imageViewInfos);

            GPreviewBuilder.from((Activity) context)
                    .setData(imageViewInfos)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .setPageSource(pageSource)
                    .setDynamicId(String.valueOf(dynamicItem.id))
                    .start();
            // The listener is told only after the preview has been started.
            if (listener != null) {
                listener.onImageClick(dynamicItem);
            }
        }
    }

    /**
     * Applies a like change at once: `isGood` and `goodNum` follow the CheckBox, the count never
     * goes below 0, and the server-side update is left to the handler.
     */
    private void toggleLike(BaseViewHolder holder, DynamicItemModel obj) {

        CheckBox dyLike = holder.getView(R.id.cb_dy_like);
        obj.isGood = dyLike.isChecked() ? 1 : 0;
        // For example, liking at 5 gives 6 and unliking at 0 stays at 0. The text written here is
        // the raw number, not the "999+" form used during binding.
        obj.goodNum = dyLike.isChecked() ? obj.goodNum + 1 : obj.goodNum - 1;
        obj.goodNum = obj.goodNum > 0 ? obj.goodNum : 0;
        holder.setText(R.id.tv_dy_like_count, obj.goodNum + "");

        /**
         * 频繁点赞只关心最后一次的状态
         */
        handler.removeMessages(1, obj);
        // Any message still pending for the same model is removed, so only the last state within
        // 500 ms is sent. For example, a like then an unlike 400 ms later sends just one message
        // with `arg1` 0.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = obj;
        msg.arg1 = dyLike.isChecked() ? 1 : 0;
        handler.sendMessageDelayed(msg, 500L);
    }

    final int REQUEST_CODE = 111;

    /**
     * Bound to the main looper, so delayed like messages are handled on the UI thread.
     * `LikeHandler` receives this adapter along with them.
     */
    Handler handler = new LikeHandler(this, Looper.getMainLooper());

    /**
     * Passed to the image preview and compared with "voice_actor_details_page" to switch rows to
     * the reduced voice-actor layout.
     */
    private String pageSource;

    /**
     * Shows the label and fills in the day and the month with "月". If parsing `dateLabel` throws,
     * the label stays visible with whatever text it already had.
     */
    private void bindDateLabel(BaseViewHolder holder, DynamicItemModel obj) {
        holder.setGone(R.id.date_label, true);
        try {
            String year = CommunityDynamicUtils.extractMonth(obj.dateLabel);
            String dateLabel = CommunityDynamicUtils.extractDay(obj.dateLabel);
            holder.setText(R.id.date_label_tv, dateLabel);
            holder.setText(R.id.year_and_mouth_tv, year + "月");
        } catch (Exception ignore) {
        }
    }

    public void setShowDateLabel(boolean b) {
        this.showDateLabel = b;
    }

    /**
     * Called by the base class for each row. The topic header uses `bindTopicList`, and any other
     * view type is bound as a post.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicItemModel item) {
        switch (helper.getItemViewType()) {
            case TYPE_TOPIC: //话题类型
                bindTopicList(helper,item);
                break;
            default:
                bindDynamicItem(helper, item);
                break;
        }
    }

    /**
     * Returns without clearing on null or empty input, so existing labels stay. Otherwise it
     * replaces all children with one label view per string.
     */
    private void addLabels(DragFlowLayout dragFlowLayout, List<String> labels) {

        if (labels == null || labels.size() == 0) return;
        dragFlowLayout.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            dragFlowLayout.addView(createLabelView(labels.get(i)));
        }
    }

    /**
     * Makes an 11sp orange label chip on its background shape, with 6dp of space to the right and
     * below so chips in a flow layout do not touch.
     */
    private TextView createLabelView(String labels) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.rightMargin = DensityUtils.dp2px(mContext, 6.0F);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = layoutParams.rightMargin;

        TextView textView = new TextView(mContext);
        textView.setText(labels);
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5d00));
        textView.setBackgroundResource(R.drawable.bg_interest_lab);

        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Builds a compact 21dp-high "#topic" chip at 11sp with 7dp side padding and 8dp right and
     * bottom margins. It sets no click listener.
     */
    private View createSmallTopicView(HotTopicNameBean hotTopicNameBean) {

        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(11));
        textView.setText("#" + hotTopicNameBean.topicName);

        int paddingLR = DensityUtil.dp2px(mContext, 7);
        int margin = DensityUtil.dp2px(mContext, 8);
        int height = DensityUtil.dp2px(mContext, 21);

        textView.setPadding(paddingLR, 0, paddingLR, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = margin;
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.shape_dynamic_content_topic_bg_new);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff191a38));

        return textView;
    }


    /**
     * Builds a 32dp-high "#topic" chip for the header strip at 13sp, with 11dp between chips. A
     * tap goes to `TopicClickListener` with this topic.
     */
    private View createTopicView(HotTopicNameBean hotTopicNameBean) {

        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13));
        textView.setText("#" + hotTopicNameBean.topicName);

        int height = DensityUtil.dp2px(mContext, 32);
        int paddingLR = DensityUtil.dp2px(mContext, 12);
        int margin = DensityUtil.dp2px(mContext, 11);
        textView.setPadding(paddingLR, 0, paddingLR, 0);

        textView.setBackgroundResource(R.drawable.shape_dynamic_topic_bg_new);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_191A38));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        layoutParams.rightMargin = margin;
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new TopicClickListener(this,hotTopicNameBean));

        return textView;
    }

    /**
     * Callbacks the hosting screen implements for row actions. This adapter calls `onImageClick`
     * directly, and the helper listener classes can reach the rest through `getListener`.
     */
    public interface DynamicItemListener {

        void onItemClickAt(DynamicItemModel model,int position);

        void onItemClick(DynamicItemModel model);

        void onItemToggle(DynamicItemModel model, boolean isLike);

        void onAvatarClick(DynamicItemModel model);

        void onLabelClick(DynamicItemModel model);

        void onFollowClick(DynamicItemModel model);

        void onShareClick(DynamicItemModel model);

        void onCommentClick(DynamicItemModel model);

        void onContentClick(DynamicItemModel itemModel);

        void onImageClick(DynamicItemModel dynamicItem);
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    /**
     * `listType` is set once in the constructor. The two switches are read from preferences there,
     * with 1 (on) as the default.
     */
    private String listType;
    boolean orderSwitchOpen;
    boolean priceGiftSwitchOpen;

    /**
     * 显示达人休息中的提示弹窗
     * @param nextOnlineTime 倒计时时长
     */
    final void showServiceBusyDialog(String nextOnlineTime) {
        // Returns at once when the hosting activity is destroyed. `mContext` must be an `Activity`
        // for this cast to work.
        if (ClickUtils.isDestroyed((Activity) mContext)) {
            return;
        }

        final BaseCenterDialog baseCenterDialog = new BaseCenterDialog(mContext);
        // The dialog is 84% of the screen width.
        baseCenterDialog.setWidth((int) (ScreenUtils.getScreenWidth() * 0.84));
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_busy, null);

        View view_center = mDialogView.findViewById(R.id.center_tv);
        view_center.setOnClickListener(new DialogCloseClickListener(this, baseCenterDialog));

        TextView tvMessage = mDialogView.findViewById(R.id.tvMessage);
        final TextView tvHint = mDialogView.findViewById(com.huancai.shuangyu.R.id.tvHint);
        tvMessage.setText("达人正在休息中～");

        RecyclerView skillList = mDialogView.findViewById(com.huancai.shuangyu.R.id.skillList);
        Anticlockwise countDownTimeTv = mDialogView.findViewById(R.id.count_down_tv);
        ViewGroup timeLayoutView = mDialogView.findViewById(R.id.time_ly);
        if (TextUtils.isEmpty(nextOnlineTime)) {
            timeLayoutView.setVisibility(View.GONE);
        }
        else {
            // `nextOnlineTime` is parsed as a whole number. Text that cannot be parsed, and values
            // of 0 or less, hide the countdown row instead of starting the timer.
            long delayMillis = 0;
            try {
                delayMillis = Long.parseLong(nextOnlineTime);
            }
            catch (Exception e) {

            }
            if (delayMillis > 0) {
                timeLayoutView.setVisibility(View.VISIBLE);
                countDownTimeTv.initTime(delayMillis);
                countDownTimeTv.start();
            }
            else {
                timeLayoutView.setVisibility(View.GONE);
            }
        }
        // The countdown view's text is set to the raw string in every case, after any `initTime`
        // and `start` above.
        countDownTimeTv.setText(nextOnlineTime);

        baseCenterDialog.setContentView(mDialogView);
        baseCenterDialog.show();
        // Back presses and outside touches do not close the dialog, so only the close button
        // dismisses it.
        baseCenterDialog.setCancelable(false);
        baseCenterDialog.setCanceledOnTouchOutside(false);
    }



}
