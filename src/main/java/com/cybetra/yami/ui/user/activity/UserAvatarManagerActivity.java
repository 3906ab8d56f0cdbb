/*
 * Screen that shows the current user's avatar and head pendant and lists the user's pendants in a
 * two-column grid with pull-to-refresh and paged loading. initViews builds the adapter, initData
 * hooks up the refresh and item listeners, initViews2 attaches the presenter, and initListeners
 * asks it for the first page. Pages come back through showPendants, which replaces or appends
 * adapter data and pre-selects the pendant matching the session user's head frame URL. Save sends
 * the selected pendant id to the presenter, and onPendantStart writes the chosen URL into the
 * session user and closes the screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract3.AvatarPendantContract;
import com.quatatec.plus.statistic.presenter4.CustomerPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.adapter.UserAvatarManageAdapter;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;
import com.cybetra.yami.ui.user.utils.UploadPictureType;
import com.cybetra.yami.ui.user.view.SpacingItemDecoration;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 更换头像
 */
public class UserAvatarManagerActivity extends BaseActivity<CustomerPresenter> implements AvatarPendantContract.AvatarPendantView {

    @BindView(R.id.recycler_view_avatar)
    RecyclerView mRecyclerViewAvatar;

    /**
     * This id, like layout_empty_view, comes from com.huancai.shuangyu.R, not from this app's R
     * class.
     */
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //头像
    @BindView(R.id.img_avatar)
    DynamicImageView mImgAvatar;
    //挂件数量
    @BindView(R.id.txt_avatar_number)
    TextView mTxtAvatarNumber;
    //当前正在使用的头像挂件
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgMyPendant;
    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    ConstraintLayout mLayoutEmptyView;
    @BindView(R.id.txt_save)
    TextView mTxtSave;

    /**
     * Created in initViews and null until then; initData and every selection helper dereference
     * it.
     */
    UserAvatarManageAdapter adapter;

    /**
     * Package-private; showPendants treats 0 as the first page (replace data) and anything else as
     * a later page (append).
     */
    int page = 0;
    /**
     * A returned page shorter than this disables load-more, e.g. 7 items < 20.
     */
    private int pageSize = 20;

