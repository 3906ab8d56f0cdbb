/*
 * initView builds a two-page ViewPager switched by the two tab labels, restores the length label
 * from the string saved under SP_PARTY_PK_TIME_SET, and reads the room id and name from the
 * arguments. initData asks the presenter for the PK config, which showPkConfig stores for the time
 * popup, so a popup opened before that reply gets a null config. The static helpers let the pages
 * and listeners reach the presenter, the views and the saved length, and a non-null invite result
 * closes the sheet.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.drawable.Drawable;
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

import com.blankj.utilcode.util.KeyboardUtils;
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

    /**
     * Held for findViewById, which returns null until initView has run.
     */
    private View root;
    private ChatRoomPkConfigBean pkConfig;

    public static PartyPkInviteDialog newInstance(String roomId, String roomName, String roomCoverUrl, String roomAvatarUrl) {
        // getItem gives this same bundle to both pages, so each page can read these four keys.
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
        // With this behavior the page that isn't shown is held at STARTED, and only the current
        // page is resumed.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the invite page and 1 the collected rooms; getCount keeps the
                // pager at two pages.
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
        // For example, with "2,15,30,45", parts[0] must be 1, 2 or 3 and indexes a level, so the
        // label reads PK时长:30分钟.
        String saved = Hawk.get("SP_PARTY_PK_TIME_SET", "");
        String[] parts = TextUtils.isEmpty(saved) ? new String[0] : saved.split(",");
        // An empty string, a different part count or an index outside 1 to 3 leaves the label with
        // the layout's text.
        if (parts.length == 4 && parts[0].matches("[123]")) {
            timeLabel.setText("PK时长:" + parts[Integer.parseInt(parts[0])] + timeUnit);
        }
        timeLabel.setOnClickListener(new TimeChoiceClickListener(this));
        if (getArguments() != null) {
            // Without arguments both stay null.
            currentRoomId = getArguments().getString("roomId");
            currentRoomNo = getArguments().getString("roomName");
        }
    }

    /** The room the sheet was opened for; currentRoomNo goes with the invite as its roomName. */
    public String currentRoomId;
    public String currentRoomNo;
    /** The title of the room last invited. */
    private String inviteTitle;

    public void setInviteTitle(String title) {
        inviteTitle = title;
    }

    public void hideKeyboard() {
        // Skipped when the dialog isn't attached to an activity.
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    /** The chosen PK length in minutes, from the saved "selected,levelOne,levelTwo,levelThree"; null when none is saved. */
    public static String getPkTimeSetting(PartyPkInviteDialog dialog) {
        // Parsed the same way as in initView, so for one saved string this value and the label
        // agree.
        String saved = Hawk.get("SP_PARTY_PK_TIME_SET", "");
        String[] parts = TextUtils.isEmpty(saved) ? new String[0] : saved.split(",");
        return parts.length == 4 && parts[0].matches("[123]") ? parts[Integer.parseInt(parts[0])] : null;
    }

    public static PartyPkPresenter getPresenter(PartyPkInviteDialog dialog) {
        return dialog.presenter;
    }

    public static void searchFriend(PartyPkInviteDialog dialog, String keyword) {
        // Searches with the current customer's id from AuthSession.
        dialog.presenter.searchUsers(AuthSession.getCustomerId(), keyword);
    }

    /** Puts the arrow at the end of the time label. */
    public static void updateTimeArrow(PartyPkInviteDialog dialog, TextView label, Drawable arrow) {
        if (label != null) {
            // Intrinsic bounds keep the arrow at its own size; a null arrow clears the end
            // drawable.
            label.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }
    }

    /** Opens the PK length levels under the time label; closing it turns the arrow back down. */
    public static void showTimePopup(PartyPkInviteDialog dialog) {
        // The popup gets pkConfig as it is held at this moment, which is null if showPkConfig
        // hasn't run yet.
        PartyPkTimeSetPopup popup = new PartyPkTimeSetPopup(dialog.getContext(), dialog.pkConfig);
        popup.setClickListener(new PartyPkTimeSetCallback(dialog));
        popup.setOnDismissListener(new TimeSetDismissListener(dialog));
        // The popup drops down under the time label with its end edge lined up to the label's end.
        popup.showAsDropDown(dialog.findViewById(R.id.tvSettingTime), 0, 0, Gravity.END);
    }

    @Override
    protected void initData() {
        if (presenter != null) {
            // The reply arrives in showPkConfig.
            presenter.queryPkConfig(AuthSession.getCustomerId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both are checked because a DialogFragment may have no dialog or window; when they exist,
        // the sheet sits at the bottom, full width, as tall as its content.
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
        // dismissAllowingStateLoss still closes the sheet after the state has been saved, where
        // dismiss would throw.
        if (ret != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showRooms(List<PartyPKCollectRoomInfo> rooms) {
    }

    @Override
    public void showPkConfig(ChatRoomPkConfigBean bean) {
        // Kept for showTimePopup; nothing is redrawn here.
        pkConfig = bean;
    }
}
