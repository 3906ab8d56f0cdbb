/*
 * Binds a community feed list with two row kinds, a topic-and-city header and a post row, through
 * a multi-type quick adapter whose convert picks the binder by view type. The post binder fills
 * author, text, location, skill, like and comment views and one media block (voice, image grid or
 * video) chosen by the item's dyType, choosing layout from listType, source and showDateLabel.
 * Like taps change the model at once and hand a delayed message to a main-looper handler. Clicks
 * reach the host through OnDynamicActionListener or through small listener objects that each get
 * this adapter and the item.
 */
package com.cybetra.yami.ui.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.textUtilsLib.RichTextBuilder;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.preview.ImagePreviewHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.common.widget.nine.GPreviewBuilder;
import com.cybetra.yami.common.widget.nine.NineGridAdapter;
import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.ui.community.model.AtUserModel;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row kind comes from each DynamicItemModel's item type; any type other than the topic header is
 * bound as a post row.
 */
public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicItemModel, BaseViewHolder> {
    static final String TAG = "DynamicAdapter";

    public static final int ITEM_TYPE_TOPIC_HEAD = 1;
    public static final int ITEM_TYPE_DYNAMIC = 0;
    OnDynamicActionListener listener;
    private String source;
    private final int gridSpanCount = 3;

    /**
     * Data index of the post whose voice is playing; -1 means none, and every other voice row is
     * reset to its finished look when bound.
     */
    public int playingPosition = -1;
    private String listType;
    private boolean showDateLabel = false;
    final int requestCode = 111;
    /**
     * Bound to the main looper, so the delayed like messages and the posted animation runnable run
     * on the UI thread.
     */
    Handler handler = new DynamicMessageHandler(this, Looper.getMainLooper());

    public DynamicAdapter(String listType) {
        super(new ArrayList<>());
        // Each item type is tied to its layout here; the view ids read in the binders below come
        // from these two layouts.
        addItemType(ITEM_TYPE_TOPIC_HEAD, R.layout.view_head_dynamic_topic);
        addItemType(ITEM_TYPE_DYNAMIC, R.layout.item_user_dynamic_list);
        this.listType = listType;
    }

    public void setOnClickListener(OnDynamicActionListener listener) {
        this.listener = listener;
    }



    /**
     * 动态点赞
     */
    final void updateLikeState(BaseViewHolder helper, DynamicItemModel item) {
        // The checkbox has already toggled itself before this runs, so its checked state is the
        // new like state. For example, goodNum 5 becomes 6 on checking and 4 on unchecking.
        CheckBox cbDyLike = helper.getView(R.id.cb_dy_like);
        item.isGood = cbDyLike.isChecked() ? 1 : 0;
        item.goodNum = cbDyLike.isChecked() ? item.goodNum + 1 : item.goodNum - 1;
        helper.setText(R.id.tv_dy_like_count, item.goodNum + "");
        // Only one like message per item is pending at a time: each toggle cancels that item's
        // queued one and queues its own 500 ms later, so rapid toggles send just the last state,
        // carried in arg1.
        handler.removeMessages(1, item);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = item;
        msg.arg1 = cbDyLike.isChecked() ? 1 : 0;
        handler.sendMessageDelayed(msg, 500);
    }

    private void bindDateLabel(BaseViewHolder helper, DynamicItemModel item) {
        // setGone with true makes the date block visible; the day and month are taken from
        // dateLabel, and a parse failure leaves the earlier text in place.
        helper.setGone(R.id.date_label, true);
        try {
            String ymString = CommunityDynamicUtils.extractMonth(item.dateLabel);
            helper.setText(R.id.date_label_tv, CommunityDynamicUtils.extractDay(item.dateLabel));
            // The month text gets the suffix 月 appended, so a month value of 3 shows as 3月.
            helper.setText(R.id.year_and_mouth_tv, ymString + "月");
        } catch (Exception e) {

        }
    }

    public OnDynamicActionListener getActionListener() {
        return listener;
    }

    class ImageGridAdapter extends NineGridAdapter<ImageViewInfo> {

        private DynamicItemModel dynamicItem;

        public ImageGridAdapter(DynamicItemModel itemModel) {
            this.dynamicItem = itemModel;
        }


        @Override
        protected void bindImage(Context context, ImageView imageView, ImageViewInfo imageInfo) {
            // The context is cast to Activity, and no image is requested once that activity is
            // destroyed.
            if (!CommonUtils.isActivityDestroyed((Activity) context)) {
                com.jess.arms.http.imageloader.glide.GlideArms.with(imageView).load(imageInfo.url).placeholder(R.drawable.iv_default_yujiazai).fallback(R.drawable.iv_default_yujiazai).error(R.drawable.iv_default_yujiazai).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        }


        @Override
        protected ImageView createImageView(Context context) {
            return super.createImageView(context);
        }

        // 图片点击监听
        @Override
        protected void onItemClick(Context context, NineGridImageView<ImageViewInfo> nineGridView, ImageView imageView, int index, List<ImageViewInfo> imageInfo) {
            // Bounds are computed before the preview starts so the preview has the on-screen
            // position of each thumbnail.
            ImagePreviewHelper.computeBounds(nineGridView, imageInfo);

            // The preview opens at the tapped index with a numeric indicator and gets this
            // adapter's source and the post id as a string; the host listener is told afterwards.
            GPreviewBuilder.fromActivity((Activity) context)
                    .setImagePaths(imageInfo)
                    .setPosition(index)
                    .setIndicatorType(GPreviewBuilder.IndicatorType.Number)
                    .setSourcePage(source)
                    .setDyId(String.valueOf(dynamicItem.id))
                    .start();
            if (listener != null) {
                listener.onImageClick(dynamicItem);
            }
        }
    }

    /**
     * 动态列表条目操作监听
     */
    public interface OnDynamicActionListener {
        // 动态或话题列表item 点击
        void onItemClick(DynamicItemModel item);

        // 动态或话题列表item 复选框 点击
        void onCheckedChanged(DynamicItemModel item, boolean isChecked);

        // 动态或话题列表item 头像点击
        void onAvatarClick(DynamicItemModel item);

        // 动态或话题列表item 评论点击
        void onCommentClick(DynamicItemModel item);

        // 动态或话题列表item 分享点击
        void onShareClick(DynamicItemModel item);

        // 动态或话题列表item 位置点击
        void onLocationClick(DynamicItemModel item);

        // 动态或话题列表item 技能点击
        void onSkillClick(DynamicItemModel item);

        // 动态或话题列表item 更多点击
        void onMoreClick(DynamicItemModel item);

        void onItemPositionClick(DynamicItemModel item, int position);

        void onImageClick(DynamicItemModel itemModel);

    }

    public void setShowDateLabel(boolean showDateLabel) {
        this.showDateLabel = showDateLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemModel item) {
        // Only the topic header type gets the header binder; every other view type falls to the
        // post binder.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_TOPIC_HEAD:
                bindTopicAndLocation(helper, item);
                break;
            default:
                bindDynamicItem(helper, item);
        }
    }

    private void addInterestLabels(DragFlowLayout tflInterestList, List<String> list) {
        // A null or empty list returns before removeAllViews, so the layout keeps whatever labels
        // it already holds.
        if (list == null || list.size() == 0) return;

        tflInterestList.removeAllViews();
        View view;
        for (int i = 0; i < list.size(); i++) {
            view = createInterestLabel(list.get(i));
            tflInterestList.addView(view);
        }
    }

    private TextView createInterestLabel(String m) {
        // Each label gets a 6 dp right and bottom margin and no left or top margin, which spaces
        // labels along a row and between wrapped rows.
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margins = com.cybetra.yami.common.utils.DensityUtils.dp2px(mContext, 6.0F);
        ll.rightMargin = margins;
        ll.leftMargin = 0;
        ll.topMargin = 0;
        ll.bottomMargin = margins;
        TextView textView = new TextView(mContext);
        textView.setText(m);
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5d00));
        textView.setBackgroundResource(R.drawable.bg_interest_lab);
        textView.setLayoutParams(ll);
        return textView;
    }


    // 创建动态话题tag
    private View createGrayTopicTag(HotTopicNameBean topicName) {
        View convertView = new TextView(mContext);
        TextView textView = (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        // Text size is given in pixels from an sp conversion, so the tag follows the sp value of
        // 12 without another scaling step.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.cybetra.yami.common.utils.DensityUtils.sp2px(12));
        textView.setText(topicName.topicName);

        int lrPadding = DensityUtils.dp2px(mContext, 10);
        int tbPadding = DensityUtils.dp2px(mContext, 6);
        int drawPadding = DensityUtils.dp2px(mContext, 2);
        textView.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dy_topic_style_gray);
        // Compound drawables need explicit bounds; the drawable's minimum size is used so the icon
        // draws at its natural size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setBackgroundResource(R.drawable.shape_dynamic_content_topic_bg);
        textView.setCompoundDrawablePadding(drawPadding);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_635588));
        return convertView;
    }

    // 创建动态话题tag
    View createTopicTag(HotTopicNameBean topicName) {
        View convertView = new TextView(mContext);
        TextView textView = (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.cybetra.yami.common.utils.DensityUtils.sp2px(12));
        textView.setText(topicName.topicName);

        // Tags have a fixed 41 dp height with wrapping width, 14 dp side padding and an 8 dp gap
        // to the next tag.
        int heightPx = DensityUtils.dp2px(mContext, 41);
        int lrPadding = DensityUtils.dp2px(mContext, 14);
        int bRightPadding = DensityUtils.dp2px(mContext, 8);
        int drawPadding = DensityUtils.dp2px(mContext, 2);
        textView.setPadding(lrPadding, 0, lrPadding, 0);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_dy_topic_style);
        // The icon is added only when the drawable resolves, so a missing resource gives a
        // text-only tag instead of a crash.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        textView.setBackgroundResource(R.drawable.shape_dynamic_topic_bg);
        textView.setCompoundDrawablePadding(drawPadding);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_200D56));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx);
        lp.rightMargin = bRightPadding;
        textView.setLayoutParams(lp);
        textView.setOnClickListener(new HotTopicClickListener(this, topicName));
        return convertView;
    }


    private void bindTopicAndLocation(BaseViewHolder helper, DynamicItemModel item) {
        LinearLayout llTopicList = helper.getView(R.id.llTopicList);
        TextView tvDynamicCity = helper.getView(R.id.tvLocation);
        // Old tags are cleared first because holders are reused; a null topicList returns here, so
        // the city view keeps its previous visibility and text.
        llTopicList.removeAllViews();
        if (item.topicList == null) {
            return;
        }
        String city;
        for (int index = 0; index < item.topicList.size(); index++) {
            View tag = createTopicTag(item.topicList.get(index));
            llTopicList.addView(tag);
        }
        // The city is read from shared preferences under extra_location_city and hidden when that
        // value is empty.
        if (TextUtils.isEmpty(city = SpHelper.getString(mContext, "extra_location_city", ""))) {
            tvDynamicCity.setVisibility(View.GONE);
        } else {
            tvDynamicCity.setVisibility(View.VISIBLE);
            tvDynamicCity.setText(city);
        }

    }

    private void bindDynamicItem(BaseViewHolder helper, DynamicItemModel topicItem) {
        DynamicItemModel item = topicItem;

        // Rows with no customerId are hidden and return here with no bindings.
        if (item.customerId == null) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        TextView tvActionTime = helper.getView(R.id.tvActionTime);
        TextView tvUserImgTop = helper.getView(R.id.user_img_top);
        // listType 4 takes the personal pin flag and every other list type takes the community pin
        // flag; only the string 1 shows the badge.
        if ("4".equals(listType)) {
            tvUserImgTop.setVisibility("1".equals(item.isPersonalTop) ? View.VISIBLE : View.GONE);

        } else {
            tvUserImgTop.setVisibility("1".equals(item.isCmtTop) ? View.VISIBLE : View.GONE);

        }
        if (TextUtils.isEmpty(item.useDurationDesc)) {
            tvActionTime.setVisibility(View.GONE);
        } else {
            try {
                tvActionTime.setVisibility(View.VISIBLE);
                // The action line appears only for listType 5 (liked) and 6 (commented); any other
                // type hides it even when useDurationDesc is set.
                if (TextUtils.equals(listType, "5")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dy_like_show);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvActionTime.setCompoundDrawables(drawable, null, null, null);
                    tvActionTime.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                    tvActionTime.setText("我" + item.useDurationDesc + "点赞了此动态");
                } else if (TextUtils.equals(listType, "6")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dy_comm_show);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvActionTime.setCompoundDrawables(drawable, null, null, null);
                    tvActionTime.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                    tvActionTime.setText("我" + item.useDurationDesc + "评论了此动态");
                } else {
                    tvActionTime.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }

        }
        // On the voice actor details page the avatar, name, labels, gender and live badge are
        // hidden, the content is indented 40 dp instead of 12 dp, and time shows in the send time
        // view.
        boolean isVoiceActorPage = TextUtils.equals(source, "voice_actor_details_page");
        if (showDateLabel) {
            // Layout position minus one is used as the data index of the row above. The year
            // header shows only when that row's year differs from this one, so the first row, at
            // index -1, never shows it.
            int position = helper.getLayoutPosition() - 1;
            bindDateLabel(helper, item);
            if (position >= 0) {
                String beforeYearsStamp = CommunityDynamicUtils.extractYear(getData().get(position).dateLabel);
                String afterYearsStamp = CommunityDynamicUtils.extractYear(item.dateLabel);
                if (!TextUtils.equals(beforeYearsStamp, afterYearsStamp)) {
                    helper.setGone(R.id.date_label_year, true);
                    helper.setText(R.id.date_label_year, afterYearsStamp);
                } else {
                    helper.setGone(R.id.date_label_year, false);
                }
            } else {
                helper.setGone(R.id.date_label_year, false);
            }
        } else {
            // With date labels off, both the day block and the year header are hidden so a reused
            // holder drops them.
            helper.setGone(R.id.date_label_year, false);
            helper.setGone(R.id.date_label, false);
        }

        // 标签展示
        TagFlowLayout flowTopic = (TagFlowLayout) helper.getView(R.id.flowTopic);
        List<HotTopicNameBean> list = item.topicList;
        if (list == null || list.size() == 0) {
            flowTopic.setVisibility(View.GONE);
        } else {
            flowTopic.setVisibility(View.VISIBLE);
            // A new tag adapter and click listener are set on each bind because the holder may
            // have held another post's topics.
            flowTopic.setAdapter(new TopicFlowAdapter(this, item.topicList));
            flowTopic.setOnTagClickListener(new TopicTagClickListener(this, item));
        }

        helper.setOnClickListener(R.id.item_layout, new ShareDynamicClickListener(this, item));
        CollectDynamicClickListener clickListener = new CollectDynamicClickListener(this, item);
        helper.setOnClickListener(R.id.img_avatar, clickListener);
        helper.setOnClickListener(R.id.txt_nick_name, clickListener);
        helper.setOnClickListener(R.id.living_state_iv, clickListener);
        helper.setOnClickListener(R.id.ll_label, clickListener);
        DynamicImageView dynamicImageView = helper.getView(R.id.img_avatar);
        dynamicImageView.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 84);
        // setGone with false hides the view, so name and labels stay visible on every page except
        // the voice actor page.
        helper.setGone(R.id.txt_nick_name, !isVoiceActorPage);
        helper.setGone(R.id.ll_label, !isVoiceActorPage);

        ImageView sex = helper.getView(R.id.gender_ly);
        sex.setVisibility(isVoiceActorPage ? View.GONE : View.VISIBLE);
        // A sex value of 1 gives the male icon; any other value gives the female icon.
        sex.setImageResource(item.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);
        dynamicImageView.setVisibility(isVoiceActorPage ? View.GONE : View.VISIBLE);
        if (item.liveState == 1 && !isVoiceActorPage) {
            helper.getView(R.id.living_state_iv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.living_state_iv).setVisibility(View.GONE);
        }
        View flContent = helper.getView(R.id.flContent);
        View llTextContent = helper.getView(R.id.llTextContent);
        TextView txtContent = helper.getView(R.id.txt_content);
        TextView txtContentExpend = helper.getView(R.id.txt_content_expend);
        LinearLayout linearLayoutContentLayout = helper.getView(R.id.content_tv_layout);
        int margin = 0;
        if (isVoiceActorPage) {
            margin = DensityUtils.dp2px(mContext, 40);
        } else {
            margin = DensityUtils.dp2px(mContext, 12);
        }
        // Both content blocks are cast to ConstraintLayout params, so the layout must keep them as
        // direct ConstraintLayout children.
        ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) flContent.getLayoutParams();
        contentLayoutParams.leftMargin = margin;
        flContent.setLayoutParams(contentLayoutParams);

        ConstraintLayout.LayoutParams llTextLayoutParams = (ConstraintLayout.LayoutParams) llTextContent.getLayoutParams();
        llTextLayoutParams.leftMargin = margin;
        llTextContent.setLayoutParams(llTextLayoutParams);
        if (item.dyType == 0) {
            flContent.setVisibility(View.GONE);
            if (isVoiceActorPage) {
                LinearLayout.LayoutParams paramsLL = (LinearLayout.LayoutParams) linearLayoutContentLayout.getLayoutParams();
                LinearLayout.LayoutParams expendParamsLL = (LinearLayout.LayoutParams) txtContentExpend.getLayoutParams();
                // This reads the pin badge visibility set earlier in this method, so that step
                // must run first; a visible badge reserves 86 dp on the right, otherwise 56 dp.
                boolean visible = tvUserImgTop.getVisibility() == View.VISIBLE;
                if (visible) {
                    paramsLL.rightMargin = DensityUtils.dp2px(mContext, 86);
                } else {
                    paramsLL.rightMargin = DensityUtils.dp2px(mContext, 56);
                }
                expendParamsLL.rightMargin = DensityUtils.dp2px(mContext, 1);
                linearLayoutContentLayout.setLayoutParams(paramsLL);
                txtContentExpend.setLayoutParams(expendParamsLL);
            }
        } else {
            flContent.setVisibility(View.VISIBLE);
        }
        // 设置昵称
        helper.setText(R.id.txt_nick_name
                , !TextUtils.isEmpty(item.nickName) ? item.nickName : "");
        // The tag holds the item's data index and its dyType, read back wherever the flContent tag
        // is used.
        helper.setTag(R.id.flContent, new int[]{getData().indexOf(item), item.dyType});
        TextView tvLocation;
        if (isVoiceActorPage) {
            tvLocation = helper.getView(R.id.tvSendTime);
            helper.setGone(R.id.tvLocation, false);
        } else {
            tvLocation = helper.getView(R.id.tvLocation);
            helper.setGone(R.id.tvSendTime, false);
        }

        // A location equal to the text 不显示位置 counts as none, just like an empty one.
        if (!TextUtils.isEmpty(item.location) && !TextUtils.equals("不显示位置", item.location)) {
            tvLocation.setVisibility(View.VISIBLE);
            String sendTime = CommunityDynamicUtils.formatTimeAgo(item.createTime);
            // On the voice actor page the location and the relative send time share one view,
            // separated by two spaces.
            tvLocation.setText(isVoiceActorPage ? item.location + "  " + sendTime : item.location);
            tvLocation.setOnClickListener(new LocationClickListener(this, item));
        } else {
            if (isVoiceActorPage) {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(CommunityDynamicUtils.formatTimeAgo(item.createTime));
            } else {
                tvLocation.setVisibility(View.GONE);
            }
            // The click listener is cleared so a reused holder does not keep the last post's
            // location action.
            tvLocation.setOnClickListener(null);
        }
        // The skill row needs status 2 in anchorStatus or vStatus plus a non-empty skillName, and
        // is still hidden on the voice actor page.
        if (TextUtils.equals("2", item.anchorStatus) || TextUtils.equals("2", item.vStatus)) {
            if (TextUtils.isEmpty(item.skillName)) {
                helper.setGone(R.id.ll_skill, false);
            } else {
                helper.setGone(R.id.ll_skill, !isVoiceActorPage);
                helper.setText(R.id.txt_skill_title, item.skillName);
                // Price and unit are joined with a slash, so a price of 30 and unit 小时 shows as
                // 30/小时.
                helper.setText(R.id.skill_price_tv, item.skillPrice + "/" + item.serviceUnit);
                ImageLoader.load((ImageView) helper.getView(R.id.ivSkillIcon),
                        item.icon);
            }
        } else {
            helper.setGone(R.id.ll_skill, false);
        }
        // The skill click listener is set even when the row is hidden; a gone view gets no taps.
        helper.setOnClickListener(R.id.ll_skill, new LoginCheckClickListener(this, item));

        // 注册“全文/收起”显示监听
        switch (item.textState) {
            // State -1 means not yet measured: a pre-draw listener gets the text and toggle views
            // and the item, and the text is drawn with no line limit. State 1 hides the toggle, 2
            // collapses to three lines, and 3 shows all lines; any other value leaves the reused
            // views unchanged.
            case -1:
                ViewTreeObserver observer = txtContent.getViewTreeObserver();
                observer.addOnPreDrawListener(new TextExpandPreDrawListener(this, txtContent, txtContentExpend, item));
                txtContent.setMaxLines(Integer.MAX_VALUE);
                break;
            case 1:
                txtContentExpend.setVisibility(View.GONE);
                break;
            case 2:
                txtContent.setMaxLines(3);
                txtContentExpend.setVisibility(View.VISIBLE);
                txtContentExpend.setText("展开");
                break;
            case 3:
                txtContent.setMaxLines(Integer.MAX_VALUE);
                txtContentExpend.setVisibility(View.VISIBLE);
                txtContentExpend.setText("收起");
                break;
        }
        // Mentioned users are turned into name and id pairs so the builder can colour them and
        // report taps on them.
        List<UserModel> listAt = new ArrayList<>();
        if (item.remindsCustomers != null && item.remindsCustomers.size() > 0) {
            for (AtUserModel atUser : item.remindsCustomers) {
                listAt.add(new UserModel(atUser.nickName, atUser.customerId));
            }
        }
        new RichTextBuilder(mContext)
                .setTextView(txtContent)
                .setAtUsers(listAt)
                .setContent(item.content)
                .setAtColor(Color.parseColor("#FF78FD"))
                .setOnAtUserClickListener(new UserAvatarClickListener(this))
                .build();
        // 全文/收起点击事件
        txtContentExpend.setOnClickListener(v -> {
            // State 2 goes to 3 (expanded); any other state, 3 included, goes to 2 (collapsed).
            // The full refresh then rebinds every row from the saved textState.
            if (item.textState == 2) {
                txtContent.setMaxLines(Integer.MAX_VALUE);
                txtContentExpend.setText("收起");
                item.textState = 3;
            } else {
                txtContent.setMaxLines(3);
                txtContentExpend.setText("展开");
                item.textState = 2;
            }
            notifyDataSetChanged();
        });


        // 发布时间
        TextView publishTimeTv = helper.getView(R.id.publish_time_tv);
        publishTimeTv.setText(item.publishDurationDesc);
        // 评论
        helper.setText(R.id.txt_comment_number, item.commentNum + "");
        helper.setOnClickListener(R.id.ll_share, new DetailDynamicClickListener(this, item));
        helper.setOnClickListener(R.id.ll_comment, new ReportDynamicClickListener(this, item));
        // 点赞
        final CheckBox cbLike = helper.getView(R.id.cb_dy_like);
        cbLike.setChecked(item.isGood == 1);
        // Counts above 999 show as 999+; the count set after a like tap in updateLikeState is not
        // capped.
        helper.setText(R.id.tv_dy_like_count, item.goodNum > 999 ? "999+" : "" + item.goodNum);
        helper.setOnClickListener(R.id.content_tv_layout, new LikeDynamicClickListener(this, item));
        helper.getView(R.id.cb_dy_like).setOnClickListener(v -> {
            if (!AuthSession.hasCustomerId()) {
                // Each early return undoes the checkbox's own toggle, so a tap without login,
                // without network, or within 500 ms of the last one leaves the like unchanged.
                cbLike.setChecked(!cbLike.isChecked());
                LoginActivity.launchLoginIfNeeded(mContext);
                return;
            }
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                cbLike.setChecked(!cbLike.isChecked());
                return;
            }
            if (CommonUtils.isRepeatedWithin(500)) {
                cbLike.setChecked(!cbLike.isChecked());
                return;
            }

            // A new like plays the one-shot heart animation in place of the checkbox and posts a
            // runnable 390 ms later; an unlike hides the animation view and updates the count at
            // once.
            if (item.isGood != 1) {
                ImageView animHeartIv = (ImageView) helper.getView(R.id.anim_heart_iv);
                animHeartIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.community_zan_anim));
                AnimationDrawable drawable = (AnimationDrawable) animHeartIv.getDrawable();
                drawable.setOneShot(true);
                drawable.start();
                cbLike.setVisibility(View.INVISIBLE);
                animHeartIv.setVisibility(View.VISIBLE);
                handler.postDelayed(new RefreshDynamicRunnable(this, helper, item, cbLike, animHeartIv), 390);
            } else {
                ((ImageView) helper.getView(R.id.anim_heart_iv)).setVisibility(View.INVISIBLE);
                updateLikeState(helper, item);
            }
        });

        // 更多
        helper.setOnClickListener(R.id.iv_more, new TopicDynamicClickListener(this, item, helper));
        // The divider is hidden only on the last data row. For example, with no headers and 5
        // items, the row at layout position 4 hides it.
        helper.setGone(R.id.menu_bottom_line, helper.getLayoutPosition() == getHeaderLayoutCount() + getData().size() - 1 ? false : true);

        DynamicVoicePlayView mDynamicVoicePlayView = helper.getView(R.id.dynamic_voice_play_view);
        View videoLayout = helper.getView(R.id.videoLayout);
        NineGridImageView nineGridImageView = helper.getView(R.id.nine_grid_image_view);

        // All three media views are hidden before the switch so a reused holder shows only the
        // block for this dyType; types other than 1 to 3 show none.
        nineGridImageView.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        mDynamicVoicePlayView.setVisibility(View.GONE);
        switch (item.dyType) {
            case 1:// 音频动态内容
                try {
                    // Voice and video posts read the first resource; a null or empty list throws,
                    // is caught and printed, and leaves the media block hidden.
                    CmrResourceItemModel resModel = item.resourceList.get(0);
                    mDynamicVoicePlayView.setVisibility(View.VISIBLE);
                    nineGridImageView.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);

                    mDynamicVoicePlayView.setPlayTime(resModel.voiceTime);
                    mDynamicVoicePlayView.setStyle(TextUtils.isEmpty(resModel.thumbnailUrl) ? 0 : 1);
                    mDynamicVoicePlayView.setThumbnailUrl(resModel.thumbnailUrl);


                    // Rows other than the playing one are reset to the finished look so a recycled
                    // view does not show another post's playback.
                    if (playingPosition != getData().indexOf(item)) {
                        mDynamicVoicePlayView.setPlayComplete();
                    }
                    mDynamicVoicePlayView.setOnPlayVoiceListener(new VoicePlayCallback(this, resModel, item, mDynamicVoicePlayView));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:// 图文动态内容
                try {
                    nineGridImageView.setVisibility(View.VISIBLE);
                    mDynamicVoicePlayView.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.GONE);

                    // A new grid adapter is made on each bind because it holds this item for the
                    // preview's post id and the listener callback.
                    ImageGridAdapter ngvAdapter = new ImageGridAdapter(item);
                    nineGridImageView.setAdapter(ngvAdapter);
                    nineGridImageView.setImagesData(item.imageViewInfoList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    CmrResourceItemModel resModel = item.resourceList.get(0);
                    nineGridImageView.setVisibility(View.GONE);
                    mDynamicVoicePlayView.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    videoLayout.setOnClickListener(new DeleteDynamicClickListener(this, item));

                    ImageView imageView = helper.getView(R.id.ivCv);
                    TextView tvMins = helper.getView(R.id.time);
                    // voiceTime is in seconds and shown as minutes and seconds. For example, 7
                    // shows as 00:07 and 90 as 01:30.
                    tvMins.setText(String.format("%02d:%02d", resModel.voiceTime / 60, resModel.voiceTime % 60));
                    if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                        //设置宽高、宽高比
                        lp.leftToLeft = 0;
                        lp.topToTop = 0;
                        // Landscape (above 1) or unknown (0) covers are 140 dp wide, the rest 232
                        // dp.
                        if (resModel.imgProportion > 1) {
                            lp.width = DensityUtils.dp2px(mContext, 140);
                        } else if (resModel.imgProportion == 0) {
                            lp.width = DensityUtils.dp2px(mContext, 140);
                        } else {
                            lp.width = DensityUtils.dp2px(mContext, 232);
                        }
                        if (resModel.imgProportion != 0) {
                            // The ratio is width to height, 100 to imgProportion times 100. With
                            // imgProportion 2 the ratio is 100:200, so a 140 dp wide cover is 280
                            // dp tall; 0 falls back to square.
                            lp.dimensionRatio = "100:" + (resModel.imgProportion * 100);
                        } else {
                            lp.dimensionRatio = "1:1";
                        }
                        imageView.setLayoutParams(lp);
                    }
                    // Both placeholder arguments are 0, and loading starts after the size is set
                    // so the image fills the new bounds.
                    ImageLoader.loadWithPlaceholders(imageView, resModel.thumbnailUrl,
                            0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void setSource(String source) {
        // Compared with voice_actor_details_page when binding post rows and passed to the image
        // preview as its source page.
        this.source = source;
    }



}
