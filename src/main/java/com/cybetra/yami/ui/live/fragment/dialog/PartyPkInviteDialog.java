package com.cybetra.yami.ui.live.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.fragment.PartyPkInviteCollectFragment;
import com.cybetra.yami.ui.live.fragment.PartyPkInviteTypeFragment;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract2.PkContract;
import com.quatatec.plus.statistic.liveroom.PartyPkPresenter;

import java.util.List;

/**
 * The party room's "invite another room to PK" sheet: the room list and the collected rooms in two
 * pages, and the PK length, picked from the server's three levels in PartyPkTimeSetPopup.
 */
public class PartyPkInviteDialog extends BaseDialogFragment<PartyPkPresenter> implements PkContract.View {

    /** Shown after the minutes on the length label; PartyPkTimeSetCallback uses it too. */
    public String timeUnit = "分钟";

    private View root;
    private ChatRoomPkConfigBean pkConfig;

    public static PartyPkInviteDialog newInstance(String roomId, String roomName, String roomCoverUrl, String roomAvatarUrl) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomName", roomName);
        args.putString("roomCoverUrl", roomCoverUrl);
        args.putString("roomAvatarUrl", roomAvatarUrl);
        PartyPkInviteDialog dialog = new PartyPkInviteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_party_pk_invite;
    }

    @Override
    protected void initPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void initView(View view) {
        root = view;
        ViewPager pager = view.findViewById(R.id.vp_party_pk_invite);
        TextView inviteTab = view.findViewById(R.id.tv_tab_invite);
        TextView collectTab = view.findViewById(R.id.tv_tab_collect);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment page = position == 0 ? new PartyPkInviteTypeFragment() : new PartyPkInviteCollectFragment();
                page.setArguments(getArguments());
                return page;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        inviteTab.setOnClickListener(v -> pager.setCurrentItem(0));
        collectTab.setOnClickListener(v -> pager.setCurrentItem(1));
        TextView timeLabel = view.findViewById(R.id.tvSettingTime);
        String saved = Hawk.get("SP_PARTY_PK_TIME_SET", "");
        String[] parts = TextUtils.isEmpty(saved) ? new String[0] : saved.split(",");
        if (parts.length == 4 && parts[0].matches("[123]")) {
            timeLabel.setText("PK时长:" + parts[Integer.parseInt(parts[0])] + timeUnit);
        }
        timeLabel.setOnClickListener(v -> {
            PartyPkTimeSetPopup popup = new PartyPkTimeSetPopup(getContext(), pkConfig);
            popup.setClickListener(new PartyPkTimeSetCallback(this));
            popup.showAsDropDown(timeLabel, 0, 0, Gravity.END);
        });
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.queryPkConfig(AuthSession.getCustomerId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A view of the sheet, or null before it is built. */
    public <T extends View> T findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    @Override
    public void showInviteResult(PartyPKInviteRet ret) {
        if (ret != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showRooms(List<PartyPKCollectRoomInfo> rooms) {
    }

    @Override
    public void showPkConfig(ChatRoomPkConfigBean bean) {
        pkConfig = bean;
    }
}