    private boolean initialSelectionDone; // 只在首次加载时勾选当前挂件

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_avatar_manager;
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh and load-more listener gets the activity itself, and adapter must already
        // exist here, so initViews has to run before initData.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new UserAvatarRefreshListener(this));
        adapter.setOnItemClickListener(adapterListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);
        // Two columns per row, with the 10 dp spacing decoration added below.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        adapter = new UserAvatarManageAdapter(context);
        mRecyclerViewAvatar.setLayoutManager(layoutManager);
        mRecyclerViewAvatar.setAdapter(adapter);
        mRecyclerViewAvatar.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(10.0F)));
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        String userId = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        // Needs the presenter attached in initViews2; page is still 0 at this point unless changed
        // before this runs.
        presenter.uploadAvatarPendant(userId, customerId, page, pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the header follows the session user each
        // time.
        refreshUserAvatar();
    }

    /**
     * Returns the id of the first selected pendant in adapter order, or 0 when none is selected;
     * save uses it only when hasSelectedPendant is true.
     */
    private long getSelectedPendantId() {
        List<UserAvatarPendantBean> list = adapter.getPendants();
        for (UserAvatarPendantBean item : list) {
            if (item.isSelected) {
                return item.customerHeadFrameId;
            }
        }
        return 0L;
    }

    private boolean hasSelectedPendant() {
        List<UserAvatarPendantBean> list = adapter.getPendants();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }

    private void updateSaveButton() {
        if (hasSelectedPendant()) {
            mTxtSave.setClickable(true);
            mTxtSave.setTextColor(this.getResources().getColor(R.color.white));
        } else {
            mTxtSave.setClickable(false);
            mTxtSave.setTextColor(this.getResources().getColor(R.color.color_80ffffff));
        }
    }

    private void refreshUserAvatar() {
        User currentUser = AuthSession.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // A sex value of 1 picks the man placeholder; any other value picks the woman placeholder.
        int resId = currentUser.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
        mImgAvatar.loadImage(currentUser.headPortraitUrl, resId);

        //挂件
        if (!TextUtils.isEmpty(currentUser.headFrameUrl)) {
            // When the URL is empty nothing happens here, so the pendant view keeps whatever
            // visibility it had.
            mImgMyPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif(mImgMyPendant, currentUser.headFrameUrl);
        }
    }

    @OnClick({R.id.txt_cancel, R.id.txt_save, R.id.constraint_layout_edit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel://取消
                finish();
                break;
            case R.id.txt_save://保存
                // A second tap within 1000 ms is ignored, so one save request goes out per burst
                // of taps.
                if (CommonUtils.isRepeatedWithin(1000L)) {
                    return;
                }
                boolean hasSelected = hasSelectedPendant();
                String customerId = AuthSession.getCustomerId();
                long selectedPendantId = getSelectedPendantId();
                if (hasSelected) {
                    presenter.saveAvatarPendant(customerId, selectedPendantId);
                } else {
                    // 未选择挂件时传入的固定值
                    presenter.saveAvatarPendant(customerId, 9999999999L);
                }
                break;
            case R.id.constraint_layout_edit://编辑
                //检测手机相机可用性
                if (!DensityUtils.isCameraAvailable(context)) {
                    ToastUtils.showToast(getString(R.string.msg_camera_empty));
                    return;
                }
                // Passes a title, the upload type and request code 0x1000.
                UpdateAvatarActivity.start(this, "上传头像", UploadPictureType.UPDATEAVATAR, 0x1000);
                break;
        }
    }


    //挂件列表点击
    UserAvatarManageAdapter.OnPendantClickListener adapterListener = new UserAvatarSelectListener(this);

    @Override
    public void showPendants(List<UserAvatarPendantBean> pendants) {
        // An empty first page clears the adapter, ends the refresh and shows the empty view.
        if (page == 0 && pendants.size() == 0) {
            adapter.clearPendants();
            adapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mLayoutEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mLayoutEmptyView.setVisibility(View.GONE);
        // On page 0 the old list is cleared and the refresh finished; later pages only finish the
        // load-more and append.
        if (page == 0) {
            adapter.clearPendants();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

        // Runs once: after the first non-null page, later pages are not matched, so a pendant
        // loaded on page 2 with the current head frame URL stays unchecked.
        if (!initialSelectionDone && pendants != null) {
            for (UserAvatarPendantBean pendant : pendants) {
                // The current user is read on each pass, and a null user or pendant leaves that
                // pendant unchecked.
                if (pendant != null && AuthSession.getCurrentUser() != null && TextUtils.equals(AuthSession.getCurrentUser().headFrameUrl, pendant.headFrameUrl)) {
                    pendant.isSelected = true; // 初始化勾选状态
                }
            }
            initialSelectionDone = true; // 标记初始化完成
        }
        adapter.addPendants(pendants);

        if (page == 0 && pendants.size() == 0) {
            mTxtAvatarNumber.setVisibility(View.GONE);
        } else {
            mTxtAvatarNumber.setVisibility(View.VISIBLE);
            // Shows the adapter's total, not this page's size: a first page of 20 and a second of
            // 5 give 25.
            mTxtAvatarNumber.setText(String.format(getString(R.string.msg_pendant_number), String.valueOf(adapter.getPendants().size())));
        }

        // A full page of 20 keeps load-more on; any shorter page, such as 7, turns it off, since
        // no further page is expected.
        if (pendants.size() < pageSize) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void showPendantEmpty() {
        // Shows the save-failed string as a toast.
        ToastUtils.show(getString(R.string.msg_save_faile));
    }

    private void updatePendant(String url) {
        // Only acts while the pendant view is bound; the session user is then updated with the new
        // URL and stored back.
        if (mImgMyPendant != null) {
            ImageLoader2.loadGif(mImgMyPendant, url);

            User user = AuthSession.getCurrentUser();
            if (user != null) {
                user.headFrameUrl = url;
                AuthSession.setCurrentUser(user);
            }
        }
    }

    @Override
    public void onPendantStart() {
        List<UserAvatarPendantBean> pendants = adapter.getPendants();
        boolean hasSelected = hasSelectedPendant();
        // Every selected pendant goes through updatePendant, so the last selected one in list
        // order wins.
        if (hasSelected) {
            for (int i = 0; i < pendants.size(); i++) {
                UserAvatarPendantBean avatarPendantBean = pendants.get(i);
                if (avatarPendantBean.isSelected) {
                    updatePendant(avatarPendantBean.headFrameUrl);
                }
            }
        } else {
            // With nothing selected, the session user's pendant URL is set to an empty string,
            // which refreshUserAvatar skips.
            updatePendant("");
        }
        // Closes the screen after the session user has been updated.
        finish();
    }

    @Override
    public void onPendantEnd() {
    }
}
