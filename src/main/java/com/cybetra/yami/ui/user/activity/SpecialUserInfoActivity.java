/*
 * Shows the user's special tag profile: a list of tag rows split by section titles, and a profile
 * photo with a review-state mask. The presenter loads data through requestSpecialTags, and
 * showSpecialTag rebuilds mTagList, which the adapter shares. Tapping a tag opens a dialog that
 * gets its own copy of that tag's options, and mClickedPosition records which row was tapped. The
 * dialog's "next" event reaches saveSpecialInfo, which sends the chosen IDs to the presenter. When
 * showSpecialTag next runs with a recorded position, it either opens the next unchecked tag after
 * it or calls loadUserTags.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.contract3.UserSpecialTagContract;
import com.quatatec.plus.statistic.presenter4.TagPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.widget.special_info.SpecialInfoTagsDialogFragment;
import com.cybetra.yami.ui.community.widget.special_info.SpecialTagGenerateDialogFragment;
import com.cybetra.yami.ui.user.adapter.TagMultiAdapter;
import com.cybetra.yami.ui.user.bean.TagLevelBean;
import com.cybetra.yami.ui.user.bean.TagMultIBean;
import com.cybetra.yami.ui.user.bean.TagTitleBean;
import com.cybetra.yami.ui.user.bean.UserSpecialTagBean;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 描述 特殊用户信息
 */
public class SpecialUserInfoActivity extends BaseActivity<TagPresenter> implements UserSpecialTagContract.UserSpecialTagView {

    @BindView(com.cybetra.yami.R.id.rv_tag_list)
    RecyclerView mRvTagList;

    /**
     * Shown over the photo with a status text when the photo's check state is 0 or 2, and hidden
     * when it is 1.
     */
    @BindView(R.id.group_status)
    Group mGropuMaskView;

    @BindView(R.id.iv_pic)
    RadiusImageView mRvUserImg;

    @BindView(R.id.tv_status)
    AppCompatTextView mTvStaus;

    @BindView(R.id.iv_edit_user_cover)
    AppCompatImageView mIvEditUserCover;

    @BindView(R.id.tv_edit_cover)
    AppCompatTextView mTvUpload;

    private TagMultiAdapter mTagAdapter;
    /**
     * Holds TagTitleBean section headers and TagLevelBean rows mixed together, and the adapter
     * reads this same list.
     */
    List<TagMultIBean> mTagList = new ArrayList<>();
    private UserSpecialTagBean mSpecialTagBean;
    /**
     * True when the open dialog belongs to the final entry of mTagList; it stops showSpecialTag
     * from moving on to another tag.
     */
    private boolean mIsLastTag;
    /**
     * Index in mTagList of the tag whose dialog was last opened; -1 means no follow-up dialog is
     * pending.
     */
    private int mClickedPosition = -1;


