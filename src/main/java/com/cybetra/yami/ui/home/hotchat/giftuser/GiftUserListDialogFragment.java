/*
 * Bottom sheet that lists users so one can be picked as a hot-chat gift recipient. The presenter's
 * results arrive in showGiftUserList, which pins and checks the user named in the launch
 * arguments. A user posted under the search tag arrives in searchGiftUser and is pinned the same
 * way. selectedUser and checkedPosition track the single current pick, and confirm posts that user
 * as an event and closes the sheet.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 热聊送礼指定人user列表弹窗
 */
public class GiftUserListDialogFragment extends BaseDialogFragment<GiftUserPresenter> implements GiftUserContract.GiftUserView {
    @BindView(com.cybetra.yami.R.id.rv_user_list)
    RecyclerView mRvUserList;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(com.cybetra.yami.R.id.tv_search)
    ImageView mTvSearch;
    @BindView(com.cybetra.yami.R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.iv_confirm)
    ImageView mIvConfirm;
    /**
     * Used only to show the search sheet, so setFragmentManager must be called before the search
     * button can work.
     */
    private FragmentManager mFragmentManager;
    /**
     * 用户列表adapter
     */
    GiftUserListAdapter adapter;
    /**
     * 选中用户
     */
    GiftUserBean selectedUser;

    /**
     * 选中的用户位置
     */
    int checkedPosition = -1;
    /**
     * 送礼选择信息
     */
    private SelectSendUserGiftBean selectSendUserGiftBean;

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_gift_user_list_layout;
    }

    /**
     * Stores the selection info as a Serializable under "data", which initView reads back; a null
     * argument only skips preselection.
     */
    public static GiftUserListDialogFragment newInstance(SelectSendUserGiftBean selectSendUserGiftBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", selectSendUserGiftBean);
        GiftUserListDialogFragment dialogFragment = new GiftUserListDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.cybetra.yami.R.style.ActionSheetStyle);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            selectSendUserGiftBean = (SelectSendUserGiftBean) getArguments().get("data");
        }
        adapter = new GiftUserListAdapter(context);
        adapter.setOnItemClickListener(new GiftUserListItemClickListener(this));
        mRvUserList.setLayoutManager(new LinearLayoutManager(context));
        mRvUserList.setAdapter(adapter);
        int screenHeight = DensityUtils.getScreenHeight(context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRootView.getLayoutParams();
        // Fixes the sheet at 80% of the screen height, so a 2000 px screen gives 1600 px; the int
        // cast drops any fraction.
        layoutParams.height = (int) (screenHeight * 0.8);
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @OnClick({com.cybetra.yami.R.id.tv_search, R.id.tv_cancel, R.id.iv_confirm})
    public void onClick(View view) {
        // Ignores a click that comes too soon after the previous one, on top of the debouncing in
        // the binding class.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_cancel:
                GiftUserListDialogFragment.this.dismiss();
                break;
            case com.cybetra.yami.R.id.tv_search:
                // Opens the search sheet with the stored fragment manager; a user posted under the
                // search tag comes back through searchGiftUser.
                GiftUserSearchDialogFragment.newInstance().show(mFragmentManager, "");
                break;
            // Confirm acts only once selectedUser is set; subscribers to the update tag receive
            // the bean itself, and the sheet then closes.
            case R.id.iv_confirm:
                //发送通知，刷新数据
                if (selectedUser != null) {
                    EventBusHelper.post("EVENT_UPDATE_USER_FOR_HOT_CHAT_GIFT", selectedUser);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.cybetra.yami.R.style.common_dialog_style);
    }

    @Override
    protected void initListener2() {
        presenter.loadUsers();
    }

    @Override
    public void showGiftUserList(List<GiftUserBean> userList) {
        if (userList != null && userList.size() > 0) {
            if (adapter != null) {
                //更新选中的人
                if (selectSendUserGiftBean != null && !TextUtils.isEmpty(selectSendUserGiftBean.anchorCustomerId)) {
                    // Looks for the user whose customerId equals the launch argument's
                    // anchorCustomerId, and only the first match is used.
                    for (int i = 0; i < userList.size(); i++) {
                        if (selectSendUserGiftBean.anchorCustomerId.equals(userList.get(i).getCustomerId())) {
                            //更新确认按钮状态
                            mIvConfirm.setImageResource(com.cybetra.yami.R.mipmap.ic_hot_chat_confirm_enable);
                            mIvConfirm.setClickable(true);
                            //更新选中状态
                            userList.get(i).setChecked(true);
                            // The match is moved to index 0 below, so the stored position is 0
                            // rather than i.
                            checkedPosition = 0;
                            //更新选中的user
                            selectedUser = userList.get(i);
                            //置顶
                            userList.add(0, userList.get(i));
                            // Moves the match to the top: for a match at i = 3, inserting at 0
                            // shifts the old copy to index 4, which is then removed, so the size
                            // is unchanged.
                            userList.remove(i + 1);
                            break;
                        }
                    }
                }

                // With no match, the list keeps the presenter's order, nothing is checked and the
                // confirm button keeps its initial state.
                adapter.setNewData(userList);
            }
        }
    }

    /**
     * Takes a user posted under the search tag, unchecks the previous pick, removes any entry with
     * the same customerId, pins the new user at the top and makes it the selection. Returns early
     * when not logged in.
     */
    @Subscriber(tag = "EVENT_SEARCH_USER_FOR_HOT_CHAT_GIFT")
    public void searchGiftUser(GiftUserBean user) {
        List<GiftUserBean> data = adapter.getData();
        if(!UserUtils.isLogin())return;
        if (checkedPosition != -1) {
            data.get(checkedPosition).setChecked(false);
            adapter.notifyItemChanged(checkedPosition);
        }
        //清除列表重复项
        for (int i = 0; i < data.size(); i++) {
            GiftUserBean bean = data.get(i);
            if (bean != null && TextUtils.equals(user.getCustomerId(), bean.getCustomerId())) {
                adapter.remove(i);
                break;
            }
        }
        //更新确认按钮状态
        mIvConfirm.setImageResource(com.cybetra.yami.R.mipmap.ic_hot_chat_confirm_enable);
        mIvConfirm.setClickable(true);
        //置顶添加
        adapter.addData(0, user);
        checkedPosition = 0;
        selectedUser = user;
        mRvUserList.scrollToPosition(0);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
}
