/*
 * Shows and edits the user's friend-making profile. initListeners asks the presenter for the
 * profile, and showMakeFriends writes each field into its label and keeps the bean for later
 * steps. Picking a height sends an update request. The save button opens a submit dialog whose
 * image path is published as a dynamic, and onDynamicPublished then closes the page; with no
 * profile loaded, save simply closes it.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.quatatec.plus.statistic.contract3.ProfileContract;
import com.quatatec.plus.statistic.presenter4.ProfilePresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.EditMakeFriendRequest;
import com.cybetra.yami.ui.user.bean.MakeFriendBean;
import com.cybetra.yami.ui.user.fragment.dialog.MakeFriendEditSubmitDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The user's own friend-making profile: photo, height, relationship, education, school, job and
 * what they look for. Height is edited here; on leaving, the chosen tags may be posted as a
 * dynamic.
 */
public class MakeFriendInfoEditActivity extends BaseActivity<ProfilePresenter> implements ProfileContract.View {

    /**
     * Bound to the main looper, so the photo load posted here runs on the UI thread after the
     * current pass.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MakeFriendBean makeFriendBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_friend_info_edit;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_height).setOnClickListener(v -> showHeightPicker());
        findViewById(R.id.tv_save).setOnClickListener(v -> showSubmitDialog());
    }

    @Override
    public void initListeners() {
        // Integer.MAX_VALUE asks for the whole profile.
        presenter.loadMakeFriendInfo(Integer.MAX_VALUE);
    }

    @Override
    public void showMakeFriends(MakeFriendBean bean) {
        // Stored even when null, so showSubmitDialog later sees that no profile is loaded.
        makeFriendBean = bean;
        if (bean == null) {
            return;
        }
        // A height of 0 or less shows an empty label; 175 shows "175 CM".
        setText(R.id.tv_height, bean.height > 0 ? bean.height + " CM" : "");
        setText(R.id.tv_emotion, bean.emotionName);
        setText(R.id.tv_qualifications, bean.qualificationsName);
        setText(R.id.tv_school, bean.schoolName);
        setText(R.id.tv_occupation, bean.occupation);
        setText(R.id.tv_friend_goal, bean.friendGoalName);
        if (!TextUtils.isEmpty(bean.url)) {
            handler.post(new MakeFriendPicLoadRunnable(bean, this));
        }
    }

    @Override
    public void showMakeFriends(int position, MakeFriendBean bean) {
        // The position is ignored; the bean is shown as in the single-argument form.
        showMakeFriends(bean);
    }

    @Override
    public void onDynamicPublished() {
        finish();
    }

    /**
     * A null value is shown as an empty label.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    private void showHeightPicker() {
        List<String> heights = new ArrayList<>();
        // Offers every whole height from 140 to 210 inclusive, 71 choices.
        for (int h = 140; h <= 210; h++) {
            heights.add(String.valueOf(h));
        }
        // Preselects the saved height, or "170" when no positive height is known.
        String current = makeFriendBean != null && makeFriendBean.height > 0 ? String.valueOf(makeFriendBean.height) : "170";
        DialogUtils.showSinglePickerDialog(this, "身高", "CM", current, heights, result -> {
            EditMakeFriendRequest request = new EditMakeFriendRequest();
            request.requestType = 2;
            // The picked text is parsed back to a number, so " 175" becomes 175.
            request.height = Integer.parseInt(result.trim());
            presenter.updateUserInfo(Integer.MAX_VALUE, request);
        });
    }

    /**
     * With a loaded profile, the submit dialog shows its tags and may post them as a dynamic.
     */
    private void showSubmitDialog() {
        if (makeFriendBean == null) {
            finish();
            return;
        }
        // The callback is a Kotlin function, so it must return Unit.INSTANCE.
        MakeFriendEditSubmitDialog.Companion.newInstance(makeFriendBean, imagePath -> {
            presenter.publishDynamicWithImage(imagePath, getString(R.string.user_make_friend_dynamic_title));
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "MakeFriendEditSubmitDialog");
    }
}