    /**
     * Makes an independent copy by writing the list to an in-memory object stream and reading it
     * back, so edits in the dialog do not change the adapter's rows. Every element must be
     * Serializable; on any failure the stack trace is printed and a new empty list is returned.
     */
    private static <E> List<E> deepCopyList(List<E> list) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteArrayOutputStream);
            out.writeObject(list);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteArrayInputStream);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public void onTagStart() {
        mPresenter.requestSpecialTags();
    }

    /**
     * Null or fewer than five names shows nothing; five or more open the generate dialog.
     */
    @Override
    public void showTagNames(ArrayList<String> names) {
        if (names == null || names.size() < 5) {
            return;
        }
        SpecialTagGenerateDialogFragment
                .newInstance(names)
                .show(getSupportFragmentManager(), "");
    }


    @Override
    public void initViews2() {
        // Registers this activity as the presenter's view so the presenter's callbacks reach it.
        mPresenter.attachView(this);
        setStatusBarVisibility(View.GONE);
    }


    /**
     * Clears any pending follow-up so the reload after a photo change does not open a tag dialog.
     */
    @Subscriber(tag = "EVENT_EDIT_USER_PERSONAL_PHOTO")
    public void updateImg(String filePath) {
        mClickedPosition = -1;
        mPresenter.requestSpecialTags();
    }

    @Override
    public void initListeners() {
        mPresenter.requestSpecialTags();
        // The adapter wraps mTagList itself, so showSpecialTag fills that list and then hands it
        // back through setNewData.
        mTagAdapter = new TagMultiAdapter(mTagList);
        mRvTagList.setLayoutManager(new LinearLayoutManager(this));
        mRvTagList.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(new SpecialUserTagClickListener(this));
    }

    /**
     * The bundle carries the tag ID and its chosen child IDs as strings; ["3","7"] becomes [3, 7].
     * A non-numeric entry makes Integer.valueOf throw. A null or empty list still saves with an
     * empty ID list.
     */
    @Subscriber(tag = "EVENT_SPECIAL_INFO_TAG_NEXT")
    public void saveSpecialInfo(Bundle bundle) {
        int tagId = bundle.getInt("tagId");
        ArrayList<String> tagStrs = bundle.getStringArrayList("tagIdList");
        List<Integer> tagIds = new ArrayList<>();
        if (null != tagStrs && tagStrs.size() > 0) {
            for (int i = 0; i < tagStrs.size(); i++) {
                tagIds.add(Integer.valueOf(tagStrs.get(i)));
            }
        }
        mPresenter.saveTags(tagId, tagIds);
    }

    /**
     * Opens only if the loaded profile has at least one user tag. With nine entries in mTagList,
     * position 8 sets mIsLastTag to true. The position is recorded after show so that
     * showSpecialTag can continue from it.
     */
    void showTagsDialog(int tagPosition, TagLevelBean tagLevelBean) {
        if (null != mSpecialTagBean && null != mSpecialTagBean.getUserTags() && mSpecialTagBean.getUserTags().size() > 0) {
            SpecialInfoTagsDialogFragment dialog = SpecialInfoTagsDialogFragment.newInstance();
            List list = deepCopyList(tagLevelBean.getUserTags());
            mIsLastTag = tagPosition == mTagList.size() - 1;
            dialog.setTagData(list, tagLevelBean);
            dialog.show(getSupportFragmentManager(), "");
            mClickedPosition = tagPosition;
        }
    }

    @Override
    public void showSpecialTag(UserSpecialTagBean bean) {
        // The list is emptied on every call, even when bean is null.
        mTagList.clear();
        if (null != bean) {
            mSpecialTagBean = bean;
            if (null != bean.getUserTags() && bean.getUserTags().size() > 0) {
                // Title types 1, 2 and 3 let the adapter tell the three sections apart.
                TagTitleBean firstTagTitle = new TagTitleBean();
                firstTagTitle.setTagTitle("我的风格");
                firstTagTitle.setTagType(1);

                TagTitleBean lastTagTitle = new TagTitleBean();
                lastTagTitle.setTagTitle("我喜欢的");
                lastTagTitle.setTagType(2);

                TagTitleBean thirdTagTitle = new TagTitleBean();
                thirdTagTitle.setTagTitle("兴趣");
                thirdTagTitle.setTagType(3);

                mTagList.addAll(bean.getUserTags());
                // Each index counts positions after the earlier inserts. Tags A–F become
                // title1,A,B,title2,C,D,title3,E,F. With fewer tags, a title past the end is left out.
                mTagList.add(0, firstTagTitle);
                if (mTagList.size() >= 3) {
                    mTagList.add(3, lastTagTitle);
                }
                if (mTagList.size() >= 6) {
                    mTagList.add(6, thirdTagTitle);
                }
                mTagAdapter.setNewData(mTagList);
            }

            if (!TextUtils.isEmpty(bean.getUrl())) {
                // 有图片
                mIvEditUserCover.setVisibility(View.VISIBLE);
                mTvUpload.setVisibility(View.GONE);
                // A ratio above 1.7 is capped: 2.0 gives "w,1.7:1", 0.8 gives "w,0.8:1", and zero
                // or negative falls back to "w,158:347". The "w," prefix makes ConstraintLayout
                // derive the width from the height.
                float imgProportion = bean.getImgProportion();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRvUserImg.getLayoutParams();
                if (imgProportion > 0f) {
                    params.dimensionRatio = "w," + (imgProportion > 1.7f ? 1.7f : imgProportion) + ":1";
                } else {
                    params.dimensionRatio = "w,158:347";
                }
                mRvUserImg.requestLayout();
                // Image loading is posted to the view's queue, so it runs after this method
                // returns and the new ratio has been requested.
                mRvUserImg.post(new SpecialTagAvatarRunnable(this, bean));
                // A check state outside 0, 1 and 2 leaves the mask and status text as they were.
                if (bean.getCheckState() == 1) {
                    mGropuMaskView.setVisibility(View.GONE);
                } else if (bean.getCheckState() == 0) {
                    mGropuMaskView.setVisibility(View.VISIBLE);
                    mTvStaus.setText("审核中");
                } else if (bean.getCheckState() == 2) {
                    mGropuMaskView.setVisibility(View.VISIBLE);
                    mTvStaus.setText("已拒绝");
                }

            } else {
                // 没有图片
                mIvEditUserCover.setVisibility(View.GONE);
                mTvUpload.setVisibility(View.VISIBLE);
            }

            if (mClickedPosition != -1) {
                // The position is copied and reset first, so showTagsDialog can record a new one
                // and a later reload does not repeat the chain.
                int clickedPosition = mClickedPosition;
                mClickedPosition = -1;
                for (int i = 0; i < mTagList.size(); i++) {
                    if (!(mTagList.get(i) instanceof TagLevelBean)) {
                        continue;
                    }
                    TagLevelBean tagLevelBean = (TagLevelBean) mTagList.get(i);
                    // Picks the first TagLevelBean after the clicked index whose check is "0". If
                    // row 2 was clicked and row 4 is the first unchecked row, the dialog for row 4
                    // opens. Nothing is opened when the clicked tag was the last one.
                    if (TextUtils.equals("0", tagLevelBean.getCheck()) && i > clickedPosition && !mIsLastTag) {
                        // 未选的  后面有标签需要弹窗
                        showTagsDialog(i, tagLevelBean);
                        return;
                    }
                }
                // No later unchecked tag was found, so the presenter's loadUserTags is called
                // instead.
                mPresenter.loadUserTags();

            }
        }
    }

    @OnClick({com.cybetra.yami.R.id.cl_edit_pic, R.id.iv_back})
    public void onClick(View view) {
        // Taps that come too soon after the previous one are ignored.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.cybetra.yami.R.id.cl_edit_pic:
                if (!DensityUtils.isCameraAvailable(context)) {
                    ToastUtils.showToast(getString(com.cybetra.yami.R.string.msg_camera_empty));
                } else {
                    // Opens the upload screen with request code 4096, but only when a camera is
                    // available; otherwise a toast is shown.
                    UpdateAvatarActivity.start(this, "上传头像", UploadPictureType.SPECIFICPICTURE, 4096);
                    TrackingHelper.trackClickEvent("individuality_portrait_click", "点击上传个性资料头像", "personal_page", "personal_page");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-view record that onResume starts, so each visit is tracked as a start and
        // end pair.
        TrackingHelper.onPageEnd("individuality_detail_view_page", "个性资料浏览", "individuality_detail_page", "individuality_detail_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("individuality_detail_view_page", "个性资料浏览", "individuality_detail_page");
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_special_user_info_layout;
    }

}
