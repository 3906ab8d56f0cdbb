/*
 * Shows the extra section of a user's home page: a flow of six friend-profile tags, each with an
 * icon, and a list of tag groups, each drawn as a group name followed by its own flow of tag
 * labels. Data comes in three ways, and all of them go through bindUserInfo: the arguments bundle
 * in initArguments, the presenter's onUserInfoUpdated callback after initData asks for data, and
 * the PERSONAL_HOMEPAGE_REFRESH bus event for position 0. The friend tags follow the object passed
 * in, but the tag groups are always read from the userInfo field taken from the arguments.
 * bindUserInfo writes straight to the bound views, so those views must already be bound whenever
 * any of these paths runs.
 */
package com.cybetra.yami.ui.community.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quatatec.lib_component_common.util.DensityUtil;
import com.cybetra.yami.R;
import com.cybetra.yami.mvp.home.contract.PersonalHomeContract;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.home.bean.PersonalHomeRefreshPageBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.home.bean.UserInfoFriendBean;
import com.cybetra.yami.ui.home.bean.UserInfoTagBean;
import com.cybetra.yami.ui.home.presenter.PersonalHomePresenter;
import com.cybetra.yami.ui.user.bean.FriendTagBean;
import com.cybetra.yami.ui.user.bean.GiftWallBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PersonalMoreFragment extends BaseFragment<PersonalHomePresenter> implements PersonalHomeContract.PersonalHomeView {


    /**
     * Set by PersonalMoreFragment_ViewBinding; holds the friend-profile tags.
     */
    @BindView(R.id.flowTopic)
    TagFlowLayout mTagFlow;
    /**
     * Set by PersonalMoreFragment_ViewBinding; its child rows are rebuilt on every bind.
     */
    @BindView(R.id.ll_tags)
    LinearLayout mLlTags;

    /**
     * Read in initArguments and passed to the presenter in initData.
     */
    private String userId;
    /**
     * Taken once from the arguments; renderUserTags reads its tag groups on every bind.
     */
    private UserInfoBean userInfo;

    /**
     * Packs the id and the serializable user info under the keys "id" and "userInfo";
     * initArguments reads "userInfo" back through getArguments().
     */
    public static PersonalMoreFragment newInstance(UserInfoBean userInfo, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("userInfo", userInfo);
        PersonalMoreFragment fragment = new PersonalMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Attaches this fragment as the presenter's view, so presenter callbacks such as
        // onUserInfoUpdated reach it.
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Asks the presenter to load data for userId.
        presenter.requestUserData(userId);
    }

    @Override
    public void onEmptyData() {

    }
    /**
     * A null info hides the friend-tag flow; otherwise the flow is shown with the six tags from
     * buildFriendTags. The tag-group rows are rebuilt in both cases.
     */
    private void bindUserInfo(UserInfoBean info) {
        if (info != null) {
            // friendProfile may be null, and buildFriendTags then falls back to placeholder
            // titles.
            List<FriendTagBean> tagList = buildFriendTags(info.friendProfile);
            mTagFlow.setVisibility(View.VISIBLE);
            mTagFlow.setAdapter(new FriendTagAdapter(this, tagList));
        } else {
            mTagFlow.setVisibility(View.GONE);
        }

        renderUserTags();

    }

    // Builds one row per tag group: the group name followed by a flow of its tags.
    private void renderUserTags() {
        // Clears rows from earlier binds, so repeated refreshes don't pile up duplicate rows.
        mLlTags.removeAllViews();
        // userInfo is dereferenced here, so it must be non-null. A null or empty group list hides
        // the container.
        List<UserInfoTagBean> userTags = userInfo.userTags;
        if (userTags != null && userTags.size() > 0) {
            mLlTags.setVisibility(View.VISIBLE);
            // Both values are 8dp in pixels, from two separate utilities: the first is the top
            // margin of each row, the second is the top padding of the group name.
            int commonSize1 = DensityUtils.dp2px(8);
            int commonSize2 = DensityUtil.dp2px(context, 8);

            for (int i = 0; i < userInfo.userTags.size(); i++) {
                LinearLayout parentView = new LinearLayout(context);

                LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentParams.topMargin = commonSize1;
                parentView.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView = new TextView(context);
                textView.setText(userInfo.userTags.get(i).name);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_76BFD0));
                // The size is passed in raw pixels, so the sp conversion happens in sp2px rather
                // than in the TextView.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(14));
                textView.setPadding(0, commonSize2, 0, 0);
                parentView.addView(textView);
                List<String> finalData = new ArrayList<>();
                // Flattens the group's nested tags into their names. The inner list must be
                // non-null; an empty one gives an empty flow.
                for (int j = 0; j < userInfo.userTags.get(i).userTags.size(); j++) {
                    finalData.add(userInfo.userTags.get(i).userTags.get(j).name);
                }
                TagTextAdapter tagTextAdapter = new TagTextAdapter(this,finalData);
                TagFlowLayout flowLayout = new TagFlowLayout(context);
                flowLayout.setAdapter(tagTextAdapter);
                parentView.addView(flowLayout);
                // Every row gets the 8dp top margin, including the first.
                mLlTags.addView(parentView, parentParams);
            }
        } else {
            mLlTags.setVisibility(View.GONE);
        }
    }

    /**
     * Receives bus events posted with this tag.
     */
    @Subscriber(tag = "PERSONAL_HOMEPAGE_REFRESH")
    public void onRefreshData(PersonalHomeRefreshPageBean pageBean) {
        // Only position 0 events rebind; events for other positions are ignored.
        if (pageBean.getPosition() == 0) {
            bindUserInfo(pageBean.getUserInfoBean());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_home_more;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // The id is read from the bundle passed in, while userInfo comes from getArguments().
        userId  = savedInstanceState.getString("id");
        // Binding right away shows the passed-in data before any presenter response arrives.
        this.userInfo = (UserInfoBean) getArguments().getSerializable("userInfo");
        bindUserInfo(this.userInfo);
    }

    /**
     * The tag argument is ignored; every update rebinds the whole view.
     */
    @Override
    public void onUserInfoUpdated(UserInfoBean userInfoBean, String tag) {
        bindUserInfo(userInfoBean);
    }

    @Override
    public void onGiftWallLoaded(GiftWallBean giftWallBean) {

    }

    // Without a profile every tag shows its placeholder title.
    private List<FriendTagBean> buildFriendTags(UserInfoFriendBean friendBean) {
        // Always six tags in a fixed order: height, emotion, education, occupation, school, goal.
        // Each branch uses the same icon for each position.
        List<FriendTagBean> tagList = new ArrayList<>();
        if (friendBean == null) {
            FriendTagBean tagBeanHeight = new FriendTagBean();
            tagBeanHeight.tagName = "\u8eab\u9ad8";
            tagBeanHeight.tagResId = R.drawable.ic_friend_tag_height;
            tagList.add(tagBeanHeight);

            FriendTagBean tagBeanEmotion = new FriendTagBean();
            tagBeanEmotion.tagName = "\u611f\u60c5\u72b6\u6001";
            tagBeanEmotion.tagResId = R.drawable.ic_friend_tag_emotion;
            tagList.add(tagBeanEmotion);

            FriendTagBean tagBeanEducation = new FriendTagBean();
            tagBeanEducation.tagName = "\u5b66\u5386";
            tagBeanEducation.tagResId = R.drawable.ic_friend_tag_xl;
            tagList.add(tagBeanEducation);

            FriendTagBean tagBeanOccupation = new FriendTagBean();
            tagBeanOccupation.tagName = "\u804c\u4e1a";
            tagBeanOccupation.tagResId = R.drawable.ic_friend_tag_zy;
            tagList.add(tagBeanOccupation);

            FriendTagBean tagBeanSchool = new FriendTagBean();
            tagBeanSchool.tagName = "\u6bd5\u4e1a\u9662\u6821";
            tagBeanSchool.tagResId = R.drawable.ic_friend_tag_school;
            tagList.add(tagBeanSchool);

            FriendTagBean tagBeanGoal = new FriendTagBean();
            tagBeanGoal.tagName = "\u5bfb\u627e\u5173\u7cfb";
            tagBeanGoal.tagResId = R.drawable.ic_friend_tag_gx;
            tagList.add(tagBeanGoal);
        } else {
            FriendTagBean tagBeanHeight = new FriendTagBean();
            // A height of 0 counts as unset: 175 gives "175cm", while 0 gives the placeholder
            // title.
            tagBeanHeight.tagName = friendBean.height != 0 ? friendBean.height + "cm" : "\u8eab\u9ad8";
            tagBeanHeight.tagResId = R.drawable.ic_friend_tag_height;
            tagList.add(tagBeanHeight);

            FriendTagBean tagBeanEmotion = new FriendTagBean();
            // Each text field falls back to its placeholder when it is null or empty.
            tagBeanEmotion.tagName = !TextUtils.isEmpty(friendBean.emotionName) ? friendBean.emotionName : "\u611f\u60c5\u72b6\u6001";
            tagBeanEmotion.tagResId = R.drawable.ic_friend_tag_emotion;
            tagList.add(tagBeanEmotion);

            FriendTagBean tagBeanEducation = new FriendTagBean();
            if (!TextUtils.isEmpty(friendBean.qualificationsName)) {
                // With inStudy == 1 a fixed suffix is appended, except when the name equals that
                // fixed string. So a name "A" with inStudy 1 shows "A" plus the suffix, and with
                // inStudy 0 shows just "A".
                if (friendBean.inStudy == 1 && !friendBean.qualificationsName.equals("\u6682\u4e0d\u900f\u9732")) {
                    tagBeanEducation.tagName = friendBean.qualificationsName + "\u5728\u8bfb";
                } else {
                    tagBeanEducation.tagName = friendBean.qualificationsName;
                }
            } else {
                tagBeanEducation.tagName = "\u6682\u4e0d\u900f\u9732";
            }
            tagBeanEducation.tagResId = R.drawable.ic_friend_tag_xl;
            tagList.add(tagBeanEducation);

            FriendTagBean tagBeanOccupation = new FriendTagBean();
            tagBeanOccupation.tagName = !TextUtils.isEmpty(friendBean.occupation) ? friendBean.occupation : "\u804c\u4e1a";
            tagBeanOccupation.tagResId = R.drawable.ic_friend_tag_zy;
            tagList.add(tagBeanOccupation);

            FriendTagBean tagBeanSchool = new FriendTagBean();
            tagBeanSchool.tagName = !TextUtils.isEmpty(friendBean.schoolName) ? friendBean.schoolName : "\u6bd5\u4e1a\u9662\u6821";
            tagBeanSchool.tagResId = R.drawable.ic_friend_tag_school;
            tagList.add(tagBeanSchool);

            FriendTagBean tagBeanGoal = new FriendTagBean();
            tagBeanGoal.tagName = !TextUtils.isEmpty(friendBean.friendGoalName) ? friendBean.friendGoalName : "\u5bfb\u627e\u5173\u7cfb";
            tagBeanGoal.tagResId = R.drawable.ic_friend_tag_gx;
            tagList.add(tagBeanGoal);
        }
        return tagList;
    }

    /**
     * Builds one friend-tag chip: centred 12sp text, 6dp horizontal and 5dp vertical padding, and
     * the tag's icon to the left of the text.
     */
    View createFriendTagView(FriendTagBean tagBean) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(12));
        tv.setText(tagBean.tagName);
        int padding1 = DensityUtil.dp2px(context, 5);
        int padding2 = DensityUtil.dp2px(context, 6);
        tv.setPadding(padding2, padding1, padding2, padding1);
        Drawable drawable = ContextCompat.getDrawable(context, tagBean.tagResId);
        if (drawable != null) {
            // setCompoundDrawables uses the bounds it is given, so they are set to the drawable's
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        }
        tv.setBackgroundResource(R.drawable.shape_200d56_circle_19_new);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_76BFD0));
        return tv;
    }

    /**
     * Builds a bold label chip with 10dp horizontal and 5dp vertical padding, on its own
     * background and in its own colour.
     */
    final View createLabelView(String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(12));
        tv.setText(text);
        int paddingV = DensityUtil.dp2px(context, 5);
        int paddingH = DensityUtil.dp2px(context, 10);
        tv.setPadding(paddingH, paddingV, paddingH, paddingV);
        tv.setBackgroundResource(R.drawable.shape_gexing_bg);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_ff4aabfe));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }
}
